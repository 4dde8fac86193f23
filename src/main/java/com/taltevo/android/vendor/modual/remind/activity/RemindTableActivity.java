package com.taltevo.android.vendor.modual.remind.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.RemindColleagueTableCache;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.sdk.widget.smartTable.data.column.Column;
import com.taltevo.android.sdk.widget.smartTable.data.table.ArrayTableData;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.remind.table.BusyDrawFormat;
import com.taltevo.android.vendor.modual.remind.table.TableConstant;
import com.taltevo.android.vendor.modual.remind.table.TimeDrawFormat;
import com.taltevo.android.volley.framwork.Request;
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
import com.taltevo.rest.remind.response.BusyTimeDTO;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.apache.commons.collections4.CollectionUtils;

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
    public final ActivityCallback activityCallback = new TableActivityCallback(this);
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
                new ColleagueListType(this).getType());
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
        calendarView.setOnMonthChangedListener(new MonthChangedListener(this));
        calendarView.setOnDateChangedListener(new DateSelectedListener(this));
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
        // The table rows are counted once the calendar has its size, see CalendarSizeListener.
        calendarView.getViewTreeObserver().addOnPreDrawListener(new CalendarSizeListener(this));
        updateDateRange(this);
        updateLunarText();

        final String key = getCacheKey();
        TaltevoApp.getThreadPool().submit(new ReadCachedRemindsJob(this, key), new CachedRemindsListener(this));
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
        TaltevoApp.getThreadPool().submit(new BuildTableJob(activity, list), new TableBuiltListener(activity));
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

    /**
     * Gson type token that keeps the generic List<Colleague> type for deserialisation. The activity
     * argument is not used.
     */
    static class ColleagueListType extends TypeToken<List<Colleague>> {

        public ColleagueListType(RemindTableActivity remindTableActivity) {
        }
    }

    /**
     * Recomputes the activity's date range whenever the calendar is paged to another month.
     */
    static class MonthChangedListener implements OnMonthChangedListener {
        public final RemindTableActivity activity;

        public MonthChangedListener(RemindTableActivity remindTableActivity) {
            this.activity = remindTableActivity;
        }

        @Override
        public void onMonthChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
            RemindTableActivity.updateDateRange(this.activity);
        }
    }

    /**
     * Reacts to a calendar date being picked.
     */
    static class DateSelectedListener implements OnDateSelectedListener {
        public final RemindTableActivity activity;

        public DateSelectedListener(RemindTableActivity remindTableActivity) {
            this.activity = remindTableActivity;
        }

        @Override
        public void onDateSelected(@NonNull MaterialCalendarView materialCalendarView, @NonNull CalendarDay calendarDay, boolean bl) {
            // Only selection events are handled; deselection is ignored.
            if (!bl) {
                return;
            }
            // In calendar mode 1 the calendar is collapsed after a pick.
            if (this.activity.calendarMode == 1) {
                this.activity.collapseCalendar();
            }
            this.activity.selectedDate = calendarDay.getDate();
            RemindTableActivity.updateDateRange(this.activity);
            RemindTableActivity.scheduleInvalidate(this.activity, false);
            this.activity.updateLunarText();
            this.activity.requestColleagueBusyTimes();
            // A null list is passed to loadReminds here, as opposed to the cached list from the cache
            // read.
            RemindTableActivity.loadReminds(this.activity, null);
        }
    }

    /**
     * One-shot listener that sizes the calendar tiles once the calendar view has been laid out.
     */
    static class CalendarSizeListener implements ViewTreeObserver.OnPreDrawListener {
        public final RemindTableActivity activity;

        public CalendarSizeListener(RemindTableActivity remindTableActivity) {
            this.activity = remindTableActivity;
        }

        @Override
        public boolean onPreDraw() {
            if (this.activity.isFinishing()) {
                return false;
            }
            // Removed first so the sizing runs only once.
            this.activity.calendarView.getViewTreeObserver().removeOnPreDrawListener(this);
            int n = DensityUtils.displayHeight(this.activity);
            int n2 = DensityUtils.getStatusBarHeight(this.activity);
            // The status bar height is subtracted twice: n2 and n3 hold the same value.
            int n3 = DensityUtils.getStatusBarHeight(this.activity);
            int n4 = DensityUtils.getNavigationBarHeight(this.activity);
            int n5 = this.activity.getResources().getDimensionPixelOffset(R.dimen.remind_main_tab_height);
            int n6 = this.activity.getResources().getDimensionPixelOffset(R.dimen.workbench_panel_calendar_week_height);
            n = n - n2 - n3 - n4 - n5;
            // The week row and date header heights are taken off next, along with 10% of the remaining
            // height.
            n = n - n6 - this.activity.getResources().getDimensionPixelOffset(R.dimen.workbench_panel_calendar_date_height_height) - (int)((float)n * 0.1f);
            // Tile height is one sixth of the space left, clamped to between 53 dp and 85 dp. Tile
            // width is one seventh of the calendar width, one column per weekday.
            n2 = Math.max(DensityUtils.dp2px(this.activity, 53.0f), Math.min(DensityUtils.dp2px(this.activity, 85.0f), n / 6));
            n3 = this.activity.calendarView.getWidth() / 7;
            this.activity.calendarView.setTileHeight(n2);
            this.activity.calendarView.setTileWidth(n3);
            this.activity.calendarView.invalidateDecorators();
            // The table rows are counted only after the calendar has been resized, so the table height
            // is measured after this change.
            this.activity.remindTableContainer.getViewTreeObserver().addOnPreDrawListener(new RemindTableActivity.TableHeightPreDrawListener(this.activity));
            return true;
        }
    }

    /**
     * Lets the table's buttons reach the host activity for requests, progress display, results and
     * time selection.
     */
    static class TableActivityCallback
    implements ActivityCallback {
        public final RemindTableActivity activity;

        public TableActivityCallback(RemindTableActivity remindTableActivity) {
            this.activity = remindTableActivity;
        }

        @Override
        public void call(Request request) {
            this.activity.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            this.activity.executeCancel(request);
        }

        @Override
        public void progressHide() {
            this.activity.hideProgress();
        }

        @Override
        public void progressShow(String message) {
            this.activity.showProgress(message);
        }

        @Override
        public void requestForResult(OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {
            // Only one result listener is kept; a later call replaces an earlier pending one.
            this.activity.activityResultListener = onRequestForResultListener;
            this.activity.startActivityForResult(intent, requestCode);
        }

        @Override
        public void setSelectedTime(Long l, Long l2) {
            RemindTableActivity.applySelectedTime(this.activity, l, l2);
        }
    }

    /**
     * Background job that builds the colleague schedule table: one row per selected colleague, padded
     * with null rows, and one column per time-line entry.
     */
    static class BuildTableJob implements ThreadPool.Job<ArrayTableData<ColleagueRemindDTO>> {
        public final RemindTableActivity activity;
        public final List colleagueList;

        public BuildTableJob(RemindTableActivity activity, List list) {
            this.activity = activity;
            this.colleagueList = list;
        }

        @Override
        public ArrayTableData<ColleagueRemindDTO> run(ThreadPool.JobContext jobContext) {
            ArrayList<ColleagueRemindDTO> colleagueRemindDTOS = new ArrayList<>();
            // Rows come from the activity's selected colleagues; entries that are null or have a null
            // or zero source id get no row.
            if (CollectionUtils.isNotEmpty(this.activity.colleagues)) {
                for (Colleague colleague : this.activity.colleagues) {
                    if (colleague == null || colleague.getSourceId() == null || colleague.getSourceId() == 0) continue;
                    ColleagueRemindDTO colleagueRemindDTO = new ColleagueRemindDTO();
                    colleagueRemindDTO.setSourceId(colleague.getSourceId());
                    colleagueRemindDTO.setSourceName(colleague.getSourceName());
                    colleagueRemindDTOS.add(colleagueRemindDTO);
                }
            }
            if (this.colleagueList != null) {
                // Fetched schedules are merged by source id into the existing rows. A fetched entry
                // that matches no selected colleague is dropped, and only the first row with a
                // matching id is updated.
                for (ColleagueRemindDTO colleague : (List<ColleagueRemindDTO>) this.colleagueList) {
                    for (ColleagueRemindDTO colleagueRemindDTO : colleagueRemindDTOS) {
                        if (colleagueRemindDTO == null || colleagueRemindDTO.getSourceId() == null || colleague == null || !colleagueRemindDTO.getSourceId().equals(colleague.getSourceId())) continue;
                        colleagueRemindDTO.setSourceName(colleague.getSourceName());
                        colleagueRemindDTO.setBusyTimeList(colleague.getBusyTimeList());
                        break;
                    }
                }
            }
            // n is the number of real rows, taken before padding, so the valid count given to drawOver
            // excludes the null filler rows.
            int n = colleagueRemindDTOS.size();
            this.activity.drawOver.setValidCount(n);
            this.activity.drawOver.setSelectedTime(this.activity.startSelectedTime, this.activity.endSelectedTime);
            this.activity.drawOver.setCurrentSelectedDate(this.activity.selectedDate);
            this.activity.nameFormat.setSelectedTime(this.activity.startSelectedTime, this.activity.endSelectedTime);
            // Pad with empty rows so the table fills the visible area
            if (n < this.activity.pendingCount) {
                // For example, with 3 colleagues and pendingCount 8, five nulls are appended. When n
                // is at least pendingCount, nothing is added.
                for (int i = 0; i < this.activity.pendingCount - n; ++i) {
                    colleagueRemindDTOS.add(null);
                }
            }
            ArrayList columns = new ArrayList<>();
            n = 0;
            while (n < TableConstant.TIME_LINE_LIST.length) {
                Column column;
                // Column 0 is the fixed, right-aligned name column. Every other column draws busy time
                // for the selected date.
                if (n == 0) {
                    column = new Column(TableConstant.TIME_LINE_LIST[n], null, this.activity.nameFormat);
                    column.setFixed(true);
                    column.setFormat(new NameFormat());
                    column.setTextAlign(Paint.Align.RIGHT);
                } else {
                    column = new Column(TableConstant.TIME_LINE_LIST[n], null, new BusyDrawFormat(this.activity.selectedDate));
                }
                // Every column shares the same row list, so the row order must stay the same across
                // columns.
                column.setDatas(colleagueRemindDTOS);
                columns.add(column);
                ++n;
            }
            ArrayList<BusyTimeDTO> busyTimeList = new ArrayList<>();
            // Busy times from all real rows are pooled so the grid can shade time that is busy for
            // anyone. Null filler rows are skipped.
            for (ColleagueRemindDTO colleagueRemindDTO : colleagueRemindDTOS) {
                if (colleagueRemindDTO == null || colleagueRemindDTO.getBusyTimeList() == null) continue;
                busyTimeList.addAll(colleagueRemindDTO.getBusyTimeList());
            }
            List<BusyTimeDTO> allBusyTimeList = TableUtils.computeList(busyTimeList);
            this.activity.gridFormat.setCurrentSelectedDate(this.activity.selectedDate);
            this.activity.gridFormat.setSelectedTime(this.activity.startSelectedTime, this.activity.endSelectedTime);
            this.activity.gridFormat.setAllBusyTimeList(allBusyTimeList);
            ArrayTableData tableData = new ArrayTableData<>("", colleagueRemindDTOS, columns);
            tableData.setTitleDrawFormat(new TimeDrawFormat());
            return tableData;
        }
    }

    /**
     * Runs when the table-building job finishes and puts its result into the table view.
     */
    static class TableBuiltListener implements FutureListener<ArrayTableData<ColleagueRemindDTO>> {
        public final RemindTableActivity activity;

        public TableBuiltListener(RemindTableActivity remindTableActivity) {
            this.activity = remindTableActivity;
        }

        @Override
        public void onFutureDone(Future<ArrayTableData<ColleagueRemindDTO>> future) {
            this.activity.remindTable.setTableData(future.get());
            this.activity.remindTable.notifyDataChanged();
            // A second, delayed redraw 100 ms after the data change notification.
            this.activity.remindTable.postInvalidateDelayed(100);
        }
    }

    /**
     * Background job that reads cached colleague schedules for the given key, so the disk read stays
     * off the main thread.
     */
    static class ReadCachedRemindsJob
    implements ThreadPool.Job<List<ColleagueRemindDTO>> {
        public final RemindTableActivity activity;
        public final String key;

        public ReadCachedRemindsJob(RemindTableActivity remindTableActivity, String string) {
            this.activity = remindTableActivity;
            this.key = string;
        }

        @Override
        public List<ColleagueRemindDTO> run(ThreadPool.JobContext jobContext) {
            return RemindColleagueTableCache.getColleagueRemindDTOs(this.activity, this.key);
        }
    }

    /**
     * Passes the cached schedules back to the activity's loadReminds once the read finishes.
     */
    static class CachedRemindsListener
    implements FutureListener<List<ColleagueRemindDTO>> {
        public final RemindTableActivity activity;

        public CachedRemindsListener(RemindTableActivity remindTableActivity) {
            this.activity = remindTableActivity;
        }

        @Override
        public void onFutureDone(Future<List<ColleagueRemindDTO>> future) {
            List<ColleagueRemindDTO> list = future.get();
            RemindTableActivity.loadReminds(this.activity, list);
        }
    }
}
