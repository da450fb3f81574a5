package org.melvito.detector.prober.statemachine;

import org.mozilla.universalchardet.prober.statemachine.ISO2022JPSMModel;

/**
 * 状态模型: the escape-sequence table of ISO-2022-JP.
 */
public class ThirdStateModel extends ISO2022JPSMModel {
}
