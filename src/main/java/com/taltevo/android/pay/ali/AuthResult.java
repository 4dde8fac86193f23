package com.taltevo.android.pay.ali;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of an Alipay authorisation; its result string carries result_code (200 is granted).
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // Only the three known keys are read. Missing keys leave their field null, and a null map
        // leaves everything null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (!TextUtils.isEmpty(result)) {
            // result is an &-joined list, e.g. "result_code=200&auth_code=x" gives resultCode
            // "200".
            for (String value : result.split("&")) {
                if (value.startsWith("result_code")) {
                    resultCode = getValue("result_code=", value, removeBrackets);
                }
            }
        }
    }

    private static String getValue(String header, String data, boolean removeBrackets) {
        // data must begin with header. Only the header's length is used, not its text.
        String value = data.substring(header.length());
        // Strips one pair of quotes, e.g. "\"200\"" becomes "200". A lone quote is kept, since
        // substring(1, 0) would throw.
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
