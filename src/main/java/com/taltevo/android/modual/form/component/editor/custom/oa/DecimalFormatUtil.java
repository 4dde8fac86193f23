/*
 * Formats a double with the given DecimalFormat pattern, building a new formatter on each call.
 */
package com.taltevo.android.modual.form.component.editor.custom.oa;

import java.text.DecimalFormat;

public final class DecimalFormatUtil {
    public static String formatDecimal(String pattern, double num) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(num);
    }
}
