package com.taltevo.android.vendor.modual.remind.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.RemindColleagueTableCache;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.vendor.modual.remind.Colleague;
import com.taltevo.android.vendor.modual.remind.request.GetColleagueGroupBusyTimeRequest;
import com.taltevo.android.vendor.modual.remind.table.BusyGridFormat;
import com.taltevo.android.vendor.modual.remind.table.NameFormat;
import com.taltevo.android.vendor.modual.remind.table.RemindTable;
import com.taltevo.android.vendor.modual.remind.table.SelectedTimeDrawOver;
import com.taltevo.android.vendor.modual.remind.table.TableUtils;
import com.taltevo.android.vendor.modual.remind.table.button.ActivityCallback;
import com.taltevo.android.vendor.modual.remind.table.button.OnRequestForResultListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetColleagueGroupBusyTimeRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.command.GetColleagueGroupRemindsCommand;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Colleague schedule table: a calendar to pick the day and, below it, one row per colleague with
 * the hours in which the colleague is busy; the selected time is shaded.
 */
public class RemindTableActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_TITLE = "title";
    private static final String KEY_SOURCE_ID = "source_id";
    private static final String KEY_SOURCE_TYPES = "source_types";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_END_TIME = "end_time";
    private static final String KEY_COLLEAGUES = "colleagues";
    private static final String KEY_ORGANIZATION_ID = "organization_id";
    private static final String KEY_USER_ID = "user_id";

    public List<Colleague> colleagues = new ArrayList<>();
    public Long sourceId;
    public ArrayList<String> sourceTypes;
    public Long organizationId;
    public Long userId;
    public Long startSelectedTime;
    public Long endSelectedTime;
    public Date selectedDate = new Date();
    public int pendingCount;
    /** 1 while the calendar shows the whole month, 0 while it shows one week. */
    public int calendarMode = 1;

    public final SelectedTimeDrawOver drawOver = new SelectedTimeDrawOver();
    public final BusyGridFormat gridFormat = new BusyGridFormat();
    public final NameFormat nameFormat = new NameFormat();
    public final ActivityCallback activityCallback = new RemindTableActivityClosure9(this);
    public OnRequestForResultListener activityResultListener;

    public MaterialCalendarView calendarView;
    public View remindTableContainer;
    public RemindTable remindTable;
    public TextView dateView;
    public TextView lunarView;

    public static void actionActivity(Context context, String title, Long sourceId, List<String> sourceTypes,
                                      Long startTime, Long endTime, List<Colleague> colleagues,
                                      Long organizationId, Long userId) {
        Intent intent = new Intent(context, RemindTableActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SOURCE_ID, sourceId);
        intent.putStringArrayListExtra(KEY_SOURCE_TYPES, sourceTypes == null ? null : new ArrayList<>(sourceTypes));
        intent.putExtra(KEY_START_TIME, startTime);
        intent.putExtra(KEY_END_TIME, endTime);
        intent.putExtra(KEY_COLLEAGUES, GsonHelper.toJson(colleagues));
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_table_layout);
        Intent intent = getIntent();
        String title = intent.getStringExtra(KEY_TITLE);
        if (title != null) {
            setTitle(title);
        }
        sourceId = (Long) intent.getSerializableExtra(KEY_SOURCE_ID);
        sourceTypes = intent.getStringArrayListExtra(KEY_SOURCE_TYPES);
        startSelectedTime = (Long) intent.getSerializableExtra(KEY_START_TIME);
        endSelectedTime = (Long) intent.getSerializableExtra(KEY_END_TIME);
        organizationId = (Long) intent.getSerializableExtra(KEY_ORGANIZATION_ID);
        userId = (Long) intent.getSerializableExtra(KEY_USER_ID);
        List<Colleague> list = GsonHelper.fromJson(intent.getStringExtra(KEY_COLLEAGUES),
                new RemindTableActivityClosure2(this).getType());
        if (list != null) {
            colleagues = list;
        }
        if (startSelectedTime != null) {
            selectedDate = new Date(startSelectedTime);
        }

        calendarView = findViewById(R.id.calendarView);
        remindTableContainer = findViewById(R.id.layout_remind_table_container);
        remindTable = findViewById(R.id.table);
        dateView = findViewById(R.id.tv_date);
        lunarView = findViewById(R.id.tv_lunar);

        remindTable.getConfig().setContentCellBackgroundFormat(drawOver);
        remindTable.getConfig().setTableGridFormat(gridFormat);
        calendarView.setSelectedDate(selectedDate);
        calendarView.setCurrentDate(selectedDate);
        calendarView.setOnMonthChangedListener(new RemindTableActivityClosure3(this));
        calendarView.setOnDateChangedListener(new RemindTableActivityClosure4(this));
        findViewById(R.id.btn_calendar_mode).setOnClickListener(v -> {
            if (calendarMode == 1) {
                collapseCalendar();
            } else {
                calendarMode = 1;
                calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
            }
        });
        findViewById(R.id.btn_calendar_today).setOnClickListener(v -> {
            selectedDate = new Date();
            calendarView.setSelectedDate(selectedDate);
            calendarView.setCurrentDate(selectedDate);
            updateDateRange(this);
            updateLunarText();
            requestColleagueBusyTimes();
            loadReminds(this, null);
        });
        // The table rows are counted once the calendar has its size, see RemindTableActivityClosure7.
        calendarView.getViewTreeObserver().addOnPreDrawListener(new RemindTableActivityClosure7(this));
        updateDateRange(this);
        updateLunarText();

        final String key = getCacheKey();
        TaltevoApp.getThreadPool().submit(new RemindTableActivityClosure12(this, key), new RemindTableActivityClosure13(this));
        requestColleagueBusyTimes();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultListener != null) {
            OnRequestForResultListener listener = activityResultListener;
            activityResultListener = null;
            listener.onRequestForResult(requestCode, resultCode, data);
        }
    }

    /** Builds the table for the current colleagues, merging in the given schedules (null: none fetched yet). */
    public static void loadReminds(RemindTableActivity activity, List<ColleagueRemindDTO> list) {
        if (activity.isFinishing()) {
            return;
        }
        TaltevoApp.getThreadPool().submit(new RemindTableActivityClosure10(activity, list), new RemindTableActivityClosure11(activity));
    }

    public static void applySelectedTime(RemindTableActivity activity, Long startTime, Long endTime) {
        activity.startSelectedTime = startTime;
        activity.endSelectedTime = endTime;
        activity.drawOver.setSelectedTime(startTime, endTime);
        activity.gridFormat.setSelectedTime(startTime, endTime);
        activity.nameFormat.setSelectedTime(startTime, endTime);
        activity.remindTable.invalidate();
    }

    /** Shows the selected day above the table. */
    public static void updateDateRange(RemindTableActivity activity) {
        activity.dateView.setText(DateUtils.changeDate2StringCN3(activity.selectedDate));
    }

    /** Redraws the calendar marks and the table; with reload the table is built again. */
    public static void scheduleInvalidate(RemindTableActivity activity, boolean reload) {
        activity.calendarView.invalidateDecorators();
        activity.remindTable.invalidate();
        if (reload) {
            loadReminds(activity, null);
        }
    }

    public void collapseCalendar() {
        calendarMode = 0;
        calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
    }

    public void updateLunarText() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        // The lunar (Chinese calendar) month and day, such as 腊月初八.
        lunarView.setText(new android.icu.text.SimpleDateFormat("MMMd",
                new android.icu.util.ULocale("zh@calendar=chinese;numbers=hanidays")).format(calendar.getTime()));
    }

    /** Asks the server for the busy times of the colleagues on the selected day. */
    public void requestColleagueBusyTimes() {
        List<Long> ids = new ArrayList<>();
        for (Colleague colleague : colleagues) {
            if (colleague != null && colleague.getSourceId() != null && colleague.getSourceId() != 0) {
                ids.add(colleague.getSourceId());
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        GetColleagueGroupRemindsCommand command = new GetColleagueGroupRemindsCommand();
        command.setOrganizationId(organizationId);
        command.setUserId(userId);
        command.setSourceId(sourceId);
        command.setSourceTypes(sourceTypes);
        command.setSourceIds(ids);
        long dayStart = TableUtils.columnStart(selectedDate, 1);
        command.setStartTime(dayStart);
        command.setEndTime(dayStart + 24 * TableUtils.HOUR);
        GetColleagueGroupBusyTimeRequest request = new GetColleagueGroupBusyTimeRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private String getCacheKey() {
        return "remind_table_" + organizationId + "_" + userId + "_" + sourceId;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        List<ColleagueRemindDTO> list = ((RemindGetColleagueGroupBusyTimeRestResponse) response).getResponse();
        if (list != null) {
            RemindColleagueTableCache.updateAll(this, getCacheKey(), list);
        }
        loadReminds(this, list);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
    }

    /**
     * One-shot listener that measures the table height to decide how many rows to pad, then loads the
     * data.
     */
    static class TableHeightPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        public final RemindTableActivity activity;

        public TableHeightPreDrawListener(RemindTableActivity remindTableActivity) {
            this.activity = remindTableActivity;
        }

        @Override
        public boolean onPreDraw() {
            this.activity.remindTableContainer.getViewTreeObserver().removeOnPreDrawListener(this);
            int n = this.activity.remindTable.getHeight();
            int n2 = DensityUtils.dp2px(this.activity, 28.0f);
            int n3 = DensityUtils.dp2px(this.activity, 44.0f);
            // Number of rows that fit below the header
            this.activity.pendingCount = (int)Math.ceil(1.0 * (double)(n -= n2) / (double)n3);
            RemindTableActivity.loadReminds(this.activity, null);
            RemindTableActivity.applySelectedTime(this.activity, this.activity.startSelectedTime, this.activity.endSelectedTime);
            return true;
        }
    }
}
