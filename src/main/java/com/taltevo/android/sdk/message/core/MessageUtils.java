/*
 * Formats message timestamps into short display strings relative to the device clock, and picks a
 * numeric group id out of a message's channel list. Both time formatters compare calendar days in
 * the default time zone. A timestamp on the current day is labelled today, and one whose date plus
 * one day equals today is labelled yesterday. Anything else shows month and day. The yesterday
 * check shifts a Calendar forward, so each formatter must shift it back before reading month or
 * day.
 */
package com.taltevo.android.sdk.message.core;

import android.content.Context;

import com.taltevo.android.sdk.message.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.Calendar;
import java.util.List;

public class MessageUtils {
    /**
     * Returns "<today> HH:mm", "<yesterday> HH:mm" or "MM-dd HH:mm". No year is shown, so a
     * message from the same date in an earlier year also prints as MM-dd. For example, a message
     * sent at 9:05 on the previous day gives the yesterday string plus "09:05".
     */
    public static String getConversationTime(Context context, long messageTime) {
        long curTime = System.currentTimeMillis();
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(curTime);
        Calendar messageCalendar = Calendar.getInstance();
        messageCalendar.setTimeInMillis(messageTime);

        // Hour and minute are read before the calendar is shifted, so all three branches reuse
        // them. Values below 10 get a leading zero, so 7 becomes "07".
        String hourOfDay = (messageCalendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" : "") + messageCalendar.get(Calendar.HOUR_OF_DAY);
        String minute = (messageCalendar.get(Calendar.MINUTE) < 10 ? "0" : "") + messageCalendar.get(Calendar.MINUTE);

        // Both year and day-of-year must match, because day-of-year alone would also match the
        // same date in another year.
        if (currentCalendar.get(Calendar.YEAR) == messageCalendar.get(Calendar.YEAR)
                && currentCalendar.get(Calendar.DAY_OF_YEAR) == messageCalendar.get(Calendar.DAY_OF_YEAR)) {
            String today = context.getResources().getString(R.string.date_utils_today);
            return today + " " + hourOfDay + ":" + minute;
        }

        // 再判断前一天为非
        messageCalendar.add(Calendar.DATE, 1);
        // Adding one day to the message date and comparing it with today detects yesterday.
        // Calendar rolls over year ends, so the last day of one year still counts as yesterday on
        // the first day of the next.
        if (currentCalendar.get(Calendar.YEAR) == messageCalendar.get(Calendar.YEAR)
                && currentCalendar.get(Calendar.DAY_OF_YEAR) == messageCalendar.get(Calendar.DAY_OF_YEAR)) {
            String yesterday = context.getResources().getString(R.string.date_utils_yesterday);
            return yesterday + " " + hourOfDay + ":" + minute;
        }

        // Undoes the one-day shift so month and day describe the message's own date. MONTH is
        // zero-based, hence the +1.
        messageCalendar.add(Calendar.DATE, -1);
        String month = (messageCalendar.get(Calendar.MONTH) + 1 < 10 ? "0" : "") + (messageCalendar.get(Calendar.MONTH) + 1);
        String day = (messageCalendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" : "") + messageCalendar.get(Calendar.DAY_OF_MONTH);
        return month + "-" + day + " " + hourOfDay + ":" + minute;
    }

    /**
     * Scans channels in list order and returns the token of the first group-type channel whose
     * token parses as a long. A token that fails to parse is printed and skipped, so later
     * channels still get a chance.
     */
    public static long getGroupIdFromMessage(MessageDTO messageDTO) {
        List<MessageChannel> channels = messageDTO.getChannels();
        if (channels != null && channels.size() > 0) {
            for (MessageChannel channel : channels) {
                if (channel != null) {
                    if (!Utils.isNullString(channel.getChannelType())
                            && channel.getChannelType().equals(ChannelType.GROUP.getCode())
                            && !Utils.isNullString(channel.getChannelToken())) {
                        try {
                            return Long.parseLong(channel.getChannelToken());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // 0 comes back for a null or empty channel list, all-null entries, or no parsable group
        // token, so callers cannot tell these cases from a group whose id is 0.
        return 0L;
    }

    public static String getTime(Context context, long createTime) {
        return getTime(context, createTime, false);
    }

    /**
     * Within today it gives elapsed time rounded down to whole units. An interval of 150000 ms
     * gives 2 followed by the minute string, and 7500000 ms gives 2 followed by the hour string.
     * When show is true, HH:mm is added to the yesterday and older forms only.
     */
    public static String getTime(Context context, long createTime, boolean show) {
        String time;
        long curTime = System.currentTimeMillis();
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(curTime);
        Calendar createCalendar = Calendar.getInstance();
        createCalendar.setTimeInMillis(createTime);

        if (currentCalendar.get(Calendar.YEAR) == createCalendar.get(Calendar.YEAR)
                && currentCalendar.get(Calendar.DAY_OF_YEAR) == createCalendar.get(Calendar.DAY_OF_YEAR)) {
            // 判断是否为今天
            long interval = curTime - createTime;
            // A timestamp later than now on the same day gives a negative interval, which also
            // lands in this branch.
            if (interval < 60 * 1000) {
                time = context.getResources().getString(R.string.date_utils_just);
            } else if (interval < 60 * 60 * 1000) {
                time = interval / (60 * 1000) + context.getResources().getString(R.string.date_utils_one_minute);
            } else {
                time = interval / (60 * 60 * 1000) + context.getResources().getString(R.string.date_utils_one_hour);
            }
            return time;
        }

        // 再判断前一天为非
        createCalendar.add(Calendar.DATE, 1);
        // This uses the same shift-by-one-day comparison as getConversationTime to detect
        // yesterday.
        if (currentCalendar.get(Calendar.YEAR) == createCalendar.get(Calendar.YEAR)
                && currentCalendar.get(Calendar.DAY_OF_YEAR) == createCalendar.get(Calendar.DAY_OF_YEAR)) {
            String yesterday = context.getResources().getString(R.string.date_utils_yesterday);
            if(show) {
                String h =  (createCalendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" : "") + createCalendar.get(Calendar.HOUR_OF_DAY);
                String m =  (createCalendar.get(Calendar.MINUTE) < 10 ? "0" : "") + createCalendar.get(Calendar.MINUTE);
                return yesterday + " " + h + ":" + m;
            }else  return yesterday;
        }

        // Restores the original date before month and day are read for the older-message format.
        createCalendar.add(Calendar.DATE, -1);
        String month = (createCalendar.get(Calendar.MONTH) + 1 < 10 ? "0" : "") + (createCalendar.get(Calendar.MONTH) + 1);
        String day = (createCalendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" : "") + createCalendar.get(Calendar.DAY_OF_MONTH);
        if(show){
            String h =  (createCalendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" : "") + createCalendar.get(Calendar.HOUR_OF_DAY);
            String m =  (createCalendar.get(Calendar.MINUTE) < 10 ? "0" : "") + createCalendar.get(Calendar.MINUTE);
            return month + "-" + day + " " + h + ":" + m;
        } else return month + "-" + day;
    }
}
