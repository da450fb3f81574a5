/*
 * Base of charset probers: handleData feeds a byte range and reports DETECTING, FOUND_IT or
 * NOT_ME, and reset starts a prober over.
 */
package org.melvito.detector.prober;

/**
 * 探测器 基类
 */
public abstract class CharsetProber {

	public enum ProbingState {
		DETECTING,
		FOUND_IT,
		NOT_ME
	}

	public abstract String getCharsetName();

	public abstract ProbingState handleData(final byte[] buf, int offset, int length);

	public abstract void reset();

	public abstract float getConfidence();
}
