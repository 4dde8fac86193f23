/*
 * Static helpers for the activity module: they open the detail editor, format timestamps and
 * calendars into display strings, derive sign-up state (closed, full, paid, charged, needing
 * confirmation or check-in) from activity DTOs, resolve an achievement URL and turn categories
 * into tab items. The methods share no state, and each works only from its arguments, the clock
 * and string resources read through the given Context. Several helpers return false or an empty
 * string for a null argument instead of throwing, but not all of them do.
 */
package com.taltevo.android.modual.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.taltevo.android.modual.activity.activity.AddActivityDetailActivity;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.sdk.widget.R;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.customsp.rest.activity.ActivityAttachmentDTO;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.rest.activity.ActivityChargeFlag;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivityRosterPayFlag;
import com.taltevo.customsp.rest.activity.GetRosterSignUpDetailActivityInfoDTO;
import com.taltevo.rest.richtext.RichTextContentType;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityUtils {

    /**
     *  跳转详情界面
     */
    public static void addDetail(Activity activity, String content, String attaches, int requestCode) {
        // The editor receives the existing content and attachments as the "content" and "attaches"
        // extras, and the caller gets the edited values back in onActivityResult under the same
        // requestCode.
        Intent intent = new Intent(activity, AddActivityDetailActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("attaches", attaches);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Formats a millisecond timestamp with the pattern yyyy/MM/dd HH:mm in 24-hour form. A null,
     * zero or negative value falls back to the current time, so the result is never empty.
     */
    public static String changeTime2StringDetail(Long activityTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy" + "/" + "MM" + "/" + "dd " + "HH" + ":" + "mm", Locale.CHINA);
        if (activityTime != null && activityTime > 0) {
            Date date = new Date(activityTime);
            return format.format(date);
        } else {
            return format.format(new Date(System.currentTimeMillis()));
        }
    }

    /**
     * Same as the method above but shows the date only (yyyy/MM/dd), with the same fallback to now
     * for null or non-positive input.
     */
    public static String changeTimeStringDetail(Long activityTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy" + "/" + "MM" + "/" + "dd", Locale.CHINA);
        if (activityTime != null && activityTime > 0) {
            Date date = new Date(activityTime);
            return format.format(date);
        } else {
            return format.format(new Date(System.currentTimeMillis()));
        }
    }

    /**
     * Returns true once the end time is at or before the device clock; a missing DTO or end time
     * returns false.
     */
    public static boolean isClosed(GetRosterSignUpDetailActivityInfoDTO dto){
        if(dto == null || dto.getEndTime() == null)
            return false;

        if(dto.getEndTime().getTime() <= System.currentTimeMillis())
            return true;

        return false;
    }

    /**
     * Compares the DTO's system time, not the device clock, with the sign-up end time parsed by
     * DateUtils. A missing DTO, end time or system time returns false, and equal times are not
     * closed because after() is strict.
     */
    public static boolean isClosed(ActivityDTO dto) {
        if(dto == null)
            return false;

        if(dto.getSignupEndTime() == null)
            return false;

        if(null == dto.getSystemTime())
            return false;

        if(DateUtils.changLong2Date(dto.getSystemTime()).after(DateUtils.changeString2DateDetail(dto.getSignupEndTime())))
            return true;

        return false;
    }

    /**
     * Full when the enrolled count is at least the maximum, so a maximum of 20 with 20 enrolled
     * returns true. Without a maximum or a count it returns false.
     */
    public static boolean isFull(ActivityDTO dto) {
        if(dto == null || null == dto.getMaxQuantity()){
            return false;
        }

        if(null == dto.getEnrollUserCount())
            return false;

        if(dto.getEnrollUserCount().compareTo(dto.getMaxQuantity()) >= 0){
            return true;
        }

        return false;
    }

    public static boolean isPay(ActivityDTO dto) {
        // Byte.equals makes a null user pay flag compare false, so only an explicit PAY code
        // counts as paid.
        Byte payFlag = ActivityRosterPayFlag.PAY.getCode();
        if(dto == null)
            return false;
        if(payFlag.equals(dto.getUserPayFlag())) {
            return true;
        }
        return false;
    }

    public static boolean isCharge(ActivityDTO dto){
        if(dto == null){
            return false;
        }

        // Both conditions are needed: a CHARGE flag with a null price or a price of 0.00 still
        // returns false.
        if(ActivityChargeFlag.CHARGE.getCode().equals(dto.getChargeFlag()) && dto.getChargePrice() != null
                && dto.getChargePrice().compareTo(BigDecimal.ZERO) > 0) {
            return true;
        }

        return false;
    }

    public static boolean needConfirm(ActivityDTO dto) {
        // Only the value 1 means confirmation is required, and null or any other value returns
        // false. The dto itself must not be null here.
        if(dto.getConfirmFlag() != null && dto.getConfirmFlag().intValue() == 1){
            return true;
        }

        return false;
    }


    public static boolean needCheckin(ActivityDTO dto) {
        // Only the value 1 means check-in is required; the dto must not be null.
        if(dto.getCheckinFlag() != null && dto.getCheckinFlag().intValue() == 1){
            return true;
        }

        return false;
    }

    public static String getDateAndTimeString(Context context, Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String datePattern = context.getString(R.string.forum_activity_date_format);
        // Calendar.MONTH is zero-based, hence the +1. The resource pattern receives year, month
        // and day in that order.
        String date = String.format(datePattern, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        builder.append(date).append(" ");
        builder.append(getWeekOfDay(context, calendar));

        //时间
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String timePattern = context.getString(R.string.forum_activity_time_format);
        String time;
        // 12-hour conversion: hour 14 becomes PM with 2, while hours 0 through 12 keep their value
        // under AM, so noon shows as AM 12 and midnight as AM 0, each padded by
        // DateUtils.formatNum.
        if (hour > 12) {
            time = String.format(timePattern, context.getString(R.string.PM), DateUtils.formatNum(hour - 12),
                    DateUtils.formatNum(calendar.get(Calendar.MINUTE)));
        } else {
            time = String.format(timePattern, context.getString(R.string.AM), DateUtils.formatNum(hour),
                    DateUtils.formatNum(calendar.get(Calendar.MINUTE)));
        }
        builder.append(time);
        return builder.toString();
    }

    public static String getWeekOfDay(Context context, Calendar calendar) {
        // Only the Context is checked, so calendar must be non-null. Each Calendar day constant
        // maps to its own day-name resource.
        if (context == null) {
            return "";
        }
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return context.getString(R.string.SUN);
            case Calendar.MONDAY:
                return context.getString(R.string.MON);
            case Calendar.TUESDAY:
                return context.getString(R.string.TUES);
            case Calendar.WEDNESDAY:
                return context.getString(R.string.WED);
            case Calendar.THURSDAY:
                return context.getString(R.string.THU);
            case Calendar.FRIDAY:
                return context.getString(R.string.FRI);
            case Calendar.SATURDAY:
                return context.getString(R.string.SAT);
            default:
                break;
        }
        return "";
    }

    public static boolean showAttachmentInfo(Context context, ActivityAttachmentDTO attachmentDTO) {

        if (attachmentDTO != null) {
            //  打开 预览文件 界面
            long attachmentSize = 0;
            // A missing file size is passed to the viewer as 0.
            if (attachmentDTO.getFileSize() != null) {
                attachmentSize = Long.valueOf(attachmentDTO.getFileSize().intValue());
            }

            // The attachment name fills two parameters, next to both the content URL and the URI.
            // The method returns true whenever an attachment was given, whatever the viewer then
            // does.
            FileManagerViewerFragment.openFileByRoute(context,
                    attachmentDTO.getName(),
                    attachmentDTO.getName(),
                    attachmentDTO.getContentUrl(),
                    attachmentDTO.getContentUri(), null, attachmentSize, Byte.valueOf((byte) 1));
            return true;
        }
        return false;
    }

    public static boolean isAchievementEmpty(ActivityDTO dto) {
        // Empty whenever getAchievementUrl yields a value that Utils.isNullString rejects, which
        // covers each of its fallback cases.
        return Utils.isNullString(getAchievementUrl(dto));
    }

    public static String getAchievementUrl(ActivityDTO dto) {
        String url = "";

        if (dto == null || Utils.isNullString(dto.getAchievementType())) {
            return url;
        }

        // An unknown type code gives null from fromCode and falls back to the empty string. Only
        // RICHTEXT and LINK select a field; any other type also returns the empty string.
        RichTextContentType type = RichTextContentType.fromCode(dto.getAchievementType());

        if (type == null) {
            return url;
        }

        switch (type) {
            case RICHTEXT:
                url = dto.getAchievementRichtextUrl();
                break;
            case LINK:
                url = dto.getAchievement();
                break;
            default:
                break;
        }
        return url;

    }

    public static List<TabItem> wrap(List<ActivityCategoryDTO> in){
        List<TabItem> out = new ArrayList<>();
        if(in != null && in.size() > 0){
            int position = 0;  //  item的位置
            for (ActivityCategoryDTO dto:in) {
                TabItem item = new TabItem();
                // Tab positions follow list order from 0, so the third category gets position 2.
                // The id is narrowed to int for TabItem.
                item.setId(dto.getId().intValue());
                item.setPosition(position++);
                item.setName(dto.getName());
                item.setNormalIconUrl(dto.getIconUrl());
                // When no distinct selected icon is set, the selected state reuses the normal icon
                // URL.
                if(Utils.isNullString(dto.getSelectedIconUrl())){
                    item.setSelectedIconUrl(dto.getIconUrl());
                }else {
                    item.setSelectedIconUrl(dto.getSelectedIconUrl());
                }
                out.add(item);
            }
        }
        return out;
    }
}
