/*
 * Shows one user's attendance punch record: a month calendar that collapses into a week calendar,
 * a per-day list of punch intervals, a banner of exception requests and an optional scheduling
 * row. Startup runs as a fixed chain. A default day-status request with no query time returns the
 * current punch date, and that reply triggers a month-status request for the visible month. The
 * first month result then clears initialLoad and selects the day, which issues the dated
 * day-status request. Thirty-one PunchRecordDecorator objects, indexed by day of month minus one,
 * hold the month and day results shared by the calendar and the day handlers. Every REST reply
 * comes back through the RestCallback methods, routed by request id.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.SpanCalculator;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.SmallProgress;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.adapter.PunchRecordAdapter;
import com.taltevo.android.oa.punch.decorator.PunchRecordDecorator;
import com.taltevo.android.oa.punch.utils.PunchCacheUtil;
import com.taltevo.android.vendor.module.punch.view.ApplicationBannerView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.CheckAbnormalStatusRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.GetPunchDayStatusRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListPunchMonthStatusRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchCheckAbnormalStatusRestResponse;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetPunchDayStatusRestResponse;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListPunchMonthStatusRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CheckAbnormalStatusCommand;
import com.taltevo.officeauto.rest.techpark.punch.CheckAbnormalStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusCommand;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMonthStatusCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMonthStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.MonthDayStatusDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchIntevalLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchRuleType;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UserInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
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
 * <p>考勤记录</p>
 */
@Router(value = {"attendance/punchClockRecord"},  longParams = {"organizationId", "userId","date"}, stringParams = {"userName"})
public class PunchRecordActivity extends BaseFragmentActivity implements OnDateSelectedListener, OnMonthChangedListener, RestCallback {

    /**
     * @param context
     * @param organizationId 公司ID
     * @param date 日期
     */
    public static void actionActivity(Context context, long organizationId, long date) {
        Intent intent = new Intent(context, PunchRecordActivity.class);
        Bundle bundle = new Bundle();
        // Values of zero or less are left out of the bundle, so onCreate falls back to
        // WorkbenchHelper.getOrgId() and to the current time.
        if (organizationId > 0) {
            bundle.putLong("organizationId", organizationId);
        }
        if (date > 0) {
            bundle.putLong("date", date);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // 跳转到指定员工的考勤记录
    public static void actionActivity(Context context, long organizationId, long date , long userId,long userDetailId, String userName) {
        // Unlike the other overload, every value is stored even when zero. The user keys here are
        // "user_detail_id" and "user_name"; onCreate reads "user_name" first and falls back to
        // "userName".
        Bundle bundle = BundleBuilder.create("organizationId", organizationId);
        bundle.putLong("date", date);
        bundle.putLong("userId", userId);
        bundle.putLong("user_detail_id", userDetailId);
        bundle.putString("user_name", userName);
        Intent intent = new Intent(context, PunchRecordActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // Request ids for the REST callbacks. GET_DEFAULT_PUNCH_DAY_STATUS and GET_PUNCH_DAY_STATUS
    // both use GetPunchDayStatusRequest and are told apart only by this id, which decides how the
    // reply is handled and which progress view reports failures.
    private static final int GET_PUNCH_MONTH_STATUS = 1;
    private static final int GET_PUNCH_DAY_STATUS = 2;
    private static final int CHECK_ABNORMAL_STATUS = 3;
    private static final int GET_DEFAULT_PUNCH_DAY_STATUS = 4;
    public static final int DEFAULT_ZERO = 0;
    // 组织ID
    public long organizationId = WorkbenchHelper.getOrgId();
    // 日期基准
    public long initialDate;
    // 0：月视图，1：周视图
    public int calendarMode = 0;
    // 打卡记录result
    public GetPunchDayStatusResponse dayStatusResponse;
    //打卡异常申请result
    public List<ExceptionRequestDTO> requestDTOs;
    // Replaced in onCreate by exactly 31 decorators, one per possible day. Index i always stands
    // for day i+1 of the visible month, so callers index with getDay() - 1.
    public List<PunchRecordDecorator> decorators = new ArrayList<>();
    // Whose record is shown: it starts as the cached login user and may be overridden by intent
    // extras.
    public long userId;
    public String userName;
    public long userDetailId;
    // The day-status request in flight, shared by loadDayStatus and loadDayStatusForDate. Each new
    // day-status request cancels the previous one, so only the latest one answers. Month and
    // abnormal-status requests are not tracked here.
    public GsonRequest pendingRequest;
    // True only when userId equals the cached login user's id. It decides the title layout, the
    // adapter mode and whether the contact menu item exists.
    public boolean isSelf;
    // rest
    public Byte abnormalStatus;
    public String approvalRoute;

    // layout
    public FrameLayout container;
    public AppBarLayout appBarLayout;
    public MaterialCalendarView monthCalendar;
    public MaterialCalendarView weekCalendar;
    public CoordinatorLayout coordinatorLayout;
    public LinearLayout contentContainer; // 内容容器
    public FrameLayout recordContainer; // 打卡记录容器
    public NestedScrollView scrollView;
    public RelativeLayout paibanLayout;
    public RecyclerView logRecyclerView;
    public TextView otherPeopleDateView;
    public TextView paibanTitle;
    public TextView paibanContent;
    public ApplicationBannerView bannerView;
    public UiProgress uiProgress;
    public SmallProgress smallProgress;
    public SimpleDateFormat dateFormat;
    // Minimum heights applied to the small progress view for the expanded and collapsed calendar.
    // Zero or less means the value is not yet known, and adjustMinHeight then posts a runnable
    // instead of setting it.
    public int expandedMinHeight;
    public int collapsedMinHeight;

    //data
    public PunchRecordAdapter adapter;
    // Used by onDateSelected to ignore a repeated selection of the same day.
    public CalendarDay selectedDay;    // 最近一次选中的日期
    // Compared by year and month in onMonthChanged, so paging within the month already loaded does
    // not request month status again.
    public CalendarDay lastMonthDay;    // 最近一次加载的月份
    // Stays true until the first matching month-status result arrives. While it is true,
    // selectDay, onMonthChanged and onResume issue no requests.
    public boolean initialLoad = true; // 首次加载
    public boolean reloadNeeded;
    public boolean initialMonthPending = true; // 初始月份判断


    // The item is added with id 0, which onMenuClick maps to the contact card. It appears only
    // when viewing another user.
    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        // 不是本人时添加“联系TA”
        if (!isSelf)
            zlNavigationBar.addTextMenuView(0, "联系TA");

    }
    // Top spacing for the log list: 4 dp above the first item and 8 dp above each later one,
    // converted with StaticUtils.dpToPixel.
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            if (itemPosition == 0) {
                outRect.top = StaticUtils.dpToPixel(4);
            }else {
                outRect.top = StaticUtils.dpToPixel(8);
            }
            super.getItemOffsets(outRect, itemPosition, parent);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent) {
            super.onDraw(c, parent);
        }
    };
    // Retry handlers for the full-page progress view. The empty, error and blocked states each
    // restart the startup chain from the default day-status request and show the loading state
    // again.
    public UiProgress.Callback uiProgressCallback = new UiProgress.Callback() {
        @Override
        public void todoAfterEmpty() {
            loadDayStatus(true);
        }

        @Override
        public void todoAfterError() {
            loadDayStatus(true);
        }

        @Override
        public void todoAfterNetworkBlocked() {
            loadDayStatus(true);
        }
    };

    // Retry handlers for the progress view over the record list. Each one re-runs selectDay on the
    // day selected in whichever calendar is visible, which reloads only that day.
    public SmallProgress.Callback smallProgressCallback = new SmallProgress.Callback() {
        @Override
        public void todoAfterEmpty() {
            selectDay(getSelectedDay());
        }

        @Override
        public void todoAfterError() {
            selectDay(getSelectedDay());
        }

        @Override
        public void todoAfterNetworkBlocked() {
            selectDay(getSelectedDay());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_record);

        // 状态栏
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();

        // The cached login user supplies the default userId and userName; a null id becomes 0.
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if(userInfo != null){
            userId = userInfo.getId() == null ? 0 : userInfo.getId();
            userName = userInfo.getAccountName();
        }
        // 解析数据参数或本地缓存数据
        Bundle bundle = getIntent().getExtras();
        // Extras override the defaults, and missing keys keep the values already set. For userName
        // the lookup order is "user_name", then "userName" (the router's string parameter), then
        // the cached account name.
        if (null != bundle) {
            organizationId = bundle.getLong("organizationId", organizationId);
            initialDate = bundle.getLong("date", 0);
            userId = bundle.getLong("userId", userId);
            userDetailId = bundle.getLong("user_detail_id",userDetailId);
            userName = bundle.getString("user_name",bundle.getString("userName",userName));
        }

        // A missing or non-positive date means now.
        initialDate = initialDate > 0 ? initialDate : System.currentTimeMillis();


        // Computed after the extras are applied, so an explicit userId equal to the login user's
        // id still counts as self. With no cached user, or a null id, it is false.
        isSelf = userInfo != null && userInfo.getId() != null && userId == userInfo.getId();

        // For another user the title is filled from a format string with userName, and updateTitle
        // then puts dates into otherPeopleDateView instead of the title.
        if(!isSelf){
            setTitle(getString(R.string.oa_punch_other_punch_record_format ,userName));
        }
        invalidateOptionsMenu();

        dateFormat = new SimpleDateFormat(getString(R.string.oa_punch_date_format_1));
        container = (FrameLayout)findViewById(R.id.container);
        coordinatorLayout = (CoordinatorLayout)findViewById(R.id.coordinator_layout);
        appBarLayout = (AppBarLayout)findViewById(R.id.abl_app_bar_layout);
        weekCalendar = (MaterialCalendarView)findViewById(R.id.mcv_punch_record_weeks);
        monthCalendar = (MaterialCalendarView)findViewById(R.id.mcv_punch_record_month);
        paibanLayout = (RelativeLayout)findViewById(R.id.relative_paiban);
        paibanTitle = (TextView)findViewById(R.id.tv_paiban_title);
        paibanContent = (TextView)findViewById(R.id.tv_paiban_content);
        contentContainer = (LinearLayout)findViewById(R.id.ll_content_container);
        logRecyclerView = (RecyclerView)findViewById(R.id.rv_oa_punch_record_log);
        recordContainer = (FrameLayout)findViewById(R.id.fl_oa_paunch_record_container);
        scrollView = (NestedScrollView)findViewById(R.id.nsv_oa_paunch_record_container);
        otherPeopleDateView = (TextView)findViewById(R.id.tv_punch_record_other_people_date);

        // The list sits inside a NestedScrollView, so its own nested scrolling is off and the
        // outer view does the scrolling.
        logRecyclerView.setNestedScrollingEnabled(false);
        logRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PunchRecordAdapter();
        adapter.setIsMySelf(isSelf);
        logRecyclerView.setAdapter(adapter);
        logRecyclerView.addItemDecoration(itemDecoration);

        bannerView = new ApplicationBannerView(this);

        bannerView.getView(contentContainer);
        // There are two progress views. uiProgress covers the coordinator layout and reports
        // startup and month failures; smallProgress covers only the record container and reports
        // single-day failures.
        uiProgress = new UiProgress(this, uiProgressCallback);
        uiProgress.attach(container, coordinatorLayout);

        smallProgress = new SmallProgress(this, smallProgressCallback);
        smallProgress.attach(recordContainer, scrollView);

        // Both calendars share the same date and month listeners; the offset listener decides
        // which of them is visible.
        appBarLayout.addOnOffsetChangedListener(offsetListener);
        monthCalendar.setOnDateChangedListener(this);
        monthCalendar.setOnMonthChangedListener(this);

        weekCalendar.setOnDateChangedListener(this);
        weekCalendar.setOnMonthChangedListener(this);

        // The same click listener class serves banner items and list items, told apart by the
        // second constructor argument.
        bannerView.setOnItemClickListener(new PunchRecordItemClickListener(this, 0));
        adapter.setOnItemClickLisener(new PunchRecordItemClickListener(this, 1));

        // Width given to every decorator, computed by SpanCalculator from the screen width with
        // seven days per row.
        int recordSpan = 9;
        int tileSpan = 2;
        int widthSpan = DensityUtils.displayWidth(this);
        int dayCount = 7;
        int decoratorSize = SpanCalculator.calculate(recordSpan, tileSpan, widthSpan, dayCount);
        List<PunchRecordDecorator> decoratorList = new ArrayList<>();
        // The decorators start on days 1 to 31 of the device clock's current month, not of
        // initialDate. The first matching month-status result re-dates them to the visible month.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        for (int i = 0; i < 31; i++) {
            PunchRecordDecorator recordDecorator = new PunchRecordDecorator(this, new CalendarDay(year, month, i+1));
            recordDecorator.setWidth(decoratorSize);
            decoratorList.add(recordDecorator);
        }
        decorators = decoratorList;


        // Both calendars start on initialDate as single-selection calendars with the top bar
        // hidden and 53 dp tiles. The week calendar is then switched to week display mode.
        Calendar newestInstance = Calendar.getInstance();
        newestInstance.setTimeInMillis(initialDate);
        Date date = newestInstance.getTime();
        monthCalendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        monthCalendar.setSelectedDate(date);
        monthCalendar.setCurrentDate(date);
        monthCalendar.setTopbarVisible(false);
        monthCalendar.setTileHeight(StaticUtils.dpToPixel(53));

        weekCalendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        weekCalendar.setSelectedDate(date);
        monthCalendar.setCurrentDate(date);
        weekCalendar.setTopbarVisible(false);
        weekCalendar.setTileHeight(StaticUtils.dpToPixel(53));
        weekCalendar.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();


        // The startup chain begins here. The abnormal-status request runs alongside it, feeds only
        // the adapter and does not wait on the day or month requests.
        loadDayStatus(true);
        CheckAbnormalStatusCommand checkAbnormalStatusCommand = new CheckAbnormalStatusCommand();
        checkAbnormalStatusCommand.setOrganizationId(organizationId);
        CheckAbnormalStatusRequest checkAbnormalStatusRequest = new CheckAbnormalStatusRequest(ModuleApplication.getContext(), checkAbnormalStatusCommand);
        checkAbnormalStatusRequest.setId(CHECK_ABNORMAL_STATUS);
        checkAbnormalStatusRequest.setRestCallback(this);
        executeRequest(checkAbnormalStatusRequest.call());
        monthCalendar.post(new PunchRecordRunnable(this, 5));

    }

    // Requests the day status with a null query time under GET_DEFAULT_PUNCH_DAY_STATUS, so
    // onRestComplete treats the reply as the default punch day and goes on to the month request.
    // isFirst only controls the full-page loading state; every caller in this class passes true.
    public final void loadDayStatus(boolean isFirst){

        if(isFirst){
            uiProgress.loading();
        }

        GetPunchDayStatusCommand getPunchDayStatusCommand = new GetPunchDayStatusCommand();
        getPunchDayStatusCommand.setTimeZone(TimeZone.getDefault().getID());
        getPunchDayStatusCommand.setEnterpriseId(organizationId);
        getPunchDayStatusCommand.setUserId(userId);
        getPunchDayStatusCommand.setQueryTime(null);
        if (null != pendingRequest) {
            executeCancel(pendingRequest);
        }

        GetPunchDayStatusRequest getPunchDayStatusRequest = new GetPunchDayStatusRequest(ModuleApplication.getContext(), getPunchDayStatusCommand);
        getPunchDayStatusRequest.setId(GET_DEFAULT_PUNCH_DAY_STATUS);
        getPunchDayStatusRequest.setRestCallback(this);
        pendingRequest = getPunchDayStatusRequest.call();
        executeRequest(pendingRequest);
    }

    public AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Fully collapsed means the absolute offset equals the total scroll range.
            // calendarMode guards both branches, so each switch runs once per transition rather
            // than on every offset event.
            int range = appBarLayout.getTotalScrollRange();
            if (Math.abs(verticalOffset) == range) {
                if (calendarMode == 0) {
                    // Collapsed: the month calendar is hidden but keeps its layout space
                    // (INVISIBLE), and the week calendar jumps to the month's selected day.
                    calendarMode = 1;
                    // 折叠：切换到周视图
                    monthCalendar.setVisibility(View.INVISIBLE);
                    weekCalendar.setVisibility(View.VISIBLE);
                    CalendarDay monthDay = monthCalendar.getSelectedDate();
                    weekCalendar.setCurrentDate(monthDay);
                    weekCalendar.setSelectedDate(monthDay);
                    updateTitle(monthDay);
                    adjustMinHeight(false);
                }
            } else {
                if (calendarMode == 1) {
                    // Expanded: the week calendar is removed from layout (GONE), and the month
                    // calendar takes over the week's selection.
                    calendarMode = 0;
                    // 展开：切换到月视图
                    monthCalendar.setVisibility(View.VISIBLE);
                    weekCalendar.setVisibility(View.GONE);
                    CalendarDay weekDay = weekCalendar.getSelectedDate();
                    // The month page is set to day 15 of the selected day's month, a date that
                    // exists in every month, so that month's page is shown.
                    monthCalendar.setCurrentDate(new CalendarDay(weekDay.getYear(), weekDay.getMonth(), 15));
                    monthCalendar.setSelectedDate(weekCalendar.getSelectedDate());
                    updateTitle(weekDay);
                    adjustMinHeight(true);
                    // Called by hand so that, if the week view moved into another month, month
                    // status is loaded for it. For the same month, onMonthChanged returns early.
                    onMonthChanged(monthCalendar, getVisibleCurrentDate());
                }
            }
        }
    };
    /**
     * 获取当前可视日期
     * @return
     */
    public final CalendarDay getVisibleCurrentDate(){
        // The month calendar is read while it is VISIBLE; otherwise the week calendar is read.
        // getSelectedDay uses the same rule.
        MaterialCalendarView calendarView = monthCalendar;
        if (monthCalendar.getVisibility() != View.VISIBLE) {
            calendarView = weekCalendar;
        }
        return calendarView.getCurrentDate();
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Selecting the day that is already selected does nothing, so tapping the same date does
        // not reload.
        if (null != selectedDay && selectedDay.equals(date)) {
            return ;
        }
        selectDay(date);

    }

    // Records the day, updates the title and looks up the decorator by day number. Before the
    // first month result only this bookkeeping runs. After it, the day's status is requested, and
    // the scheduling row is shown only when the decorator's rule type has the PAIBAN code.
    public final void selectDay(@NonNull CalendarDay date) {
        selectedDay = date;
        CalendarDay calendarDay = getSelectedDay();
        updateTitle(date);
        // Only the day number picks the decorator: day 9 of any month reads decorators.get(8).
        int numDay = calendarDay.getDay();
        PunchRecordDecorator recordDecorator = decorators.get(numDay-1);
        PunchRuleType type = recordDecorator.getPunchRuleType();
        // 首次加载完成前不请求
        if (initialLoad)
            return;

        Calendar.getInstance().setTime(calendarDay.getDate());

        loadDayStatusForDate(calendarDay.getDate().getTime());
        // 显示排班信息
        if (null != type && type.getCode() == PunchRuleType.PAIBAN.getCode()) {
            paibanLayout.setVisibility(View.VISIBLE);
            String title = getString(R.string.oa_punch_scheduling);
            // The title is the day number followed by the scheduling string; day 9 gives "9" plus
            // that string.
            paibanTitle.setText(numDay + title); // 1日排班
            // A null rule name, or one equal to the "none" string ignoring case, is replaced by
            // the no-shift text.
            String content = recordDecorator.getPunchRuleName();
            // 未排班
            if(content == null || getString(R.string.none).equalsIgnoreCase(content)){
                content = getString(R.string.oa_punch_no_shift);
            }
            paibanContent.setText(content);
        } else {
            paibanLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result with request code 10001 and RESULT_OK reloads the selected day; every result is
        // still passed to the superclass.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            selectDay(getSelectedDay());
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // The query time is left null when no punch clock date is known yet or when cldy equals it to
    // the millisecond, so the server answers with its default day; any other value is sent as the
    // query time. Like loadDayStatus, it cancels the pending day request first, but it reports
    // through smallProgress under GET_PUNCH_DAY_STATUS.
    public final void loadDayStatusForDate(Long cldy){
        smallProgress.loading();
        GetPunchDayStatusCommand getPunchDayStatusCommand = new GetPunchDayStatusCommand();
        getPunchDayStatusCommand.setTimeZone(TimeZone.getDefault().getID());
        getPunchDayStatusCommand.setEnterpriseId(organizationId);
        getPunchDayStatusCommand.setUserId(userId);
        Long lastPunchClockDate = adapter.getPunchClockDate();
        if (lastPunchClockDate == null || cldy.equals(lastPunchClockDate)) {
            getPunchDayStatusCommand.setQueryTime(null);
        } else {
            getPunchDayStatusCommand.setQueryTime(cldy);
        }
        if (null != pendingRequest) {
            executeCancel(pendingRequest);
        }
        GetPunchDayStatusRequest getPunchDayStatusRequest = new GetPunchDayStatusRequest(
               ModuleApplication.getContext(), getPunchDayStatusCommand);
        getPunchDayStatusRequest.setId(GET_PUNCH_DAY_STATUS);
        getPunchDayStatusRequest.setRestCallback(this);
        pendingRequest = getPunchDayStatusRequest.call();
        executeRequest(pendingRequest);
    }

    // Returns the selection of whichever calendar is visible, as getVisibleCurrentDate does for
    // the current page.
    public final CalendarDay getSelectedDay(){
        MaterialCalendarView calendarView = monthCalendar;
        if (monthCalendar.getVisibility() != View.VISIBLE) {
            calendarView = weekCalendar;
        }
        return calendarView.getSelectedDate();
    }


    // Applies the stored minimum height for the new calendar state to the small progress view.
    // While that height is still zero or less, nothing is set here and a PunchRecordRunnable is
    // posted on the record container 200 ms later instead.
    public final void adjustMinHeight(boolean isExpand) {
        if (isExpand) {
            if (expandedMinHeight > 0) {
                smallProgress.getView().setMinimumHeight(expandedMinHeight);
            } else {
                recordContainer.postDelayed(new PunchRecordRunnable(this, 2), 200);
            }
        } else {
            if (collapsedMinHeight > 0) {
                smallProgress.getView().setMinimumHeight(collapsedMinHeight);
            } else {
                recordContainer.postDelayed(new PunchRecordRunnable(this, 3), 200);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // No reload happens before the startup chain finishes. After that, every resume reloads
        // the selected day.
        if (initialLoad) {
             return;
        }

        loadDayStatusForDate(getSelectedDay().getDate().getTime());


    }

    // Formats the day with the resource date pattern. For the user's own record it becomes the
    // activity title; for another user it goes into otherPeopleDateView, because the title holds
    // the name.
    public final void updateTitle(CalendarDay calendarDay){

        String dateString = dateFormat.format(calendarDay.getDate());
        if (isSelf) {
            setTitle(dateString);
            otherPeopleDateView.setVisibility(View.GONE);
        } else {
            otherPeopleDateView.setVisibility(View.VISIBLE);
            otherPeopleDateView.setText(dateString);
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // The callback is detached first, so no later callback from this request reaches the
        // activity.
        request.setRestCallback(null);
        int id = request.getId();
        switch (id) {
            case GET_PUNCH_DAY_STATUS:
                smallProgress.networkblocked();

                // Only for error code 10010 on a single-day request, an empty day status is cached
                // in the background. The day used is the command's query time, or now when that
                // was null.
                if (errorCode == 10010) {
                    GetPunchDayStatusCommand restCommand = (GetPunchDayStatusCommand)request.getCommand();
                    Long timestamp = restCommand.getQueryTime();
                    if (timestamp == null) {
                        timestamp = System.currentTimeMillis();
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(timestamp);
                    ThreadUtil.executeAsyncTask(new EmptyDayStatusCacheTask(this, toString(), calendar));
                }

                break;
            // Startup and month failures use the full-page view. Abnormal-status failures have no
            // case here and change no view.
            case GET_DEFAULT_PUNCH_DAY_STATUS:
            case GET_PUNCH_MONTH_STATUS:
                uiProgress.networkblocked();
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        int id = request.getId();
        switch (id) {
            case GET_PUNCH_DAY_STATUS:
                // Only the QUIT state is handled: it detaches the callback and shows the matching
                // progress view's network-blocked state. Other states are ignored.
                switch (restState) {
                    case QUIT:
                        request.setRestCallback(null);
                        smallProgress.networkblocked();
                        break;
                }
                break;
            case GET_DEFAULT_PUNCH_DAY_STATUS:
            case GET_PUNCH_MONTH_STATUS:
                switch (restState) {
                    case QUIT:
                        request.setRestCallback(null);
                        uiProgress.networkblocked();
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        request.setRestCallback(null);
        int id = request.getId();
        switch (id) {
            case GET_DEFAULT_PUNCH_DAY_STATUS: {
                // Default day reply: only a positive punch date is accepted. It becomes the
                // adapter's punch clock date, and the interval number defaults to 1 when absent. A
                // null or zero date ends the chain here, so month status is not loaded.
                GetPunchDayStatusResponse getPunchDayStatusResponse = ((TechparkPunchGetPunchDayStatusRestResponse) response).getResponse();
                Long queryDate = getPunchDayStatusResponse.getPunchDate();
                Integer punchIntervalNo = getPunchDayStatusResponse.getPunchIntervalNo() == null ? 1 : getPunchDayStatusResponse.getPunchIntervalNo();
                if(queryDate != null && queryDate > 0) {
                    dayStatusResponse = getPunchDayStatusResponse;
                    adapter.setPunchClockDate(queryDate);
                    adapter.setPunchClockIntervalNo(punchIntervalNo);

                    // lastMonthDay is set before loadMonthStatus, so a later onMonthChanged for
                    // the same month does not request it again.
                    lastMonthDay = getSelectedDay();
                    Calendar newestInstance = Calendar.getInstance();
                    newestInstance.setTime(getVisibleCurrentDate().getDate());
                    updateTitle(lastMonthDay);
                    loadMonthStatus();
                }
                break;
            }
            case GET_PUNCH_DAY_STATUS: {
                // Dated day reply: the day it answers is the command's query time. When that was
                // null, it is the adapter's punch clock date, or now if that is also null.
                GetPunchDayStatusResponse getPunchDayStatusResponse = ((TechparkPunchGetPunchDayStatusRestResponse)response).getResponse();
                GetPunchDayStatusCommand command = (GetPunchDayStatusCommand)request.getCommand();
                Long queryTime = adapter.getPunchClockDate();
                queryTime = queryTime == null ? System.currentTimeMillis() : queryTime;
                if(command.getQueryTime() != null){
                    queryTime = command.getQueryTime();
                }
                Date data = new Date(queryTime);
                Date date = getSelectedDay().getDate();
                // Compared by year, month and date through java.util.Date getters. If another day
                // was selected while this request ran, the reply is dropped and the current
                // selection is requested instead. For example, a reply for the 3rd that arrives
                // after the 5th was picked triggers loadDayStatusForDate for the 5th.
                boolean isEqual = date.getYear() == data.getYear() && date.getMonth() == data.getMonth() && date.getDate() == data.getDate();
                if(isEqual){
                    adapter.setQueryDate(queryTime);
                    CalendarDay calendarDay = getSelectedDay();
                    int day = calendarDay.getDay();
                    // The selected day's decorator keeps the reply, null included.
                    decorators.get(day-1).setGetPunchDayStatusResponse(getPunchDayStatusResponse);
                    if(getPunchDayStatusResponse != null){
                        adapter.setGetPunchDayStatusResponse(getPunchDayStatusResponse);
                        List<PunchIntevalLogDTO> logs = getPunchDayStatusResponse.getIntervals();
                        boolean logIsEmpty = (logs == null || logs.isEmpty());
                        requestDTOs = getPunchDayStatusResponse.getRequestDTOs();
                        boolean isExistingRequest = (requestDTOs != null && !requestDTOs.isEmpty());
                        bannerView.bindData(requestDTOs);
                        // The log list is hidden only when there are no intervals but at least one
                        // exception request, leaving the banner as the day's content.
                        if(logIsEmpty && isExistingRequest){
                            logRecyclerView.setVisibility(View.GONE);
                        } else {
                            logRecyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adapter.setGetPunchDayStatusResponse(null);
                    }
                    smallProgress.loadingSuccess();
                    scrollView.post(new PunchRecordRunnable(this, 4));
                } else {
                    loadDayStatusForDate(date.getTime());
                }
                break;
            }
            case CHECK_ABNORMAL_STATUS: {
                // Abnormal-status reply: it copies status, approval route, source id and form flag
                // onto the adapter and redraws it. A null response changes nothing.
                CheckAbnormalStatusResponse checkAbnormalResponse = ((TechparkPunchCheckAbnormalStatusRestResponse)response).getResponse();
                if(checkAbnormalResponse != null){
                    abnormalStatus = checkAbnormalResponse.getAbnormalStatus();
                    approvalRoute = checkAbnormalResponse.getApprovalRoute();
                    String formOriginId = checkAbnormalResponse.getFormFlag();
                    Long sourceId = checkAbnormalResponse.getSourceId();
                    if (null != adapter) {
                        adapter.setAbnormalStatus(abnormalStatus);
                        adapter.setApprovalRoute(approvalRoute);
                        adapter.setSourceId(sourceId);

                        adapter.setFormFlag(formOriginId);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }

            case GET_PUNCH_MONTH_STATUS: {
                // Month reply: its month comes from the command's query time. The reply is applied
                // only when that year and month match the page visible now, so a late reply for a
                // page the user already left is not drawn.
                ListPunchMonthStatusCommand restCommand = (ListPunchMonthStatusCommand)request.getCommand();
                Long time = restCommand.getQueryTime();
                Calendar targetDate = Calendar.getInstance();
                targetDate.setTimeInMillis(time);
                boolean isEqualMonth =false;
                Calendar calendar = getVisibleCurrentDate().getCalendar();
                if (targetDate.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == targetDate.get(Calendar.MONTH)) {
                    isEqualMonth = true;
                }
                if (isEqualMonth) {
                    ListPunchMonthStatusResponse monthStatusResponse = ((TechparkPunchListPunchMonthStatusRestResponse)response).getResponse();
                    CalendarDay visibleCurrentDate = getVisibleCurrentDate();
                    Calendar newestInstance = Calendar.getInstance();
                    newestInstance.setTime(visibleCurrentDate.getDate());
                    int resYear = newestInstance.get(Calendar.YEAR);
                    int resMonth = newestInstance.get(Calendar.MONTH);
                    List<MonthDayStatusDTO> statuses = monthStatusResponse.getDayStatus();
                    // A null day list clears all 31 decorators and re-dates them to the visible
                    // month.
                    if (null == statuses) {
                        int tempCount = decorators.size();
                        for (int i = 0; i < tempCount; i++) {
                            PunchRecordDecorator tempDecorator = decorators.get(i);
                            tempDecorator.setMonthDayStatusDTO(null);
                            tempDecorator.setGetPunchDayStatusResponse(null);
                            tempDecorator.setCalendarDay(new CalendarDay(resYear, resMonth, i + 1));
                        }
                    } else {
                        int count = statuses.size();
                        int decoratorCount = decorators.size();
                        // For each decorator i, the inner loop looks for a status whose punch date
                        // falls on day i+1. A match sets it and breaks, and each miss resets it to
                        // null, so the decorator ends with its match or null. With statuses for
                        // days 3 and 5, decorator 4 first sees day 3 (null), then day 5 (set).
                        for (int i = 0; i < decoratorCount; i++) {
                            PunchRecordDecorator decorator = decorators.get(i);
                            decorator.setGetPunchDayStatusResponse(null);
                            if (count > 0) {
                                for (int j = 0; j < count; j++) {
                                    MonthDayStatusDTO dayStatus = statuses.get(j);
                                    newestInstance.setTimeInMillis(dayStatus.getPunchDate());
                                    int day = newestInstance.get(Calendar.DATE);
                                    if (day - 1 == i) {
                                        decorator.setMonthDayStatusDTO(dayStatus);
                                        break;
                                    }
                                    decorator.setMonthDayStatusDTO(null);
                                }
                            } else {
                                decorator.setMonthDayStatusDTO(null);
                            }
                            // Re-dates decorator i to day i+1 of the visible month; the loop
                            // covers all 31 decorators.
                            decorator.setCalendarDay(new CalendarDay(resYear, resMonth, i+1));
                        }
                    }
                    // The first month result ends initial loading and selects the day, which
                    // starts the first dated day request. Later results only refresh the adapter.
                    if (initialLoad) {
                        initialLoad = false;
                        selectDay(getSelectedDay());
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    // 当前打卡日期在本月时，回填默认打卡记录
                    Long punchClockDate = adapter.getPunchClockDate();
                    // The loops above cleared every decorator's day status. If the punch clock
                    // date lies in the visible month, the stored default day reply is put back on
                    // its decorator.
                    if (punchClockDate != null && punchClockDate > 0) {
                        Calendar punchClockCalendar = Calendar.getInstance();
                        punchClockCalendar.setTimeInMillis(punchClockDate);
                        if (punchClockCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && punchClockCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                            decorators.get(punchClockCalendar.get(Calendar.DAY_OF_MONTH) - 1).setGetPunchDayStatusResponse(dayStatusResponse);
                        }
                    }

                }


                // This runs for every month reply, matched or not: each decorator gets the
                // adapter's punch clock date, and two runnables are posted on the month calendar.
                for (PunchRecordDecorator decorator: decorators) {
                    decorator.setCurrentPunchDate(adapter.getPunchClockDate());
                }
                monthCalendar.post(new PunchRecordRunnable(this, 0));
                monthCalendar.post(new PunchRecordRunnable(this, 1));

                if (initialMonthPending) {
                    initialMonthPending = false;

                }
                break;
            }
        }
        return true;
    }

    // Queries with the visible calendar's current date; onRestComplete compares that time's year
    // and month with the visible page. The request is not stored, so earlier month requests stay
    // active.
    public final void loadMonthStatus() {
        ListPunchMonthStatusCommand command = new ListPunchMonthStatusCommand();
        command.setEnterpriseId(organizationId);
        command.setUserId(userId);
        command.setTimeZone(TimeZone.getDefault().getID());

        CalendarDay visibleCurrentDate = getVisibleCurrentDate();
        long queryTime = visibleCurrentDate.getDate().getTime();
        command.setQueryTime(queryTime);

        RestRequestBase ieasRequest = new ListPunchMonthStatusRequest(ModuleApplication.getContext(), command);
        ieasRequest.setId(GET_PUNCH_MONTH_STATUS);
        ieasRequest.setRestCallback(PunchRecordActivity.this);
        executeRequest(ieasRequest.call());
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay calendarDay) {
        boolean isSameMonth = false;
        // The same year and month as the last loaded month means nothing new to load. A null on
        // either side counts as a change.
        if (null != lastMonthDay && null != calendarDay) {
            if (lastMonthDay.getYear() == calendarDay.getYear()
                    && lastMonthDay.getMonth() == calendarDay.getMonth()) {
                    isSameMonth = true;
            }
        }

        if (isSameMonth) {
            return ;
        }
        // Month changes are ignored during initial loading, because the startup chain loads the
        // first month itself.
        boolean notify = initialLoad;
        if (notify) {
            return;
        }

        lastMonthDay = calendarDay;
        Date date = getVisibleCurrentDate().getDate();
        Calendar newestInstance = Calendar.getInstance();
        newestInstance.setTime(date);
        updateTitle(calendarDay);

        loadMonthStatus();

    }

    @Override
    public boolean onMenuClick(int id) {
        switch (id) {
            case 0: {
                // 联系
                ContactInfoFragment.newInstance(this, userId, userDetailId, null, organizationId, false);
                return true;
            }
        }
        return super.onMenuClick(id);
    }

    public final int getRemainingHeight() {
        // Screen height below the top of the record container: display height plus status bar
        // height, minus the container's on-screen y. For example, 2000 + 80 - 900 gives 1180 px.
        int displayHeight = DensityUtils.displayHeight(this) + DensityUtils.getStatusBarHeight(this);
        int[] outLocation = new int[2];
        recordContainer.getLocationOnScreen(outLocation);
        return displayHeight - outLocation[1];
    }

    // Background task that stores an empty GetPunchDayStatusResponse in PunchCacheUtil for the
    // calendar's year, Calendar.MONTH value and day of month. The constructor hands its ref to
    // WeakAsyncTask; onRestError passes the activity's toString().
    static class EmptyDayStatusCacheTask extends WeakAsyncTask<Object, Object, Object, Object> {

        public final Calendar calendar;

        public EmptyDayStatusCacheTask(PunchRecordActivity activity, Object ref, Calendar calendar) {
            super(ref);

            this.calendar = calendar;
        }

        @Override
        public Object doInBackground(Object ref, Object... objects) {

            PunchCacheUtil.getInstance().insertDayStatus(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE),
                    new GetPunchDayStatusResponse());

            return null;
        }
    }
}
