package com.taltevo.android.vendor.module.punch.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.oa.punch.fragment.PunchClockFragment;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.rest.techpark.punch.PunchClockRestResponse;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.android.vendor.module.punch.utils.PunchUtils;
import com.taltevo.android.oa.punch.view.LocatePunchStatusAreaView;
import com.taltevo.android.oa.punch.view.OAPunchClassView;
import com.taltevo.android.vendor.module.punch.view.PunchProgressView;
import com.taltevo.android.vendor.module.punch.view.PunchRuleView;
import com.taltevo.android.vendor.module.punch.view.PunchScrollView;
import com.taltevo.android.oa.punch.view.PunchStatusAreaView;
import com.taltevo.android.oa.punch.view.WifiAndLocatePunchStatusAreaView;
import com.taltevo.android.vendor.module.punch.view.WifiPunchStatusAreaView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.GetPunchDayStatusRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListPunchSupportiveAddressRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetPunchDayStatusRestResponse;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListPunchSupportiveAddressRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ClockCode;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusCommand;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchGeoPointDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchIntevalLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatus;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;
import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 上班打卡
 */
public class PunchNormalFragment extends OABaseFragment implements UiProgress.Callback, RestCallback, PunchStatusAreaView.OnStatusChangeListener {
    /**
     * Parses the punchTime string of a successful clock response. For example, a value ending in
     * 08:59:30 is parsed here and shown by timeFormat as 08:59. Both formats use the device's
     * default locale and time zone.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//对应PunchClockResponse.java的格式
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Static, so one value is shared by every instance. It is set from resources in d() and
     * compared in renderHeadList to mark merged heads, so d() has to run before any head list is
     * built.
     */
    public static String offAndOnDutyLabel; // 全局缓存
    public FrameLayout rootView;
    public FrameLayout statusAreaContainer;
    public UiProgress uiProgress;
    public PunchStatusAreaView statusArea;
    public PunchRuleView ruleView;
    /**
     * Cancelled and set to null in onDestroyView; refreshPunchViews creates a new one when it has
     * to schedule a reload for a status that expires.
     */
    public Timer timer = new Timer();
    /**
     * Bound to the looper of the thread that constructs the fragment. The TimerTask posts through
     * it, so requestInitialData runs on that thread and not on the Timer's own thread.
     */
    public Handler handler = new Handler();
    public String ruleUrl = "";
    /**
     * Default organization, replaced by the "organizationId" argument in d(). Every request built
     * here sends it as the enterprise id.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public PunchProgressView progressView;
    public TextView ruleUrlView;
    public RelativeLayout progressContent;
    /**
     * Text put back into progressView when a punch fails or is dropped. refreshPunchViews and
     * showOvertimeHeader reset it to empty.
     */
    public String punchTimeText;
    /**
     * This view and the three views below are not inflated here. They are captured from the one
     * head item whose progress row is shown, by renderHeadList or bindHeadItem. showLocating and
     * showRefreshRow switch that row between spinner and refresh link, and both do nothing while
     * punchInfoLayout is still null.
     */
    public LinearLayout punchInfoLayout;
    public TextView punchTipView;
    public ProgressBar punchProgressBar;
    public TextView refreshView;
    /**
     * Set by showLocating. It is cleared by the REQ_KEY_REFRESH response or by the cancel button
     * of the out-of-range dialog. While it is set, a status of 4 sends a punch at once, and
     * createStatusArea keeps the area's view out of the container.
     */
    public boolean locating;
    /**
     * Parsed from dayStatus on REQ_KEY_INIT and REQ_KEY_REFRESH. It is null when the response has
     * no punch type, and then the header stays hidden.
     */
    public PunchType punchType;
    /**
     * The latest day-status response. It is not null once REQ_KEY_INIT has completed, because an
     * empty GetPunchDayStatusResponse replaces a missing one.
     */
    public GetPunchDayStatusResponse dayStatus;
    /**
     * Null until REQ_KEY_CLOCK_SUPPORTIVE_ADDRESS succeeds; until then createStatusArea and
     * checkAndFinishLoading do nothing.
     */
    public ListPunchSupportiveAddressCommandResponse supportiveAddresses;
    public RelativeLayout punchContainer;
    public RelativeLayout punchContainerLayout;
    public TextView ruleUrlLink;
    public FragmentActivity activity;
    public PunchRuleView restRuleView;

    public OnPunchCompleteListener completeListener;
    public PunchScrollView punchScrollView;
    public ViewGroup bottomContainer;

    public float textSizeXl;
    public float textSizeLarge;
    public int activeColor;
    public int inactiveColor;
    public int marginStepHeight;// 头部间隔
    public int contentTopHeight;

    /**
     * Position, in the merged head list, of the punch point that is now due. renderHeadList
     * recomputes it, and onPunchSuccess moves it forward by one.
     */
    public int currentHeadIndex;
    public int statusIndex;
    public float textSizeXlPx;
    /**
     * Number of heads built from offDutyIntervals. renderHeadList always lays those heads first,
     * so an index below headCount belongs to the earlier day and the rest belong to the later day.
     */
    public int headCount; // 下班（前一天）头部个数

    public String onDutyRuleName;
    public String offDutyRuleName;
    /**
     * Punch date of the REQ_KEY_INIT response, or the current time if it has none. Requests for
     * the earlier day of the update date types query one day (86,400,000 ms) before it.
     */
    public long punchDateMillis;
    /**
     * Intervals of the earlier day in the timeline. Which response fills this list or
     * onDutyIntervals is decided by applyDayStatus and updateIntervals.
     */
    public List<PunchIntevalLogDTO> offDutyIntervals = new ArrayList<PunchIntevalLogDTO>();
    public List<PunchIntevalLogDTO> onDutyIntervals = new ArrayList<PunchIntevalLogDTO>();
    /**
     * Set by applyDayStatus from the first page only. It is true when that page went to
     * onDutyIntervals and false for a YESTERDAY page. renderHeadList uses it to pick the side of
     * the list from which the current head is taken.
     */
    public boolean dutyFlagged;
    /**
     * Set when a punch succeeds outside locating mode. After that, refreshPunchViews and
     * checkAndFinishLoading return early, so the animated heads are not rebuilt over, and
     * applyDayStatus renders with onlyUpdateTips.
     */
    public boolean punchedOut;

    /**
     * Request ids. Both the completion and the error handlers dispatch on them, so each value has
     * to stay distinct.
     */
    private static final int REQ_KEY_INIT = 1; //主页-初始化数据
    private static final int REQ_KEY_CLOCK_SUPPORTIVE_ADDRESS = 2;// 支持打卡的地址
    private static final int REQ_KEY_DO_CLOCK = 3;// 打卡
    private static final int REQ_KEY_DAY_STATUS = 4; // 加载当天后天打卡点
    private static final int REQ_KEY_REFRESH = 5; // 打卡后刷新
    // 日期类型：昨天，今天，明天，待更新今天，待更新明天
    @Retention(RetentionPolicy.SOURCE)
    public @interface PunchDateType {
        /**
         * Source-only retention means the annotation does not survive compilation; the constants
         * are plain ints held in dateType. REQ_KEY_INIT sets dateType by comparing the punch date
         * with today.
         */
        int YESTERDAY = 0;
        int TODAY = 1;
        int TOMORROW = 2;
        /**
         * The _BUT_UPDATE values come from the update-last-off-duty flag, and isUpdateDateType
         * tests for them. With them, the earlier day is the day before punchDateMillis, and a
         * punch made while locating is sent as an off-duty punch with the update flag set.
         */
        int TODAY_BUT_UPDATE = 3;
        int TOMORROW_BUT_UPDATE = 4;
    }

    /**
     * Decides how many day pages are loaded, which list each page fills, and which date labels the
     * heads get.
     */
    public int dateType = PunchDateType.TODAY;
    /**
     * True once applyDayStatus has rendered the head list. The address response ends the loading
     * state only if this is already set.
     */
    public boolean dataLoaded = false;
    /**
     * Set by renderHeadList on a merge at the position given by its formula, and never cleared.
     * Once set, the first head shows both rule names instead of the on-duty name going onto head
     * headCount.
     */
    public boolean secondRowShown = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (FrameLayout) inflater.inflate(R.layout.fragment_punch_normal, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled here, so a reload scheduled before this view is destroyed cannot
        // run; a new one is created when the next reload is scheduled.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (statusArea != null) {
            // statusArea exists only after createStatusArea has run, hence the null check.
            statusArea.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    protected void d() {
        // Captured once and reused for dialogs, toasts, status areas and preference writes.
        activity = getActivity();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the argument is absent, the field keeps its current value, the organization from
            // WorkbenchHelper. A missing "punch_rule_url" gives an empty url, which later hides
            // the rule link.
            organizationId = arguments.getLong("organizationId", organizationId);
            ruleUrl = arguments.getString("punch_rule_url", ""); //打卡规则
        }
        // Both sizes are in pixels. bindHeadItem animates between them with COMPLEX_UNIT_PX.
        textSizeXl = getResources().getDimension(R.dimen.sdk_text_size_xl);
        textSizeLarge = getResources().getDimension(R.dimen.sdk_text_size_large);
        activeColor = ContextCompat.getColor(getContext(), R.color.sdk_color_104);
        inactiveColor = ContextCompat.getColor(getContext(), R.color.sdk_color_008);
        // 100 dp in pixels. The header scroll offset is currentHeadIndex times this value, so
        // index 3 gives 300 dp.
        marginStepHeight = DensityUtils.dp2px(getContext(), 100);// 每个头部间隔
        contentTopHeight = DensityUtils.dp2px(getContext(), 100);
        // The same dimension as textSizeXl, read through the application resources. renderHeadList
        // applies it to the current head.
        textSizeXlPx = TaltevoApp.getResources().getDimension(R.dimen.sdk_text_size_xl);
        offAndOnDutyLabel = getString(R.string.oa_punch_off_and_on_duty);


        punchContainer = (RelativeLayout) findViewById(R.id.relative_punch_container);
        punchContainerLayout = (RelativeLayout) findViewById(R.id.rl_punch_container);
        ruleUrlLink = (TextView) findViewById(R.id.tv_home_punch_rule_url);
        ruleView = new PunchRuleView(activity, punchContainer);

        uiProgress = new UiProgress(activity, this);
        uiProgress.attach(rootView, punchContainer);

        // bottomContainer and statusAreaContainer both come from this scroll view, and
        // switchContentVisibility keeps one of them visible at a time.
        punchScrollView = new PunchScrollView(getActivity(), punchContainerLayout, organizationId);//滚动头部
        bottomContainer = punchScrollView.getContentView();
        statusAreaContainer = punchScrollView.getPunchStatusAreaContainer();

        // A second rule view inside the scrolling content. It stays hidden until showNotWorkTime
        // shows it.
        restRuleView = new PunchRuleView(activity, bottomContainer);
        restRuleView.setVisibility(View.GONE);

        ViewGroup contentView = punchScrollView.getContentView();
        // Inflated without attaching, then added to contentView explicitly once its views have
        // been looked up.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.layout_oa_punch_content, contentView, false);

        ruleUrlView = content.findViewById(R.id.tv_punch_rule_url);
        progressContent = (RelativeLayout) content.findViewById(R.id.rl_progress_content);
        progressView = new PunchProgressView(activity, progressContent);
        contentView.addView(content);

        // A tap starts locating. The request itself goes out from onStatusChange once the new
        // status area reports status 4.
        progressView.setOnPunchClickListener(() -> showLocating());
        // Posted, so the header has been measured and getHeight returns its real height.
        rootView.post(() -> {
            // 头部默认向上隐藏
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) punchContainerLayout.getLayoutParams();
            params.topMargin = -punchContainerLayout.getHeight();
        });

        punchScrollView.setOnPunchScrollListener(new PunchNormalFragmentClosure(this));
        ruleUrlView.setOnClickListener(new PunchNormalFragmentClosure2(this));
        ruleUrlLink.setOnClickListener(new PunchNormalFragmentClosure3(this));

        requestInitialData();
    }

    /**
     * 切换打卡与状态视图的显示
     */
    public final void switchContentVisibility(boolean showStatusArea) {
        // Goes by the flag's effect, not its name: true shows bottomContainer and hides the status
        // area, and false does the reverse. Callers pass true when statusArea reports status 4.
        if (showStatusArea) {
            statusAreaContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            statusAreaContainer.setVisibility(View.VISIBLE);
            bottomContainer.setVisibility(View.GONE);
        }

        ruleView.setRuleContainerVisiable(View.GONE);
    }

    /**
     * 定位中时恢复底部刷新布局
     */
    public final void showRefreshRow() {
        // Acts only while locating is still true, so code that ends locating has to call this
        // first, as the cancel button of the out-of-range dialog does.
        if (punchInfoLayout != null && locating) {
            punchInfoLayout.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.VISIBLE);
            punchProgressBar.setVisibility(View.GONE);
            punchTipView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载完成
     */
    public final void showFinished() {
        // Finishes the header scrolling and ends the loading state. It is used for the FINISH type
        // and when there is no later day to show.
        punchScrollView.finishScrollHead();
        uiProgress.loadingSuccess();
    }

    /**
     * 获取指定班次中指定打卡点的规则时间
     */
    public final String getRuleTimeText(int intervalNo, int logIndex) {
        // intervalNo counts from 1, so intervalNo 2 needs at least two intervals and reads index
        // 1. refreshPunchViews passes logIndex 0 for on-duty and 1 for off-duty. A missing
        // interval or log gives "".
        if (dayStatus.getIntervals() != null && dayStatus.getIntervals().size() >= intervalNo) {
            PunchIntevalLogDTO dto = dayStatus.getIntervals().get(intervalNo - 1);
            if (dto != null && dto.getPunchLogs() != null && dto.getPunchLogs().size() > logIndex) {
                return PunchUtils.getPreHHMMByMillisecond(dayStatus.getPunchDate().longValue(),
                        dto.getPunchLogs().get(logIndex).getRuleTime().longValue());
            }
        }
        return "";
    }

    /**
     * 打卡前初始数据
     */
    public final void requestInitialData() {
        // Copied into a final local for the posted lambda. An empty url hides the rule link.
        final String ruleUrl = this.ruleUrl;
        ruleUrlView.post(() -> ruleUrlView.setVisibility(TextUtils.isEmpty(ruleUrl) ? View.GONE : View.VISIBLE));
        // 加载当前打卡规则及当前状态数据
        uiProgress.loading();
        requestDayStatusById(REQ_KEY_INIT);
        // 获取支持打卡的地址
        ListPunchSupportiveAddressCommand command = new ListPunchSupportiveAddressCommand();
        command.setEnterpriseId(organizationId);
        RestRequestBase request = new ListPunchSupportiveAddressRequest(ModuleApplication.getContext(), command);
        request.setId(REQ_KEY_CLOCK_SUPPORTIVE_ADDRESS);
        request.setRestCallback(PunchNormalFragment.this);
        executeRequest(request.call());
    }

    /**
     * 加载当前打卡状态
     */
    public final void requestDayStatusById(int reqKey) {
        // No query time is set, so the server picks the day. The REQ_KEY_REFRESH handler
        // recognises this kind of request by its null query time.
        GetPunchDayStatusCommand request = new GetPunchDayStatusCommand();
        request.setTimeZone(TimeZone.getDefault().getID());
        request.setEnterpriseId(organizationId); //获取当前状态
        RestRequestBase clockRequest = new GetPunchDayStatusRequest(ModuleApplication.getContext(), request);
        clockRequest.setId(reqKey);
        clockRequest.setRestCallback(this);
        executeRequest(clockRequest.call());
    }


    /**
     * The same request with an explicit query time in milliseconds, for example punchDateMillis -
     * 86400000 for the day before the punch date.
     */
    public final void requestDayStatusAt(Long start, int reqId) {
        GetPunchDayStatusCommand request = new GetPunchDayStatusCommand();
        request.setTimeZone(TimeZone.getDefault().getID());
        request.setEnterpriseId(organizationId); //获取当前状态
        request.setQueryTime(start);
        RestRequestBase drequest = new GetPunchDayStatusRequest(ModuleApplication.getContext(), request);
        drequest.setId(reqId);
        drequest.setRestCallback(this);
        executeRequest(drequest.call());
    }

    /**
     * Stores one page's intervals and rule name and, for the first page (newPage) of any date
     * other than TODAY, requests the second page. It renders the heads once the second page, or
     * the single TODAY page, is in. YESTERDAY: the first page goes to offDutyIntervals, today is
     * requested, and today goes to onDutyIntervals. TOMORROW: the first page goes to
     * onDutyIntervals, and today then fills offDutyIntervals.
     */
    public final void applyDayStatus(GetPunchDayStatusResponse response, boolean newPage) {
        List<PunchIntevalLogDTO> intervals = response.getIntervals();
        // A null list becomes empty, so addAll below needs no check.
        if (intervals == null) {
            intervals = new ArrayList<PunchIntevalLogDTO>();
        }
        String ruleName = response.getTimeRuleName();
        boolean onDuty = newPage;
        if (dateType == PunchDateType.YESTERDAY) {
            onDuty = !newPage;
        }
        boolean update = isUpdateDateType(dateType);
        // Only the first page sets dutyFlagged, so it records which side the initially returned
        // day sits on.
        if (newPage) {
            dutyFlagged = onDuty;
        }
        if (onDuty) { // 上班
            onDutyRuleName = ruleName;
            onDutyIntervals.addAll(intervals);
        } else { // 下班
            offDutyRuleName = ruleName;
            offDutyIntervals.addAll(intervals);
        }
        // The second page for update types is the day before punchDateMillis. For YESTERDAY and
        // TOMORROW it is today.
        if (dateType != PunchDateType.TODAY && newPage) {
            long time;
            if (update) {
                time = punchDateMillis - 86400000L;
            } else {
                time = PunchDateUtils.getTodayTime();
            }
            requestDayStatusAt(time, REQ_KEY_DAY_STATUS);
        } else {
            // Reached for TODAY and for every second page. punchedOut is passed as onlyUpdateTips,
            // so after a punch the header is not scrolled again for overtime types.
            dataLoaded = true;
            renderHeadList(punchedOut);
        }
    }

    public final void checkAndFinishLoading() {
        // After a successful punch the status area is rebuilt by onPunchSuccess, not here.
        if (punchedOut) {
            return;
        }
        // Waits for the address list. If it is not in yet, the address handler finishes the job
        // when it arrives.
        boolean addressesOk = (supportiveAddresses != null);
        if (addressesOk) {
            // Overtime types get their status area only after the user chooses overtime, in
            // refreshPunchViews.
            if (!punchType.equals(PunchType.OVERTIME_ON_DUTY)
                    && !punchType.equals(PunchType.OVERTIME_OFF_DUTY)) {
                createStatusArea();
            }
            uiProgress.loadingSuccess();
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Returns true for every id, including ids not listed.
        switch (request.getId()) {
            case REQ_KEY_INIT: //主页
                TechparkPunchGetPunchDayStatusRestResponse dayStatusRespones = ((TechparkPunchGetPunchDayStatusRestResponse) response);
                dayStatus = dayStatusRespones.getResponse();
                if (dayStatus == null) {
                    // An empty response stands in for a missing one, so every later read of
                    // dayStatus has an object to work on.
                    dayStatus = new GetPunchDayStatusResponse();
                }
                punchDateMillis = dayStatus.getPunchDate() == null ? System.currentTimeMillis() : dayStatus.getPunchDate();
                ruleView.setGetPunchDayStatusResponse(dayStatus);
                restRuleView.setGetPunchDayStatusResponse(dayStatus);
                punchType = dayStatus.getPunchType() == null ? null : PunchType.fromCode(dayStatus.getPunchType());
                GetPunchDayStatusResponse resp = dayStatus;
                Byte updateFlag = resp.getUpdateLastOffDutyFlag();// 是否更新昨天下班打卡
                // The update flag counts only when it equals TrueOrFalseFlag.TRUE; a null flag
                // counts as false.
                boolean toUpdate = updateFlag != null && updateFlag.equals(TrueOrFalseFlag.TRUE.getCode());
                long millis = PunchDateUtils.getDateTimeByTime(resp.getPunchDate() == null ? System.currentTimeMillis() : resp.getPunchDate());
                long todayTime = PunchDateUtils.getTodayTime();
                // The normalized punch date is compared with today: equal gives TODAY, 86,400,000
                // ms later gives a tomorrow type, and 86,400,000 ms earlier gives YESTERDAY
                // whatever the flag. Any other difference falls back to TODAY.
                if (millis == todayTime) {
                    dateType = toUpdate ? PunchDateType.TODAY_BUT_UPDATE : PunchDateType.TODAY;
                } else if (millis == todayTime + 24 * 3600 * 1000L) {
                    dateType = toUpdate ? PunchDateType.TOMORROW_BUT_UPDATE : PunchDateType.TOMORROW;
                } else if (millis == todayTime - 24 * 3600 * 1000L) {
                    dateType = PunchDateType.YESTERDAY;
                } else {
                    dateType = PunchDateType.TODAY;
                }
                // Retries run REQ_KEY_INIT again and applyDayStatus only appends, so both lists
                // have to be emptied first.
                offDutyIntervals.clear();
                onDutyIntervals.clear();
                // With no punch type, refreshPunchViews hides the header and loading ends without
                // building heads.
                if (punchType == null) {
                    refreshPunchViews();
                    uiProgress.loadingSuccess();
                    return true;
                }
                if (dateType == PunchDateType.TODAY) {
                    // A finished TODAY shows the finished state without building the timeline.
                    if (punchType.equals(PunchType.FINISH)) {
                        showFinished();
                        return true;
                    }
                    refreshPunchViews();
                    checkAndFinishLoading();
                    applyDayStatus(dayStatus, true);
                    return true;
                }
                // For other dates, refreshPunchViews runs only after the second page arrives under
                // REQ_KEY_DAY_STATUS.
                applyDayStatus(dayStatus, true);
                return true;
            case REQ_KEY_CLOCK_SUPPORTIVE_ADDRESS:
                supportiveAddresses = ((TechparkPunchListPunchSupportiveAddressRestResponse) response).getResponse();
                // 保存数据
                BasePreferences.saveString(activity, request.getApiKey(), GsonHelper.toJson(supportiveAddresses));
                // Covers the order in which the day status arrived first; if punchType is still
                // null, checkAndFinishLoading builds the area later.
                if (punchType != null && (!punchType.equals(PunchType.OVERTIME_ON_DUTY)) && (!punchType.equals(PunchType.OVERTIME_OFF_DUTY))) {
                    createStatusArea();
                }
                if (dataLoaded) {
                    uiProgress.loadingSuccess();
                }
                break;
            case REQ_KEY_DO_CLOCK:
                // The device vibrates for success and failure alike.
                vibrator();
                PunchClockResponse punchClockResponse = ((PunchClockRestResponse) response).getResponse();
                if (punchClockResponse.getPunchCode() == ClockCode.SUCESS.getCode()) { // 打卡成功
                    try {
                        Date date = dateTimeFormat.parse(punchClockResponse.getPunchTime());
                        String displayTime = timeFormat.format(date);
                        // This local hides the field. It is the type actually sent, which
                        // submitPunch may have changed to OFF_DUTY.
                        Byte punchType = ((PunchClockCommand) request.getCommand()).getPunchType();
                        if (punchType == null) {
                            // Only an OVERTIME_ON_DUTY punch shows its time; every other type, and
                            // a null type, clears the text.
                            progressView.setPunchTimeText("");
                        } else if (punchType.byteValue() == PunchType.OVERTIME_ON_DUTY.getCode()) {
                            progressView.setPunchTimeText(getString(R.string.oa_punch_check_in_success_format, displayTime));
                        } else if (punchType.byteValue() == PunchType.OVERTIME_OFF_DUTY.getCode()) {
                            progressView.setPunchTimeText("");
                        } else {
                            progressView.setPunchTimeText("");
                        }
                        // The status area is released once the punch is accepted. createStatusArea
                        // builds a new one when it is needed.
                        statusArea.release();
                        if (this.locating) {
                            // In locating mode the timeline is reloaded, not animated. Update date
                            // types reload the day before the punch date, and the rest reload the
                            // current status.
                            if (isUpdateDateType(dateType)) {
                                requestDayStatusAt(punchDateMillis - 86400000L, REQ_KEY_REFRESH);
                            } else {
                                requestDayStatusById(REQ_KEY_REFRESH);
                            }
                        } else {
                            punchedOut = true;
                            progressView.update(2);
                            onPunchSuccess(punchClockResponse);
                        }
                    } catch (ParseException e) {
                        // If parsing fails, the trace is printed and none of the follow-up steps
                        // run.
                        e.printStackTrace();
                    }
                } else {
                    ToastManager.show(activity, R.string.punch_fail);
                    // Failure resets progressView to state 0 and puts back the saved text, so a
                    // new punch can start.
                    progressView.update(0);
                    progressView.setPunchTimeText(punchTimeText);
                }
                break;
            case REQ_KEY_DAY_STATUS: // 加载当天及明天的打卡点
                GetPunchDayStatusResponse loadedStatus = ((TechparkPunchGetPunchDayStatusRestResponse) response).getResponse();
                if (dateType == PunchDateType.TOMORROW || dateType == PunchDateType.TOMORROW_BUT_UPDATE) {
                    // For tomorrow types, if today's type is not ON_DUTY, OFF_DUTY or FINISH,
                    // today's response replaces dayStatus, keeps the original punch date, and the
                    // screen finishes without a second page.
                    if (!PunchType.ON_DUTY.equals(punchType)
                            && !PunchType.OFF_DUTY.equals(punchType)
                            && !PunchType.FINISH.equals(punchType)) {
                        dayStatus = loadedStatus;
                        loadedStatus.setPunchDate(punchDateMillis);
                        showFinished();
                    } else {
                        applyDayStatus(loadedStatus, false);
                        refreshPunchViews();
                    }
                } else {
                    applyDayStatus(loadedStatus, false);
                    // When today is FINISH and nothing has been punched here yet, the rest-rule
                    // view replaces the punch controls.
                    if (PunchType.FINISH.equals(punchType) && !punchedOut) {
                        showNotWorkTime(PunchType.NOT_WORKTIME);
                    } else {
                        refreshPunchViews();
                    }
                }
                checkAndFinishLoading();
                break;
            case REQ_KEY_REFRESH:
                GetPunchDayStatusResponse refreshedStatus = ((TechparkPunchGetPunchDayStatusRestResponse) response).getResponse();
                // A null query time marks a request from requestDayStatusById. A set one marks a
                // request for the day before the punch date.
                Long queryTime = ((GetPunchDayStatusCommand) request.getCommand()).getQueryTime();
                if (queryTime == null) {
                    dayStatus = refreshedStatus;
                    punchType = refreshedStatus.getPunchType() == null ? null : PunchType.fromCode(dayStatus.getPunchType());
                    // In this branch queryTime is null, so aTime is the response's punch date, or
                    // now.
                    long aTime = queryTime == null ? (refreshedStatus.getPunchDate() == null ? System.currentTimeMillis() : refreshedStatus.getPunchDate()) : queryTime;
                    Date date = new Date(aTime); //查询时间
                    Date toDate = new Date(); //系统时间
                    // The deprecated Date getters compare the calendar day in the default time
                    // zone.
                    boolean isToDate = (toDate.getYear() == date.getYear() && toDate.getMonth() == date.getMonth() && toDate.getDate() == date.getDate());
                    if (isToDate && PunchType.FINISH.equals(punchType)) {
                        showFinished();
                    } else {
                        updateIntervals(refreshedStatus, true);
                    }
                } else {
                    // The earlier-day reload only replaces the list chosen by updateIntervals with
                    // update set to false.
                    updateIntervals(refreshedStatus, false);
                }
                // The refresh after a make-up punch ends the locating state.
                locating = false;
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // Once the activity is finishing, every error is reported as handled and nothing is
        // touched.
        if (isActivityFinishing()) {
            return true;
        }
        switch (request.getId()) {
            case REQ_KEY_INIT:
            case REQ_KEY_CLOCK_SUPPORTIVE_ADDRESS:
            case REQ_KEY_DAY_STATUS:
                if (errCode == 10010) {
                    punchContainerLayout.setVisibility(View.GONE);
                    uiProgress.loadingSuccess();
                    return true;
                }
                uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getStaticString(R.string.data_acquisition_failure), getString(R.string.retry));
                break;
            case REQ_KEY_DO_CLOCK:
                // Resets progressView to state 0 and the saved text, so the user can punch again.
                progressView.update(0);
                progressView.setPunchTimeText(punchTimeText);
                vibrator();
                // Each listed code shows its own toast, and 13000 shows none. Any other code falls
                // back to a message chosen by punchType.
                switch (errCode) {
                    case 10010:
                        ToastManager.show(activity, R.string.punch_exception_rule_unset);
                        break;
                    case 10006:
                        ToastManager.show(activity, R.string.punch_exception_wifi_unconnected);
                        break;
                    case 10007:
                        ToastManager.show(activity, R.string.punch_exception_wifi_wrong);
                        break;
                    case 10008:
                        ToastManager.show(activity, R.string.punch_exception_wifi_wrong_and_out_of_range);
                        break;
                    case 10001:
                        ToastManager.show(activity, R.string.punch_fail);
                        break;
                    case 13000:
                        break;
                    default:
                        switch (punchType) {
                            case OVERTIME_ON_DUTY:
                                ToastManager.show(activity, getStaticString(R.string.overtime_on_duty_fail));
                                break;
                            case OVERTIME_OFF_DUTY:
                                ToastManager.show(activity, getStaticString(R.string.overtime_off_duty_fail));
                                break;
                            default:
                                ToastManager.show(activity, R.string.punch_fail_normal);
                                break;
                        }
                        break;
                }
                // Only this case and code 10010 return true. Every other error, REQ_KEY_REFRESH
                // included, returns false.
                return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // The callback is removed from the request before the UI is reset.
                request.setRestCallback(null);
                switch (request.getId()) {
                    case REQ_KEY_INIT:
                    case REQ_KEY_CLOCK_SUPPORTIVE_ADDRESS:
                        // Shows the network-blocked state, whose retry runs requestInitialData.
                        uiProgress.networkblocked();
                        break;
                    case REQ_KEY_DO_CLOCK:
                        progressView.update(0);
                        progressView.setPunchTimeText(punchTimeText);
                        // If locating is still set, showRefreshRow brings back the refresh link so
                        // the user can try again.
                        showRefreshRow();
                        break;
                }
                break;
            case DONE:
                switch (request.getId()) {
                    case REQ_KEY_DO_CLOCK:
                        // Any finished punch request, successful or not, brings the refresh row
                        // back, but only while locating is still set.
                        showRefreshRow();
                        break;
                }
                break;
        }
    }

    @Override
    public void todoAfterError() {
        requestInitialData();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestInitialData();
    }

    @Override
    public void onStatusChange(byte status) {
        // With no punch type there is nothing to show or send.
        if (punchType == null) return;
        // Outside locating mode, types whose code lies strictly between OFF_DUTY and
        // OVERTIME_ON_DUTY ignore status changes.
        if (!locating && (punchType.getCode() > PunchType.OFF_DUTY.getCode() && punchType.getCode() < PunchType.OVERTIME_ON_DUTY.getCode()))
            return;
        boolean resume = true;
        // A PunchClockFragment parent can report itself as not resumed, which blocks vibration
        // even while this fragment is resumed.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof PunchClockFragment) {
            PunchClockFragment pf = (PunchClockFragment) parentFragment;
            resume = pf.isResume();
        }
        boolean resumed = (!isActivityFinishing() && isResumed() && resume);

        boolean isInRegion = false;
        boolean isClockType = false;
        // Both flags come from dayStatus rather than punchType: on-duty and off-duty types, or the
        // two overtime types.
        if (dayStatus != null && dayStatus.getPunchType() != null) {
            Byte type = dayStatus.getPunchType();
            isClockType = (type == PunchType.ON_DUTY.getCode() || type == PunchType.OFF_DUTY.getCode());
            isInRegion = (type == PunchType.OVERTIME_ON_DUTY.getCode() || type == PunchType.OVERTIME_OFF_DUTY.getCode());
        }

        // Vibrates only when the screen is really in front and the day has a punchable or overtime
        // type.
        boolean vibrate = (resumed && (isClockType || isInRegion));
        // In locating mode only statuses 4, 5, 1 and 3 act. Any other status waits for the next
        // callback.
        if (locating) {
            // Releasing the area first stops further callbacks from sending a second punch.
            if (status == 4) {  // 在打卡范围内
                statusArea.release();
                if (punchTipView != null) {
                    punchTipView.setText(R.string.oa_punch_In_clock_range_tip);
                }
                submitPunch(); //打卡
            } else if (status == 5
                    || status == 1
                    || status == 3) {  // 不在打卡范围内
                statusArea.release();
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.oa_punch_not_in_the_clocking_range)
                        .setPositiveButton(R.string.retry, (dialog, which) -> showLocating())
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            // showRefreshRow has to run while locating is still true, because it
                            // does nothing otherwise.
                            showRefreshRow();
                            locating = false;
                        })
                        .show();
            }
        } else {
            // Outside locating mode a status only chooses which panel is visible.
            if (status == 4) {  // 可打卡
                if (vibrate) vibrator();//震动
                statusAreaContainer.setVisibility(View.GONE);
                bottomContainer.setVisibility(View.VISIBLE);
                ruleView.setRuleContainerVisiable(View.GONE);
            } else if (status == 5) {
                statusAreaContainer.setVisibility(View.VISIBLE);
                bottomContainer.setVisibility(View.GONE);
                ruleView.setRuleContainerVisiable(View.GONE);
            } else {
                statusAreaContainer.setVisibility(View.VISIBLE);
                bottomContainer.setVisibility(View.GONE);
                ruleView.setRuleContainerVisiable(View.GONE);
                // Among the statuses that show the status area, only 3 vibrates.
                if (status == 3 && vibrate) {
                    vibrator();//震动
                }
            }
        }
    }

    public void vibrator() {
        Activity activity = getActivity();
        // Skipped once the fragment is detached or the activity is finishing.
        if (activity == null || activity.isFinishing()) return;
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE); // 获得振动器服务
        /**
         * 判断是否存在震动器，如果没有，则直接退出方法
         */
        if (vib == null || !vib.hasVibrator()) {
            return;
        }
        // Waits 100 ms, then vibrates for 400 ms. A repeat index of -1 plays the pattern once.
        long[] pattern = {100, 400};
        vib.vibrate(pattern, -1);
    }


    public final void showNotWorkTime(PunchType punchType) {
        // The rest-rule view takes the place of the progress view.
        restRuleView.setPunchType(punchType);
        restRuleView.setVisibility(View.VISIBLE);
        progressView.getView().setVisibility(View.GONE);
    }

    public final void showOvertimeHeader(PunchType punchType) {
        punchContainerLayout.setVisibility(View.VISIBLE);
        // Any type other than OVERTIME_ON_DUTY gets the overtime off-duty label.
        boolean isOvertime = punchType.equals(PunchType.OVERTIME_ON_DUTY);
        String intervalLabel = getString(isOvertime ?
                R.string.oa_punch_overtime_on_duty_clock :
                R.string.oa_punch_overtime_off_duty_clock);
        // Chooses the punch panel only when the current area already reports status 4.
        boolean isInPosition = statusArea != null && statusArea.getStatus() == 4;
        switchContentVisibility(isInPosition);

        punchTimeText = "";
        progressView.setPunchTimeText("");
        progressView.setPunchInterval(intervalLabel);
    }

    /**
     * 根据当前打卡类型刷新打卡界面
     */
    public final void refreshPunchViews() {
        // After a punch in this session the animated state is kept.
        if (punchedOut) {
            return;
        }
        // Skips the redraw when progressView reports state 2.
        if (dayStatus != null && progressView.getState() != 2) {
            ruleView.setPunchType(punchType);
            if (punchType == null) {
                punchContainerLayout.setVisibility(View.GONE);
            } else {
                switch (punchType) {
                    case ON_DUTY: {
                        boolean inRange = statusArea != null && statusArea.getStatus() == 4;
                        // Interval number 1 is the default when the status has none.
                        int intervalNo = dayStatus.getPunchIntervalNo() != null ? dayStatus.getPunchIntervalNo().intValue() : 1;
                        switchContentVisibility(inRange);
                        getRuleTimeText(intervalNo, 0);
                        punchTimeText = "";
                        progressView.setPunchTimeText("");
                        progressView.setPunchInterval(getString(R.string.oa_punch_punch_in));
                        break;
                    }
                    case OFF_DUTY: {
                        boolean inRange = statusArea != null && statusArea.getStatus() == 4;
                        int intervalNo = dayStatus.getPunchIntervalNo() == null ? 1 : dayStatus.getPunchIntervalNo().intValue();
                        switchContentVisibility(inRange);
                        getRuleTimeText(intervalNo, 1);
                        punchTimeText = "";
                        progressView.setPunchTimeText("");
                        progressView.setPunchInterval(getString(R.string.oa_punch_punch_out));
                        break;
                    }
                    // Outside working time, only the rest-rule view is shown.
                    case NOT_WORKTIME:
                        showNotWorkTime(PunchType.NOT_WORKTIME);
                        break;
                    case FINISH:
                        showFinished();
                        break;
                    case NOT_WORKDAY:
                    case OVERTIME_ON_DUTY:
                    case OVERTIME_OFF_DUTY:
                        punchContainerLayout.setVisibility(View.GONE);
                        if (PunchType.OVERTIME_ON_DUTY.equals(punchType) || PunchType.OVERTIME_OFF_DUTY.equals(punchType)) {
                            // The saved "oa_punch_date_times" value is the day on which overtime
                            // was chosen. If it equals the punch date, or today when the punch
                            // date is missing, the overtime header and status area come back at
                            // once.
                            long date = dayStatus.getPunchDate() == null ? PunchDateUtils.getTodayTime()
                                    : dayStatus.getPunchDate().longValue();
                            // 当天已选择过加班打卡
                            if (date == BasePreferences.getLong(getContext(), "oa_punch_date_times", 0L)) {
                                showOvertimeHeader(punchType);
                                createStatusArea();
                            }
                        }
                        // Tapping the overtime hint in the rule view marks the day as chosen for
                        // overtime and builds the location area for it.
                        ruleView.setOnItemClickListner(() -> {
                            // dayStatus is read when the click happens, so a response that
                            // replaced it after registration is the one used.
                            long queryTime = dayStatus.getPunchDate() == null ? PunchDateUtils.getTodayTime()
                                    : dayStatus.getPunchDate().longValue();
                            BasePreferences.saveLong(getContext(), "oa_punch_date_times", queryTime);
                            showOvertimeHeader(punchType);
                            createStatusArea();
                        });
                        break;
                    default:
                        punchContainerLayout.setVisibility(View.GONE);
                        break;
                }
            }
            // A missing expiry counts as 0, so the delay is negative and no reload is scheduled.
            long expiryTime = dayStatus.getExpiryTime() != null ? dayStatus.getExpiryTime().longValue() : 0L;
            long delay = expiryTime - System.currentTimeMillis();
            // 状态过期后重新加载
            if (delay > 300000L && !isActivityFinishing()) {
                if (timer == null) {
                    timer = new Timer();
                }
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer's thread, so the reload is posted
                        // through handler.
                        handler.post(() -> requestInitialData());
                    }
                }, delay);
            }
        }
    }

    public final void createStatusArea() { // 支持上下班地址
        if (supportiveAddresses == null) {
            return;
        }
        // Outside locating mode, nothing is built while progressView reports state 2.
        if (!locating && progressView.getState() == 2) {
            return;
        }
        // Bit 0x1 stands for Wi-Fi entries and bit 0x2 for geo points. Wi-Fi only gives 0x1, geo
        // only gives 0x2, and both give 0x3. Neither gives 0, which falls to the combined view by
        // default.
        int definedCase = 0x0;
        List<PunchGeoPointDTO> geoPoints = supportiveAddresses.getGeoPoints();// 支持上下班地址
        List<PunchWiFiDTO> wifis = supportiveAddresses.getWifis();
        if (wifis != null && wifis.size() > 0) {
            definedCase |= 0x1;
        }
        if (geoPoints != null && geoPoints.size() > 0) {
            definedCase |= 0x2;
        }
        // The previous area is released and its view removed, so only one area reports status.
        if (statusArea != null) {
            statusArea.release();
            statusAreaContainer.removeAllViews();
        }
        switch (definedCase) {
            case 0x1: // 配置了 Wi-Fi
                statusArea = new WifiPunchStatusAreaView(activity, supportiveAddresses, organizationId);
                break;
            case 0x2: // 配置了经纬度
                statusArea = new LocatePunchStatusAreaView(activity, supportiveAddresses, organizationId);
                break;
            case 0x3: // 配置了 Wi-Fi 和 经纬度
            default:
                statusArea = new WifiAndLocatePunchStatusAreaView(activity, supportiveAddresses, organizationId);
                break;
        }
        // Every area reports to onStatusChange, whichever kind was built.
        statusArea.setOnStatusChangeListener(this);
        View view = statusArea.getView();
        // While locating, the view is left detached and only its status callbacks are used.
        if (!locating) {
            statusAreaContainer.addView(view);
            view.post(() -> statusAreaContainer.requestLayout());
        }
    }

    public void setOnPunchCompleteListener(OnPunchCompleteListener listener) {
        // Stored here; the shown methods do not call it.
        completeListener = listener;
    }

    public interface OnPunchCompleteListener {
        /**
         * Receives a Bundle describing the finished punch.
         */
        public abstract void onPunchComplete(Bundle bundle);
    }

    /**
     * 打卡
     */
    public final void submitPunch() {
        // The status area supplies the prepared punch request. Only its punch type, its id and its
        // callback are changed here.
        RestRequestBase request = statusArea.getRequest();
        PunchClockCommand client = (PunchClockCommand) request.getCommand();
        Byte dutyType = dayStatus.getPunchType();
        // A punch in locating mode for an update date type becomes an off-duty punch with the
        // update flag set.
        if (locating && isUpdateDateType(dateType)) {
            client.setUpdateOffDutyFlag(TrueOrFalseFlag.TRUE.getCode());
            dutyType = PunchType.OFF_DUTY.getCode();
        } else if (dutyType != null && dutyType == PunchType.FINISH.getCode()) {
            dutyType = PunchType.OFF_DUTY.getCode();
        }
        client.setPunchType(dutyType);
        // The id routes the response to the REQ_KEY_DO_CLOCK branches.
        request.setId(REQ_KEY_DO_CLOCK);
        request.setRestCallback(this);
        executeRequest(request.call()); //打卡
    }

    /**
     * 加载最新状态（原页面头部加上新的）
     */
    public final void updateIntervals(GetPunchDayStatusResponse response, boolean update) {
        // update true with a non-YESTERDAY date fills onDutyIntervals, and with YESTERDAY fills
        // offDutyIntervals. update false gives the opposite.
        boolean onDuty = update ^ (dateType == PunchDateType.YESTERDAY);
        List<PunchIntevalLogDTO> intervals = response.getIntervals();//区间
        // A null or empty response keeps the existing list.
        if (intervals != null && !intervals.isEmpty()) {
            if (onDuty) { //上班
                onDutyIntervals.clear();
                onDutyIntervals.addAll(intervals);
            } else {
                offDutyIntervals.clear();
                offDutyIntervals.addAll(intervals);
            }
        }
        // true keeps renderHeadList from scrolling again for overtime types.
        renderHeadList(true); //加载最新状态
    }


    public final void onPunchSuccess(PunchClockResponse punchClockResponse) {
        // Remembers the head that has just been punched.
        int previous = currentHeadIndex;
        // This local hides the field and counts the heads already in the scroll view.
        int headCount = punchScrollView.getChildrenCount();
        final boolean over = PunchType.OVERTIME_ON_DUTY.equals(punchType) || PunchType.OVERTIME_OFF_DUTY.equals(punchType);//是否是加班
        // next is true unless the punch was overtime or on the last head. With 3 heads, punching
        // head 1 gives true and punching head 2 gives false.
        boolean next = !over && ((headCount - 1) != previous);
        // An OVERTIME_ON_DUTY punch leaves the heads as they are.
        if (!PunchType.OVERTIME_ON_DUTY.equals(punchType)) {
            currentHeadIndex++; //移位到下一个
            View previousHead = punchScrollView.getChildrenView(previous);
            View currentHead = punchScrollView.getChildrenView(currentHeadIndex);
            // bindHeadItem ignores a null view, which covers a head past the end of the list.
            bindHeadItem(previousHead, false, punchClockResponse, next);
            bindHeadItem(currentHead, true, punchClockResponse, next); //当前节点
        }
        if (!PunchType.OVERTIME_ON_DUTY.equals(punchType) && !PunchType.OVERTIME_OFF_DUTY.equals(punchType)) {
            // The delay lets the head animation finish: 850 ms when next is true, otherwise 250
            // ms.
            long delay = 250 + (next ? 600 : 0);
            punchContainerLayout.postDelayed(() -> {
                showNotWorkTime(PunchType.NOT_WORKTIME);
                switchContentVisibility(false);
                createStatusArea();
            }, delay);
        }
    }

    /**
     * @param check    当前节点为true
     * @param response 打卡信息
     * @param animator 是否滚动
     */
    public final void bindHeadItem(final View itemView, final boolean check, final PunchClockResponse response, boolean animator) {
        if (itemView == null) return; //安全退出
        TextView rule_time = (TextView) itemView.findViewById(R.id.tv_punch_rule_time);//时间
        TextView punch_type_name = (TextView) itemView.findViewById(R.id.tv_punch_type_name); //上下班
        final ImageView punch_state = (ImageView) itemView.findViewById(R.id.iv_punch_state);
        final TextView punch_time = (TextView) itemView.findViewById(R.id.tv_punch_time);
        final TextView punch_state_view = (TextView) itemView.findViewById(R.id.tv_punch_state); //(正常)
        final TextView auto_punch = (TextView) itemView.findViewById(R.id.tv_auto_punch);
        final LinearLayout punch_info_view = (LinearLayout) itemView.findViewById(R.id.ll_punch_info);
        final RelativeLayout punch_progress_view = (RelativeLayout) itemView.findViewById(R.id.relative_punch_progress);

        final TextView tv_punch_refresh = (TextView) itemView.findViewById(R.id.tv_punch_refresh);
        final TextView progress_hint = (TextView) itemView.findViewById(R.id.tv_punch_progress_hint);
        final ProgressBar punch_progress = (ProgressBar) itemView.findViewById(R.id.pb_punch_progress);
        // Animates from 0 to 100 over 250 ms. Only the animated fraction is used.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(100);
        // Maps the clock status to a label in parentheses. A null or unlisted status gets the
        // normal label.
        final String punchStatusLabel = String.format("(%1$s)", getString(
                response.getClockStatus() == null ? R.string.oa_punch_normal : (response.getClockStatus() == PunchStatus.NORMAL.getCode() ? R.string.oa_punch_normal :
                        (response.getClockStatus() == PunchStatus.BELATE.getCode() ? R.string.oa_punch_late :
                                (response.getClockStatus() == PunchStatus.LEAVEEARLY.getCode() ? R.string.oa_punch_leave_early :
                                        (response.getClockStatus() == PunchStatus.UNPUNCH.getCode() ? R.string.oa_punch_unpunch :
                                                (response.getClockStatus() == PunchStatus.BLANDLE.getCode() ? R.string.oa_punch_blandle :
                                                        ((response.getClockStatus() == PunchStatus.FORGOT_ON_DUTY.getCode()
                                                                || response.getClockStatus() == PunchStatus.FORGOT_OFF_DUTY.getCode())
                                                                ? R.string.oa_punch_forgot_duty :
                                                                (response.getClockStatus() == PunchStatus.BELATE_AND_FORGOT.getCode() ? R.string.oa_punch_belate_and_forgot : R.string.oa_punch_normal)))))))));
        final byte status = response.getClockStatus() == null ? PunchStatus.NORMAL.getCode() : response.getClockStatus();
        final String time = response.getPunchTime();
        // Read before the animation: the auto-punch marker was set by renderHeadList for merged
        // heads.
        final boolean autoPunch = auto_punch.getVisibility() == View.VISIBLE;
        // 当前节点字体放大，前一节点字体缩小
        valueAnimator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            // The current head grows from textSizeLarge to textSizeXl, and the previous one
            // shrinks back. With large 16 px and xl 20 px, fraction 0.5 gives 18 px both ways.
            float size = check ? textSizeLarge + (textSizeXl - textSizeLarge) * fraction
                    : textSizeXl - (textSizeXl - textSizeLarge) * fraction;
            rule_time.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            punch_type_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (check) {
                    punch_state.setImageResource(autoPunch ? R.drawable.punchlock_timeline_current_auto : R.drawable.punchlock_timeline_current);
                    punch_state_view.setTextColor(activeColor);
                    punch_type_name.setTextColor(activeColor);
                    punch_time.setTextColor(activeColor);
                    rule_time.setTextColor(activeColor);
                } else {
                    punch_state.setImageResource(status == PunchStatus.NORMAL.getCode() ? R.drawable.punchlock_timeline_completed_blue : R.drawable.punchlock_timeline_attention_orange);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!check) {
                    // A completed overtime off-duty head shows its time and a success text in the
                    // type name; other heads fill in time, status and info.
                    if (PunchType.OVERTIME_OFF_DUTY.equals(punchType)) {
                        punch_type_name.setText(PunchDateUtils.changeStringHHmm(time) + getString(R.string.oa_punch_check_in_success));
                        punch_state.setImageResource(R.drawable.punchlock_timeline_completed_grey);
                    } else {
                        punch_state_view.setText(punchStatusLabel);
                        punch_time.setText(PunchDateUtils.changeStringHHmm(time));
                        punch_info_view.setVisibility(View.VISIBLE);
                        punch_state_view.setVisibility(View.VISIBLE);
                        punch_time.setVisibility(View.VISIBLE);
                        punch_state.setImageResource(status == PunchStatus.NORMAL.getCode() ? R.drawable.punchlock_timeline_completed_grey : R.drawable.punchlock_timeline_attention_grey);
                    }
                    punch_state_view.setTextColor(inactiveColor);
                    punch_type_name.setTextColor(inactiveColor);
                    punch_time.setTextColor(inactiveColor);
                    rule_time.setTextColor(inactiveColor);

                    // currentHeadIndex has already moved forward, so it equals headCount only when
                    // the punched head was the earlier day's last. That head gets the progress
                    // row, and its views become the ones showLocating works on.
                    if (headCount > 0 && currentHeadIndex == headCount) {
                        punch_progress_view.setVisibility(View.VISIBLE);
                        punchInfoLayout = punch_info_view;
                        punchTipView = progress_hint;
                        punchProgressBar = punch_progress;
                        refreshView = tv_punch_refresh;
                    } else {
                        punch_progress_view.setVisibility(View.GONE);
                    }
                }
                // Only the previous head's animation moves the scroll, so each punch scrolls once.
                if (animator && !check) {
                    punchScrollView.setContentMarginTopHeight(contentTopHeight);
                    punchScrollView.setMaxMarginTopHeight(currentHeadIndex * marginStepHeight, 300, 300);
                }
            }
        });
        valueAnimator.setDuration(250);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * 显示定位中的底部布局
     */
    public final void showLocating() {
        // Swaps the refresh link for a spinner and the check-location tip.
        if (punchInfoLayout != null) {
            punchInfoLayout.setVisibility(View.GONE);
            refreshView.setVisibility(View.GONE);
            punchProgressBar.setVisibility(View.VISIBLE);
            punchTipView.setVisibility(View.VISIBLE);
            punchTipView.setText(R.string.oa_punch_check_the_location);
        }
        // locating is set before createStatusArea, so the new area stays off-screen and its status
        // 4 sends the punch.
        locating = true;
        createStatusArea();
    }

    /**
     * 根据上下班记录生成头部打卡点列表
     */
    public final void renderHeadList(boolean onlyUpdateTips) {
        // No views are inflated once the activity is finishing.
        if (isActivityFinishing()) {
            return;
        }
        // Earlier-day heads come first, so their positions run from 0 to headCount - 1.
        List<PunchIntevalLogDTO> intevalLogs = new ArrayList<PunchIntevalLogDTO>();
        if (!offDutyIntervals.isEmpty()) {
            intevalLogs.addAll(offDutyIntervals);
        }
        intevalLogs.addAll(onDutyIntervals);
        List<View> headViewList = new ArrayList<View>();
        // The current interval number and punch type from dayStatus point to the head that is due.
        // A missing number counts as 1 and a missing type as 0.
        Integer intervalNo = dayStatus.getPunchIntervalNo();
        Byte executivePunchType = dayStatus.getPunchType();
        long punchDate = dayStatus.getPunchDate() == null ? System.currentTimeMillis() : dayStatus.getPunchDate();
        if (intervalNo == null) {
            intervalNo = 1;
        }
        if (executivePunchType == null) {
            executivePunchType = 0;
        }
        // This local hides the field; the fallback test below reads this.punchType explicitly.
        PunchType punchType = PunchType.fromCode(executivePunchType);
        currentHeadIndex = 0; // 重置
        // -1 means the first log can never merge.
        long prevClaseRuleTime = -1;
        headCount = 0;
        List<PunchLogDTO> mPunchLogs = new ArrayList<PunchLogDTO>();
        for (int j = 0; j < intevalLogs.size(); j++) {
            PunchIntevalLogDTO deliverable = intevalLogs.get(j);
            Integer logIntervalNo = (deliverable.getPunchIntervalNo() == null) ? 1 : deliverable.getPunchIntervalNo();
            List<PunchLogDTO> logs = deliverable.getPunchLogs();
            boolean offDuty = j < offDutyIntervals.size();
            for (int i = 0; i < logs.size(); i++) {
                PunchLogDTO punchLogDTO = logs.get(i);
                // Writes the interval number into the response's own log objects, defaulting to 1.
                punchLogDTO.setPunchIntervalNo(logIntervalNo);
                Byte logPunchType = (punchLogDTO.getPunchType() == null) ? 0 : punchLogDTO.getPunchType();
                boolean currDay = executivePunchType.equals(logPunchType);
                boolean currClass = intervalNo.equals(logIntervalNo);
                Long claseRuleTime = (punchLogDTO.getRuleTime() == null) ? 0 : punchLogDTO.getRuleTime();
                // Two points in a row with the same positive rule time become one head. If the
                // earlier day ends with an off-duty time T and the later day starts with an
                // on-duty time T, the earlier head takes the later punch data and the
                // off-and-on-duty label, and no new head is added.
                if (claseRuleTime > 0 && prevClaseRuleTime == claseRuleTime && !mPunchLogs.isEmpty()) { // 合并：上班和下班打卡信息
                    PunchLogDTO item = mPunchLogs.get(mPunchLogs.size() - 1);
                    item.setPunchTypeDisplay(offAndOnDutyLabel);
                    item.setClockStatus(punchLogDTO.getClockStatus());
                    item.setStatusString(punchLogDTO.getStatusString());
                    item.setPunchTime(punchLogDTO.getPunchTime());
                    item.setCreateTypeString(punchLogDTO.getCreateTypeString());
                    // The merged head takes the later log's type and interval only on the
                    // earlier-day side, when dutyFlagged is false and the log is the current one.
                    if (offDuty && !dutyFlagged && currClass && currDay) {
                        item.setPunchType(logPunchType);
                        item.setPunchIntervalNo(logIntervalNo);
                    }
                    // secondRowShown is set only when j * 2 + i equals the earlier day's interval
                    // count.
                    if (j * 2 + i == offDutyIntervals.size()) {
                        secondRowShown = true;
                    }
                } else {
                    mPunchLogs.add(punchLogDTO);
                    if (offDuty) {
                        // Only earlier-day heads that were not merged count toward headCount.
                        headCount++;
                    }
                    prevClaseRuleTime = claseRuleTime;
                }
                // The current head is the matching log on the later side when dutyFlagged is true,
                // or on the earlier side when it is false. Failing that, a FINISH day with
                // dutyFlagged false points at the later day's first ON_DUTY log of interval 1.
                if ((!offDuty && dutyFlagged || offDuty && !dutyFlagged) && currClass && currDay) {
                    currentHeadIndex = mPunchLogs.size() - 1;
                } else if (PunchType.FINISH.equals(this.punchType) && !dutyFlagged && !offDuty && logIntervalNo == 1 && PunchType.ON_DUTY.getCode() == logPunchType) {
                    currentHeadIndex = mPunchLogs.size() - 1;
                }
            }
        }
        for (int j = 0; j < mPunchLogs.size(); j++) {
            // Uses headCount, not the interval count, because merged logs add no heads.
            boolean offDuty = j < headCount;
            PunchLogDTO punchLogDTO = mPunchLogs.get(j);
            PunchStatus punchStatus = PunchStatus.fromCode(punchLogDTO.getClockStatus());
            String statusString = (punchLogDTO.getStatusString() == null) ? "" : punchLogDTO.getStatusString();
            PunchType headPunchType = PunchType.fromCode(punchLogDTO.getPunchType() == null ? 0 : punchLogDTO.getPunchType());
            String punchTypeDisplay = (punchLogDTO.getPunchTypeDisplay() == null) ? "" : punchLogDTO.getPunchTypeDisplay();
            Long mPunchTime = punchLogDTO.getPunchTime();
            // Shows the not-clocked-in text when there is no punch time, otherwise the time as
            // PunchUtils formats it relative to now.
            String strFormat = (mPunchTime == null) ? getString(R.string.oa_punch_not_clock_in) : PunchUtils.getPreHHMMByTimestamp(System.currentTimeMillis(), mPunchTime);
            Long claseRuleTime = (punchLogDTO.getRuleTime() == null) ? 0 : punchLogDTO.getRuleTime();
            String claseRuleTimeFormat = claseRuleTime == 0 ? "" : PunchUtils.getHHMMByMillisecond(claseRuleTime);
            String claseRuleTimesTamp;
            // For tomorrow types, earlier-day heads get "tomorrow" only past a day, and later-day
            // heads get "tomorrow" or "after tomorrow". For other types, earlier-day heads get
            // "yesterday" unless past a day, and later-day heads get "tomorrow" only past a day.
            if (dateType == PunchDateType.TOMORROW || dateType == PunchDateType.TOMORROW_BUT_UPDATE) {
                if (offDuty) {
                    claseRuleTimesTamp = PunchUtils.isMoreOneDay(claseRuleTime) ? getStaticString(R.string.oa_punch_tomorrow) : "";
                } else {
                    claseRuleTimesTamp = PunchUtils.isMoreOneDay(claseRuleTime) ? getStaticString(R.string.oa_punch_after_tomorrow) : getStaticString(R.string.oa_punch_tomorrow);
                }
            } else {
                if (offDuty) {
                    claseRuleTimesTamp = !PunchUtils.isMoreOneDay(claseRuleTime) ? getStaticString(R.string.oa_punch_yesterday) : "";
                } else {
                    claseRuleTimesTamp = PunchUtils.isMoreOneDay(claseRuleTime) ? getStaticString(R.string.oa_punch_tomorrow) : "";
                }
            }

            View head = LayoutInflater.from(activity).inflate(R.layout.list_item_punch_head, null);
            TextView rule_time = (TextView) head.findViewById(R.id.tv_punch_rule_time);//打卡时间
            TextView rule_date = (TextView) head.findViewById(R.id.tv_punch_rule_date);
            ImageView line1 = (ImageView) head.findViewById(R.id.iv_line_1);
            ImageView line2 = (ImageView) head.findViewById(R.id.iv_line_2);
            ImageView status = (ImageView) head.findViewById(R.id.iv_punch_state);
            TextView punch_type_name = (TextView) head.findViewById(R.id.tv_punch_type_name);
            TextView punch_time = (TextView) head.findViewById(R.id.tv_punch_time);
            TextView punch_state = (TextView) head.findViewById(R.id.tv_punch_state); //(正常)
            final LinearLayout punch_info_view = (LinearLayout) head.findViewById(R.id.ll_punch_info); //打卡信息
            final TextView auto_punch = (TextView) head.findViewById(R.id.tv_auto_punch);
            final RelativeLayout punch_progress_view = (RelativeLayout) head.findViewById(R.id.relative_punch_progress);//刷新页面布局
            final TextView tv_punch_refresh = (TextView) head.findViewById(R.id.tv_punch_refresh);
            final TextView progress_hint = (TextView) head.findViewById(R.id.tv_punch_progress_hint);
            final ProgressBar punch_progress = (ProgressBar) head.findViewById(R.id.pb_punch_progress);
            OAPunchClassView oaPunchClassView1 = (OAPunchClassView) head.findViewById(R.id.oa_punch_class1);
            OAPunchClassView oaPunchClassView2 = (OAPunchClassView) head.findViewById(R.id.oa_punch_class2);
            oaPunchClassView1.setVisibility(View.GONE);
            oaPunchClassView1.setVisibility(View.GONE);
            // Rule names are shown only when both days have one. Head 0 always carries the earlier
            // day's name, and the later day's name goes on head 0 too when secondRowShown is set,
            // otherwise on head headCount.
            if (!TextUtils.isEmpty(onDutyRuleName) && !TextUtils.isEmpty(offDutyRuleName)) {
                if (j == 0) {
                    oaPunchClassView1.setVisibility(View.VISIBLE);
                    oaPunchClassView1.setTitle(offDutyRuleName);
                    if (secondRowShown) {
                        oaPunchClassView2.setVisibility(View.VISIBLE);
                        oaPunchClassView2.setTitle(onDutyRuleName);
                    }
                } else if (!secondRowShown && (j == headCount)) {
                    oaPunchClassView1.setVisibility(View.VISIBLE);
                    oaPunchClassView1.setTitle(onDutyRuleName);
                }
            }

            punch_progress_view.setVisibility(View.GONE);//打卡顶部刷新布局
            tv_punch_refresh.setOnClickListener(new MildClickListener() { // 点击后重新定位打卡
                @Override
                public void onMildClick(View v) {
                    // dayStatus is read when the click happens, not when the head is built.
                    Long punchNormalTime = dayStatus.getPunchNormalTime();
                    PunchType type = PunchType.fromCode(dayStatus.getPunchType());
                    if (type == PunchType.FINISH) {
                        Byte typeByte = dayStatus.getClockStatus();
                        // On a finished day that ended by leaving early, a dialog names the normal
                        // off-duty time before relocating. Any other case relocates at once.
                        if (typeByte != null && typeByte == PunchStatus.LEAVEEARLY.getCode()) { // 早退时提示未到下班时间
                            String desc = getString(R.string.oa_punch_after_work_format, PunchUtils.getPreHHMMByMillisecond(punchDate, punchNormalTime));
                            new AlertDialog.Builder(activity).setTitle(R.string.oa_punch_not_closing_time)
                                    .setMessage(desc)
                                    .setNegativeButton(R.string.oa_punch_punch_out, (dialog, which) -> showLocating())
                                    .setPositiveButton(R.string.cancel, null)
                                    .show();
                        } else {
                            showLocating();
                        }
                    } else {
                        showLocating();
                    }
                }
            });
            // Overtime heads show the overtime label as the rule time and put the punch time plus
            // a success text into the type name.
            if (PunchType.OVERTIME_ON_DUTY.equals(headPunchType) || PunchType.OVERTIME_OFF_DUTY.equals(headPunchType)) { // 加班打卡
                String timeFormat = getString(PunchType.OVERTIME_ON_DUTY.equals(headPunchType) ? R.string.oa_punch_overtime_on_duty : R.string.oa_punch_overtime_off_duty);
                rule_time.setText(timeFormat);
                if (mPunchTime != null && mPunchTime > 0) {
                    strFormat = strFormat + timeFormat + getString(R.string.oa_punch_success);
                }
                punch_type_name.setText(strFormat); // 打卡状态
            } else {
                punch_time.setText(strFormat); // 时间和状态
                rule_time.setText(claseRuleTimeFormat);
                rule_date.setText(claseRuleTimesTamp);
                punch_type_name.setText(punchTypeDisplay);
            }
            // A head carries the off-and-on-duty label only when two punch points were merged into
            // it, and such a head is marked auto.
            boolean autoPunch = offAndOnDutyLabel.equals(punchTypeDisplay);
            auto_punch.setVisibility(autoPunch ? View.VISIBLE : View.GONE);
            int color = inactiveColor;
            int drawable;
            int visibility;
            // Heads before the current one are done and get a grey icon, normal or attention.
            // Heads after it are pending.
            if (j < currentHeadIndex) { // 已打
                drawable = PunchStatus.NORMAL.equals(punchStatus) ? R.drawable.punchlock_timeline_completed_grey : R.drawable.punchlock_timeline_attention_grey;
                // On a FINISH day with dutyFlagged false, the head just before the current one
                // gets the refresh row.
                if (j == (currentHeadIndex - 1) && !dutyFlagged && PunchType.FINISH.equals(punchType)) {
                    punch_progress_view.setVisibility(View.VISIBLE);
                    punchTipView = progress_hint;
                    punchInfoLayout = punch_info_view;
                    punchProgressBar = punch_progress;
                    refreshView = tv_punch_refresh;
                }
                visibility = View.VISIBLE;
            } else if (j == currentHeadIndex) { // 当前打卡点
                drawable = autoPunch ? R.drawable.punchlock_timeline_current_auto : R.drawable.punchlock_timeline_current;
                visibility = View.INVISIBLE;
                color = activeColor;
                // Only the current head gets the large text; its info row stays invisible.
                rule_time.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeXlPx);
                punch_type_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeXlPx);
            } else {
                drawable = R.drawable.punchlock_timeline_other_time;
                visibility = View.INVISIBLE;
            }
            // For update date types the earlier day's last head always shows its info and refresh
            // row, and becomes the head that showLocating works on.
            if (isUpdateDateType(dateType) && j == (headCount - 1)) {
                punch_progress_view.setVisibility(View.VISIBLE);
                punchTipView = progress_hint;
                punchInfoLayout = punch_info_view;
                punchProgressBar = punch_progress;
                refreshView = tv_punch_refresh;
                visibility = View.VISIBLE;
            }
            punch_info_view.setVisibility(visibility);
            punch_time.setTextColor(color); // 时间和状态
            punch_state.setTextColor(color);
            rule_time.setTextColor(color);
            rule_date.setTextColor(color);
            punch_type_name.setTextColor(color);
            status.setBackgroundResource(drawable);
            punch_state.setText(String.format("(%1$s)", statusString)); // 状态描述
            // The status text in brackets is hidden when the status string is empty.
            punch_state.setVisibility(TextUtils.isEmpty(statusString) ? View.GONE : View.VISIBLE);

            int bg1 = R.drawable.oa_divide_vertical;
            int bg2 = R.drawable.oa_divide_vertical;
            // The first head has no connector above it and the last has none below.
            if (j == 0) {
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
            } else if (j == mPunchLogs.size() - 1) {
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
            } else {
                // Unmerged off-duty heads use a gap connector below them and on-duty heads a gap
                // connector above, so the spacing marks where shifts break.
                if (PunchType.OFF_DUTY.equals(headPunchType) && !autoPunch) {
                    bg2 = R.drawable.oa_gap_divide_vertical;
                }
                if (PunchType.ON_DUTY.equals(headPunchType) && !autoPunch) {
                    bg1 = R.drawable.oa_gap_divide_vertical;
                }
                if (autoPunch) {
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                } else if (PunchType.OVERTIME_ON_DUTY.equals(headPunchType)) { // 加班
                    line1.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.VISIBLE);
                } else if (PunchType.OVERTIME_OFF_DUTY.equals(headPunchType)) {
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                } else { // 上下班
                    // Around the day boundary, the last earlier-day head loses its lower line and
                    // the first later-day head loses its upper line.
                    if (headCount > 0 && j == headCount - 1) {
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.INVISIBLE);
                    } else if (headCount > 0 && j == headCount) {
                        line1.setVisibility(View.INVISIBLE);
                        line2.setVisibility(View.VISIBLE);
                    } else {
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                    }
                }
            }
            line1.setBackgroundResource(bg1);
            line2.setBackgroundResource(bg2);
            headViewList.add(head);
        }
        // Hands the newly built views to the scroll view.
        punchScrollView.addHeadContentViews(headViewList);
        // While locating, the header keeps its position.
        if (!locating) {
            // A refresh after an overtime punch does not scroll. Otherwise the header scrolls to
            // currentHeadIndex times marginStepHeight, except OVERTIME_ON_DUTY on a full render,
            // which goes to the top.
            if (!(onlyUpdateTips && (PunchType.OVERTIME_ON_DUTY.equals(punchType) || PunchType.OVERTIME_OFF_DUTY.equals(punchType)))) {
                if (PunchType.OVERTIME_OFF_DUTY.equals(punchType)) {
                    punchScrollView.setContentMarginTopHeight(contentTopHeight);
                    punchScrollView.setMaxMarginTopHeight(currentHeadIndex * marginStepHeight, 0, 0);
                } else if (!onlyUpdateTips && PunchType.OVERTIME_ON_DUTY.equals(punchType)) {
                    punchScrollView.setContentMarginTopHeight(0);
                    // 滚动到顶部
                    punchScrollView.setMaxMarginTopHeight(0, 0, 0);
                } else {
                    punchScrollView.setContentMarginTopHeight(contentTopHeight);
                    punchScrollView.setMaxMarginTopHeight(currentHeadIndex * marginStepHeight, 0, 0);
                }
            }
        }
    }

    /**
     * True only for the two _BUT_UPDATE values.
     */
    public static boolean isUpdateDateType(int type) {
        return type == PunchDateType.TODAY_BUT_UPDATE || type == PunchDateType.TOMORROW_BUT_UPDATE;
    }

}
