package org.melvito.detector.prober.statemachine;

import org.mozilla.universalchardet.prober.statemachine.HZSMModel;

/**
 * 状态模型: the escape-sequence table of HZ-GB-2312.
 */
public class FirstStateModel extends HZSMModel {
}
