package org.melvito.detector.prober;

import org.melvito.detector.prober.statemachine.ISO2022CNStateModel;
import org.mozilla.universalchardet.prober.statemachine.CodingStateMachine;
import org.mozilla.universalchardet.prober.statemachine.HZSMModel;
import org.mozilla.universalchardet.prober.statemachine.ISO2022JPSMModel;
import org.mozilla.universalchardet.prober.statemachine.ISO2022KRSMModel;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

/**
 * 探测字符集
 *
*/
public class CharsetDetector extends CharsetProber	//探测字符集 继承探测
{
	private static final HZSMModel            hzModel        = new HZSMModel();      //HZ-GB-2312 状态 模型
	private static final ISO2022CNStateModel  iso2022cnModel = new ISO2022CNStateModel();      //ISO-2022-CN 状态 模型
	private static final ISO2022JPSMModel     iso2022jpModel = new ISO2022JPSMModel();
	private static final ISO2022KRSMModel     iso2022krModel = new ISO2022KRSMModel();
	private        CodingStateMachine[] machines;
	private        int                  activeCount;
	private        ProbingState         state;
	private        String               charsetName;

	/**
	 * 构造器 记得要 重置
	 */
	public CharsetDetector(){
		// One machine per state model. The order matters only when two machines report found on
		// the same byte: the higher index wins, because the inner loop runs downward.
		machines = new CodingStateMachine[4];
		machines[0] = new CodingStateMachine(hzModel);   // 编码状态 机 （字符集状态模型））
		machines[1] = new CodingStateMachine(iso2022cnModel);
		machines[2] = new CodingStateMachine(iso2022jpModel);
		machines[3] = new CodingStateMachine(iso2022krModel);
		// reset() is what sets state and activeCount. Without it, state is null, the loop in
		// handleData never runs, and handleData returns null.
		reset();
	}

	/**
	 * 获取
	 */
	@Override
	public String getCharsetName(){
		return charsetName;
	}

	/**
	 * 处理数据
	 *
	 * @param buf        缓冲区
	 * @param offset     偏移
	 * @param len        长度
	 */
	@Override
	public ProbingState handleData(byte[] buf, int offset, int len){

		int maxPos = offset + len;

		// Stops at the first byte after state leaves DETECTING. After NOT_ME or FOUND_IT, only
		// reset() starts detection again.
		for(int i=offset; i < maxPos && state == ProbingState.DETECTING; i++){		//循环

			// Slots 0 to activeCount-1 hold the live machines. Because the loop runs downward, the
			// machine swapped into slot j has already handled this byte.
			for (int j = activeCount - 1; j >= 0; j--) {
				int st = machines[j].nextState(buf[i]);            //编码状态机 处理缓存

				// ERROR ends the machine and ITSME is found. Any other value keeps the machine live.
				if(st == SMModel.ERROR){		//错误识别
					activeCount--;

					if(activeCount <= 0){		//没有可用的状态机
						state = ProbingState.NOT_ME;
						return state;		//状态
					}

					// Moves the failed machine past activeCount so it is never fed again.
					if (j != activeCount) {		//如果小于 可以激活数
						CodingStateMachine tmp = machines[activeCount];
						machines[activeCount] = machines[j];
						machines[j] = tmp;
					}
				} else if(st == SMModel.ITSME){		//发现
					state = ProbingState.FOUND_IT;
					charsetName = machines[j].getCodingStateMachine();		//发现字符集
					return state;		//返回状态
				}
			}
		}

		return state;
	}

	/**
	 * 重置	重新初始化 信息
	 */
	@Override
	public void reset(){
		state = CharsetProber.ProbingState.DETECTING;

		for(int i=0; i < machines.length; i++)
			machines[i].reset();

		activeCount = machines.length;
		charsetName = null;
	}

	/**
	 * 获取信心
	 */
	@Override
	public float getConfidence(){
		// Fixed value, whatever the input.
		return 0.99f;
	}
}
