package com.taltevo.android.modual.activity.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Maps a URL to a stable file name: the MD5 digest of the URL, non-negative, in base 36.
 */
public class Md5FileNameGenerator {

    public String generate(String str) {
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            // Uses the platform default charset, so the same URL always gives the same name on one
            // platform.
            digester.update(str.getBytes());
            // The digest is read as a signed number. abs drops the minus sign, leaving only the
            // characters 0-9 and a-z.
            return new BigInteger(digester.digest()).abs().toString(Character.MAX_RADIX);
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
