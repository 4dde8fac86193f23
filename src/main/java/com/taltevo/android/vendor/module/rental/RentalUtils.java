/*
 * Static helpers for the rental reservation screens. They turn rental rules, time ranges and
 * prices into display strings, schedule events and spannable text, and compare selected slots for
 * ordering. They also gate reservations behind membership and authorization checks that show alert
 * dialogs. Each check that shows a dialog returns false at the same time, so callers stop the
 * action on a false result. Week helpers treat Monday as the first day through daysUntilWeekEnd,
 * and strings come from ModuleApplication's context, including the date pattern read when the
 * class loads.
 */
package com.taltevo.android.vendor.module.rental;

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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.apply.AddressDialogClickListener;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.event.RecordUpdateEvent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.rentalv2.AmorpmFlag;
import com.taltevo.customsp.rest.rentalv2.AttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.BillAttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.rest.rentalv2.SiteRuleStatus;
import com.taltevo.rest.rentalv2.admin.TimeIntervalDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.organization.enums.OrganizationMemberStatus;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class RentalUtils {

    /**
     * Shared formatter that prints at most two decimal places and drops trailing zeros, so 12.5
     * becomes "12.5" and 100.0 becomes "100". generateScheduleEvent uses it for the price label.
     */
    public static final DecimalFormat priceFormat = new DecimalFormat("#.##");

    /**
     * Read once when the class loads, so ModuleApplication's context must already be available
     * before any RentalUtils member is used. Both week helpers format dates with this pattern.
     */
    public static final String reservationDateFormat = ModuleApplication.getContext().getString(R.string.reservation_date_format_3);

    /**
     * Returns how many days remain until Sunday, counting Monday as day one. DAY_OF_WEEK runs from
     * 1 for Sunday to 7 for Saturday, so Sunday maps to 7 and gives 0, and Wednesday (4) maps to 3
     * and gives 4. It only reads the calendar; callers add the result themselves.
     */
    public static int daysUntilWeekEnd(Calendar representData) {
        int weekOfDay = 7;
        //计算是周几
        int weekOfCurrentData = representData.get(Calendar.DAY_OF_WEEK);

        //设置表示周几的变量
        if (weekOfCurrentData == 1) {
            weekOfDay = 7;
        } else if (weekOfCurrentData == 0) {
            weekOfDay = 6;
        } else {
            weekOfDay = weekOfCurrentData - 1;
        }

        //设置周一为第一天
        int result = 7 - weekOfDay;
        return result;
    }

    /**
     * Returns true only for an ACTIVE organization member. A missing status is treated as
     * INACTIVE. INACTIVE or either waiting state shows a dialog whose confirm button starts
     * verification through AddressDialogClickListener with mode 1, then returns false. Any other
     * status returns false with no dialog.
     */
    public static boolean accessStrategy(Context context) {

        Byte memberStatus = OrganizationHelper.getMemberStatus();
        if (null != memberStatus) {
            ELog.d("RentalUtils", "group member status = " + memberStatus);
        } else {
            memberStatus = OrganizationMemberStatus.INACTIVE.getCode();
        }

        switch (OrganizationMemberStatus.fromCode(memberStatus)) {
            case ACTIVE:
                return true;
            case INACTIVE:
            case WAITING_FOR_ACCEPTANCE:
            case WAITING_FOR_APPROVAL:
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.prompt_dialog_title))
                        .setMessage(R.string.user_has_been_authenticated_can_reservation)
                        .setNegativeButton(R.string.access_auth_cancel, null)
                        .setPositiveButton(R.string.access_goto_verify, new AddressDialogClickListener(context, 1))
                        .create()
                        .show();
                return false;
        }
        return false;
    }

    // 根据权限弹出对话框
    public static boolean checkAuthority(Context context, RentalSiteDTO siteItem) {
        //不允许预定
        if (siteItem.getAllowRent() != null && siteItem.getAllowRent() == 0) {
            //需认证后才可预定
            if ((siteItem.getAuthorityType() != null && siteItem.getAuthorityType() == 2 )) {
                // The address type decides which hint text is shown. It defaults to organization,
                // and communityName stays empty unless the standard app supplies one.
                UserAuthAddressType type = UserAuthAddressType.ORGANIZATION;
                Byte communityType = (byte) 1;
                String communityName = "";
                // The standard app reads the community type, defaulting to 1 when unset, and
                // treats type 0 as a family address. Other apps take the type of the current
                // address and keep ORGANIZATION when there is none.
                if (ContextHelper.isStandardApp()) {
                    if (CommunityHelper.getCommunityType() != null) {
                        communityType = CommunityHelper.getCommunityType();
                    }
                    communityName = CommunityHelper.getCommunityName();
                    if (communityType == 0) {
                        type = UserAuthAddressType.FAMILY;
                    }
                } else {
                    AddressModel address = AddressHelper.getCurrent();
                    if (null != address) {
                        type = UserAuthAddressType.fromStatus(address.getType());
                    }
                }

                // The chosen message resource gets communityName as its format argument. The
                // confirm button starts verification through AddressDialogClickListener with mode
                // 2.
                new android.app.AlertDialog.Builder(context)
                        .setTitle(R.string.resource_authority_hint_title)
                        .setMessage(context.getString(type == UserAuthAddressType.ORGANIZATION ?
                                R.string.resource_authority_hint_msg_for_company :
                                R.string.resource_authority_hint_msg_for_family, communityName))
                        .setNegativeButton(R.string.resource_authority_hint_button_not_auth, null)
                        .setPositiveButton(R.string.resource_authority_hint_button_authenticated, new AddressDialogClickListener(context, 2))
                        .create()
                        .show();
                return false;
            }
            //指定人员不可预定
            if ((siteItem.getAuthorityType() != null && siteItem.getAuthorityType() == 3 )) {
                new android.app.AlertDialog.Builder(context)
                        .setTitle(R.string.dialog_title_hint)
                        .setMessage(R.string.resource_authority_hint_msg_for_specific_people)
                        .setPositiveButton(R.string.confirm, null)
                        .create()
                        .show();
                return false;
            }
        }
        // Reached when renting is allowed, when allowRent is null, or when the authority type is
        // neither 2 nor 3.
        return true;
    }


    /**
     * When the trimmed text ends with a newline, returns the trimmed text minus its last three
     * characters. Input rejected by Utils.isNullString, and every other text, comes back unchanged
     * and untrimmed.
     */
    public static String deleteNewLineSign(String text) {
        String result = text;
        if (!Utils.isNullString(text) && text.trim().endsWith("\n")) {
            // 截取掉末尾三个字符
            result = text.trim().substring(0, text.trim().length() - 3);
        }
        return result;
    }

    //获取上下文选中的id
    public static long getSelectedId() {
        // Stays 0 unless the launchpad type is 2 and a current address exists, so callers get 0
        // when nothing is selected.
        long id = 0;
        if (ContextHelper.getCurrentLaunchpadType() == 2) {
            AddressModel addressModel = AddressHelper.getCurrent();
            if (addressModel != null)
                id = addressModel.getId();
        }

        return id;
    }

    /**
     * With a non-empty interval list, returns the name of the first interval whose amorpm equals
     * the flag and whose name is non-empty. It does not fall back to the fixed labels when none
     * matches. Without a list, AM, PM and NIGHT map to fixed string resources. A null flag or no
     * match gives an empty string.
     */
    public static String generateAmPmDescription(Byte amOrPmFlag, List<TimeIntervalDTO> timeIntervalDTOList) {
        // 有时间段列表时，按 amOrPmFlag 取对应时间段的名字
        if (CollectionUtils.isNotEmpty(timeIntervalDTOList)) {
            if (amOrPmFlag != null) {
                for (TimeIntervalDTO dto : timeIntervalDTOList) {
                    if (dto.getAmorpm() != null && dto.getAmorpm().equals(amOrPmFlag)) {
                        if (!Utils.isNullString(dto.getName())) {
                            return dto.getName();
                        }
                    }
                }
            }
        } else {
            if (amOrPmFlag != null) {
                switch (AmorpmFlag.fromCode(amOrPmFlag)) {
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
     * Joins the date string and the half-day label with a single space, so the same date and label
     * always give the same key.
     */
    public static String generateAmPmKey(String ruleDateStr, String amPmStr) {
        return ruleDateStr + " " + amPmStr;
    }

    /**
     * Builds a slot label in the form "08:00~08:30"; both generateHourArray overloads build their
     * labels through it.
     */
    public static String generateDuration(String beginTime, String endTime) {
        return beginTime + "~" + endTime;
    }

    /**
     * Cuts the range from openTime to endTime into consecutive slots of timeSteps hours and
     * returns their "HH:mm~HH:mm" labels. Only slots that end at or before endTime are kept. For
     * example, 08:00–10:00 with timeSteps 0.75 (45 minutes) yields 08:00~08:45 and 08:45~09:30,
     * and the slot ending at 10:15 is dropped. Any null argument gives an empty array.
     */
    public static String[] generateHourArray(Long openTime, Long endTime, Double timeSteps) {
        if (openTime == null || endTime == null || timeSteps == null) {
            return new String[0];
        }
        List<String> hourArrayList = new ArrayList<>();
        //每段时长（分钟）
        Double minutes = 60 * timeSteps;
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTimeInMillis(openTime);
        Calendar tempCalendar = (Calendar) beginCalendar.clone();
        // intValue truncates the step to whole minutes, so 0.25 hours gives 15, and any fraction
        // of a minute is lost.
        tempCalendar.add(Calendar.MINUTE, minutes.intValue());
        while (beginCalendar.getTimeInMillis() < endTime && tempCalendar.getTimeInMillis() <= endTime) {
            // SimpleDateFormat formats these times in the device's default time zone.
            String beginTimeName = new SimpleDateFormat("HH:mm", Locale.CHINA).format(beginCalendar.getTimeInMillis());
            String endTimeName = new SimpleDateFormat("HH:mm", Locale.CHINA).format(tempCalendar.getTimeInMillis());
            String duration = generateDuration(beginTimeName, endTimeName);
            hourArrayList.add(duration);
            // The old slot end becomes the next slot start, so slots never overlap or leave gaps.
            beginCalendar.setTimeInMillis(tempCalendar.getTimeInMillis());
            tempCalendar.add(Calendar.MINUTE, minutes.intValue());
        }

        String[] hourArray = new String[hourArrayList.size()];
        hourArrayList.toArray(hourArray);
        return hourArray;
    }

    /**
     * Builds one calendar cell from a rule. The status picks how the cell is drawn, and the
     * description is the text shown in it. The whole rule is serialized to JSON so the event
     * carries it along.
     */
    public static ScheduleEvent generateScheduleEvent(Activity activity, RentalSiteRulesDTO rule, boolean isOpenPrice, Byte allowRentFlag, String eventStatus, Byte isAuth) {
        long eventId = rule.getId();
        ScheduleEvent.Status status;

        // OPEN maps to IDLE, and CLOSE with exclusive flag 1 maps to CONFLICT. Every other case,
        // including a missing status or exclusive flag, maps to DISABLE.
        if (rule.getStatus() != null && rule.getExclusiveFlag() != null) {
            if (rule.getStatus().byteValue() == SiteRuleStatus.OPEN.getCode()) {
                status = ScheduleEvent.Status.IDLE;
            } else if (rule.getStatus().byteValue() == SiteRuleStatus.CLOSE.getCode() && rule.getExclusiveFlag() == 1) {
                status = ScheduleEvent.Status.CONFLICT;
            } else {
                status = ScheduleEvent.Status.DISABLE;
            }
        } else {
            status = ScheduleEvent.Status.DISABLE;
        }

        String description = "";
        if (rule.getStatus() != null && SiteRuleStatus.fromCode(rule.getStatus()) != null) {

            // 为空时视为 FALSE
            if (null == isAuth) {
                isAuth = TrueOrFalseFlag.FALSE.getCode();
            }

            switch (SiteRuleStatus.fromCode(rule.getStatus())) {
                case OPEN:
                    // When the isAuth flag is FALSE and the current user fails isAuth(activity),
                    // the cell is left blank.
                    if (TrueOrFalseFlag.FALSE.getCode().equals(isAuth) && !isAuth(activity)) {
                        description = "";
                        break;
                    }
                    // allowRentFlag 1 always shows the plain available text. Otherwise the price
                    // is shown when isOpenPrice is set, so 12.5 becomes "¥12.5", and a null or
                    // zero price shows as free.
                    if (allowRentFlag == 1) {
                        description = ModuleApplication.getContext().getString(R.string.resource_reservation_status_available);
                        break;
                    } else {
                        if (isOpenPrice) {
                            if (rule.getPrice() != null && rule.getPrice().doubleValue() != 0) {
                                description = new StringBuilder("¥").append(priceFormat.format(rule.getPrice())).toString();
                            } else {
                                description = ModuleApplication.getContext().getString(R.string.resource_reservation_status_free);
                            }
                        } else {
                            description = ModuleApplication.getContext().getString(R.string.resource_reservation_status_available);
                        }
                    }
                    break;
                case CLOSE:
                    // An exclusive flag of 1 reads as reserved, and any other non-zero value
                    // leaves the text blank. A null or zero flag reads as fully reserved.
                    if (rule.getExclusiveFlag() != null && rule.getExclusiveFlag() != 0) {
                        if (rule.getExclusiveFlag() == 1) {
                            description = ModuleApplication.getContext().getString(R.string.resource_reservation_status_reserved);
                        } else {
                            description = "";
                        }
                    } else {
                        description = ModuleApplication.getContext().getString(R.string.resource_reservation_status_all_reserved);
                    }
                    break;
                // These three closed states share the unavailable text.
                case MANUAL_CLOSE:
                case EARLY:
                case LATE:
                    description = ModuleApplication.getContext().getString(R.string.resource_reservation_status_unavailable);
                    break;
            }
        }
        String amPmSource = GsonHelper.toJson(rule);
        return new ScheduleEvent(eventId, status, description, amPmSource, eventStatus);
    }

    /**
     * HALFDAY uses the day_without_night labels; every other rental type uses day_with_night.
     */
    public static String[] generateSeparateDayPath(byte rentalType) {
        String[] destPath;
        switch (RentalType.fromCode(rentalType)) {
            case HALFDAY:
                destPath = ModuleApplication.getContext().getResources().getStringArray(R.array.day_without_night);
                break;
            default:
                destPath = ModuleApplication.getContext().getResources().getStringArray(R.array.day_with_night);
                break;
        }

        return destPath;
    }

    /**
     * 获取指定月份中从第一个周一起各周周一到周日的时间段
     *
     * @param representData
     */
    public static String[] generateWeekArray(Calendar representData) {
        List<String> timeList = new ArrayList<>();
        List<String> showList = new ArrayList<>();

        // Works on the caller's Calendar in place, so representData ends up moved to the first
        // Sunday of the month.
        representData.set(Calendar.DATE, 1);

        //找到指定日期后面星期一的时间
        int i = 1;
        // Steps day by day from the 1st until DAY_OF_WEEK is Monday, so the first Monday always
        // falls between the 1st and the 7th.
        while (representData.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            representData.set(Calendar.DATE, i++);
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(reservationDateFormat, Locale.CHINA);
        timeList.add(simpleDateFormat.format(representData.getTime()));//第一个星期一

        representData.add(Calendar.DATE, daysUntilWeekEnd(representData));//这一周的周日
        timeList.add(simpleDateFormat.format(representData.getTime()));

        //指定的下一周星期一
        Calendar representDatePrev = (Calendar) representData.clone();
        representDatePrev.add(Calendar.DATE, 1);

        // representData stays on the first Sunday throughout this loop, so the loop ends through
        // the break once the next Monday falls in another month. Each pass adds a Monday and its
        // Sunday, and the last Sunday may lie in the following month.
        while (representData.get(Calendar.DAY_OF_MONTH) != representData.getActualMaximum(Calendar.DATE)) {
            if (representData.get(Calendar.MONTH) != representDatePrev.get(Calendar.MONTH)) {
                break;
            }
            SimpleDateFormat simpleDateFormatNext = new SimpleDateFormat(reservationDateFormat, Locale.CHINA);
            timeList.add(simpleDateFormatNext.format(representDatePrev.getTime()));
            representDatePrev.add(Calendar.DATE, daysUntilWeekEnd(representDatePrev));
            timeList.add(simpleDateFormatNext.format(representDatePrev.getTime()));

            //下一个星期一
            representDatePrev.add(Calendar.DATE, 1);
        }

        // timeList holds Monday and Sunday pairs in order, and j advances by two per pass, so each
        // output entry reads "Monday-Sunday".
        for (int j = 0, length = timeList.size() - 1; j < length; j++) {
            showList.add(timeList.get(j) + '-' + timeList.get(j + 1));
            j++;
        }

        // toArray allocates a new array whenever the passed one is too short, so every week is
        // returned.
        return showList.toArray(new String[showList.size() / 2]);
    }

    /**
     * 获取选择的日期到这一周周日的时间
     *
     * @param selectDate
     */
    public static String generateWeekDuration(Long selectDate) {
        // Unlike generateWeekArray, starts from the selected day itself rather than from Monday.
        // When the selected day is a Sunday, both ends show the same date.
        StringBuilder builder = new StringBuilder(13);
        Calendar representData = Calendar.getInstance();
        representData.setTimeInMillis(selectDate);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(reservationDateFormat, Locale.CHINA);
        builder.append(simpleDateFormat.format(representData.getTime()));

        builder.append("-");
        representData.add(Calendar.DATE, daysUntilWeekEnd(representData));//这一周的周日
        builder.append(simpleDateFormat.format(representData.getTime()));

        return builder.toString();
    }

    /**
     * ruleDate 大的，或同一天且 Amorpm 大的为下一半天
     */
    public static boolean isHalfDayTimeBigger(RentalSiteRulesDTO nextOrder, RentalSiteRulesDTO priorOrder) {
        // Missing dates give false. On equal dates, a missing amorpm on either side also gives
        // false, so only a strictly later date, or a strictly later half-day on the same date,
        // counts.
        if (nextOrder != null && priorOrder != null && nextOrder.getRuleDate() != null && priorOrder.getRuleDate() != null) {
            if (nextOrder.getRuleDate() > priorOrder.getRuleDate() || (nextOrder.getRuleDate().longValue() == priorOrder.getRuleDate().longValue() &&
                    nextOrder.getAmorpm() != null && priorOrder.getAmorpm() != null &&
                    nextOrder.getAmorpm() > priorOrder.getAmorpm())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据 ruleDate大的为下一天
     */
    public static boolean isDayBigger(RentalSiteRulesDTO nextOrder, RentalSiteRulesDTO priorOrder) {
        // Counts only a strictly later ruleDate; equal dates or any null give false.
        if (nextOrder != null && priorOrder != null) {
            if (nextOrder.getRuleDate() != null && priorOrder.getRuleDate() != null &&
                    nextOrder.getRuleDate() > priorOrder.getRuleDate()) {
                return true;
            }
        }
        return false;
    }

    /**
     * beginTime 不早于前一个的 endTime
     */
    public static boolean isHourTimeBigger(RentalSiteRulesDTO nextOrder, RentalSiteRulesDTO priorOrder) {
        if (nextOrder != null && priorOrder != null) {
            if (nextOrder.getBeginTime() != null && priorOrder.getEndTime() != null) {
                // Touching slots count, so a prior slot ending at 09:00 and a next slot beginning
                // at 09:00 return true.
                if (nextOrder.getBeginTime() >= priorOrder.getEndTime()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Returns true when the flag is null or not a known SiteRuleStatus code. CLOSE and LATE each
     * show a failure dialog with their own hint and return false, with mClickListener on the
     * confirm button. OPEN, EARLY and MANUAL_CLOSE return true with no dialog, leaving nId at 0.
     */
    public static Boolean isRentFlag(Activity activity, Byte rentFlag, DialogInterface.OnClickListener mClickListener) {
        if (rentFlag == null) {
            return true;
        }
        int id = R.string.booking_failure;
        int nId = 0;
        int confirm = R.string.dialog_confirm;
        SiteRuleStatus siteRuleStatus = SiteRuleStatus.fromCode(rentFlag);
        if (siteRuleStatus == null) {
            return true;
        }
        switch (siteRuleStatus) {
            case OPEN:
                break;
            case CLOSE:
                nId = R.string.resource_reservation_hint_rent_flag;
                break;
            case EARLY:
                break;
            case MANUAL_CLOSE:
                break;
            case LATE:
                nId = R.string.resource_reservation_hint_choose_flag;
                break;
        }
        if (nId > 0) {
            new AlertDialog.Builder(activity)
                    .setTitle(id)
                    .setMessage(nId)
                    .setPositiveButton(confirm, mClickListener)
                    .create()
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Posts a RecordUpdateEvent on the default EventBus; only subscribers registered at that
     * moment receive it.
     */
    public static void notifyToRefreshOrderList() {
        EventBus.getDefault().post(new RecordUpdateEvent());
    }

    /**
     * Needs both a non-null member status equal to ACTIVE and a passing AccessController check for
     * Access.AUTH. A null status returns false before the access check runs.
     */
    public static boolean isAuth(Activity activity) {
        Byte memberStatus = OrganizationHelper.getMemberStatus();
        if (null == memberStatus) {
            ELog.d("RentalUtils", "group member status is empty");
            return false;
        }
        return AccessController.verify(activity, Access.AUTH) && memberStatus.equals(OrganizationMemberStatus.ACTIVE.getCode());
    }

    /**
     * Shows items as a grid in a bottom-anchored dialog; tapping an item writes it into textView
     * and closes the dialog. Column width is one eighth of the screen width, for example 135 px on
     * a 1080 px wide screen.
     */
    public static void showDialog(Context context, TextView textView, String[] items) {
        final Dialog dialog = new Dialog(context, R.style.DataSheet);

        int marginSpace = 10000;
        GridView gridView = (GridView) LayoutInflater.from(context).inflate(R.layout.dialog_car_prefix, null);
        // A minimum width far larger than any screen makes the grid ask for as much width as the
        // dialog allows.
        gridView.setMinimumWidth(marginSpace);
        int gridWidth = context.getResources().getDisplayMetrics().widthPixels / 8;
        gridView.setColumnWidth(gridWidth);
        gridView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(items[position]);
                dialog.dismiss();
            }
        });
        gridView.setAdapter(new ArrayAdapter<>(context, R.layout.grid_item_car_prefix, items));

        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.x = 0;
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;
        // Applies the edited position and gravity to the dialog window before its content is set
        // and it is shown.
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(gridView);
        dialog.show();
    }

    /**
     * Shows a failure-titled, cancelable alert whose single OK button only closes it.
     */
    public static void showTipDialog(Context context, String tip) {
        AlertDialog.Builder alterDialog = new AlertDialog.Builder(context);
        alterDialog.setTitle(R.string.reservation_reservation_failure);
        alterDialog.setMessage(tip);

        alterDialog.setNegativeButton(R.string.reservation_ok, null);

        alterDialog.setCancelable(true);
        alterDialog.show();
    }

    /**
     * Same as the two-argument showTipDialog, but without a title.
     */
    public static void showTipDialogWithoutTitle(Context context, String tip) {
        AlertDialog.Builder alterDialog = new AlertDialog.Builder(context);
        alterDialog.setMessage(tip);

        alterDialog.setNegativeButton(R.string.reservation_ok, null);

        alterDialog.setCancelable(true);
        alterDialog.show();
    }

    /**
     * Like the two-argument showTipDialog, but mClickListener runs when OK is pressed; cancelling
     * the dialog does not call it.
     */
    public static void showTipDialog(Context context, String tip, DialogInterface.OnClickListener mClickListener) {
        AlertDialog.Builder alterDialog = new AlertDialog.Builder(context);
        alterDialog.setTitle(R.string.reservation_reservation_failure);
        alterDialog.setMessage(tip);

        alterDialog.setNegativeButton(R.string.reservation_ok, mClickListener);
        alterDialog.setCancelable(true);
        alterDialog.show();

    }

    /**
     * Builds price text in which the full-width yen sign, any "/" suffix and the text from the
     * reservation_get_up string onward are shrunk to 13 dp, while the amount keeps its normal
     * size. A range "a~b" is split, styled part by part, and rejoined with a single "~" after the
     * first part only. Null or empty input gives an empty builder.
     */
    public static SpannableStringBuilder getSpannableRentalSitePrice(String priceStr) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        if (Utils.isNullString(priceStr)) {
            return spannableString;
        }
        int fontSize = 13;
        String[] priceArray;
        if (priceStr.contains("~")) {
            priceArray = priceStr.split("~");
        } else {
            priceArray = new String[1];
            priceArray[0] = priceStr;
        }
        boolean addTilde;

        for (int j = 0; j < priceArray.length; j++) {
            if (priceStr.contains("~")) {
                if (j == 0) {
                    addTilde = true;
                } else {
                    addTilde = false;
                }
            } else {
                addTilde = false;
            }
            spannableString.append(priceArray[j]);
            SpannableStringBuilder tmpBuilder;
            int index;

            tmpBuilder = spannableString;
            // lastIndexOf searches the whole builder, so after a later part is appended it finds
            // that part's marker, and spans already set on earlier parts stay.
            index = tmpBuilder.toString().lastIndexOf("￥");
            if (index != -1) {
                spannableString.setSpan(new AbsoluteSizeSpan(fontSize, true), index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tmpBuilder = spannableString;
            index = tmpBuilder.toString().lastIndexOf("/");
            if (index != -1) {
                // The span ends at the current length and excludes its end, so the "~" appended
                // afterwards keeps normal size.
                spannableString.setSpan(new AbsoluteSizeSpan(fontSize, true), index, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            //起价
            tmpBuilder = spannableString;
            index = tmpBuilder.toString().
                    lastIndexOf(ModuleApplication.getContext().getString(R.string.reservation_get_up));
            if (index != -1) {
                spannableString.setSpan(new AbsoluteSizeSpan(fontSize, true), index, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (addTilde) {
                spannableString.append("~");
            }

        }
        return spannableString;
    }

    /**
     * Returns the first entry whose family id equals id, or null. An id of 0 never matches.
     * getFamilyId is unboxed for ==, so values rather than references are compared.
     */
    public static GroupMembersAndFamilyInfoDTO getFamilyInfoDTOById(long id, List<GroupMembersAndFamilyInfoDTO> list) {

        for (GroupMembersAndFamilyInfoDTO dto : list) {
            if (id != 0 && dto.getFamilyId() != null) {
                if (dto.getFamilyId() == id) {
                    return dto;
                }
            }
        }
        return null;
    }

    /**
     * Does the same lookup as getFamilyInfoDTOById, but matches on the organization id.
     */
    public static OrganizationDTO getOrganizationById(long id, List<OrganizationDTO> list) {
        for (OrganizationDTO dto : list) {
            if (id != 0 && dto.getId() != null) {
                if (dto.getId() == id) {
                    return dto;
                }
            }
        }
        return null;
    }

    // 将可选开放时间格式化展示
    public static String getOpenTimeShowString(String openTimeDesc) {
        if (!Utils.isNullString(openTimeDesc)) {
            String tmp = openTimeDesc;
            String[] strs = openTimeDesc.trim().split(",");
            if (strs.length == 1) {
                tmp = ModuleApplication.getContext().getString(R.string.reserve_open_date_format, strs[0]);
            } else if (strs.length == 2) {
                tmp = strs[0] + " " + strs[1];
            } else if (strs.length == 3) {
                tmp = strs[0] + " " + strs[2] + "\n" + strs[1];
            }
            return tmp;
        } else {
            return openTimeDesc;
        }
    }

    /**
     * 获取订单附件
     *
     * @param bill
     * @return
     */
    public static List<AttachmentDTO> getRentalAttachments(RentalBillDTO bill) {
        if (bill != null && !CollectionUtils.isEmpty(bill.getBillAttachments())) {
            List<BillAttachmentDTO> billAttachments = bill.getBillAttachments();
            List<AttachmentDTO> attachments = new ArrayList<>(billAttachments.size());
            for (BillAttachmentDTO billAttachment : billAttachments) {
                AttachmentDTO billAttachmentDTO = new AttachmentDTO();
                billAttachmentDTO.setAttachmentType(billAttachment.getAttachmentType());
                billAttachmentDTO.setContent(billAttachment.getContent());
                attachments.add(billAttachmentDTO);
            }
            return attachments;
        }

        return null;

    }

    /**
     * 时间"08:00~08:30"集合形式
     *
     * @param _24Hours
     * @return
     */
    public static String[] generateHourArray(List<Long> _24Hours) {
        if (CollectionUtils.isEmpty(_24Hours)) {
            return new String[0];
        }
        List<String> _24HoursStr = new ArrayList<>(_24Hours.size());
        for (Long _24Hour : _24Hours) {
            _24HoursStr.add(new SimpleDateFormat("HH:mm", Locale.CHINA).format(_24Hour));
        }

        List<String> _30MinutesStr = new ArrayList<>(_24HoursStr.size() - 1);
        for (int i = 0, length = _24HoursStr.size() - 1; i < length; i++) {
            _30MinutesStr.add(RentalUtils.generateDuration(_24HoursStr.get(i), _24HoursStr.get(i + 1)));
        }

        return _30MinutesStr.toArray(new String[0]);
    }

}
