/*
 * Small string and byte helpers plus an IPv6 literal parser. indexOfChar and indexOfAnyChar scan a
 * half-open range and return end when nothing matches. checkOffsetAndCount and rangeEquals guard
 * and compare byte ranges. decodeIpv6 reads colon-separated hex groups into 16 bytes, passing an
 * embedded dotted IPv4 tail to decodeIpv4Suffix and using hexDigitToInt for digit values.
 */
package com.bytedance.sdk.component.net.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * 网络问题utils
 */
public final class NetUtil {
   public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 返回参数c的在string中的第一个位置,start为起始位置，end为结尾位置
     */
    public static int indexOfChar(String string, int start, int end, char c) {
        for (int i = start; i < end; i++) {
            if (string.charAt(i) == c) return i;
        }
        return end;
    }
    /**
     * Returns the first index in [start, end) whose char appears anywhere in chars, or end when
     * none does; for example, ("a:b", 0, 3, ":/") gives 1.
     */
    public static int indexOfAnyChar(String str, int start, int end, String chars) {
        for (int i = start; i < end; i++) {
            if (chars.indexOf(str.charAt(i)) != -1) {
                return i;
            }
        }
        return end;
    }
    /**
     * Throws when offset..offset+count does not fit in arrayLength. OR-ing offset and count
     * catches either one being negative through the sign bit, and comparing arrayLength - offset
     * with count avoids the overflow that offset + count could cause. For length 10, offset 8 and
     * count 3: 10 - 8 = 2 < 3, so it throws.
     */
    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }
    /**
     * Checks no bounds itself, so callers must make sure both ranges fit; a byteCount of 0 or less
     * returns true.
     */
    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }

    /**
     * Parses input[pos, limit) as an IPv6 literal into 16 bytes. It returns null for a second
     * '::', a group of zero or more than four hex digits, more than 16 bytes, a character that is
     * neither ':' nor '.' between groups, or fewer than eight groups without '::'.
     */
    public static InetAddress decodeIpv6(String input, int pos, int limit) {
        byte[] address = new byte[16];
        // b is the next byte to write, compress is the byte index just after the '::' gap, and
        // groupOffset is where the last group began, kept for the IPv4 case.
        int b = 0;
        int compress = -1;
        int groupOffset = -1;

        while (true) {
            if (pos >= limit) {
                break;
            }
            if (b == address.length) {
                return null;
            }
            // A '::' reserves one zero group by advancing b by 2 and marks compress; the group
            // after it is parsed in the same pass. For '::1', b becomes 2 and compress 2, then '1'
            // fills bytes 2 and 3, so b is 4.
            if (pos + 2 <= limit && input.regionMatches(pos, "::", 0, 2)) {
                if (compress != -1) {
                    return null;
                }
                pos += 2;
                b += 2;
                compress = b;
                if (pos == limit) break;
            } else if (b != 0) {
                if (input.regionMatches(pos, ":", 0, 1)) {
                    pos += 1;
                } else if (input.regionMatches(pos, ".", 0, 1)) {
                    if (!decodeIpv4Suffix(input, groupOffset, limit, address, b - 2)) {
                        return null;
                    }
                    b += 2; // We rewrote 2 bytes.
                    break;
                } else {
                    return null;
                }
            }
            int value = 0;
            groupOffset = pos;
            for (; pos < limit; pos++) {
                int hexDigit = hexDigitToInt(input.charAt(pos));
                if (hexDigit == -1) break;
                value = (value << 4) + hexDigit;
            }
            int groupLength = pos - groupOffset;
            if (groupLength == 0 || groupLength > 4) return null;
            // Each group writes two bytes, high byte first; at most four hex digits keep value
            // within 16 bits.
            address[b++] = (byte) ((value >>> 8) & 0xff);
            address[b++] = (byte) (value & 0xff);
        }

        // All done. If compression happened, we need to move bytes to the right place here. Otherwise, the address is 16 bytes.
        if (b != address.length) {
            if (compress == -1) {
                return null;
            }
            System.arraycopy(address, compress, address, address.length - (b - compress), b - compress);
            Arrays.fill(address, compress, compress + (address.length - b), (byte) 0);
        }
        try {
            // getByAddress fails only for a wrong array length, which cannot happen with 16 bytes,
            // hence the AssertionError.
            return InetAddress.getByAddress(address);
        } catch (UnknownHostException e) {
            throw new AssertionError();
        }
    }

    // 解析嵌在IPv6地址末尾的点分IPv4部分，写入 address 从 addressOffset 起的4个字节
    private static boolean decodeIpv4Suffix(String input, int pos, int limit, byte[] address, int addressOffset) {
        // Octets are decimal, at most 255 and without leading zeros ('0' passes, '01' does not).
        // They are separated by single dots, and exactly four must fill the rest of the input.
        int b = addressOffset;
        while (pos < limit) {
            // Stops a fifth octet, or an offset too near the end, from writing past the array.
            if (b == address.length) return false;
            if (b != addressOffset) {
                if (input.charAt(pos) != '.') return false;
                pos++;
            }
            int value = 0;
            int groupOffset = pos;
            for (; pos < limit; pos++) {
                char c = input.charAt(pos);
                if (c < '0' || c > '9') break;
                // A digit after a leading 0 is rejected, because value is still 0 at a later
                // position.
                if (value == 0 && groupOffset != pos) return false;
                value = value * 10 + c - '0';
                if (value > 255) return false;
            }
            if (pos - groupOffset == 0) return false;
            address[b++] = (byte) value;
        }
        return b == addressOffset + 4;
    }

	/**
	 * Accepts either case. Returning -1 for any non-hex char is how decodeIpv6 detects the end of
	 * a group.
	 */
	public static int hexDigitToInt(char c) {
		if (c >= '0' && c <= '9') return c - '0';
		if (c >= 'a' && c <= 'f') return c - 'a' + 10;
		if (c >= 'A' && c <= 'F') return c - 'A' + 10;
		return -1;
	}
}
