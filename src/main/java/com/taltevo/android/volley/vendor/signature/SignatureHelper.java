package com.taltevo.android.volley.vendor.signature;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignatureHelper {

    /**
     * HMAC-SHA1 (Base64) over the parameters sorted by name, each written as name then value, keyed by Bluto.
     */
    public static String computeSignature(Map<String, String> params) {
        StringBuilder content = new StringBuilder();
        // Re-sorted here, so the signature does not depend on the caller's map order. A null value
        // adds the name only. Example: {b=2, a=1} signs "a1b2".
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            content.append(entry.getKey()).append(entry.getValue() == null ? "" : entry.getValue());
        }
        byte[] key = new Bluto().mixer().getBytes(StandardCharsets.UTF_8);
        if (key.length == 0) {
            // HMAC pads the key with zero bytes, so one zero byte is the same key as an empty one
            key = new byte[1];
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] digest = mac.doFinal(content.toString().getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps a line break out of the parameter value.
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("HmacSHA1 unavailable", e);
        }
    }
}
