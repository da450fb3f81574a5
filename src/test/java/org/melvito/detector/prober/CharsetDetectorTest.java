package org.melvito.detector.prober;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.melvito.detector.prober.CharsetProber.ProbingState;

import java.nio.charset.StandardCharsets;

public class CharsetDetectorTest {

    private static ProbingState feed(CharsetDetector detector, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        return detector.handleData(bytes, 0, bytes.length);
    }

    @Test
    public void findsEachEscapeEncoding() {
        String[][] cases = {
                {"~{<:Ky2;S{#,~}", "HZ-GB-2312"},
                {"\u001b$)A\u000e<:Ky\u000f", "ISO-2022-CN"},
                {"\u001b$B8l\u001b(B", "ISO-2022-JP"},
                {"\u001b$)C\u000e!!\u000f", "ISO-2022-KR"},
        };
        for (String[] c : cases) {
            CharsetDetector detector = new CharsetDetector();
            assertEquals(c[1], ProbingState.FOUND_IT, feed(detector, c[0]));
            assertEquals(c[1], detector.getCharsetName());
        }
    }

    @Test
    public void resetStartsOverAfterFoundAndAfterNotMe() {
        CharsetDetector detector = new CharsetDetector();
        assertEquals(ProbingState.FOUND_IT, feed(detector, "\u001b$B"));
        detector.reset();
        assertNull(detector.getCharsetName());
        assertEquals(ProbingState.NOT_ME, feed(detector, "caf\u00e9"));
        assertEquals(ProbingState.NOT_ME, feed(detector, "\u001b$B"));
        detector.reset();
        assertEquals(ProbingState.FOUND_IT, feed(detector, "\u001b$B"));
        assertEquals("ISO-2022-JP", detector.getCharsetName());
    }
}
