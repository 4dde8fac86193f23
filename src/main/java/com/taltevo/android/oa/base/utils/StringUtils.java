/*
 * Strips trailing characters at or below the space character, such as spaces, tabs and newlines,
 * treating null as an empty string.
 */
package com.taltevo.android.oa.base.utils;

public class StringUtils {

    /**
     * 去除字符串末尾的空白字符
     */
    public static String endTrim(String string){
        if (string == null){
            string = "";
        }
        int len = string.length();
        int maxlen = len;
        // Scans back from the end, so "ab \t\n" gives "ab"; the same instance comes back when
        // nothing is cut.
        while (len > 0 && string.charAt(len - 1) <= ' '){
            len--;
        }
        return (len < maxlen) ? string.substring(0,len) : string;
    }
}
