/*
 * Holds two static helpers. xorDecode turns a string into bytes, XORs each byte with a
 * per-position key and rebuilds a string. aesDecrypt Base64-decodes its input and AES-decrypts it,
 * using xorDecode once to produce the cipher transformation, which it then caches in a static
 * field.
 */
package com.bytedance.sdk.component.crypto;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

	// 对字符串做简单的异或变换
	public static String xorDecode(String src) {
		// The key array is as long as the string in chars. Byte i uses key[i % key.length], and
		// every position other than 4, 5 and 6 stays zero, so those bytes pass through unchanged.
		int[] key = new int[src.length()];
		key[4] = 6;
		key[5] = 1;
		key[6] = 1;
		byte[] raw = src.getBytes();
		if (raw == null || raw.length == 0 || key.length == 0) {
			return new String(raw);
		}
		byte[] plain = new byte[raw.length];
		for (int i = 0; i < raw.length; i++) {
			plain[i] = (byte) (((int) raw[i]) ^ key[i % key.length]);
		}
		return new String(plain);
	}

	/**
	 * Cached transformation string. aesDecrypt fills it on first use when it is empty, and any
	 * value assigned here beforehand is used as is.
	 */
	public static String cipherTransform;

	@Deprecated
	public static String aesDecrypt(String content, String key) {
		// Null or empty content returns null before any decoding.
		if (TextUtils.isEmpty(content)) {
			return null;
		}

		try {
			byte[] raw = Base64.decode(content, Base64.DEFAULT);
			// The key string's bytes in the platform default charset are used directly as the AES
			// key, so their count must be a valid AES key length.
			SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");

			if (TextUtils.isEmpty(cipherTransform)) {
				// Computed only while the cached value is empty, so later calls skip xorDecode.
				cipherTransform = xorDecode("AES/CBC/PKCS5Padding");
			}
			Cipher cipher = Cipher.getInstance(cipherTransform);
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			byte[] decryptedBytes = cipher.doFinal(raw);
			return new String(decryptedBytes);
		} catch (Exception e) {
			// Any failure, from bad Base64 to a wrong key, is printed and falls through to return
			// null, so callers cannot tell it apart from empty content.
			e.printStackTrace();
		}
		return null;
	}
}
