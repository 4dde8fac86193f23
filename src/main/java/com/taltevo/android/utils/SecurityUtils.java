package com.taltevo.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The release signature check: the app counts as the original only when a signing certificate's SHA-1 equals
 * the configured one.
 */
public class SecurityUtils {

    /**
     * True when the SHA-1 of one of the package's signing certificates equals keystoreSha1 (as keytool prints
     * it; case and colons do not matter). A missing keystoreSha1 never matches.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static boolean isOrgApp(Context context, String keystoreSha1) {
        if (context == null || keystoreSha1 == null) {
            return false;
        }
        // Normalising lets keytool output compare with toHex output: " ab:cd:ef " becomes
        // "ABCDEF".
        String expected = normalize(keystoreSha1);
        // A value made only of colons or blanks normalises to empty and never matches.
        if (expected.isEmpty()) {
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From Android P on, the signing-certificate query is used because the older
                // signatures field does not reflect key rotation.
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                if (info.signingInfo == null) {
                    return false;
                }
                // With several signers, every current signer is tried. With one signer, its whole
                // rotation history is tried, so an APK rotated away from the configured key still
                // matches.
                signatures = info.signingInfo.hasMultipleSigners()
                        ? info.signingInfo.getApkContentsSigners()
                        : info.signingInfo.getSigningCertificateHistory();
            } else {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
            if (signatures == null) {
                return false;
            }
            // One digest instance serves every signature; digest() resets it after each call, so
            // no input carries over.
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            for (Signature signature : signatures) {
                if (expected.equals(toHex(sha1.digest(signature.toByteArray())))) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return false;
        }
        return false;
    }

    /**
     * Colons are removed before trimming, and upper case uses Locale.ROOT so locale rules cannot
     * change the letters.
     */
    private static String normalize(String sha1) {
        return sha1.replace(":", "").trim().toUpperCase(java.util.Locale.ROOT);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Two upper-case digits per byte, so SHA-1's 20 bytes give 40 characters; a negative
            // byte prints unsigned, so -1 gives "FF".
            sb.append(String.format(java.util.Locale.ROOT, "%02X", b));
        }
        return sb.toString();
    }
}
