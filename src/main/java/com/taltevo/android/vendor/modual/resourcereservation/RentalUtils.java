/*
 * Static helpers for the resource reservation screens. They turn rental rule DTOs into schedule
 * cells (state, label text and the rule as JSON), build display strings for time slots, half-day
 * periods, week ranges, opening times and prices, and gate booking on the user's organization
 * membership status. generateHourArray and generateScheduleEvent are built from the smaller
 * helpers lower in the class, such as generateDuration, resolveScheduleStatus and
 * getSiteStatusText. Dates are formatted with Locale.CHINA in the zone Calendar.getInstance uses.
 * The dialog helpers show their dialog and return without waiting for the user.
 */
package com.taltevo.android.vendor.modual.resourcereservation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent.Status;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.event.RecordUpdateEvent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.organization.OrganizationMemberStatus;
import com.taltevo.rest.rentalv2.AmorpmFlag;
import com.taltevo.customsp.rest.rentalv2.AttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.BillAttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.rest.rentalv2.SiteRuleStatus;
import com.taltevo.rest.rentalv2.admin.TimeIntervalDTO;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class RentalUtils {
    private static final String TAG = "RentalUtils";

    /**
     * Read from a string resource through ModuleApplication.getContext() when the class is
     * initialized, so that context must be ready before any member is touched; generateWeekArray
     * and generateWeekDuration use this pattern.
     */
    private static final String dateFormat = ModuleApplication.getContext().getString(R.string.reservation_date_format_3);
    /**
     * Prints at most two decimals and drops trailing zeros, e.g. 12.50 becomes "12.5" and 30.0
     * becomes "30".
     */
    private final static DecimalFormat priceFormat = new DecimalFormat("#.##");

    public RentalUtils() {
    }

    /**
     * Any missing value gives DISABLE; OPEN gives IDLE; CLOSE with exclusiveFlag 1 gives CONFLICT;
     * every other combination gives DISABLE.
     */
    private static ScheduleEvent.Status resolveScheduleStatus(Activity activity, Byte sourceStatus, Byte exclusiveFlag) {
        if (sourceStatus == null || exclusiveFlag == null) {
            return Status.DISABLE;
        }

        if (sourceStatus.byteValue() == SiteRuleStatus.OPEN.getCode()) {
            return Status.IDLE;
        } else {
            if (sourceStatus.byteValue() == SiteRuleStatus.CLOSE.getCode() && exclusiveFlag.byteValue() == 1) {// 如果资源可以被抢占状态：0:独占式  1:抢占式
                return Status.CONFLICT;
            } else {
                return Status.DISABLE;
            }
        }
    }

    /**
     * Returns true only for an ACTIVE member. A null status counts as INACTIVE. INACTIVE and both
     * waiting states show a prompt and return false at once; its confirm button opens the address
     * screen only if AccessController.verify passes for Access.AUTH. Any other status returns
     * false with no dialog.
     */
    public static boolean accessStrategy(Context context) {
        Byte memberStatus = OrganizationHelper.getMemberStatus();
        if (memberStatus != null) {
            ELog.d(TAG, "group member status = " + memberStatus);
        }

        if (memberStatus == null) {
            memberStatus = OrganizationMemberStatus.INACTIVE.getCode();
        }

        switch (OrganizationMemberStatus.fromCode(memberStatus)) {
            case INACTIVE:
            case WAITING_FOR_ACCEPTANCE:
            case WAITING_FOR_APPROVAL:
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.prompt_dialog_title))
                        .setMessage(R.string.user_has_been_authenticated_can_reservation)
                        .setNegativeButton(R.string.access_auth_cancel, null)
                        .setPositiveButton(R.string.access_verify_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (AccessController.verify(context, Access.AUTH)) {
                                    AddressOpenHelper.actionActivity(context);
                                }
                            }
                        })
                        .create().show();
                return false;
            case ACTIVE:
                return true;
            default:
                return false;
        }
    }

    /**
     * 删除服务器传来的字符串中以 "\n" 结尾的部分
     */
    public static String deleteNewLineSign(String text) {
        // Input that Utils.isNullString accepts comes back as given. If the trimmed text ends with
        // "\n", the trimmed text minus its last three characters is returned; otherwise the
        // original, untrimmed text is returned.
        if (Utils.isNullString(text)) {
            return text;
        }
        if (text.trim().endsWith("\n")) {
            String rule = text.trim();
            text = rule.substring(0, rule.length() - 3);
        }
        return text;
    }

    /**
     * 根据code 和 TimeIntervalDTO.getAmorpm() 以及 TimeIntervalDTO.getName() 生成描述
     */
    public static String generateAmPmDescription(Byte amorpm, List<TimeIntervalDTO> timeIntervalDTOs) {
        // A null list also takes the else branch, because CollectionUtils.isNotEmpty is false for
        // null. With a non-empty list, the result is the name of the first interval whose amorpm
        // equals the code and whose name is non-empty, or "" if none matches. With no list, the
        // AM, PM and NIGHT codes map to fixed resource strings. A null code gives "" on both
        // paths.
        if (CollectionUtils.isNotEmpty(timeIntervalDTOs)) {
            if (amorpm == null) {
                return "";
            }
            for (TimeIntervalDTO time : timeIntervalDTOs) {
                if (time.getAmorpm() != null && time.getAmorpm().equals(amorpm) && !Utils.isNullString(time.getName())) {
                    return time.getName();
                }
            }
        } else {
            if (amorpm != null) {
                switch (AmorpmFlag.fromCode(amorpm)) {
                    case AM:
                        return ModuleApplication.getContext().getString(R.string.forenoon);
                    case PM:
                        return ModuleApplication.getContext().getString(R.string.afternoon);
                    case NIGHT:
                        return ModuleApplication.getContext().getString(R.string.night);
                }
            }
        }
        return "";
    }

    /**
     * 上下午
     */
    public static String generateAmPmKey(String beginTime, String endTime) {
        // Joins with one space, e.g. "08:00" and "12:00" give "08:00 12:00"; 8 is only the
        // starting capacity.
        StringBuilder builder = new StringBuilder(8);
        builder.append(beginTime).append(" ").append(endTime);
        return builder.toString();
    }

    /**
     * E.g. "09:00" and "10:00" give "09:00~10:00", which is 11 characters and fills the starting
     * capacity exactly.
     */
    public static String generateDuration(String beginTime, String endTime) {
        StringBuilder builder = new StringBuilder(11);
        builder.append(beginTime).append("~").append(endTime);
        return builder.toString();
    }

    /**
     * generate array of hour
     */
    public static String[] generateHourArray(Long beginTime, Long endTime, Double timeStep) {
        // Cuts the range into back-to-back slots of timeStep hours. The step in minutes is
        // truncated to an int, so 0.5 becomes 30. E.g. 09:00 to 11:00 with step 0.5 gives
        // "09:00~09:30", "09:30~10:00", "10:00~10:30" and "10:30~11:00".
        if (beginTime == null || endTime == null || timeStep == null) {
            return new String[0];
        }
        List<String> timeList = new ArrayList<>();
        Double minutes = timeStep * 60.0;
        Calendar rentalBegin = Calendar.getInstance();
        rentalBegin.setTimeInMillis(beginTime);
        Calendar rentalEnd = (Calendar) rentalBegin.clone();
        rentalEnd.add(Calendar.MINUTE, minutes.intValue());
        // A slot is kept only if it fits wholly before endTime. E.g. 09:00 to 10:45 with step 0.5
        // stops after "10:00~10:30", and the 15-minute remainder is dropped.
        while (rentalBegin.getTimeInMillis() < endTime && rentalEnd.getTimeInMillis() <= endTime) {
            timeList.add(generateDuration(new SimpleDateFormat("HH:mm", Locale.CHINA).format(rentalBegin.getTimeInMillis()), new SimpleDateFormat("HH:mm", Locale.CHINA).format(rentalEnd.getTimeInMillis())));
            // The next slot starts where this one ended, which keeps the slots contiguous.
            rentalBegin.setTimeInMillis(rentalEnd.getTimeInMillis());
            rentalEnd.add(Calendar.MINUTE, minutes.intValue());
        }
        String[] getStringArray = new String[timeList.size()];
        timeList.toArray(getStringArray);
        return getStringArray;
    }

    /**
     * The id is unboxed, so the rule must carry one. The cell's state comes from
     * resolveScheduleStatus and its label from getSiteStatusText, and the whole rule goes into
     * extra as JSON. selectedPrice is passed through unchanged.
     */
    public static ScheduleEvent generateScheduleEvent(Activity activity, RentalSiteRulesDTO ruleDTO, boolean status, Byte payMode, String selectedPrice, Byte approvalMode) {
        Long id = ruleDTO.getId();
        Status schedule_status = resolveScheduleStatus(activity, ruleDTO.getStatus(), ruleDTO.getExclusiveFlag());
        String desc = getSiteStatusText(activity, ruleDTO, status, payMode, approvalMode);
        String extra = GsonHelper.toJson(ruleDTO);
        return new ScheduleEvent(id.longValue(), schedule_status, desc, extra, selectedPrice);
    }

    /**
     * 按天：日排班内带抢占，默认为有半日与无半日包括三个时间段
     */
    public static String[] generateSeparateDayPath(byte rentalType) {
        // HALFDAY uses the array without night; every other rental type gets the array that
        // includes night.
        String[] newPath;
        switch (RentalType.fromCode(rentalType)) {
            case HALFDAY:// 半日
                newPath = ModuleApplication.getContext().getResources().getStringArray(R.array.day_without_night);
                break;
            default:
                newPath = ModuleApplication.getContext().getResources().getStringArray(R.array.day_with_night);
                break;
        }
        return newPath;
    }

    /**
     * 7天作为周期，按周计算
     */
    public static String[] generateWeekArray(Calendar calendar) {
        // Changes the calendar passed in: it moves it to the month's first Monday and then to the
        // following Sunday. Dates are collected as start and end pairs: first that Monday and
        // Sunday, then each loop pass adds the next Monday, taken from temp, and that week's
        // Sunday.
        List<String> dayList = new ArrayList<>();
        List<String> weekList = new ArrayList<>();

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int i = 1;

        // 第一周起始是星期一
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            // The first pass sets day 1 again. Later passes step forward one day until DAY_OF_WEEK
            // is Monday.
            calendar.set(Calendar.DAY_OF_MONTH, i++);
        }
        dayList.add(new SimpleDateFormat(dateFormat, Locale.CHINA).format(calendar.getTime()));
        // From a Monday, daysRemainingInWeek returns 6, so the calendar lands on that week's
        // Sunday.
        calendar.add(Calendar.DATE, daysRemainingInWeek(calendar));
        dayList.add(new SimpleDateFormat(dateFormat, Locale.CHINA).format(calendar.getTime()));

        Calendar temp = (Calendar) calendar.clone();
        temp.add(Calendar.DATE, 1);
        while (calendar.get(Calendar.DAY_OF_MONTH) != calendar.getActualMaximum(Calendar.DAY_OF_MONTH) && calendar.get(Calendar.MONTH) == temp.get(Calendar.MONTH)) {
            dayList.add(new SimpleDateFormat(dateFormat, Locale.CHINA).format(temp.getTime()));
            temp.add(Calendar.DATE, daysRemainingInWeek(temp));
            dayList.add(new SimpleDateFormat(dateFormat, Locale.CHINA).format(temp.getTime()));
            temp.add(Calendar.DATE, 1);
        }

        // Dates are read as start and end pairs, e.g. 4 dates give j = 0 and 2, so two ranges.
        // With an odd count the lone last date is skipped, because len is size - 1.
        for (int j = 0, len = dayList.size() - 1; j < len; j += 2) {
            weekList.add(dayList.get(j) + "-" + dayList.get(j + 1));
        }

        // List.toArray allocates a full-size array when the one passed in is too short, so every
        // range is returned.
        String[] strings = new String[weekList.size() / 2];
        strings = weekList.toArray(strings);
        return strings;
    }

    /**
     * Formats the given day and the Sunday of its Monday-based week as "start-end". E.g. for a
     * Wednesday, daysRemainingInWeek gives 4, so four days are added.
     */
    public static String generateWeekDuration(Long currentWeekBegin) {
        StringBuilder builder = new StringBuilder(13);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(currentWeekBegin);
        builder.append(new SimpleDateFormat(dateFormat, Locale.CHINA).format(current.getTime())).append("-");
        current.add(Calendar.DATE, daysRemainingInWeek(current));
        builder.append(new SimpleDateFormat(dateFormat, Locale.CHINA).format(current.getTime()));
        return builder.toString();
    }

    /**
     * Returns the first entry whose family id equals familyId, or null. The Long is unboxed, so
     * values are compared, not references. A familyId of 0 never matches.
     */
    public static GroupMembersAndFamilyInfoDTO getFamilyInfoDTOById(long familyId, List<GroupMembersAndFamilyInfoDTO> familyDTOs) {
        for (GroupMembersAndFamilyInfoDTO memberAndFamilyDTO : familyDTOs) {
            if (familyId != 0 && memberAndFamilyDTO.getFamilyId() != null && memberAndFamilyDTO.getFamilyId() == familyId) {
                return memberAndFamilyDTO;
            }
        }
        return null;
    }

    /**
     * The trimmed text is split on commas. One part is put into a resource format. Two parts are
     * joined by a space. Three parts put the first and third on one line and the second below,
     * e.g. "a,b,c" becomes "a c\nb". Four or more parts return the original text unchanged.
     */
    public static String getOpenTimeShowString(String openTimeDesc) {
        if (Utils.isNullString(openTimeDesc)) {
            return openTimeDesc;
        }

        String[] split = openTimeDesc.trim().split(",");
        String openTime = openTimeDesc;
        if (split.length == 1) {// 只有一部分
            openTime = ModuleApplication.getContext().getString(R.string.reservation_open_time_format, split[0]);
        } else if (split.length == 2) {// x月x天 xx:xx
            openTime = split[0] + " " + split[1];
        } else if (split.length == 3) {// 开放预约时间描述和时间
            openTime = split[0] + " " + split[2] + "\n" + split[1];
        }
        return openTime;
    }

    /**
     * Returns the first organization whose unboxed id equals organizationId, or null. An id of 0
     * never matches.
     */
    public static OrganizationDTO getOrganizationById(long organizationId, List<OrganizationDTO> organizations) {
        for (OrganizationDTO organizationDTO : organizations) {
            if (organizationId != 0 && organizationDTO.getId() != null && organizationDTO.getId() == organizationId) {
                return organizationDTO;
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty list, for a null bill or a bill with no attachments. Otherwise it
     * copies only the type and content of each bill attachment into a new AttachmentDTO, keeping
     * their order.
     */
    public static List<AttachmentDTO> getRentalAttachments(RentalBillDTO billDTO) {
        if (billDTO == null || CollectionUtils.isEmpty(billDTO.getBillAttachments())) {
            return null;
        }

        List<BillAttachmentDTO> billAttachmentDTOS = billDTO.getBillAttachments();
        List<AttachmentDTO> attachmentDTOS;
        attachmentDTOS = new ArrayList<>(billAttachmentDTOS.size());

        for (BillAttachmentDTO billAttachmentDTO : billAttachmentDTOS) {
            AttachmentDTO attachmentDTO = new AttachmentDTO();
            attachmentDTO.setAttachmentType(billAttachmentDTO.getAttachmentType());
            attachmentDTO.setContent(billAttachmentDTO.getContent());
            attachmentDTOS.add(attachmentDTO);
        }

        return attachmentDTOS;
    }

    /**
     * Returns the current address id only when the launchpad type is 2 and AddressHelper has a
     * current address; otherwise 0.
     */
    public static long getSelectedId() {
        long id = 0;
        int launchpadType = ContextHelper.getCurrentLaunchpadType();
        if (launchpadType == 2) {// 启动项中默认资源列表为自定义且为园区资源时
            AddressModel selectedAddress = AddressHelper.getCurrent();
            if (selectedAddress != null) {
                id = selectedAddress.getId();
            }
        }
        return id;
    }


    /**
     * 解析富文本的内容
     */
    public static SpannableStringBuilder getSpannableRentalSitePrice(String price) {
        // The "￥" sign, everything after the last "/", and everything from the reservation_get_up
        // text onward are shrunk to 13dp. A range such as "￥10/h~￥20/h" is split on "~", and each
        // half is styled right after it is appended.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (Utils.isNullString(price)) {
            return builder;
        }

        String[] split;
        if (price.contains("~")) {
            split = price.split("~");
        } else {
            split = new String[]{price};
        }

        for (int i = 0; i < split.length; i++) {
            builder.append(split[i]);

            // lastIndexOf searches the whole builder, so it finds the mark in the part just
            // appended. If that part has none, it finds an earlier part's mark and sets the same
            // size there again.
            int rmbIndex = builder.toString().lastIndexOf("￥");
            if (rmbIndex != -1) {
                builder.setSpan(new AbsoluteSizeSpan(13, true), rmbIndex, rmbIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            int dunHaoIndex = builder.toString().lastIndexOf("/");
            if (dunHaoIndex != -1) {
                // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended later outside the span, so the "~"
                // and the second price do not take on the smaller size.
                builder.setSpan(new AbsoluteSizeSpan(13, true), dunHaoIndex, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            int lowerRmbIndex = builder.toString().lastIndexOf(ModuleApplication.getContext().getString(R.string.reservation_get_up));
            if (lowerRmbIndex != -1) {
                builder.setSpan(new AbsoluteSizeSpan(13, true), lowerRmbIndex, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // The "~" removed by split is added back only after the first part.
            if (price.contains("~") && i == 0) {
                builder.append("~");
            }
        }
        return builder;
    }

    /**
     * True only when the member status is non-null, AccessController.verify passes for
     * Access.AUTH, and the status is ACTIVE. Unlike accessStrategy, it shows no prompt of its own.
     */
    public static boolean isAuth(Activity context) {
        Byte memberStatus = OrganizationHelper.getMemberStatus();
        if (memberStatus == null) {
            ELog.d(TAG, "group member status is empty");
            return false;
        }

        if (AccessController.verify(context, Access.AUTH) && memberStatus.byteValue() == OrganizationMemberStatus.ACTIVE.getCode()) {
            return true;
        }

        return false;
    }

    /**
     * True only when both rules have dates and the first date is strictly later; equal dates give
     * false.
     */
    public static boolean isDayBigger(RentalSiteRulesDTO firstSelectedItem, RentalSiteRulesDTO secondItem) {
        if (firstSelectedItem == null || secondItem == null) {
            return false;
        }
        Long firstDate = firstSelectedItem.getRuleDate();
        Long secondDate = secondItem.getRuleDate();
        return firstDate != null && secondDate != null && firstDate > secondDate;
    }

    /**
     * True for a later date, or for the same date with a larger amorpm code, e.g. equal dates with
     * codes 2 and 1. Any null date or null item gives false.
     */
    public static boolean isHalfDayTimeBigger(RentalSiteRulesDTO firstSelectedItem, RentalSiteRulesDTO secondItem) {
        if (firstSelectedItem == null || secondItem == null) {
            return false;
        }
        return (firstSelectedItem.getRuleDate() != null && secondItem.getRuleDate() != null) &&
                (firstSelectedItem.getRuleDate() > secondItem.getRuleDate() || (
                        firstSelectedItem.getRuleDate().longValue() == secondItem.getRuleDate().longValue() && (firstSelectedItem.getAmorpm() != null && secondItem.getAmorpm() != null && firstSelectedItem.getAmorpm().byteValue() > secondItem.getAmorpm().byteValue())
                ));
    }

    /**
     * Compares the first rule's begin time with the second rule's end time. Equal values count, so
     * a slot starting at 10:00 after one ending at 10:00 gives true.
     */
    public static boolean isHourTimeBigger(RentalSiteRulesDTO firstSelectedItem, RentalSiteRulesDTO secondItem) {
        if (firstSelectedItem == null || secondItem == null) {
            return false;
        }
        Long firstTime = firstSelectedItem.getBeginTime();
        Long secondTime = secondItem.getEndTime();
        return firstTime != null && secondTime != null && firstTime >= secondTime;
    }

    /**
     * A null or unrecognised status counts as bookable. CLOSE and LATE show a booking-failure
     * dialog with their own message and the listener on the confirm button, then return false.
     * EARLY, OPEN and MANUAL_CLOSE leave message at 0 and return true.
     */
    public static Boolean isRentFlag(Activity activity, Byte status, DialogInterface.OnClickListener listener) {
        if (status == null) {
            return true;
        }
        int title = R.string.booking_failure;
        int message = 0;
        int positive = R.string.dialog_confirm;
        SiteRuleStatus siteRuleStatus = SiteRuleStatus.fromCode(status);
        if (siteRuleStatus == null) {// 未知状态时默认为可预定
            return true;
        }

        switch (siteRuleStatus) {
            case CLOSE:
                message = R.string.resource_reservation_hint_rent_flag;
                break;
            case LATE:
                message = R.string.resource_reservation_hint_choose_flag;
                break;
            case EARLY:
                break;
            case OPEN:
                break;
            case MANUAL_CLOSE:
                break;
        }

        // Android resource ids are positive, so message > 0 means CLOSE or LATE set a message.
        if (message > 0) {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positive, listener)
                    .create()
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Any subscriber registered on the default EventBus for RecordUpdateEvent receives this new
     * instance.
     */
    public static void notifyToRefreshOrderList() {
        RecordUpdateEvent updateEvent = new RecordUpdateEvent();
        EventBus.getDefault().post(updateEvent);
    }

    /**
     * 显示GridView，从下往上弹出
     */
    public static void showDialog(final Context context, final TextView textView, String[] items) {
        // Shows the items in a grid that opens from the bottom; tapping one writes that string
        // into textView and closes the dialog. The column width is an eighth of the screen width,
        // e.g. 1080px gives 135px.
        final Dialog dialog = new Dialog(context, R.style.DataSheet);
        GridView view = (GridView) LayoutInflater.from(context).inflate(R.layout.dialog_car_prefix, null);
        view.setMinimumWidth(10000);
        view.setColumnWidth(context.getResources().getDisplayMetrics().widthPixels / 8);
        view.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(items[position]);
                dialog.dismiss();
            }
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.grid_item_car_prefix, items);
        view.setAdapter(adapter);

        Window window = dialog.getWindow();

        LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = -1000;
        // Gravity.BOTTOM anchors the dialog window to the bottom edge of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(layoutParams);
        // Tapping outside the grid closes the dialog without changing textView.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Maps Calendar's Sunday = 1 … Saturday = 7 onto Monday = 1 … Sunday = 7 and returns the days
     * left until Sunday: Monday gives 6, Saturday gives 1 and Sunday gives 0.
     */
    private static int daysRemainingInWeek(Calendar day) {
        int week = day.get(Calendar.DAY_OF_WEEK);
        if (week == Calendar.SUNDAY) {
            week = 7;
        } else if (week == 0) {
            week = 6;
        } else {
            week = week - 1;
        }
        return 7 - week;
    }

    /**
     * A null or unrecognised status gives " - ". For OPEN, a null approvalMode counts as FALSE,
     * and in that case an unauthorised user gets "" early. Otherwise payMode 1, which is unboxed
     * here, or a false status flag gives the available text. With status true the label shows the
     * price and the original price joined by "_", e.g. 80 and 100 give "¥80_¥100". A zero price
     * becomes the free text, e.g. "free_¥100".
     */
    private static String getSiteStatusText(Activity activity, RentalSiteRulesDTO ruleDTO, boolean status, Byte payMode, Byte approvalMode) {
        Byte sourceStatus = ruleDTO.getStatus();
        Byte exclusiveFlag = ruleDTO.getExclusiveFlag();
        String desc = "";

        if (sourceStatus != null && SiteRuleStatus.fromCode(sourceStatus) != null) {
            if (approvalMode == null) {
                approvalMode = TrueOrFalseFlag.FALSE.getCode();
            }

            switch (SiteRuleStatus.fromCode(sourceStatus)) {
                case OPEN:// 开放
                    if (TrueOrFalseFlag.FALSE.getCode().equals(approvalMode)) {
                        if (!RentalUtils.isAuth(activity)) {
                            return desc;
                        }
                    }
                    if (payMode.byteValue() == 1) {
                        desc = ModuleApplication.getContext().getString(R.string.resource_reservation_status_available);
                        break;
                    }
                    if (status) {
                        if (ruleDTO.getOriginalPrice() != null && ruleDTO.getOriginalPrice().doubleValue() != 0d) {
                            if (ruleDTO.getPrice() != null && ruleDTO.getPrice().doubleValue() != 0d) {
                                desc = "\u00a5" + priceFormat.format(ruleDTO.getPrice())
                                        + "_\u00a5" + priceFormat.format(ruleDTO.getOriginalPrice());
                            } else {
                                desc = ModuleApplication.getContext().getString(R.string.resource_reservation_status_free);
                                desc = desc + "_\u00a5" + priceFormat.format(ruleDTO.getOriginalPrice());
                            }
                        } else {
                            if (ruleDTO.getPrice() != null && ruleDTO.getPrice().doubleValue() != 0d) {
                                // This branch is reached only when the original price is null or
                                // zero.
                                if (ruleDTO.getOriginalPrice() == null) {// 没有原价则与原样显示
                                    desc = "\u00a5" + priceFormat.format(ruleDTO.getPrice());
                                } else {// 有原价时同时显示价格和原价
                                    desc = "\u00a5" + priceFormat.format(ruleDTO.getPrice())
                                            + "_\u00a5" + priceFormat.format(ruleDTO.getOriginalPrice());
                                }
                            } else {
                                desc = ModuleApplication.getContext().getString(R.string.resource_reservation_status_free);
                            }
                        }
                    } else {
                        desc = ModuleApplication.getContext().getString(R.string.resource_reservation_status_available);
                    }
                    break;
                // For CLOSE, exclusiveFlag 1 shows the reserved text, any other non-zero flag
                // shows " - ", and a null or 0 flag shows the fully reserved text.
                case CLOSE:
                    if (exclusiveFlag != null && exclusiveFlag.byteValue() != 0) {
                        if (exclusiveFlag.byteValue() == 1) {
                            desc = ModuleApplication.getContext().getString(R.string.resource_reservation_status_reserved);
                            break;
                        }
                        desc = " - ";
                        break;
                    } else {
                        desc = ModuleApplication.getContext().getString(R.string.resource_reservation_status_all_reserved);
                        break;
                    }
                case MANUAL_CLOSE:
                case EARLY:
                case LATE:
                    desc = ModuleApplication.getContext().getString(R.string.resource_reservation_status_unavailable);
                    break;
            }
        } else {// 无状态时显示 -
            desc = " - ";
        }

        return desc;
    }

    /**
     * generate array of hour
     */
    public static String[] generateHourArray(List<Long> hours) {
        // Formats each timestamp as HH:mm in list order, with no sorting, and pairs neighbours.
        // E.g. 09:00, 10:00 and 11:00 give "09:00~10:00" and "10:00~11:00". n timestamps give n -
        // 1 slots, so a single timestamp gives an empty array.
        if (CollectionUtils.isEmpty(hours)) {
            return new String[0];
        }
        List<String> hoursStrings = new ArrayList<>(hours.size());
        for (Long hour : hours) {
            hoursStrings.add(new SimpleDateFormat("HH:mm", Locale.CHINA).format(hour));
        }
        List<String> timeList = new ArrayList<>(hoursStrings.size() - 1);

        for (int i = 0, len = hoursStrings.size() - 1; i < len; i++) {
            timeList.add(generateDuration(hoursStrings.get(i), hoursStrings.get(i + 1)));
        }

        String[] getStringArray = new String[timeList.size()];
        timeList.toArray(getStringArray);
        return getStringArray;
    }

}
