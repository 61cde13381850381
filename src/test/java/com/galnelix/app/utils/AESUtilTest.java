/*
 * Checks that AESUtil.encode produces Base64 text that a standard AES/ECB/PKCS5Padding cipher
 * decrypts back to the input with the same key. It also checks that encode refuses a key whose
 * byte length AES cannot use.
 */
package com.galnelix.app.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The captcha point is sent AES/ECB encrypted with the captcha's key, as one Base64 line. */
@RunWith(RobolectricTestRunner.class)
public class AESUtilTest {

    @Test
    public void encodeGivesTheKeysCipherText() throws Exception {
        // Sixteen ASCII characters encode to sixteen UTF-8 bytes, which is an AES-128 key length.
        String key = "0123456789abcdef";
        String encoded = AESUtil.encode("{\"x\":120.0,\"y\":5.0}", key);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // The result is decoded as Base64 with NO_WRAP before decryption, so any line break inside
        // it would fail the decode.
        String plain = new String(cipher.doFinal(Base64.decode(encoded, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        assertEquals("{\"x\":120.0,\"y\":5.0}", plain);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aKeyOfAWrongLengthIsRefused() {
        // "short" gives five bytes, which is none of the AES key lengths 16, 24 or 32.
        AESUtil.encode("text", "short");
    }
}
