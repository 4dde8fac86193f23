/*
 * Formats millisecond timestamps into work-report date strings. It uses five shared
 * SimpleDateFormat instances whose patterns are read from string resources when the class first
 * loads, so the module application context must be ready before first use. Week ranges use a
 * Calendar whose week starts on Monday: the time is moved to that week's Monday at midnight and
 * formatted, then moved forward six days to Sunday and formatted again. formatTime2WorkReportTime
 * picks a day, week-range or month string according to a report type code.
 */
package com.taltevo.android.oa.workreport.utils;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.officeauto.rest.workReport.WorkReportType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WorkReportDateUtil {

    private static final SimpleDateFormat dateFormatMMDD = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.oa_report_date_format_1));

    private static final SimpleDateFormat dateFormatMonth = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.oa_report_date_format_2));

    private static final SimpleDateFormat dateFormatYYYYMDHHMM = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.oa_report_date_format_3));

    private static final SimpleDateFormat dateFormatDay = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.oa_report_date_format_4));

    private static final SimpleDateFormat dateFormatYYYYMMDDHHMM = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.oa_report_date_format_5));

    public static String factoryDayDate(long mill) {
        return dateFormatDay.format(new Date(mill));
    }

    public static String factoryMonthDate(long mill) {
        return dateFormatMonth.format(new Date(mill));
    }

    /**
     * 周报日期格式：周一～周日
     */
    public static String factoryWeekDate(long mill) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // The first day of the week is set before the time is set and before the weekday is
        // changed, so a Sunday input moves back six days to the Monday before it, not forward to
        // the next one.
        calendar.setTimeInMillis(mill);
        // Day 2 is Calendar.MONDAY. This moves to the Monday of the calendar's current week, at
        // midnight. Weeks are taken to start on Monday regardless of locale.
        calendar.set(Calendar.DAY_OF_WEEK, 2);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        StringBuffer stringBuffer = new StringBuffer();
        // The start of the range uses the day pattern and the end uses the month-day pattern, so
        // the two halves can look different.
        stringBuffer.append(dateFormatDay.format(calendar.getTime()));
        stringBuffer.append("～");
        // Six days after Monday is Sunday; Calendar carries the date over into the next month or
        // year when needed. For example, a Wednesday input goes back two days to Monday, then
        // forward six to the following Sunday.
        calendar.add(Calendar.DATE, 6);
        stringBuffer.append(dateFormatMMDD.format(calendar.getTime()));
        return stringBuffer.toString();
    }

    public static String formatMMDD(long mill) {
        return dateFormatMMDD.format(new Date(mill));
    }

    /**
     * 考虑周报周期类型
     */
    public static String formatTime2WorkReportTime(long mill, Byte workReportType) {
        WorkReportType type = WorkReportType.fromCode(workReportType);
        if (type == null) {
            // When fromCode yields null for the given code, the result is formatted as a day
            // report.
            type = WorkReportType.DAY;
        }

        StringBuffer stringBuffer = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(mill);

        switch (type) {
            case DAY:{
                // A day report shows only the month-day of the timestamp itself.
                stringBuffer.append(dateFormatMMDD.format(calendar.getTime()));
                break;
            }
            case WEEK:{
                // The same Monday-to-Sunday range as factoryWeekDate, but both ends use the
                // month-day pattern.
                calendar.set(Calendar.DAY_OF_WEEK, 2);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                stringBuffer.append(dateFormatMMDD.format(calendar.getTime()));
                stringBuffer.append("～");
                calendar.add(Calendar.DATE, 6);
                stringBuffer.append(dateFormatMMDD.format(calendar.getTime()));
                break;
            }
            case MONTH:{
                // A month report formats the timestamp with the month pattern.
                stringBuffer.append(dateFormatMonth.format(calendar.getTime()));
                break;
            }
            default:{
                // Any other report type leaves the buffer empty, so the method returns an empty
                // string.
                break;
            }
        }

        return stringBuffer.toString();
    }

    public static String formatYYYYMDHHMM(long mill) {
        return dateFormatYYYYMDHHMM.format(new Date(mill));
    }

    public static String formatYYYYMMDDHHMM(long mill) {
        return dateFormatYYYYMMDDHHMM.format(new Date(mill));
    }
}
