/*
 * A screen for swapping a punch shift: the user picks a day of their own schedule on a month
 * calendar, then picks a colleague to exchange with, and the chosen target is returned as JSON to
 * the caller. onMonthChanged requests the month's day statuses, and onRestComplete hands them to
 * MonthStatusTask, which fills 31 per-day decorators and posts a redraw. onDateSelected reads
 * those decorators to check the tapped day, then updateInitiatorView loads the exchange targets
 * into the list. updateInitiatorView and updateAccepterView share the commit button state, so the
 * accepter call must come after the initiator call.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.SpanCalculator;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.punch.view.PunchExchangeView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.adapter.OAExchangeSelectListAdapter;
import com.taltevo.android.oa.punch.decorator.PunchDefualtRecordDecorator;
import com.taltevo.android.oa.punch.decorator.PunchExchangeDecorator;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListPunchMonthStatusRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListPunchScheduleExchangeTargetsRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListPunchMonthStatusRestResponse;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListPunchScheduleExchangeTargetsRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMonthStatusCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMonthStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchScheduleExchangeTargetsCommand;
import com.taltevo.officeauto.rest.techpark.punch.MonthDayStatusDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchRuleType;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UserInfo;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Routed screen whose result, when confirmed, is the selected ExchangeTargetDTO serialized to JSON
 * under the extra key "ExchangeTargetDTO".
 */
@Router(value = {"punch/exchangeClass"}, stringParams = {"data"}, longParams = {"organizationId"})
public class PunchExchangeClassActivity extends BaseFragmentActivity implements OnDateSelectedListener, OnMonthChangedListener, RestCallback, UiProgress.Callback, PunchExchangeView.OnPunchExchangeListener {

    // Request ids tag each REST request so onRestComplete, onRestError and onRestStateChanged can
    // route the callback to the right branch.
    public final static int REQUEST_LIST_PUNCH_MONTH_STATUS = 0;
    private final static int REQUEST_LIST_PUNCH_SCHEDULE_EXCHANGE_TARGETS = 1;

    // Read from the intent extras; when absent it keeps the default 0 and is still sent in both
    // requests.
    public long organizationId;
    // Stays null when no cached user exists, and is then sent as null in the month status command.
    public Long userId;
    public SimpleDateFormat simpleDateFormat;

    // Bounds for the calendar: minMonth is the first day of the current month and maxMonth the
    // last day of the next month.
    public Calendar minMonth;
    public Calendar maxMonth;
    public MaterialCalendarView widget;
    // Month last requested by onMonthChanged; its year and month form the guard that skips a
    // repeat request for the same month.
    public CalendarDay selectedDay;
    // Created with the activity, so its posted runnables run on the thread that built the
    // activity; MonthStatusTask posts the decorator redraw through it.
    public Handler handler = new Handler();

    public PunchExchangeView exchangeView;

    public TextView dateText;
    public LinearLayout changeClassContainer;
    public SubmitMaterialButton commitButton;

    public LinearLayout selectClassContainer;
    public LinearLayout exchangeClassContainer;
    public TextView canExchangeTitle;

    public UiProgress loadingProgress;
    public OAExchangeSelectListAdapter exchangeSelectAdapter;

    // Target shown on the accepter side; onCreate fills it from the intent, onPunchInitiator
    // clears it, and the commit button only returns a result when it is non-null.
    public ExchangeTargetDTO exchangeTarget;

    // Date of the last exchange-target query, kept so the retry callbacks can repeat the same
    // request.
    public Long exchangeDate;

    // One decorator per day number 1 to 31, indexed by day minus one; MonthStatusTask rewrites
    // their status and calendar day for the displayed month.
    public List<PunchExchangeDecorator> mReservedDaysDecorators;
    // Also 31 decorators, but keyed only by day number, with year and month left at 0.
    public List<PunchDefualtRecordDecorator> defualtDecorators;

    // Starts the screen for a result with the organization id, the bottom-enter flag and a raw
    // data string, and plays the bottom-enter animation that finish() later reverses.
    public static void actionActivity(Activity activity, long organizationId, String data, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putBoolean("is_bottom_into_anim", true);
        bundle.putString("data", data);

        Intent intent = new Intent(activity, PunchExchangeClassActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
    }

    /**
     * 从其他页面进入考勤互换排班
     */
    public static void actionActivityForResult(int requestCode, Activity fromActivity, long organizationId) {
        // Only the organization id goes into the extras here, so the screen opens with no
        // preselected target and loads the month status.
        Bundle bundle = BundleBuilder.build("organizationId", organizationId);
        Intent intent = new Intent(fromActivity, PunchExchangeClassActivity.class);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
        fromActivity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
    }

    // Builds the intent without starting it; a non-null target is stored as JSON under the same
    // key onCreate reads, so the screen opens with both sides already filled in.
    public static Intent buildIntent(Activity fromActivity, long organizationId, ExchangeTargetDTO target) {
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putBoolean("is_bottom_into_anim", true);
        if (target != null) {
            bundle.putString("ExchangeTargetDTO", GsonHelper.toJson(target));
        }

        Intent intent = new Intent(fromActivity, PunchExchangeClassActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_exchange_class);
        //获取考勤的最小月份
        minMonth = Calendar.getInstance();
        // Moving to day 1 makes the whole current month selectable, not just the days from today
        // on.
        minMonth.set(Calendar.DATE, 1);

        //获取考勤的最大月份, 取当前月的下个月
        maxMonth = Calendar.getInstance();
        // The month is added before taking the actual maximum, so the last day is the length of
        // the next month; if today is the 31st and next month has 30 days, add lands on the 30th
        // and the set keeps it there.
        maxMonth.add(Calendar.MONTH, 1);
        int day = maxMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        maxMonth.set(Calendar.DATE, day);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Passing the field as the default keeps 0 when the key is missing.
            organizationId = extras.getLong("organizationId", organizationId);
            String data = extras.getString("ExchangeTargetDTO");
            if (!TextUtils.isEmpty(data)) {
                // A non-empty JSON string becomes exchangeTarget, which later switches onCreate to
                // the prefilled path.
                exchangeTarget = GsonHelper.newGson().fromJson(data, ExchangeTargetDTO.class);
            }

        }
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getId();
        }

        String strDate = getString(R.string.oa_punch_date_format_1);
        // Format pattern for the month label comes from a string resource, so its shape follows
        // the device language.
        simpleDateFormat = new SimpleDateFormat(strDate);
        dateText = (TextView) findViewById(R.id.tv_date);//选择的日期
        changeClassContainer = (LinearLayout) findViewById(R.id.ll_punch_change_class);
        widget = (MaterialCalendarView) findViewById(R.id.mcv_punch_record_month);
        commitButton = (SubmitMaterialButton) findViewById(R.id.smb_commit);
        commitButton.setText(R.string.confirm);

        FrameLayout container = (FrameLayout) findViewById(R.id.fl_container);
        selectClassContainer = (LinearLayout) findViewById(R.id.ll_select_class_container);
        exchangeClassContainer = (LinearLayout) findViewById(R.id.ll_exchange_class_container);
        canExchangeTitle = (TextView) findViewById(R.id.tv_can_exchange_title);
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        loadingProgress = new UiProgress(this, this);
        loadingProgress.attach(container, rvList);
        //改变选择模式
        widget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        widget.setTopbarVisible(false);
        widget.setTileHeight(StaticUtils.dpToPixel(53));

        //限制日历可选的月份范围
        widget.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .setMinimumDate(minMonth)
                .setMaximumDate(maxMonth)
                .commit();

        //获取换班视图
        exchangeView = new PunchExchangeView(this);
        exchangeView.setOnPunchExchageListener(this);
        //将换班视图添加到layout中
        changeClassContainer.addView(exchangeView.getView());

        // Initial state: initiator shows "me" with a date-and-shift prompt, the accepter shows
        // hints, the commit button is disabled, and the calendar container is visible.
        updateInitiatorView(null, true);
        updateAccepterView(null, false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        exchangeSelectAdapter = new OAExchangeSelectListAdapter();
        rvList.setAdapter(exchangeSelectAdapter);





        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }


        widget.setOnDateChangedListener(this);
        widget.setOnMonthChangedListener(this);
        commitButton.setOnClickListener(mildClickListener);
        exchangeSelectAdapter.setOnModelListClickListener(new MultiTypeClickListener(this));

        List<PunchDefualtRecordDecorator> list = new ArrayList<>();
        // Cell width is derived from the display width and given to every decorator so the day
        // badges fit a seven-column row.
        int avaliableDayWidth = SpanCalculator.calculate(9, 2, DensityUtils.displayWidth(this), 7);
        // 31 entries cover the longest month, so any day number from 1 to 31 maps to index day
        // minus one.
        for (int i = 0; i < 31; i++) {
            PunchDefualtRecordDecorator puncDecorator = new PunchDefualtRecordDecorator(this, new CalendarDay(0, 0, i + 1));
            puncDecorator.setWidth(avaliableDayWidth);
            list.add(puncDecorator);
        }
        defualtDecorators = list;

        List<PunchExchangeDecorator> reservedDaysDecorators = new ArrayList<>();
        int avaliableDayWidth2 = SpanCalculator.calculate(9, 2, DensityUtils.displayWidth(this), 7);
        // Dated to the current year and month only until the first month status arrives;
        // MonthStatusTask then re-dates them to the displayed month.
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        for (int i = 0; i < 31; i++) {
            PunchExchangeDecorator puncDecorator = new PunchExchangeDecorator(this, new CalendarDay(year, month, i + 1));
            puncDecorator.setWidth(avaliableDayWidth2);
            reservedDaysDecorators.add(puncDecorator);
        }
        mReservedDaysDecorators = reservedDaysDecorators;

        //指定当天的日期
        Date currentDate = Calendar.getInstance().getTime();
        // Shows today's month; currentDay() returns this date and it is used as the query time.
        widget.setCurrentDate(currentDate);
        // With a preset target, a day status is built from the target's exchange date, or now when
        // it has none, plus the requester's shift name. updateInitiatorView with false shows the
        // read-only fields and loads targets; updateAccepterView runs second so its enable of the
        // commit button is not undone.
        if (exchangeTarget != null) {
            Long time = 0L;
            if (exchangeTarget.getExchangeDate() == null) {
                time = System.currentTimeMillis();
            } else {
                time = exchangeTarget.getExchangeDate();
            }
            MonthDayStatusDTO dto = new MonthDayStatusDTO();
            dto.setPunchDate(time);
            dto.setTimeRuleName(exchangeTarget.getRequestTimeRuleName());
            updateInitiatorView(dto, false);
            updateAccepterView(exchangeTarget, true);
        } else {
            // Without a target the month status is loaded directly; selectedDay is still null
            // here, so the same-month guard lets the request through.
            onMonthChanged(widget, currentDay());
        }
    }



    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // The widget's own selection is read rather than the date argument; with nothing selected
        // there is nothing to check.
        CalendarDay selectedDate = this.widget.getSelectedDate();
        if (selectedDate == null) {
            return;
        }
        //初始化:定制化代码为日历控件的当前时间之前的时间不能操作
        int currentDay = selectedDate.getDay();
        // Day numbers run 1 to 31, so the index stays within the 31 decorators; the entry carries
        // the status MonthStatusTask stored for the displayed month.
        PunchExchangeDecorator exchangeDecorator = mReservedDaysDecorators.get(currentDay - 1);
        MonthDayStatusDTO dayStatusDTO = exchangeDecorator.getMonthDayStatusDTO();
        // A day with no stored status is ignored and the views are left as they were.
        if (dayStatusDTO != null) {
            Long ruleId = dayStatusDTO.getTimeRuleId();
            Long punchDate = dayStatusDTO.getPunchDate();
            Byte ruleType = dayStatusDTO.getRuleType();
            PunchRuleType punchRuleType = ruleType == null ? null : PunchRuleType.fromCode(ruleType);
            // Dates before this value count as past and cannot be offered for exchange.
            long currentTime = PunchExchangeDecorator.getTimeMillis();
            // A day can start an exchange only if it has a time rule id other than 0, a punch date
            // on the selected day and not earlier than PunchExchangeDecorator.getTimeMillis(), and a
            // known rule type other than GUDING; otherwise the initiator field is reset to its
            // prompt and nothing loads.
            if (ruleId == null || ruleId == 0L || punchDate == null || punchDate < currentTime
                    || !isSameDay(punchDate, selectedDate)
                    || punchRuleType == null || punchRuleType.equals(PunchRuleType.GUDING)) {
                exchangeView.setInitiatorClassesSelect(getString(R.string.oa_punch_date_and_classes));
                return;
            }
            // The valid day becomes the read-only initiator, which also loads the colleagues for
            // that date; the accepter side is reset to its selectable prompt.
            updateInitiatorView(dayStatusDTO, false);
            updateAccepterView(null, true);
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // Month changes inside the same year and month as selectedDay are dropped, so repeated
        // callbacks send only one request.
        if(selectedDay != null
                && date!= null
                && selectedDay.getYear() == date.getYear()
                && selectedDay.getMonth() == date.getMonth()){
            return;
        }
        selectedDay = date;
        // A null date still sends the request but leaves the date label unchanged.
        if(date != null){
            String dateString  = simpleDateFormat.format(date.getDate());
            dateText.setText(dateString);
        }

        //获取当前月份打卡记录
        ListPunchMonthStatusCommand cmd = new ListPunchMonthStatusCommand();
        cmd.setEnterpriseId(organizationId);
        cmd.setUserId(userId);
        cmd.setTimeZone(TimeZone.getDefault().getID());
        // The query time comes from the widget's current date, not the date argument, and
        // onRestComplete later compares it with the displayed month.
        cmd.setQueryTime(currentDay().getDate().getTime());
        ListPunchMonthStatusRequest request = new ListPunchMonthStatusRequest(ModuleApplication.getContext(), cmd);
        request.setId(REQUEST_LIST_PUNCH_MONTH_STATUS);
        request.setRestCallback(this);
        // The response arrives in onRestComplete under REQUEST_LIST_PUNCH_MONTH_STATUS.
        executeRequest(request.call());
    }

    // Matches each day decorator to the day status with the same day of month, re-dates every
    // decorator to the displayed month, then posts a redraw.
    private class MonthStatusTask extends WeakAsyncTask<Object, Object, Object, Object> {

        final PunchExchangeClassActivity activity;
        final ListPunchMonthStatusResponse response;

        public MonthStatusTask(PunchExchangeClassActivity activity, Object o, ListPunchMonthStatusResponse response) {
            super(o);
            this.activity = activity;
            this.response = response;
        }

        @Override
        public Object doInBackground(Object reference, Object... objects) {
            // Year and month come from the widget's current date at the time the task runs.
            Date date = activity.currentDay().getDate();
            Calendar tmpCal = Calendar.getInstance();
            tmpCal.setTime(date);
            int year = tmpCal.get(Calendar.YEAR);
            int month = tmpCal.get(Calendar.MONTH);
            List<MonthDayStatusDTO> dayStatuses = response.getDayStatus();
            if (dayStatuses != null) {
                int statusSize = dayStatuses.size();
                List<PunchExchangeDecorator> reservedDaysDecorators = activity.mReservedDaysDecorators;
                int decoratorsSize = reservedDaysDecorators.size();
                for (int i = 0; i < decoratorsSize; i++) {
                    PunchExchangeDecorator decorator = reservedDaysDecorators.get(i);
                    // Each decorator scans the statuses in order: a mismatch clears it, a match
                    // stores the status and stops. With statuses for days 3 and 5, decorator index
                    // 4 is cleared at day 3 and then set at day 5; index 0 matches nothing and
                    // ends cleared. When two statuses share a day, the first one wins.
                    if (statusSize > 0) {
                        for (int j=0; j<statusSize; j++) {
                            MonthDayStatusDTO dayStatus = dayStatuses.get(j);
                            // The day is taken from the punch date in the default time zone.
                            tmpCal.setTimeInMillis(dayStatus.getPunchDate());
                            int day = tmpCal.get(Calendar.DAY_OF_MONTH);
                            if (day == i + 1) {
                                decorator.setMonthDayStatusDTO(dayStatus);
                                decorator.setGetPunchDayStatusResponse(null);
                                break;
                            }
                            decorator.setMonthDayStatusDTO(null);
                            decorator.setGetPunchDayStatusResponse(null);
                        }
                    } else {
                        decorator.setMonthDayStatusDTO(null);
                        decorator.setGetPunchDayStatusResponse(null);
                    }
                    // Every decorator is re-dated, so index i always stands for day i + 1 of the
                    // displayed month.
                    decorator.setCalendarDay(new CalendarDay(year, month, i + 1));
                }
            } else {
                List<PunchExchangeDecorator> reservedDaysDecorators = activity.mReservedDaysDecorators;
                int decoratorsSize = reservedDaysDecorators.size();
                for (int i = 0; i < decoratorsSize; i++) {
                    PunchExchangeDecorator decorator = reservedDaysDecorators.get(i);
                    decorator.setMonthDayStatusDTO(null);
                    decorator.setGetPunchDayStatusResponse(null);
                    decorator.setCalendarDay(new CalendarDay(year, month, i + 1));
                }
            }

            // The redraw is delayed 300 ms and runs through the activity's handler rather than on
            // the task's thread.
            handler.postDelayed(new PunchExchangeRunnable(activity), 300);
            return null;
        }
    }


    @Override
    public void onPunchAccpter() {

    }

    @Override
    public void onPunchInitiator() {
        loadingProgress.loadingSuccess();
        exchangeTarget = null;
        exchangeSelectAdapter.setSelectedItem(-1);
        widget.clearSelection();
        updateInitiatorView(null, true);
        updateAccepterView(null, false);
        onMonthChanged(widget, currentDay());
    }

    // Replaces all calendar decorators: the existing ones are removed, then the default set and
    // then the status set are added in that order.
    private class PunchExchangeRunnable implements Runnable {
        final PunchExchangeClassActivity activity;
        private PunchExchangeRunnable(PunchExchangeClassActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.widget.removeDecorators();
            activity.widget.addDecorators(activity.defualtDecorators);
            activity.widget.addDecorators(activity.mReservedDaysDecorators);
        }
    }

    // Returns the widget's current date, the month being shown, which both the month query and the
    // stale-response check use.
    public final CalendarDay currentDay() {
        return widget.getCurrentDate();
    }

    // Compares year, month and day in the default time zone; the month is compared as
    // Calendar.MONTH, the same value this file passes when it builds a CalendarDay.
    private static boolean isSameDay(long millis, CalendarDay day) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.YEAR) == day.getYear() && cal.get(Calendar.MONTH) == day.getMonth()
                && cal.get(Calendar.DAY_OF_MONTH) == day.getDay();
    }

    public final void loadExchangeTargets(Long date) {
        this.exchangeDate = date;
        loadingProgress.loading();
        ListPunchScheduleExchangeTargetsCommand cmd = new ListPunchScheduleExchangeTargetsCommand();

        cmd.setExchangeDate(date);
        cmd.setOrganizationId(organizationId);
        ListPunchScheduleExchangeTargetsRequest request = new ListPunchScheduleExchangeTargetsRequest(this, cmd);
        request.setId(REQUEST_LIST_PUNCH_SCHEDULE_EXCHANGE_TARGETS);
        request.setRestCallback(this);
        // The result lands in onRestComplete under REQUEST_LIST_PUNCH_SCHEDULE_EXCHANGE_TARGETS
        // and fills the list adapter.
        executeRequest(request.call());
    }

    // Shows the initiator side. With isMe true the fields are selectable and the calendar
    // container is shown; with false they are read-only and the colleague list is shown. A
    // non-null day status also retitles the list and starts loading targets for its date.
    public final void updateInitiatorView(MonthDayStatusDTO dayStatus, boolean isMe) {
        // With no day chosen the commit button stays off, since there is nothing to exchange.
        if (dayStatus == null) {
            commitButton.setEnabled(false);
            if(isMe){
                exchangeView.setInitiatorNameSelect(getString(R.string.oa_punch_me));
                exchangeView.setInitiatorClassesSelect(getString(R.string.oa_punch_date_and_classes));
            }else{
                exchangeView.setInitiatorClassesHint(getString(R.string.oa_punch_date_and_classes));
                exchangeView.setInitiatorNameHint(getString(R.string.oa_punch_me));
            }
        } else {
            Long punchDate = dayStatus.getPunchDate();
            String timeRuleName = dayStatus.getTimeRuleName() == null ? "" : dayStatus.getTimeRuleName();
            if (isMe) {
                exchangeView.setInitiatorClassesSelect(punchDate, timeRuleName);
                exchangeView.setInitiatorNameSelect(getString(R.string.oa_punch_me));
            } else {
                exchangeView.setInitiatorClasses(punchDate, timeRuleName);
                exchangeView.setInitiatorName(getString(R.string.oa_punch_me));
            }
            // The button is disabled again so a fresh initiator day always needs a new accepter
            // before it can be confirmed.
            commitButton.setEnabled(false);
            // Title shows the month and day of the punch date.
            canExchangeTitle.setText(getString(R.string.oa_punch_shiftable_personnel_format,
                    DateUtils.changeMonthDayStrCN(punchDate)));
            loadExchangeTargets(punchDate);
        }
        selectClassContainer.setVisibility(isMe ? View.VISIBLE : View.GONE);
        exchangeClassContainer.setVisibility(isMe ? View.GONE : View.VISIBLE);
    }


    // Shows the accepter side. A null target shows prompts or hints and leaves the commit button
    // unchanged; a non-null target fills name, date and shift and enables the button.
    public final void updateAccepterView(ExchangeTargetDTO target, boolean isMe) {
        if (target == null) {
            if(isMe){
                exchangeView.setAccepterNameSelect(getString(R.string.oa_punch_exchange_class_people));
                exchangeView.setAccepterClassesSelect(getString(R.string.oa_punch_date_and_classes));
            }else{
                exchangeView.setAccepterNameHint(getString(R.string.oa_punch_exchange_class_people));
                exchangeView.setAccepterClassesHint(getString(R.string.oa_punch_date_and_classes));
            }
        } else {
            // Null name or shift becomes an empty string, and a missing exchange date falls back
            // to the current time.
            String name = target.getTargetContactName() == null ? "" : target.getTargetContactName();
            String timeRuleName = target.getTargetTimeRuleName() == null ? "" : target.getTargetTimeRuleName();
            Long exchangeDate =  target.getExchangeDate() == null ? System.currentTimeMillis() : target.getExchangeDate();
            if(isMe){
                exchangeView.setAccepterNameSelect(name);
                exchangeView.setAccepterClassesSelect(exchangeDate, timeRuleName);
            }else{
                exchangeView.setAccepterName(name);
                exchangeView.setAccepterClasses(exchangeDate, timeRuleName);
            }
            commitButton.setEnabled(true);
        }
    }

    // Set by the first month status response so the decorators are installed on the widget once
    // even before MonthStatusTask finishes.
    public boolean initialized;

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case REQUEST_LIST_PUNCH_MONTH_STATUS:
                ListPunchMonthStatusCommand command = (ListPunchMonthStatusCommand) request.getCommand();
                Long queryTime = command.getQueryTime();
                Date commandDay = new Date(queryTime);
                Date currentDay = currentDay().getDate();
                // A response for a month other than the one now shown is dropped, because the user
                // may have paged away while it was in flight.
                if (currentDay.getYear() == commandDay.getYear() && currentDay.getMonth() == commandDay.getMonth()) {
                    ListPunchMonthStatusResponse status = ((TechparkPunchListPunchMonthStatusRestResponse) response).getResponse();
                    // Decorator matching runs off the main thread through WeakAsyncTask.
                    ThreadUtil.executeAsyncTask(new MonthStatusTask(this, this.toString(), status));
                }
                if(!initialized){
                    initialized = true;
                    // Posted to the widget so the first decorator install runs after the view is
                    // ready.
                    widget.post(new PunchExchangeRunnable(this));
                }

                break;
            case REQUEST_LIST_PUNCH_SCHEDULE_EXCHANGE_TARGETS:
                // Any other response type is ignored, leaving the progress view as it was.
                if (!(response instanceof TechparkPunchListPunchScheduleExchangeTargetsRestResponse)) {
                    break;
                }
                List<ExchangeTargetDTO> targets = ((TechparkPunchListPunchScheduleExchangeTargetsRestResponse) response).getResponse().getTargets();
                // Null or empty targets show the empty page instead of the list.
                if (targets == null || targets.isEmpty()) {
                    loadingProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,
                            getString(R.string.oa_punch_no_people_can_classes), null);
                } else {
                    exchangeSelectAdapter.setData(targets);
                    // Preselects the row that matches exchangeTarget, so a target passed through
                    // buildIntent shows as already chosen.
                    exchangeSelectAdapter.setSelectedItem(exchangeSelectAdapter.getPositionBySelectedDto(exchangeTarget, targets));
                    loadingProgress.loadingSuccess();
                }
                break;
            default:
                break;
        }
        // Returning true for every request id reports the response as consumed.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        switch (request.getId()) {
            // A failed month query only shows a toast; the calendar keeps its previous decorators.
            case REQUEST_LIST_PUNCH_MONTH_STATUS:
                ToastManager.showToastShort(this, errorMessage);
                break;
            case REQUEST_LIST_PUNCH_SCHEDULE_EXCHANGE_TARGETS:
                loadingProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorMessage, getString(R.string.retry));
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case REQUEST_LIST_PUNCH_MONTH_STATUS:
                        break;
                    case REQUEST_LIST_PUNCH_SCHEDULE_EXCHANGE_TARGETS:
                        loadingProgress.networkblocked();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Closing animation is the reverse of the bottom-enter animation used when the screen is
        // opened.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // Repeats the last target query with the stored exchangeDate.
        loadExchangeTargets(exchangeDate);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadExchangeTargets(exchangeDate);
    }


    public MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Confirms only from the commit button and only with a target chosen; otherwise the
            // click does nothing. The result uses the same "ExchangeTargetDTO" key that
            // buildIntent and onCreate use.
            if (v.getId() == R.id.smb_commit && exchangeTarget != null) {
                Intent intent = new Intent();
                String result = GsonHelper.toJson(exchangeTarget);
                Bundle bundle = new Bundle();
                bundle.putString("ExchangeTargetDTO", result);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

}
