/*
 * Shows an attendance calendar (punch records) for the signed-in user, or for another person when
 * a different userId comes in the extras, with a list of the selected day's punch logs below it.
 * onCreate runs parseArgument, initViews, initListener and initData in that order. initData sends
 * a day-status request with no query time (id 4). Its punch date triggers the month request (id
 * 1). The first month response fills the 31 day decorators, clears monthNotLoaded and selects the
 * day, which sends the per-day request (id 2). All REST results return through onRestComplete,
 * onRestError and onRestStateChanged, which dispatch on the request id, while the app bar offset
 * switches between the month and week calendars.
 */
package com.taltevo.android.oa.punch.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.view.SmallProgress;
import com.taltevo.android.oa.punch.adapter.PunchRecordAdapter;
import com.taltevo.android.vendor.module.punch.activity.PunchOutDetailActivity;
import com.taltevo.android.oa.punch.decorator.PunchRecordDecorator;
import com.taltevo.android.oa.punch.decorator.PunchTodayDecorator;
import com.taltevo.android.oa.punch.rest.CheckAbnormalStatusRequest;
import com.taltevo.android.oa.punch.rest.GetPunchDayStatusRequest;
import com.taltevo.android.oa.punch.rest.ListPunchMonthStatusRequest;
import com.taltevo.android.oa.punch.utils.PunchCacheUtil;
import com.taltevo.android.oa.punch.view.ApplicationBannerView;
import com.taltevo.android.router.Route;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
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
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchRuleType;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowUserType;
import com.taltevo.rest.user.user.UserInfo;
import com.google.android.material.appbar.AppBarLayout;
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
 *
 * 打卡记录（不只是包括自己的，也包括管理时查看别人的）
 */
@Router(value = {"attendance/punchClockRecord"}, longParams = {"organizationId", "userId", "date"}, stringParams = {"userName"})
public class PunchRecordActivity extends BaseFragmentActivity implements OnDateSelectedListener, OnMonthChangedListener, RestCallback {
    // long organizationId long date long userId
    private static SimpleDateFormat dateFormat;

    private CoordinatorLayout coordinatorLayout;
    private FrameLayout container;
    private AppBarLayout appBarLayout;
    // Both calendars report to this activity, but only one is shown at a time; getSelectedDay and
    // getVisibleDay read the month calendar when it is VISIBLE and the week calendar otherwise.
    private MaterialCalendarView weeksCalendar;
    private MaterialCalendarView monthCalendar;

    private RelativeLayout paibanLayout;
    private TextView paibanTitle;
    private TextView paibanContent;
    private LinearLayout contentContainer;
    private FrameLayout punchRecordContainer;
    private NestedScrollView scrollContainer;
    private TextView otherPeopleDateText;
    private RecyclerView logRecyclerView;
    private UiProgress uiProgress;
    private SmallProgress smallProgress;
    private ApplicationBannerView bannerView;

    // Cached minimum heights of the day-log area, where 0 means not yet measured; minHeightSelf is
    // used while the month calendar shows and minHeightOther while the week calendar shows.
    private int minHeightSelf;
    private int minHeightOther;

    private PunchRecordAdapter adapter;
    // Starts as the workbench organization and is replaced by the "organizationId" extra when one
    // is present.
    private long organizationId = WorkbenchHelper.getOrgId();
    private long userId;
    private long userDetailId; //个人详情id
    // Epoch millis of the day to open; parseArgument turns 0 into the current time.
    private long queryDate;
    private String userName;
    private int displayMode = 0;/* 1week, 0month*/

    // One decorator per day-of-month index 0..30, where index i stands for day i+1 of the visible
    // month, so every lookup uses getDay() - 1.
    private List<PunchRecordDecorator> decorators = new ArrayList<>();
    // Decorators are attached to both calendars once; after that they are only invalidated so they
    // redraw with new data.
    private boolean decoratorsAdded;
    // Stays true until the first month response has been applied; while true, onDaySelected,
    // onMonthChanged and onResume return before sending any request.
    private boolean monthNotLoaded = true;
    private boolean awaitingFirstLoad = true;
    // Last day passed to onDaySelected; onDateSelected compares against it to ignore a repeat
    // selection of the same day.
    private CalendarDay selectedDay; //week | month
    // Year and month last handled; onMonthChanged ignores any date in the same year and month, and
    // the id-4 response also sets it from the selected day.
    private CalendarDay monthDay; //month
    // Response of the id-4 request (the server's current punch day); it is put back on that day's
    // decorator whenever a month response covers that day.
    private GetPunchDayStatusResponse dayStatusResponse;
    //审批
    private String approvalRoute;
    // Filled by the id-3 response and passed on to the adapter.
    private Byte abnormalStatus;
    // Exception requests of the last day response; a banner click without a flow case id opens a
    // list of these.
    private List<ExceptionRequestDTO> requestDTOs;
    private boolean isMySelf;//是否查看自己的打卡记录

    // The one day-status request in flight (id 2 or id 4); starting a new one cancels the previous
    // one, so only the latest answer is applied.
    private GsonRequest statusRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_record);
        // The order matters: isMySelf must be known before initViews hands it to the adapter, and
        // the adapter and banner must exist before initListener attaches listeners to them.
        parseArgument();
        initViews();
        initListener();
        initData();
    }

    /**
     * 解析参数
     */
    private void parseArgument() {
        // The cached signed-in user supplies the defaults, with a null id becoming 0; any extras
        // then override them.
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getId() == null ? 0 : userInfo.getId();
            userName = userInfo.getAccountName();
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            organizationId = extras.getLong("organizationId", organizationId);
            queryDate = extras.getLong("date", 0);
            userId = extras.getLong("userId", userId);
            userDetailId = extras.getLong("user_detail_id", userDetailId);
            // "user_name" (written by actionActivity) wins over "userName" (the router parameter),
            // which in turn wins over the cached account name.
            userName = extras.getString("user_name", extras.getString("userName", userName));
        }
        // A missing or non-positive date means today.
        queryDate = queryDate > 0 ? queryDate : System.currentTimeMillis();

        //这个地方需要用的这有userId判断
        isMySelf = (userInfo != null && userInfo.getId() != null && userId == userInfo.getId());
        // isMySelf compares the final userId with the signed-in user's id, so passing one's own id
        // still counts as self; for another person the title names them, and dates go to
        // otherPeopleDateText instead of the title.
        if (!isMySelf) {
            setTitle(getString(R.string.oa_punch_other_punch_record_format, userName));
        }

        // Makes onPrepareOptionsMenu run again now that isMySelf is known, so the contact item's
        // visibility is correct.
        invalidateOptionsMenu();

        // The static format is rebuilt on every create from a localized pattern resource, and
        // updateDateTitle formats every date with it.
        dateFormat = new SimpleDateFormat(getString(R.string.oa_punch_date_format_1));
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        container = (FrameLayout) findViewById(R.id.container);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        //头布局 顶头显示
        appBarLayout = (AppBarLayout) findViewById(R.id.abl_app_bar_layout);
        weeksCalendar = (MaterialCalendarView) findViewById(R.id.mcv_punch_record_weeks);
        monthCalendar = (MaterialCalendarView) findViewById(R.id.mcv_punch_record_month);
        paibanLayout = (RelativeLayout) findViewById(R.id.relative_paiban);
        paibanTitle = (TextView) findViewById(R.id.tv_paiban_title);
        paibanContent = (TextView) findViewById(R.id.tv_paiban_content);
        contentContainer = (LinearLayout) findViewById(R.id.ll_content_container);
        //签到记录列表
        logRecyclerView = (RecyclerView) findViewById(R.id.rv_oa_punch_record_log);


        punchRecordContainer = (FrameLayout) findViewById(R.id.fl_oa_paunch_record_container);
        scrollContainer = (NestedScrollView) findViewById(R.id.nsv_oa_paunch_record_container);
        otherPeopleDateText = (TextView) findViewById(R.id.tv_punch_record_other_people_date);

        // With its own nested scrolling off, the list moves with the NestedScrollView and the
        // collapsing app bar.
        logRecyclerView.setNestedScrollingEnabled(false);
        logRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PunchRecordAdapter();
        // Needs isMySelf from parseArgument, which is why parseArgument runs first.
        adapter.setIsMySelf(isMySelf);
        logRecyclerView.setAdapter(adapter);
        logRecyclerView.addItemDecoration(itemDecoration);

        bannerView = new ApplicationBannerView(this);
        // The banner view is built against contentContainer; bindData fills it later with the
        // day's exception requests.
        bannerView.getView(contentContainer);

        uiProgress = new UiProgress(this, uiProgressCallback);
        // Page-wide progress over the coordinator layout; its retry callbacks restart the whole
        // chain through refreshDayStatus(true).
        uiProgress.attach(container, coordinatorLayout);//coord 顶头显示

        smallProgress = new SmallProgress(this, smallProgressCallback);
        // Progress only for the day-log area; its retry callbacks reload the selected day through
        // onDaySelected.
        smallProgress.attach(punchRecordContainer, scrollContainer);//scroll 滚动条
    }

    /**
     * 监听事件触发
     */
    private void initListener() {
        // The app bar offset decides when to swap between the month and week calendars.
        appBarLayout.addOnOffsetChangedListener(offsetListener);

        monthCalendar.setOnDateChangedListener(this);
        monthCalendar.setOnMonthChangedListener(this);
        weeksCalendar.setOnDateChangedListener(this);
        weeksCalendar.setOnMonthChangedListener(this);

        bannerView.setOnItemClickListener(new ApplicationBannerView.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull ExceptionRequestDTO dto) {
                Long flowCaseId = dto.getFlowCaseId();
                // A positive flow case id opens that workflow's detail with request code 10001;
                // otherwise the list of all of this day's requests opens.
                if (null != flowCaseId && flowCaseId > 0) {
                    openWorkflowDetail(flowCaseId);
                } else {
                    PunchApplicationListActivity.actionActivity(PunchRecordActivity.this, requestDTOs);
                }
            }
        });

        adapter.setOnItemClickLisener(new PunchRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull PunchLogDTO values) {

                PunchType punchType = PunchType.fromCode(values.getPunchType());
                Long sourceId = values.getId();

                // Only go-out logs that carry an id open a detail screen; taps on other punch
                // types do nothing.
                if (punchType.equals(PunchType.GO_OUT) && sourceId != null) {
                    PunchOutDetailActivity.actionActivity(PunchRecordActivity.this, organizationId, sourceId, userId, userName);
                }
            }
        });
    }

    /**
     * 初始化要显示的数据
     */
    private void initData() {
        // Decorators start in the real current month; applyMonthStatus later rebinds each one to
        // the month the calendar is showing.
        decorators = createDecorators();
        //初始化日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(queryDate);
        Date currentMonth = calendar.getTime();

        // Both calendars open on the queryDate day, selected, with a 53 dp tile height and no top
        // bar.
        monthCalendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        monthCalendar.setSelectedDate(currentMonth);
        monthCalendar.setCurrentDate(currentMonth);
        monthCalendar.setTopbarVisible(false);
        monthCalendar.setTileHeight(StaticUtils.dpToPixel(53));

        weeksCalendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        weeksCalendar.setSelectedDate(currentMonth);
        monthCalendar.setCurrentDate(currentMonth);
        weeksCalendar.setTopbarVisible(false);
        weeksCalendar.setTileHeight(StaticUtils.dpToPixel(53));
        // Puts this calendar into one-week rows; it becomes visible only when the app bar is fully
        // collapsed.
        weeksCalendar.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();

        // The id-4 request starts the day → month → selected-day chain, while the abnormal-status
        // request (id 3) runs on its own.
        refreshDayStatus(true);
        requestAbnormalStatus();

        // Posted so it runs after the current layout pass; a single today decorator instance is
        // shared by both calendars.
        monthCalendar.post(() -> {
            PunchTodayDecorator punchTodayDecorator = new PunchTodayDecorator();
            monthCalendar.addDecorators(punchTodayDecorator);
            weeksCalendar.addDecorators(punchTodayDecorator);
        });
    }

    /**
     * 获取当前被选择的日期
     *
     * @return
     */
    private CalendarDay getSelectedDay() {
        // The week calendar is chosen whenever the month calendar is INVISIBLE or GONE.
        MaterialCalendarView mcv = monthCalendar;
        if (monthCalendar.getVisibility() != View.VISIBLE) {
            mcv = weeksCalendar;
        }
        return mcv.getSelectedDate();
    }

    // Screen y of the day-log container; computeMinHeight subtracts it from the screen height.
    private int getContainerTop() {
        int[] location = new int[2];
        punchRecordContainer.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * 获取考勤日历装饰器并刷新
     */
    private void refreshDecorators() {
        // Two runnables are posted in order: the first ends the page loading state, and the second
        // attaches the decorators on the first call (and measures the month-mode minimum height)
        // or only invalidates them on later calls.
        monthCalendar.post(() -> {
            uiProgress.loadingSuccess();
        });

        monthCalendar.post(() -> {
            if (!decoratorsAdded) {
                decoratorsAdded = true;
                monthCalendar.addDecorators(decorators);
                weeksCalendar.addDecorators(decorators);

                updateMinHeight(true);
            } else {
                monthCalendar.invalidateDecorators();
                weeksCalendar.invalidateDecorators();
            }
        });
    }

    /** 构建UI变换的进度监听器 */
    private UiProgress.Callback uiProgressCallback = new UiProgress.Callback() {
        // Empty, error and network-blocked retries all restart from the id-4 request, which brings
        // the month request with it.
        @Override
        public void todoAfterEmpty() {
            refreshDayStatus(true);
        }

        @Override
        public void todoAfterError() {
            refreshDayStatus(true);
        }

        @Override
        public void todoAfterNetworkBlocked() {
            refreshDayStatus(true);
        }
    };

    /** 构建每日打卡明细部分UI变换的进度监听器 */
    private SmallProgress.Callback smallProgressCallback = new SmallProgress.Callback() {
        // Retries in the day-log area reload whatever day is selected right now.
        @Override
        public void todoAfterEmpty() {
            onDaySelected(getSelectedDay());
        }

        @Override
        public void todoAfterError() {
            onDaySelected(getSelectedDay());
        }

        @Override
        public void todoAfterNetworkBlocked() {
            onDaySelected(getSelectedDay());
        }
    };

    /**
     * 创建考勤日历标记装饰器
     *
     * @return
     */
    private List<PunchRecordDecorator> createDecorators() {
        List<PunchRecordDecorator> decorators = new ArrayList<PunchRecordDecorator>();
        // The column width is the screen width minus 9 dp of margin on each side, divided by seven
        // days; for example, a 1080 px screen where 9 dp is 27 px gives (1080 - 54) / 7 = 146 px.
        int width = (getWindowManager().getDefaultDisplay().getWidth() - StaticUtils.dpToPixel(9) * 2) / 7;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        CalendarDay day;
        // 31 fixed entries cover the longest month, so any getDay() - 1 index from 0 to 30 has a
        // decorator.
        for (int i = 0; i < 31; i++) {
            day = new CalendarDay(year, month, i + 1);
            PunchRecordDecorator punchRecordDecorator = new PunchRecordDecorator(this, day);
            punchRecordDecorator.setWidth(width);
            decorators.add(punchRecordDecorator);
        }
        return decorators;
    }

    /**
     * 获取当天的可见天（月视图也可能是被隐藏掉的）
     *
     * @return
     */
    private CalendarDay getVisibleDay() {
        // Returns the date of the page the visible calendar shows, not the selected date; the
        // month request and the month-response check both use it.
        MaterialCalendarView mcv = monthCalendar;
        if (monthCalendar.getVisibility() != View.VISIBLE) {
            mcv = weeksCalendar;
        }
        return mcv.getCurrentDate();
    }

    /**
     * 计算显示高度
     *
     * @return
     */
    private int computeMinHeight() {
        // Gives the space from the container's top down to the bottom of the screen; for example,
        // 1920 + 72 - 900 = 1092 px.
        return DensityUtils.displayHeight(this) + DensityUtils.getStatusBarHeight(this) - getContainerTop();
    }

    // isSelf is true for month mode (refreshDecorators, expanding) and false for week mode
    // (collapsing). Each height is measured once, 200 ms after the request so the layout can
    // settle after the calendar change, and reused afterwards.
    private void updateMinHeight(boolean isSelf) {
        if (isSelf) {
            if (minHeightSelf > 0) {
                smallProgress.getView().setMinimumHeight(minHeightSelf);
            } else {
                punchRecordContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        minHeightSelf = computeMinHeight();
                        smallProgress.getView().setMinimumHeight(minHeightSelf);
                    }
                }, 200);
            }

        } else {
            if (minHeightOther > 0) {
                smallProgress.getView().setMinimumHeight(minHeightOther);
            } else {
                punchRecordContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        minHeightOther = computeMinHeight();
                        smallProgress.getView().setMinimumHeight(minHeightOther);
                    }
                }, 200);
            }
        }
    }

    /**
     * 根据考勤日历当前的日期得到那个月份的考勤数据
     */
    private void requestMonthStatus() {
        // Request id 1 asks for the month of the visible page; onRestComplete applies the answer
        // only if that month is still visible.
        ListPunchMonthStatusCommand cmd = new ListPunchMonthStatusCommand();
        cmd.setEnterpriseId(organizationId);
        cmd.setUserId(userId);
        cmd.setTimeZone(TimeZone.getDefault().getID());
        cmd.setQueryTime(getVisibleDay().getDate().getTime());
        RestRequestBase request = new ListPunchMonthStatusRequest(ModuleApplication.getContext(), cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 得到异常申请状态
     */
    private void requestAbnormalStatus() {
        // Request id 3 depends only on the organization, not on user or date.
        CheckAbnormalStatusCommand cmd = new CheckAbnormalStatusCommand();
        cmd.setOrganizationId(organizationId);
        RestRequestBase request = new CheckAbnormalStatusRequest(ModuleApplication.getContext(), cmd);
        request.setId(3);
        request.setRestCallback(this);
        executeRequest(request.call());
    }


    /**
     * 更新日历装饰器的打卡日期
     */
    private void updateDecoratorPunchDate() {
        // Every decorator gets the current punch date that the id-4 response set on the adapter.
        for (PunchRecordDecorator decorator : decorators) {
            decorator.setCurrentPunchDate(adapter.getPunchClockDate());
        }
    }

    private void showSmallProgressSuccess() {
        smallProgress.loadingSuccess();
    }


    /**
     * 跳转方法
     *
     * @param context
     */
    public static void actionActivity(Context context, long organizationId, long date) {
        Intent intent = new Intent(context, PunchRecordActivity.class);
        Bundle bundle = new Bundle();
        if (organizationId > 0) {
            bundle.putLong("organizationId", organizationId);
        }
        if (date > 0) {
            bundle.putLong("date", date);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // Every value is written, even zero; parseArgument still turns a zero date into now, but a
    // zero userId is used as it is.
    public static void actionActivity(Context context, long organizationId, long date, long userId, long userDetailId, String userName) {
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putLong("date", date);
        bundle.putLong("userId", userId);
        bundle.putLong("user_detail_id", userDetailId);
        bundle.putString("user_name", userName);
        Intent intent = new Intent(context, PunchRecordActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_punch_record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The contact item appears only when viewing another person's records.
        menu.findItem(R.id.menu_punch_contact_with_you).setVisible(!isMySelf);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == R.id.menu_punch_contact_with_you) {
            ContactInfoFragment.newInstance(this, userId, userDetailId, null, false, organizationId);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // A second selection of the day already shown sends no new request.
        if (selectedDay != null && selectedDay.equals(date)) {
            return;
        }
        onDaySelected(date);
    }

    /**
     * 打开工作流详情
     */
    private void openWorkflowDetail(Long flowCaseId) {
        // Request code 10001 is matched in onActivityResult, which reloads the selected day when
        // the workflow returns RESULT_OK.
        com.taltevo.android.router.Router.openForResult(new Route.Builder(PunchRecordActivity.this).
                path("zl://workflow/detail").
                withParam("flowCaseId", flowCaseId).
                withParam("flowUserType", FlowUserType.APPLIER.getCode()).
                withParam("moduleId", CaseInfoViewMapping.OA_APPROVAL.getCode()).
                build(), 10001);
    }

    // The decorator is looked up by day of month, so the 15th uses index 14. The title updates at
    // once, but before the first month load the method returns without a request; applyMonthStatus
    // calls it again afterwards.
    private void onDaySelected(@NonNull CalendarDay date) {
        selectedDay = date;
        //1、显示日期标题 2、发请求获取当天的打卡记录
        CalendarDay day = getSelectedDay();

        updateDateTitle(date);

        int defaultDay = day.getDay() - 1;
        PunchRecordDecorator decorator = decorators.get(defaultDay);
        PunchRuleType punchRuleType = decorator.getPunchRuleType();
        if (monthNotLoaded) {//第一次加载的时候要先请求月的打卡状态
            return;
        }

        Calendar visible = Calendar.getInstance();
        visible.setTime(day.getDate());

        // The day is requested, and the shift row appears only when that day's rule type is
        // PAIBAN.
        queryDayStatus(day.getDate().getTime());
        if (punchRuleType != null && punchRuleType.getCode() == PunchRuleType.PAIBAN.getCode()) {
            paibanLayout.setVisibility(View.VISIBLE);
            // The title is the day number followed by the scheduling label, for example 15 plus
            // that text.
            paibanTitle.setText((defaultDay + 1) + getString(R.string.oa_punch_scheduling));
            String paibanName = decorator.getPunchRuleName();
            // A null shift name, or one equal to the "none" string ignoring case, shows the
            // no-shift text instead.
            if (paibanName == null || getString(R.string.none).equalsIgnoreCase(paibanName)) {
                paibanName = getString(R.string.oa_punch_no_shift);
            }
            paibanContent.setText(paibanName);
        } else {
            paibanLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // A date in the same year and month as monthDay sends nothing, so moving between weeks of
        // one month does not reload the month.
        if (monthDay != null && date != null) {
            if (monthDay.getYear() == date.getYear() && monthDay.getMonth() == date.getMonth()) {
                return;
            }
        }

        // Before the first month load, monthDay is left unchanged, so the same month change is
        // handled again later.
        if (monthNotLoaded) {
            return;
        }

        monthDay = date;

        Calendar visible = Calendar.getInstance();
        visible.setTime(getVisibleDay().getDate());

        updateDateTitle(date);
        requestMonthStatus();
    }

    private void updateDateTitle(CalendarDay date) {
        String dateString = dateFormat.format(date.getDate());
        if (isMySelf) {
            setTitle(dateString);
            otherPeopleDateText.setVisibility(View.GONE);
        } else {
            otherPeopleDateText.setVisibility(View.VISIBLE);
            otherPeopleDateText.setText(dateString);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first fetch is driven by the onCreate chain; after the month has loaded, every
        // resume reloads the selected day, for example after returning from a detail screen.
        if (monthNotLoaded) {
            return;
        }
        //在onResume的时候刷新
        queryDayStatus(getSelectedDay().getDate().getTime());
    }

    /**
     * 向服务器请求某天的打卡情况
     *
     * @param queryTime
     */
    private void queryDayStatus(Long queryTime) {
        // The query time is sent only when a punch date is known and differs by even one
        // millisecond; otherwise it is null, so the server answers for its current punch day. For
        // example, with punch date 1000, a query of 1000 sends null and a query of 2000 sends
        // 2000.
        smallProgress.loading();
        GetPunchDayStatusCommand cmd = new GetPunchDayStatusCommand();
        cmd.setTimeZone(TimeZone.getDefault().getID());
        cmd.setEnterpriseId(organizationId);
        cmd.setUserId(userId);
        Long punchDate = adapter.getPunchClockDate();
        if (punchDate != null && !queryTime.equals(punchDate)) {
            cmd.setQueryTime(queryTime);
        } else {
            cmd.setQueryTime(null);
        }

        // Cancels any earlier id-2 or id-4 request so a late answer cannot overwrite this one.
        if (statusRequest != null) {
            executeCancel(statusRequest);
        }
        RestRequestBase request = new GetPunchDayStatusRequest(ModuleApplication.getContext(), cmd);
        request.setId(2);
        request.setRestCallback(this);
        statusRequest = request.call();
        executeRequest(statusRequest);
    }

    /**
     * 请求当前打卡日的打卡情况（不指定查询时间）
     */
    private void refreshDayStatus(boolean showLoading) {
        // Always sends a null query time, which asks for the server's current punch day; it shares
        // statusRequest with queryDayStatus, so each cancels the other.
        if (showLoading) {
            uiProgress.loading();
        }
        GetPunchDayStatusCommand cmd = new GetPunchDayStatusCommand();
        cmd.setTimeZone(TimeZone.getDefault().getID());
        cmd.setEnterpriseId(organizationId);
        cmd.setUserId(userId);
        cmd.setQueryTime(null);

        if (statusRequest != null) {
            executeCancel(statusRequest);
        }
        RestRequestBase request = new GetPunchDayStatusRequest(ModuleApplication.getContext(), cmd);
        request.setId(4);
        request.setRestCallback(this);
        statusRequest = request.call();
        executeRequest(statusRequest);
    }


    /**
     * 某天的打卡情况出来后刷新某天的打卡列表
     */
    private void applyDayStatus(GetPunchDayStatusResponse dto) {
        // The response is stored on the selected day's decorator so the calendar cell can draw it.
        CalendarDay day = getSelectedDay();
        int defaultDay = day.getDay() - 1;
        decorators.get(defaultDay).setGetPunchDayStatusResponse(dto);

        List<PunchIntevalLogDTO> intervals = null;
        if (dto != null) {
            adapter.setGetPunchDayStatusResponse(dto);
            intervals = dto.getIntervals();
            boolean empty = (intervals == null || intervals.isEmpty());

            this.requestDTOs = dto.getRequestDTOs();
            boolean requestsEmpty = (requestDTOs == null || requestDTOs.isEmpty());

            bannerView.bindData(requestDTOs);

            // The log list is hidden only when there are no intervals but there are requests to
            // show in the banner; it stays visible when both are empty.
            if (empty && !requestsEmpty) {
                logRecyclerView.setVisibility(View.GONE);
            } else {
                logRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // A null response clears only the adapter; the banner and requestDTOs keep their
            // previous values.
            adapter.setGetPunchDayStatusResponse(null);
        }

        // Ends the day-area loading state and, after layout, scrolls back to the top so the new
        // day is shown from its start.
        showSmallProgressSuccess();
        scrollContainer.post(new Runnable() {
            @Override
            public void run() {
                scrollContainer.smoothScrollTo(0, 0);
            }
        });
    }

    /**
     * 某个月的打卡情况出来后刷新当前月的所有打卡日历
     */
    private void applyMonthStatus(ListPunchMonthStatusResponse dto) {
        // Year and month come from the visible page, not from the response, and every decorator is
        // rebound to that month.
        Date date = getVisibleDay().getDate();
        Calendar visible = Calendar.getInstance();
        visible.setTime(date);

        int year = visible.get(Calendar.YEAR);
        int month = visible.get(Calendar.MONTH);

        if (dto.getDayStatus() != null) {
            List<MonthDayStatusDTO> dayStatus = dto.getDayStatus();
            int records = dto.getDayStatus().size();
            int days = decorators.size();
            // Each of the 31 decorators first loses its day response, then searches the records
            // for one whose punch date falls on day i+1. For example, a record on the 3rd gives
            // DAY_OF_MONTH 3, which matches i = 2.
            for (int i = 0; i < days; i++) {
                PunchRecordDecorator d = decorators.get(i);
                d.setGetPunchDayStatusResponse(null);
                if (records > 0) {
                    for (int j = 0; j < records; j++) {
                        MonthDayStatusDTO r = dayStatus.get(j);
                        visible.setTimeInMillis(r.getPunchDate());
                        int day = visible.get(Calendar.DAY_OF_MONTH);
                        if (day - 1 == i) {
                            d.setMonthDayStatusDTO(r);
                            break;
                        }
                        // Each record that does not match clears the value again, so a decorator
                        // keeps a record only when the break is reached.
                        d.setMonthDayStatusDTO(null);
                    }
                } else {
                    // 空数据
                    d.setMonthDayStatusDTO(null);
                }
                // Rebinding the CalendarDay makes the decorators mark days of the month now shown
                // after paging.
                d.setCalendarDay(new CalendarDay(year, month, i + 1));
            }
        } else {
            int size = decorators.size();
            for (int i = 0; i < size; i++) {
                PunchRecordDecorator d = decorators.get(i);
                d.setMonthDayStatusDTO(null);
                d.setGetPunchDayStatusResponse(null);
                d.setCalendarDay(new CalendarDay(year, month, i + 1));
            }
        }

        // On the first load the flag clears and the selected day is queried (the guard in
        // onDaySelected now passes); on later loads only the list is redrawn.
        if (monthNotLoaded) {
            monthNotLoaded = false;
            //获得到月数据，查询当天打卡状况
            onDaySelected(getSelectedDay());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 打卡日在当前可见月份内时，把当前打卡日的状态设置到对应的日历装饰器
     */
    private void applyPunchDayToDecorator(long punchClockDate, Calendar visible) {
        // Acts only when the punch day lies in the visible month, and puts the stored id-4
        // response back on that day's decorator. It must run after applyMonthStatus, which clears
        // every day response.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(punchClockDate);
        if (calendar.get(Calendar.YEAR) == visible.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == visible.get(Calendar.MONTH)) {
            decorators.get(calendar.get(Calendar.DAY_OF_MONTH) - 1).setGetPunchDayStatusResponse(dayStatusResponse);
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        // Detaching the callback stops any further callbacks for this request.
        request.setRestCallback(null);
        switch (request.getId()) {
            // Month (id 1) and current-day (id 4) failures block the whole page, and a day failure
            // (id 2) blocks only the log area.
            case 1:
                uiProgress.networkblocked();
                break;
            case 2:
                smallProgress.networkblocked();

                // For error code 10010, an empty day response is cached for the requested day, or
                // for today when the command had no query time.
                if (error == 10010) {
                    //考勤日历默认让空置，不处理

                    GetPunchDayStatusCommand cmd = (GetPunchDayStatusCommand) request.getCommand();
                    Long punchDate = cmd.getQueryTime();
                    if (punchDate == null) {
                        punchDate = System.currentTimeMillis();
                    }
                    Calendar visible = Calendar.getInstance();
                    visible.setTimeInMillis(punchDate);
                    cacheDayStatus(visible);
                }
            case 3:
                break;
            case 4:
                uiProgress.networkblocked();
                break;
        }
        return true;
    }

    @SuppressLint("StaticFieldLeak")
    private void cacheDayStatus(Calendar visible) {
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(toString()) {
            @Override
            public Object doInBackground(Object param, Object... params) {
                PunchCacheUtil.getInstance().insertDayStatus(visible.get(Calendar.YEAR),
                        visible.get(Calendar.MONTH), visible.get(Calendar.DAY_OF_MONTH),
                        new GetPunchDayStatusResponse());
                return null;
            }
        });
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        request.setRestCallback(null);
        switch (request.getId()) {
            case 1:
                // The command's query time tells which month this answer is for; it is applied
                // only if the visible page still shows that year and month, so an answer for a
                // month already scrolled away is dropped.
                ListPunchMonthStatusCommand cmd = (ListPunchMonthStatusCommand) request.getCommand();
                Long month = cmd.getQueryTime();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(month);

                Calendar visible = getVisibleDay().getCalendar();
                if (calendar.get(Calendar.YEAR) == visible.get(Calendar.YEAR)
                        && visible.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                    TechparkPunchListPunchMonthStatusRestResponse monthStatusRestResponse = (TechparkPunchListPunchMonthStatusRestResponse) response;
                    applyMonthStatus(monthStatusRestResponse.getResponse());

                    Long punchClockDate = adapter.getPunchClockDate();
                    if (punchClockDate != null && punchClockDate > 0) {
                        applyPunchDayToDecorator(punchClockDate, visible);
                    }
                }

                // Runs whether or not the answer was applied, so the decorators always redraw with
                // the current punch date.
                updateDecoratorPunchDate();
                refreshDecorators();
                if (awaitingFirstLoad) {
                    awaitingFirstLoad = false;
                }
                break;
            case 2:
                // The day the answer belongs to is the command's query time, otherwise the
                // adapter's punch date (what a null query stood for), otherwise now.
                TechparkPunchGetPunchDayStatusRestResponse dayStatusRestResponse = (TechparkPunchGetPunchDayStatusRestResponse) response;
                GetPunchDayStatusCommand command = (GetPunchDayStatusCommand) request.getCommand();

                GetPunchDayStatusResponse dayStatusResponse = dayStatusRestResponse.getResponse();

                Long queryMillis = adapter.getPunchClockDate() == null ? System.currentTimeMillis() : adapter.getPunchClockDate();
                if (command.getQueryTime() != null) {
                    queryMillis = command.getQueryTime();
                }
                Date queryTime = new Date(queryMillis);
                Date date = getSelectedDay().getDate();
                boolean consistent = (date.getYear() == queryTime.getYear()
                        && date.getMonth() == queryTime.getMonth()
                        && date.getDate() == queryTime.getDate());
                // If the user has moved to another day, that day is requested instead; for
                // example, an answer for the 9th while the 10th is selected calls queryDayStatus
                // for the 10th.
                if (consistent) {
                    adapter.setQueryDate(queryMillis);
                    applyDayStatus(dayStatusResponse);
                } else {
                    Long selectedDay = date.getTime();
                    queryDayStatus(selectedDay);
                }
                break;
            case 3:
                TechparkPunchCheckAbnormalStatusRestResponse checkAbnormalStatusRestResponse = (TechparkPunchCheckAbnormalStatusRestResponse) response;
                CheckAbnormalStatusResponse checkAbnormalStatusResponse = checkAbnormalStatusRestResponse.getResponse();
                // A null body leaves the adapter's abnormal-status fields unchanged.
                if (checkAbnormalStatusResponse != null) {
                    abnormalStatus = checkAbnormalStatusResponse.getAbnormalStatus();
                    approvalRoute = checkAbnormalStatusResponse.getApprovalRoute();
                    String formFlag = checkAbnormalStatusResponse.getFormFlag();
                    Long sourceId = checkAbnormalStatusResponse.getSourceId();

                    if (null != adapter) {
                        adapter.setAbnormalStatus(abnormalStatus);
                        adapter.setApprovalRoute(approvalRoute);
                        adapter.setSourceId(sourceId);
                        adapter.setFormFlag(formFlag);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 4:
                TechparkPunchGetPunchDayStatusRestResponse techparkPunchGetPunchDayStatusRestResponse =
                        (TechparkPunchGetPunchDayStatusRestResponse) response;
                GetPunchDayStatusResponse punchDayStatusResponse = techparkPunchGetPunchDayStatusRestResponse
                        .getResponse();
                // A missing interval number defaults to 1. Only a positive punch date goes on: the
                // adapter gets the date and interval, monthDay takes the selected day so
                // onMonthChanged will not repeat this month, and the month request follows.
                Long punchDate = punchDayStatusResponse.getPunchDate();
                Integer punchIntervalNo = punchDayStatusResponse.getPunchIntervalNo() == null ?
                        1 : punchDayStatusResponse.getPunchIntervalNo();
                if (punchDate != null && punchDate > 0) {
                    this.dayStatusResponse = punchDayStatusResponse;
                    adapter.setPunchClockDate(punchDate);
                    adapter.setPunchClockIntervalNo(punchIntervalNo);
                    monthDay = getSelectedDay();
                    Calendar visibleCalendar = Calendar.getInstance();
                    visibleCalendar.setTime(getVisibleDay().getDate());

                    updateDateTitle(monthDay);
                    requestMonthStatus();
                }
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Reaching QUIT is handled like an error for ids 1, 2 and 4; id 3 has no state handling.
        switch (request.getId()) {
            case 1:
                switch (state) {
                    case QUIT:
                        request.setRestCallback(null);
                        uiProgress.networkblocked();
                        break;
                }
                break;
            case 2:
                switch (state) {
                    case QUIT:
                        request.setRestCallback(null);
                        smallProgress.networkblocked();
                        break;
                }
                break;
            case 4:
                switch (state) {
                    case QUIT:
                        request.setRestCallback(null);
                        uiProgress.networkblocked();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // After a workflow detail returns RESULT_OK, the selected day is reloaded to show the
        // changed status.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            onDaySelected(getSelectedDay());
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

        // The first log item gets 4 dp above it, and every later item gets 8 dp.
        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            if (itemPosition == 0) {
                outRect.top = StaticUtils.dpToPixel(4);
            } else {
                outRect.top = StaticUtils.dpToPixel(8);
            }
            super.getItemOffsets(outRect, itemPosition, parent);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent) {
            super.onDraw(c, parent);
        }
    };

    private AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            // A fully collapsed bar (|offset| equals the total scroll range) switches to week
            // mode, and any other offset while in week mode switches back. displayMode makes each
            // switch happen once per transition.
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            //当前滑动到顶部
            if (Math.abs(offset) == totalScrollRange) {
                if (displayMode == 0) {
                    displayMode = 1;
                    monthCalendar.setVisibility(View.INVISIBLE);
                    weeksCalendar.setVisibility(View.VISIBLE);
                    CalendarDay date = monthCalendar.getSelectedDate();

                    // The week calendar pages to the selected date's week and copies the
                    // selection, so both calendars agree on the day.
                    weeksCalendar.setCurrentDate(date);
                    //切换时是保持选择的状态,外加必要时的时间同步问题
                    weeksCalendar.setSelectedDate(date);
                    updateDateTitle(date);
                    updateMinHeight(false);
                }
                //当前状态处于折叠
            } else if (displayMode == 1) {
                displayMode = 0;
                monthCalendar.setVisibility(View.VISIBLE);
                weeksCalendar.setVisibility(View.GONE);
                CalendarDay date = weeksCalendar.getSelectedDate();
                // Paging with day 15 of the selected month lands inside that month whatever its
                // length.
                monthCalendar.setCurrentDate(new CalendarDay(date.getYear(), date.getMonth(), 15));
                //切换时是保持选择的状态,外加必要时的时间同步问题
                monthCalendar.setSelectedDate(weeksCalendar.getSelectedDate());
                updateDateTitle(date);
                updateMinHeight(true);

                // Calling onMonthChanged directly requests the month only if it differs from
                // monthDay, for example when week paging crossed into another month.
                onMonthChanged(monthCalendar, getVisibleDay());
            }
        }
    };
}
