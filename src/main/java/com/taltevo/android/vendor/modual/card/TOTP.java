package com.taltevo.android.vendor.modual.card;

import android.util.Base64;

import java.lang.reflect.UndeclaredThrowableException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The Class TOTP contains the TOTP algorithm as described in RFC 6238.
 */
public class TOTP {

    // Divisors used to truncate the code to the requested number of digits
    public static final int[] digitDivisors = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

    /**
     * Generates the number sequence for TOTP with HmacSHA1.
     *
     * @param key            The shared secret in Base64
     * @param steps          The time steps, HEX encoded
     * @param returnDigits   The number of digits to return
     * @return A numeric String in base 10
     */
    public static String generateTOTP(String key,
                                      String steps,
                                      String returnDigits) {
        return generateTOTP(key, steps, returnDigits, "HmacSHA1");
    }

    /**
     * Generates the number sequence for TOTP with HmacSHA256.
     */
    public static String generateTOTP256(String key,
                                         String steps,
                                         String returnDigits) {
        return generateTOTP(key, steps, returnDigits, "HmacSHA256");
    }

    /**
     * Generates the number sequence for TOTP with HmacSHA512.
     */
    public static String generateTOTP512(String key,
                                         String steps,
                                         String returnDigits) {
        return generateTOTP(key, steps, returnDigits, "HmacSHA512");
    }

    /**
     * Generates the number sequence for TOTP.
     *
     * @param key            The shared secret in Base64
     * @param time           The current time in milliseconds
     * @param stepSizeInSecs The step size in seconds
     * @param returnDigits   The length of the returned code
     * @param crypto         The crypto hash algorithm used to encrypt
     * @return A numeric String in base 10
     */
    public static String generateTOTP(String key,
                                      long time,
                                      int stepSizeInSecs,
                                      String returnDigits,
                                      String crypto) {
        time = time / 1000;
        String steps = Long.toHexString(time / stepSizeInSecs).toUpperCase();
        return generateTOTP(key, steps, returnDigits, crypto);
    }

    /**
     * This method generates a TOTP value for the given
     * set of parameters.
     *
     * @param key          The shared secret in Base64
     * @param time         The timeCode, HEX encoded
     * @param returnDigits Number of digits to return
     * @param crypto       The crypto function to use (HmacSHA1, HmacSHA256,
     *                     HmacSHA512)
     * @return A numeric string code in base 10
     */
    public static String generateTOTP(String key,
                                      String time,
                                      String returnDigits,
                                      String crypto) {
        int codeDigits = Integer.decode(returnDigits).intValue();

        while (time.length() < 16)
            time = "0" + time;

        // Parse the HEX counter and drop its first byte
        byte[] prefixed = new BigInteger("10" + time, 16).toByteArray();
        byte[] msg = new byte[prefixed.length - 1];
        for (int i = 0; i < msg.length; i++) {
            msg[i] = prefixed[i + 1];
        }
        byte[] k = Base64.decode(key, Base64.DEFAULT);

        byte[] hash;
        try {
            Mac hmac = Mac.getInstance(crypto);
            hmac.init(new SecretKeySpec(k, "RAW"));
            hash = hmac.doFinal(msg);
        } catch (GeneralSecurityException gse) {
            throw new UndeclaredThrowableException(gse);
        }

        // put selected bytes into result int
        int offset = hash[hash.length - 1] & 0xf;

        int binary =
                ((hash[offset] & 0x7f) << 24) |
                        ((hash[offset + 1] & 0xff) << 16) |
                        ((hash[offset + 2] & 0xff) << 8) |
                        (hash[offset + 3] & 0xff);

        int otp = binary % digitDivisors[codeDigits];

        String result = Integer.toString(otp);
        while (result.length() < codeDigits) {
            result = "0" + result;
        }
        return result;
    }

    public static String createKeyTOTP(int delay, String key) {
        if (key != null) {
            return generateTOTP(key,
                    System.currentTimeMillis(),
                    delay,
                    "8",
                    "HmacSHA1");
        } else {
            return "";
        }
    }

    /**
     * Create a UID that is associated with a one-time-key
     *
     * @param key  The current Time-based-one-time-key
     * @param seed The value combined with the key
     * @return The unique identifier of this user
     */
    public static String createRandomUID(String key, long seed) {
        String uid = "";
        try {
            long key0 = Long.parseLong(key);
            long key1 = key0 ^ seed;
            uid = String.valueOf(key1);
            if (uid.length() < 9) {
                uid = ("000000000".substring(0, 9 - (uid.length()))) + key1;
            }
        } catch (Exception e) {
            return "";
        }
        return uid;
    }

}
