package org.melvito.detector.prober.statemachine;

import org.mozilla.universalchardet.prober.statemachine.SMModel;

/**
 * 编码状态机: the escape-sequence tables' state machine of juniversalchardet, under the names that
 * CharsetDetector calls. handleData gives the next state: SMModel.ERROR (1) or SMModel.ITSME (2)
 * once the bytes are decided.
 */
public class CodingStateMachine extends org.mozilla.universalchardet.prober.statemachine.CodingStateMachine {

	public CodingStateMachine(SMModel model) {
		super(model);
	}

	public int handleData(byte b) {
		return nextState(b);
	}

	public String getCharsetName() {
		return getCodingStateMachine();
	}
}
