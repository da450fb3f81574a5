package org.melvito.detector.prober.statemachine;

import org.mozilla.universalchardet.prober.statemachine.ISO2022KRSMModel;

/**
 * 状态模型: the escape-sequence table of ISO-2022-KR.
 */
public class FourthStateModel extends ISO2022KRSMModel {
}
