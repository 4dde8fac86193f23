/*
 * Formats message timestamps relative to the current day, decides from the namespace id whether
 * the session page menu shows, and extracts a group id from a message's channels. Times use the
 * device's default time zone through Calendar.getInstance().
 */
package com.taltevo.android.message;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.sdk.message.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.Calendar;
import java.util.List;

public class MessageUtils {

    /**
     * 会话页面菜单是否可见。
     *
     * false-不可见, true-可见
     */
    public static boolean isSessionPageMenuEnable(){
        int namespaceId = TaltevoApp.getBaseConfig().getNamespace();
        // These two namespace ids hide the menu; every other namespace shows it.
        if (namespaceId == 999929 || namespaceId == 1000008) {
            return false;
        }
        return true;
    }

    public static String getConversationTime(Context context, long time) {
        long nowTime = System.currentTimeMillis();

        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTimeInMillis(nowTime);

        Calendar msgCalendar = Calendar.getInstance();
        msgCalendar.setTimeInMillis(time);


        // 获取小时和分钟
        int hour = msgCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = msgCalendar.get(Calendar.MINUTE);

        // Hour and minute are zero-padded, so 9:05 becomes "09:05".
        String strHour = (hour < 10 ? "0" : "") + hour;
        String strMin = (minute < 10 ? "0" : "") + minute;


        // 获取消息日期是否是今天
        if (msgCalendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR) &&
                msgCalendar.get(Calendar.DAY_OF_YEAR) == curCalendar.get(Calendar.DAY_OF_YEAR)) {
            /*等于今天*/
            return context.getResources().getString(R.string.date_utils_today) + " " + strHour + ":" + strMin;
        }

        // Adding one day and landing on today means the message was from yesterday. Comparing YEAR
        // as well handles the year change, where day-of-year restarts at 1.
        msgCalendar.add(Calendar.DATE, 1);
        if (msgCalendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR) &&
                msgCalendar.get(Calendar.DAY_OF_YEAR) == curCalendar.get(Calendar.DAY_OF_YEAR)) {
            /*等于昨天*/
            return context.getResources().getString(R.string.date_utils_yesterday) + " " + strHour + ":" + strMin;
        }
        // The added day is undone before month and day are read.
        msgCalendar.add(Calendar.DATE, -1);


        // 获取日期
        int mon = msgCalendar.get(Calendar.MONTH) + 1;
        int day = msgCalendar.get(Calendar.DAY_OF_MONTH);

        String dateString = (mon < 10 ? "0" : "") + mon;
        dateString += "-" + (day < 10 ? "0" : "") + day;
        dateString += " " + strHour + ":" + strMin;

        return dateString;
    }

    public static String getTime(Context context, long time) {
        return getTime(context, time, false);
    }

    public static String getTime(Context context, long time, boolean containTime) {
        long nowTime = System.currentTimeMillis();

        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTimeInMillis(nowTime);

        Calendar msgCalendar = Calendar.getInstance();
        msgCalendar.setTimeInMillis(time);


        // 获取消息日期是否是今天
        if (msgCalendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR) &&
                msgCalendar.get(Calendar.DAY_OF_YEAR) == curCalendar.get(Calendar.DAY_OF_YEAR)) {
            /*等于今天*/

            // 距当前的时间差
            long tempTime = nowTime - time;
            // 1分钟 60*1000
            if (tempTime < 60 * 1000) {
                return context.getResources().getString(R.string.date_utils_just);
            } else if (tempTime < 60 * 60 * 1000) {
                return (tempTime / 60 / 1000) + context.getResources().getString(R.string.date_utils_one_minute);
            } else {
                return (tempTime / 60 / 60 / 1000) + context.getResources().getString(R.string.date_utils_one_hour);
            }
        }

        // The same add-a-day check as above decides "yesterday".
        msgCalendar.add(Calendar.DATE, 1);
        if (msgCalendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR) &&
                msgCalendar.get(Calendar.DAY_OF_YEAR) == curCalendar.get(Calendar.DAY_OF_YEAR)) {
            /*等于昨天*/

            if (containTime) {
                // 获取小时和分钟
                int hour = msgCalendar.get(Calendar.HOUR_OF_DAY);
                int minute = msgCalendar.get(Calendar.MINUTE);

                String strHour = (hour < 10 ? "0" : "") + hour;
                String strMin = (minute < 10 ? "0" : "") + minute;
                return context.getResources().getString(R.string.date_utils_yesterday) + " " + strHour + ":" + strMin;
            } else
                return context.getResources().getString(R.string.date_utils_yesterday);
        }
        msgCalendar.add(Calendar.DATE, -1);


        // 获取日期
        int mon = msgCalendar.get(Calendar.MONTH) + 1;
        int day = msgCalendar.get(Calendar.DAY_OF_MONTH);

        String strMon = (mon < 10 ? "0" : "") + mon;
        String strDay = (day < 10 ? "0" : "") + day;

        // Without containTime, older dates show only "MM-dd".
        if (containTime) {
            // 获取小时和分钟
            int hour = msgCalendar.get(Calendar.HOUR_OF_DAY);
            int minute = msgCalendar.get(Calendar.MINUTE);

            String strHour = (hour < 10 ? "0" : "") + hour;
            String strMin = (minute < 10 ? "0" : "") + minute;
            return strMon + "-" + strDay + " " + strHour + ":" + strMin;
        }

        return strMon + "-" + strDay;
    }

    /**
     * messageDTO must not be null. The id comes from the first GROUP channel whose token parses as
     * a long; tokens that fail to parse are printed and skipped, and 0 is returned when no channel
     * qualifies.
     */
    public static long getGroupIdFromMessage(MessageDTO messageDTO) {
        List<MessageChannel> channels = messageDTO.getChannels();
        if (channels != null && channels.size() > 0) {
            for (MessageChannel channel : channels) {
                if (channel != null) {
                    if (!Utils.isNullString(channel.getChannelType()) && channel.getChannelType().equals(ChannelType.GROUP.getCode())) {
                        if (!Utils.isNullString(channel.getChannelToken())) {
                            try {
                                return Long.parseLong(channel.getChannelToken());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        return 0;
    }
}
