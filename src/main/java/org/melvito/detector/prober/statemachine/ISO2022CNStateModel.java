package org.melvito.detector.prober.statemachine;

import org.mozilla.universalchardet.prober.statemachine.ISO2022CNSMModel;
import org.mozilla.universalchardet.prober.statemachine.PkgInt;

/**
 * 状态模型: the escape-sequence table of ISO-2022-CN. The served class table gives ')' and 'C' the
 * classes of '$' and ')', so its machine never reaches ITSME; the classes here are the ones that
 * its state table reads: ESC $ ) A, ESC $ ) G (SO designations) and ESC $ * H (SS2 designation).
 */
public class ISO2022CNStateModel extends ISO2022CNSMModel {

	public ISO2022CNStateModel() {
		int[] classes = new int[256];
		// NUL and every byte from 0x80 up share class 2; all other bytes stay class 0 unless set
		// below.
		classes[0] = 2;
		for (int b = 0x80; b < 256; b++)
			classes[b] = 2;
		classes[0x1b] = 1;
		classes['$'] = 3;
		classes[')'] = 4;
		classes['*'] = 5;
		classes['A'] = 6;
		classes['G'] = 6;
		classes['H'] = 7;
		int[] packed = new int[32];
		for (int b = 0; b < 256; b++)
			packed[b >> 3] |= classes[b] << ((b & 7) << 2);
		// Replaces only the inherited class table; the parent's state table stays as it is.
		classTable = new PkgInt(PkgInt.INDEX_SHIFT_4BITS, PkgInt.SHIFT_MASK_4BITS, PkgInt.BIT_SHIFT_4BITS,
				PkgInt.UNIT_MASK_4BITS, packed);
	}
}
