package com.taltevo.android.vendor.module.bridetia.main.common.util;

import org.apache.commons.lang.ArrayUtils;

import timber.log.Timber;

/**
 * Formats a byte array as uppercase hex, logs it through Timber at info level and returns the same
 * string.
 */
public class PrintUtil {


    /**
     * 打印字节数组
     */
    public static String printArray(String tag, byte[] data) {

        StringBuilder sb = new StringBuilder();

        // A null or empty array logs and returns an empty string. Otherwise the bytes appear in
        // order, so {0x1A, 0x2B} gives "1A2B".
        if (ArrayUtils.isNotEmpty(data)) {
            int length = data.length;
            for (int i = 0; i < length; i++) {
                byte datum = data[i];

                String hexString = Integer.toHexString(datum & 0xff).toUpperCase();

                if (hexString.length() == 1) {
                    hexString = "" + hexString;
                }

                if (i != length - 1) {
                    hexString = hexString + "";
                }

                sb.append(hexString);
            }

        }
        Timber.i(sb.toString());

        return sb.toString();
    }
}
