/*
 * Turns a URI string into a compact file name by MD5-hashing its bytes and writing the digest as a
 * base-36 number.
 */
package com.taltevo.android.oa.filemanager.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    private static byte[] computeMd5(byte[] input) {
        MessageDigest digest = null;
        byte[] result = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(input);
            result = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            // Ignore exception.
        }

        return result;
    }

    public static String getMd5FileNameByUri(String uri) {
        String md5 = null;
        byte[] result = computeMd5(uri.getBytes());
        // The 16 digest bytes are read as a signed number, and abs() drops the sign, so the
        // base-36 text never starts with '-'; it also has no padding, so its length varies.
        BigInteger bigInt = new BigInteger(result);
        md5 = bigInt.abs().toString(36);
        return md5;
    }
}
