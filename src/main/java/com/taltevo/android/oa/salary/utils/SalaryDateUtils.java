/*
 * Reads "yyyyMM" strings and builds labels from them, with a 年 suffix for the year and a 月 suffix
 * for the month. For example "202403" gives "2024年", "3月" and "2024年3月". An empty string or one
 * that fails to parse gives null from getDateByStr and empty strings from the label methods.
 */
package com.taltevo.android.oa.salary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SalaryDateUtils {

    public static Date getDateByStr(String yearMonthStr){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
        Date date = null;
        try {
            if (!TextUtils.isEmpty(yearMonthStr)) {
                date = dateFormat.parse(yearMonthStr);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getMonthStr(String yearMonthStr){
        Date date = getDateByStr(yearMonthStr);
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH counts from 0, so 1 is added; a March date yields 2 + 1 = 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            return month + "月";
        }
        return "";
    }

    public static String getYearStr(String yearMonthStr){
        Date date = getDateByStr(yearMonthStr);
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            return year + "年";
        }
        return "";
    }

    public static String getYearMonthStr(String yearMonthStr){
        // If parsing fails, both parts are empty, so the result is an empty string rather than a
        // partial label.
        return getYearStr(yearMonthStr) + getMonthStr(yearMonthStr);
    }
}
