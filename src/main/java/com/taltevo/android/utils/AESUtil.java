package com.taltevo.android.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of raw bytes; callers pad the data to the block size themselves.
 */
public final class AESUtil {

    private AESUtil() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        // With NoPadding the data length must be a multiple of 16 bytes, or doFinal throws
        // IllegalBlockSizeException. The key must be 16, 24 or 32 bytes.
        return encrypt(data, key, "AES/ECB/NoPadding");
    }

    /**
     * Modes other than ECB start from a zero IV, so the same input always gives the same output.
     */
    public static byte[] encrypt(byte[] data, byte[] key, String transformation) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        // ECB takes no IV; passing one would make init throw.
        if (transformation.contains("/ECB/")) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        }
        return cipher.doFinal(data);
    }
}
