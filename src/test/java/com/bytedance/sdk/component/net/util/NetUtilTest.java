/*
 * Checks the parsing and bounds helpers of NetUtil through their observable results. decodeIpv6
 * turns a character range of a string into an address, and the test compares that address's string
 * form, or expects null for malformed text. The search, byte-range compare, hex-digit and offset
 * checks are each pinned with small inputs, and no state is shared between tests.
 */
package com.bytedance.sdk.component.net.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NetUtilTest {

    /**
     * Decodes the whole string, from index 0 to its length. String.valueOf turns a null result
     * into the text "null", so a failed decode shows up as a mismatch rather than a
     * NullPointerException.
     */
    private static String ipv6(String text) {
        return String.valueOf(NetUtil.decodeIpv6(text, 0, text.length()));
    }

    @Test
    public void decodeIpv6ExpandsTheZeroRunAndReadsAnIpv4Tail() {
        assertEquals("/1:0:0:0:0:0:0:2", ipv6("1::2"));
        assertEquals("/0:0:0:0:0:0:0:1", ipv6("::1"));
        assertEquals("/1:2:3:4:5:6:7:abcd", ipv6("1:2:3:4:5:6:7:ABCD"));
        // An IPv4-mapped tail comes back as the four-part dotted address, not as eight hex groups.
        assertEquals("/1.2.3.4", ipv6("::ffff:1.2.3.4"));
        // Only indices 1 up to 4 are read, so the brackets around "[::2]" are skipped and the end
        // index is exclusive.
        assertEquals("/0:0:0:0:0:0:0:2", String.valueOf(NetUtil.decodeIpv6("[::2]", 1, 4)));
    }

    @Test
    public void decodeIpv6RejectsMalformedAddresses() {
        // Each entry breaks one rule: two zero runs, a group longer than four hex digits, too few
        // or too many groups, an IPv4 tail that is short, zero-padded or out of range, or a
        // non-hex digit.
        for (String bad : new String[]{"1::2::3", "12345::", "1:2:3", "1:2:3:4:5:6:7:8:9", "::ffff:1.2.3", "::ffff:1.02.3.4", "::256.1.1.1", "1:x::"}) {
            assertNull(bad, NetUtil.decodeIpv6(bad, 0, bad.length()));
        }
    }

    @Test
    public void searchesStopAtTheFirstMatchOrGiveTheEnd() {
        // indexOfChar searches only from start up to limit and returns the limit when nothing
        // matches. In "ab:c:d" the range 3 to 4 holds only 'c', so the answer is 4.
        assertEquals(2, NetUtil.indexOfChar("ab:c:d", 0, 6, ':'));
        assertEquals(4, NetUtil.indexOfChar("ab:c:d", 3, 4, ':'));
        assertEquals(2, NetUtil.indexOfAnyChar("ab/?c", 0, 5, "?/"));
        // With limit 2 the '/' at index 2 lies outside the range, so the limit itself is returned.
        assertEquals(2, NetUtil.indexOfAnyChar("ab/?c", 0, 2, "?/"));
        // Compares two bytes from index 1 of each array, {2,3} against {2,3}. From index 0 the
        // first bytes, 1 and 9, differ.
        assertTrue(NetUtil.rangeEquals(new byte[]{1, 2, 3}, 1, new byte[]{9, 2, 3}, 1, 2));
        assertFalse(NetUtil.rangeEquals(new byte[]{1, 2, 3}, 0, new byte[]{9, 2, 3}, 0, 2));
        assertEquals(10, NetUtil.hexDigitToInt('a'));
        assertEquals(15, NetUtil.hexDigitToInt('F'));
        assertEquals(-1, NetUtil.hexDigitToInt('g'));
    }

    @Test
    public void checkOffsetAndCountRefusesRangesOutsideTheArray() {
        NetUtil.checkOffsetAndCount(10, 4, 6);
        // Each triple is array size, offset and count. The last one has an offset plus count that
        // overflows a long, and that case must be refused too.
        for (long[] bad : new long[][]{{10, -1, 1}, {10, 1, -1}, {10, 11, 0}, {10, 5, 6}, {10, 1, Long.MAX_VALUE}}) {
            try {
                NetUtil.checkOffsetAndCount(bad[0], bad[1], bad[2]);
                // Reached only if no exception was thrown, and the message names the offending
                // offset and count.
                throw new AssertionError(bad[1] + "+" + bad[2]);
            } catch (ArrayIndexOutOfBoundsException expected) {
            }
        }
    }
}
