/*
 * Parses year-month strings in the "yyyyMM" pattern and turns them into year and month labels with
 * the suffixes 年 and 月. Every label helper returns "" when the input is empty or cannot be parsed.
 */
package com.taltevo.android.vendor.module.salary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SalaryDateUtils {

    public static Date getDateByStr(String dateStr){
        // Returns null when the input is empty or fails to parse, and prints the exception in the
        // second case.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
        try {
            if(!TextUtils.isEmpty(dateStr)){
                return simpleDateFormat.parse(dateStr);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getYearStr(String dateStr){
        Date date = getDateByStr(dateStr);
        if (null != date){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.YEAR) + "年";
        }else {
            return "";
        }
    }

    public static String getMonthStr(String dateStr){
        Date date = getDateByStr(dateStr);
        if (null != date){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH counts from zero, so it adds 1 to give the calendar month number.
            return (calendar.get(Calendar.MONTH) + 1) + "月";
        }else {
            return "";
        }
    }

    public static String getYearMonthStr(String dateStr){
        // Each half parses the input separately, so an unparseable string yields "".
        return getYearStr(dateStr) + getMonthStr(dateStr);
    }

}
