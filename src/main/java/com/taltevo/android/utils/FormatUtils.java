/*
 * Formats numbers as strings with fixed decimal patterns, zero-padded integers, and
 * thousands-grouped amounts, several of them delegating to DecimalFormatUtil with a pattern
 * string.
 */
package com.taltevo.android.utils;

import com.taltevo.android.modual.form.component.editor.custom.oa.DecimalFormatUtil;

import java.text.DecimalFormat;

public class FormatUtils {

    /**
     * Scales by 0.01, e.g. 1234 becomes about 12.34, subject to double rounding.
     */
    public static double moveLeftPointTwo(double value) {
        return Double.valueOf(value) * 0.01;
    }

    public static String getFormatNum(double num) {
        return DecimalFormatUtil.formatDecimal("0.0", num);
    }

    public static String getFormatNum1(double num) {
        return DecimalFormatUtil.formatDecimal("#.#", num);
    }

    /**
     * The "00" pattern pads to at least two digits, e.g. 7 gives "07" while 123 stays "123".
     */
    public static String getFormatNum2(int num) {
        DecimalFormat df = new DecimalFormat("00");
        return df.format(num);
    }

    /**
     * Pads to at least three digits, e.g. 7 gives "007".
     */
    public static String getFormatNum3(int num) {
        DecimalFormat df = new DecimalFormat("000");
        return df.format(num);
    }

    public static String getFormatNum4(double num) {
        return DecimalFormatUtil.formatDecimal("#.##", num);
    }

    public static String getFormatNum5(double num) {
        return DecimalFormatUtil.formatDecimal("0.00", num);
    }

    /**
     * Above 999 it inserts a comma wherever the count of digits still to the right is a nonzero
     * multiple of 3, then appends the two-decimal fraction. For 1234567 the commas go after the 1
     * (six digits follow) and after the 4 (three follow), giving "1,234,567".
     */
    public static String getFormatNum7(double num) {
        if (num > 999){
            long intPart = (long) num;
            double decimalPart = num - intPart;
            String intStr = String.valueOf(intPart);

            if (intPart >= 999) {
                StringBuilder builder = new StringBuilder();
                char[] chars = intStr.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    char c = chars[i];
                    builder.append(c);
                    int indentLength = chars.length - i - 1;
                    if (indentLength > 0) {
                        if (indentLength % 3 == 0) {
                            builder.append(",");
                        }
                    }
                }
                intStr = builder.toString();
            }

            int startPos = 1;

            String decimalStr = getFormatNum5(decimalPart);
            // 整数部分拼接小数部分去掉前导"0"后的内容
            return intStr + decimalStr.substring(startPos);
        }else{
            return getFormatNum5(num);
        }
    }

    /**
     * Zero-pads the month to two digits, e.g. 3 gives "03".
     */
    public static String getFormatMonth(int month) {
        DecimalFormat df = new DecimalFormat("00");
        return df.format(month);
    }
}
