package org.melvito.detector.prober.statemachine;

import org.mozilla.universalchardet.prober.statemachine.ISO2022CNSMModel;

/**
 * 状态模型: the escape-sequence table of ISO-2022-CN.
 */
public class SecondStateModel extends ISO2022CNSMModel {
}
