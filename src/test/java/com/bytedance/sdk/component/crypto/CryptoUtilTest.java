/*
 * Checks CryptoUtil.aesDecrypt against ciphertext made here with the JDK's AES/ECB/PKCS5Padding
 * cipher and MIME Base64, and checks that unusable input gives null.
 */
package com.bytedance.sdk.component.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilTest {

    /**
     * The MIME encoder breaks lines every 76 characters, so a long text yields Base64 with line
     * breaks that the decoder must handle. A 16-character UTF-8 key is 16 bytes, which is AES-128.
     */
    private static String encrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getMimeEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void aesDecryptReadsWhatAesEcbWrote() throws Exception {
        String text = "a config of more than one block, long enough that its Base64 needs a line break or two";

        assertEquals(text, CryptoUtil.aesDecrypt(encrypt(text, "0123456789abcdef"), "0123456789abcdef"));
    }

    /**
     * Empty content, and a 5-byte key that is no valid AES length, each give null rather than an
     * exception.
     */
    @Test
    public void aesDecryptGivesNullForNoContentOrAnUnusableKey() throws Exception {
        assertNull(CryptoUtil.aesDecrypt("", "0123456789abcdef"));
        assertNull(CryptoUtil.aesDecrypt(encrypt("secret", "0123456789abcdef"), "short"));
    }
}
