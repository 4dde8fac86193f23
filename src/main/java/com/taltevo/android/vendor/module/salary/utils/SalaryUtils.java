/*
 * Builds watermark text from a prefix and a number, and applies it to a view through
 * ContactHelper, either with default resource colors or with colors the caller gives.
 */
package com.taltevo.android.vendor.module.salary.utils;

import android.view.View;

import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.vendor.module.salary.R;

public class SalaryUtils {

    /**
     * 获取前缀加号码后四位的文本
     */
    public static String parseWaterMarkText1(String prefix, String identiNum) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        if (identiNum != null) {

            // Keeps only the last four characters of a longer number. For example, prefix "ID"
            // with "123456" gives "ID3456". A null prefix or a null number is skipped.
            int size = identiNum.length();
            if (size > 4) {
                builder.append(identiNum.substring(size - 4, size));
            } else {
                builder.append(identiNum);
            }
        }
        return builder.toString();
    }

    public static void setWaterMarkText(String text, View view) {
        // Default colors come from the view's own context: R.color.sdk_color_white for the text
        // and R.color.sdk_color_003 for the background.
        setWaterMarkText(text, view, view.getContext().getResources().getColor(R.color.sdk_color_white), view.getContext().getResources().getColor(R.color.sdk_color_003));
    }

    public static void setWaterMarkText(String text, View view, int textColor, int bgColor) {
        ContactHelper.setWaterMarkText(text, view, textColor, bgColor);
    }
}
