/*
 * Shows an attendance punch screen. It loads the day's punch status (request 1) and the allowed
 * Wi-Fi and location points (request 2), builds a status-area view that reports whether the device
 * is in range, and sends the punch (request 3) from a progress button. When the punch date is not
 * the device's today, a second day-status query (request 4) fetches the neighbouring day, so the
 * timeline lists the earlier day's rows first, counted by preLogCount. Rows are rebuilt from
 * onDutyIntervals and offDutyIntervals into PunchScrollView, with currentIntervalIndex marking the
 * active row. A make-up punch for the earlier day's last row runs under the locating flag: the
 * status callback sends the punch, then request 5 refreshes, and onRestComplete routes every
 * result by these ids.
 */
package com.taltevo.android.oa.punch.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.punch.rest.GetPunchDayStatusRequest;
import com.taltevo.android.oa.punch.rest.ListPunchSupportiveAddressRequest;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.oa.punch.view.LocatePunchStatusAreaView;
import com.taltevo.android.oa.punch.view.OAPunchClassView;
import com.taltevo.android.oa.punch.view.PunchProgressView;
import com.taltevo.android.oa.punch.view.PunchRuleView;
import com.taltevo.android.oa.punch.view.PunchScrollView;
import com.taltevo.android.oa.punch.view.PunchStatusAreaView;
import com.taltevo.android.oa.punch.view.WifiAndLocatePunchStatusAreaView;
import com.taltevo.android.oa.punch.view.WifiPunchStatusAreaView;
import com.taltevo.android.rest.techpark.punch.PunchClockRestResponse;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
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
 * 打卡
 */
public class PunchNormalFragment extends OABaseFragment implements UiProgress.Callback, RestCallback, PunchStatusAreaView.OnStatusChangeListener{

    /**
     * Parses the punch time text returned by a successful punch; timeFormat then reduces it to
     * hours and minutes, so a clock part of 09:05:30 is shown as 09:05.
     */
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private FragmentActivity activity;
    private RelativeLayout outerContainer;
    private RelativeLayout punchContainer;
    private RelativeLayout progressContainer;
    private PunchProgressView progressView;
    private ViewGroup contentView;
    private PunchRuleView ruleView;
    private PunchRuleView contentRuleView;
    private String punchTimeText;
    private String punchRuleUrl = "";
    public TextView ruleUrlView;
    private UiProgress uiProgress;
    /**
     * Drives the reload when the day status expires, scheduled in refreshPunchState;
     * refreshPunchState creates a new Timer whenever this field has been set to null.
     */
    private Timer timer = new Timer();
    /**
     * Bound to the looper of the thread that constructs the fragment, so the Timer task, which
     * runs on the Timer's own thread, posts its reload back through it before requests or views
     * are touched.
     */
    private Handler handler = new Handler();
    private PunchStatusAreaView statusAreaView;
    private FrameLayout statusAreaContainer;
    private PunchScrollView scrollView;

    /**
     * End points of the row text-size animation in bindPunchItemView: the new current row grows
     * from mediumTextSize to largeTextSize while the punched row shrinks back.
     */
    private float largeTextSize;
    private float mediumTextSize;
    /**
     * activeColor paints the current row; inactiveColor paints every other row and a row that
     * stops being current after a punch.
     */
    private int activeColor;
    private int inactiveColor;
    /**
     * itemHeight times currentIntervalIndex gives the largest top margin of the scroll content;
     * for example, index 3 with a 300 px item height gives 900 px.
     */
    private int itemHeight;
    private int headMarginHeight;
    private float itemTextSize;
    /**
     * Static, so it is shared by all instances and reassigned by each parseArgument;
     * buildPunchHeadViews writes it as the label of merged rows and later treats any row with
     * exactly this label as automatic.
     */
    private static String offAndOnDutyText;
    /**
     * A row index in the built timeline, not an interval number: buildPunchHeadViews sets it to
     * the row of the current punch, and animateHeadItems moves it forward by one after a punch.
     */
    private int currentIntervalIndex;



    /**
     * Read once when the fragment is constructed; parseArgument replaces it with the
     * "organizationId" argument when that is present, and every request and status-area view uses
     * the result.
     */
    private long organizationId = WorkbenchHelper.getOrgId();

    /**
     * Each rule name is stored from the response whose intervals land in the other list:
     * applyIntervalsAndQuery pairs onDutyRuleName with offDutyIntervals and offDutyRuleName with
     * onDutyIntervals, and the row titles in buildPunchHeadViews follow that pairing.
     */
    private String onDutyRuleName;
    private String offDutyRuleName;

    /**
     * Hold the earlier and the later day's intervals: buildPunchHeadViews lists onDutyIntervals
     * first, then offDutyIntervals. Both are cleared when request 1 returns and are refilled by
     * applyIntervalsAndQuery or storeIntervals.
     */
    private List<PunchIntevalLogDTO> onDutyIntervals = new ArrayList<>();
    private List<PunchIntevalLogDTO> offDutyIntervals = new ArrayList<>();
    public TextView homeRuleUrlView;
    /**
     * punchInfoLayout, locatingTextView, refreshView and progressBar point at views inside one
     * timeline row, set by bindRefreshViews or at the end of the punched-row animation;
     * showLocatingState uses them without a null check.
     */
    private LinearLayout punchInfoLayout;
    private TextView locatingTextView;
    private TextView refreshView;
    /**
     * Last applied day status; the punch click, the dialogs and the row builder read it without a
     * null check, so they rely on request 1 having completed. applyDayStatusResponse turns a null
     * body into an empty response.
     */
    private GetPunchDayStatusResponse dayStatus;
    /**
     * Type decoded from dayStatus, or null when the server sends none; null hides the punch area
     * and makes onStatusChange return at once.
     */
    private PunchType punchType;
    private OnPunchCompleteListener punchCompleteListener;
    private FrameLayout rootView;
    /**
     * Null until request 2 succeeds; refreshStatusArea and refreshAfterLoad do nothing while it is
     * null, so the status area is built only once requests 1 and 2 have both arrived, in whichever
     * order.
     */
    private ListPunchSupportiveAddressCommandResponse supportiveAddressResponse;
    private ProgressBar progressBar;

    /**
     * 打卡日期类型
     */
    private int punchDateType = PunchDateType.TODAY;
    /**
     * Punch day in ms as sent by the server, or the current time when the server sends none; the
     * make-up query uses this value minus 86400000 ms, one day earlier.
     */
    private long punchDateMillis;

    /**
     * The constants are read as plain ints: punchDateType is an int field and is not annotated
     * with this type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PunchDateType {
        int YESTERDAY = 0;
        int TODAY = 1;
        int TOMORROW = 2;
        int TODAY_BUT_UPDATE = 3;//补卡
        int TOMORROW_BUT_UPDATE = 4;//补卡
    }

    /**
     * Number of rows built from onDutyIntervals, that is the earlier day's rows; rows below this
     * index count as the earlier day for date labels, and index preLogCount - 1 is the earlier
     * day's last row, which carries the make-up refresh controls.
     */
    private int preLogCount = 0;

    /**
     * Set once the timeline has been built; a request 2 result that arrives later then ends the
     * loading page itself.
     */
    private boolean dataReady = false;
    /**
     * Height left for the scrolling area, the root height minus 200dp; it stays 0 until the post
     * in initPageViews runs and is used to center the progress view and the status view.
     */
    public int scrollViewHeight;

    /**
     * Set when a merge happens at the index computed in buildPunchHeadViews; both rule names then
     * go on the first row instead of one on row preLogCount.
     */
    private boolean isMergedPunch = false;
    //定位中
    private boolean locating;
    /**
     * True when the current day's intervals went into offDutyIntervals, which holds for every date
     * type except YESTERDAY; buildPunchHeadViews then looks for the current row only in the later
     * list.
     */
    private boolean isSecondQuery;
    /**
     * Set after a successful normal punch and not cleared in this class; while it is true,
     * refreshPunchState and refreshAfterLoad return at once, so the reload after the punch leaves
     * the button and status area as they are.
     */
    private boolean isPunchDone;
    /**
     * Combines this fragment's own resumed and a() checks with the parent PunchClockFragment's
     * isResume, counting any other parent as resumed; onStatusChange vibrates only when this
     * holds.
     */
    private boolean isResume(){
        Fragment fragment = getParentFragment();
        boolean pReseume = true;
        if(fragment instanceof PunchClockFragment) {
            pReseume = ((PunchClockFragment)fragment).isResume();
        }else{
            pReseume = true;
        }
        return !a() && isResumed() && pReseume;
    }


    /**
     * Inflates with a null parent, so layout attributes on the layout root are ignored; the root
     * must be a FrameLayout for the cast, and it is kept in rootView for uiProgress and the size
     * post.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        rootView = (FrameLayout) inflater.inflate(R.layout.fragment_punch_normal, null);
        view = rootView;
        return view;

    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled with the view, so pending expiry refreshes stop. A cancelled
        // Timer cannot schedule again, so a new one is created when the next refresh is scheduled.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(statusAreaView != null){
            statusAreaView.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Reads the arguments and resolves sizes, colors and the merged-row label; it must run before
     * initPageViews and before any row is built, since both use these values.
     */
    private void parseArgument(){
        Bundle bundle = getArguments();
        if(bundle != null){
            organizationId = bundle.getLong("organizationId", organizationId);//组织ID
            punchRuleUrl = bundle.getString("punch_rule_url", "");//打卡规则
        }
        largeTextSize  = getResources().getDimension(R.dimen.sdk_text_size_xl);
        mediumTextSize = getResources().getDimension(R.dimen.sdk_text_size_large);
        activeColor = ContextCompat.getColor(getContext(), R.color.sdk_color_104);
        inactiveColor = ContextCompat.getColor(getContext(), R.color.sdk_color_008);
        // Both heights are 100dp in pixels, for example 300 px on a density-3 screen.
        itemHeight = DensityUtils.dp2px(getContext(), 100);
        headMarginHeight = DensityUtils.dp2px(getContext(), 100);
        itemTextSize = TaltevoApp.getResources().getDimension(R.dimen.sdk_text_size_xl);
        offAndOnDutyText = getString(R.string.oa_punch_off_and_on_duty);
    }

    /**
     * Setup order matters: views exist before listeners are bound, and data is requested last so
     * that callbacks find every view in place.
     */
    @Override
    protected void d(){
        activity = getActivity();
        parseArgument();
        initPageViews();
        bindListeners();
        reloadData();
    }

    /**
     * Builds the two rule views, the loading overlay attached around punchContainer, and the
     * scroll view whose content holds the header and the timeline.
     */
    private void initPageViews(){
        punchContainer = (RelativeLayout) a(R.id.relative_punch_container);
        outerContainer = (RelativeLayout) a(R.id.rl_punch_container);
        homeRuleUrlView = (TextView) a(R.id.tv_home_punch_rule_url);
        ruleView = new PunchRuleView(activity, punchContainer);
        uiProgress = new UiProgress(activity, this);
        uiProgress.attach(rootView, punchContainer);


        scrollView = new PunchScrollView(getActivity(), outerContainer, organizationId);
        contentView = scrollView.getContentView();
        statusAreaContainer = scrollView.getPunchStatusAreaContainer();
        contentRuleView = new PunchRuleView(activity, contentView);
        contentRuleView.setVisibility(View.GONE);
        initHeaderView();

        // Runs in a post because rootView has no height before layout. Example: a 1000 px root at
        // density 1 gives scrollViewHeight 800 and a progress top margin of (800 - 300) / 2 = 250;
        // a negative margin is clamped to 0.
        rootView.post(() -> {
            int height = rootView.getHeight();
            scrollView.setLayoutHeight(height);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressContainer.getLayoutParams();
            scrollViewHeight = (height - DensityUtils.dp2px(rootView.getContext(), 200));
            int topMargin = (int) ((scrollViewHeight-DensityUtils.dp2px(rootView.getContext(), 300))*0.5);
            params.topMargin = topMargin<0?0:topMargin;
            progressContainer.setLayoutParams(params);
        });
    }

    /**
     * Adds the header with the rule link and the punch progress button to the scroll content, then
     * wires the button.
     */
    private void initHeaderView(){
        ViewGroup header = scrollView.getContentView();
        View punchHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.layout_oa_punch_content, header, false);
        ruleUrlView = punchHeaderView.findViewById(R.id.tv_punch_rule_url);

        progressContainer = punchHeaderView.findViewById(R.id.rl_progress_content);
        progressView = new PunchProgressView(activity, progressContainer);



        header.addView(punchHeaderView);

        // Punch button: ignored while the scroll view is expanded; it clears locating so the punch
        // goes out as a normal one, sets progress state 1 with a type-specific in-progress text
        // and sends request 3. OFF_DUTY or FINISH with a LEAVEEARLY clock status opens the
        // early-leave dialog first and sends nothing yet.
        progressView.setOnPunchClickListener(() -> {
            if(scrollView.isExpand()){
                return;
            }
            locating = false;
            Long punchNormalTime = dayStatus.getPunchNormalTime();//限制最早打卡时间
            PunchType punchType = PunchType.fromCode(dayStatus.getPunchType());
            switch (punchType){
                case ON_DUTY:
                    progressView.update(1);
                    progressView.setPunchTimeText(getString(R.string.oa_punch_punching_in));
                    executePunchRequest();
                    break;
                case OVERTIME_ON_DUTY:
                    progressView.update(1);
                    progressView.setPunchTimeText(getString(R.string.oa_punch_int_the_sign_in));
                    executePunchRequest();
                    break;
                case OVERTIME_OFF_DUTY:
                    progressView.update(1);
                    progressView.setPunchTimeText(getString(R.string.oa_punch_sign_back_in));
                    executePunchRequest();
                    break;
                case OFF_DUTY:
                case FINISH:
                    Byte clockStatus = dayStatus.getClockStatus();
                    if(clockStatus != null && clockStatus == PunchStatus.LEAVEEARLY.getCode()){
                        showFlexTimeDialog(punchNormalTime);
                        return;
                    }
                    progressView.update(1);
                    progressView.setPunchTimeText(getString(R.string.oa_punch_is_clocking));
                    executePunchRequest();
                    break;
                default:
                    progressView.update(1);
                    progressView.setPunchTimeText(getString(R.string.oa_punch_punching_in));
                    executePunchRequest();
                    break;
            }

        });
    }



    /**
     * Used on first load and by both retry callbacks: shows loading and sends requests 1 and 2
     * together, so either answer may come first.
     */
    private void reloadData(){
        updateRuleUrlVisibility(punchRuleUrl);
        uiProgress.loading();
        requestDayStatus(1);
        requestSupportiveAddresses();

    }

    /**
     * Posted so the change runs on the view's thread; both rule links are shown only when
     * Utils.isNullString reports the URL as set.
     */
    private void updateRuleUrlVisibility(String url){
        ruleUrlView.post(() -> {
            if(!Utils.isNullString(url)){
                ruleUrlView.setVisibility(View.VISIBLE);
                homeRuleUrlView.setVisibility(View.VISIBLE);
            }else {
                ruleUrlView.setVisibility(View.GONE);
                homeRuleUrlView.setVisibility(View.GONE);
            }
        });
    }

    private void bindListeners(){

        // onFinish packs the organization id, the day status as JSON and the rule URL into a
        // Bundle for the completion listener; without a listener nothing happens.
        scrollView.setOnPunchScrollListener(new PunchScrollView.OnPunchScrollListener() {
            @Override
            public void onFinish() {
                if(punchCompleteListener != null){
                    Bundle result = new Bundle();
                    result.putLong("organizationId", organizationId);
                    result.putString("get_punch_day_status", GsonHelper.toJson(dayStatus));
                    result.putString("punch_rule_url", punchRuleUrl);
                    punchCompleteListener.onPunchComplete(result);
                }
            }

            @Override
            public void onMarginTop(int marginHeight, int scrollToHeight) {
                if(ruleUrlView != null && ruleUrlView.getVisibility() == View.VISIBLE){
                    marginHeight = marginHeight>100?100:marginHeight;
                    ruleUrlView.setAlpha(1.0f-(marginHeight*1.f)/100);
                }
            }
        });
        // The header link is inert while the scroll view is expanded; the home link only needs a
        // non-empty URL. Both open the in-app browser route titled with the rule name string.
        ruleUrlView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if(TextUtils.isEmpty(punchRuleUrl) || scrollView.isExpand()){
                    return;
                }
                Router.open(new Route.Builder(activity).path("zl://browser/i")
                        .withParam("displayName", getString(R.string.oa_punch_punch_rule))
                        .withParam("url", punchRuleUrl).build());
            }
        });

        homeRuleUrlView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if(TextUtils.isEmpty(punchRuleUrl)){
                    return;
                }
                Router.open(new Route.Builder(activity).path("zl://browser/i")
                        .withParam("displayName", getString(R.string.oa_punch_punch_rule))
                        .withParam("url", punchRuleUrl).build());
            }
        });
    }

    /**
     * 请求可打卡的Wifi和坐标信息
     */
    private void requestSupportiveAddresses() {
        // Request id 2 sends the answer to handleSupportiveAddressResponse.
        ListPunchSupportiveAddressCommand command = new ListPunchSupportiveAddressCommand();
        command.setEnterpriseId(organizationId);
        ListPunchSupportiveAddressRequest request = new ListPunchSupportiveAddressRequest(ModuleApplication.getContext(), command);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 请求打卡日期详情
     */
    private void requestDayStatus(int requestId) {
        // No query time is set; onRestComplete case 5 relies on that to tell a refresh of the
        // current day from one of the earlier day. Callers use id 1 for a full reload and id 5
        // after a make-up punch.
        GetPunchDayStatusCommand command = new GetPunchDayStatusCommand();
        command.setTimeZone(TimeZone.getDefault().getID());
        command.setEnterpriseId(organizationId);
        GetPunchDayStatusRequest request = new GetPunchDayStatusRequest(ModuleApplication.getContext(), command);
        request.setId(requestId);
        request.setRestCallback(this);
        executeRequest(request.call());
    }


    /**
     * 按查询时间请求打卡日期详情
     */
    private void requestDayStatusAt(Long queryTime, int requestId) {
        // Same as requestDayStatus for a given moment: id 4 fetches the neighbouring day while
        // loading, id 5 refreshes the earlier day after a make-up punch.
        GetPunchDayStatusCommand command = new GetPunchDayStatusCommand();
        command.setTimeZone(TimeZone.getDefault().getID());
        command.setEnterpriseId(organizationId);
        command.setQueryTime(queryTime);
        GetPunchDayStatusRequest request = new GetPunchDayStatusRequest(ModuleApplication.getContext(), command);
        request.setId(requestId);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Reuses the request prepared by the current status-area view, so refreshStatusArea must have
     * built statusAreaView before any punch; only the punch type and, for make-up punches, the
     * update flag are changed here.
     */
    private void executePunchRequest(){
        //打卡
        RestRequestBase basePunchRequest = statusAreaView.getRequest();
        PunchClockCommand pcCommand = (PunchClockCommand) basePunchRequest.getCommand();


        Byte punchType = dayStatus.getPunchType();

        // During locating on an update date type the punch always goes out as OFF_DUTY with the
        // update flag set; a FINISH type is also sent as OFF_DUTY; any other type, null included,
        // is sent unchanged.
        if(locating && isUpdateType(punchDateType)){
            //更新昨日下班打卡
            pcCommand.setUpdateOffDutyFlag(TrueOrFalseFlag.TRUE.getCode());
            punchType = PunchType.OFF_DUTY.getCode();
        }else if(punchType !=null && punchType == PunchType.FINISH.getCode()){
            punchType = PunchType.OFF_DUTY.getCode();
        }
        pcCommand.setPunchType(punchType);
        basePunchRequest.setId(3);
        basePunchRequest.setRestCallback(this);
        executeRequest(basePunchRequest.call());
    }

    /**
     * True for the two types whose punch date is one day after the device's today.
     */
    private static boolean isNextDayType(int dateType){
        return dateType == PunchDateType.TOMORROW || dateType == PunchDateType.TOMORROW_BUT_UPDATE;
    }

    /**
     * True for the two types the server marked as still allowing the previous off-duty punch to be
     * updated.
     */
    private static boolean isUpdateType(int dateType){
        return dateType == PunchDateType.TODAY_BUT_UPDATE || dateType == PunchDateType.TOMORROW_BUT_UPDATE;
    }

    /**
     * Picks which list a response fills: for every date type but YESTERDAY the current response
     * goes to the later, off-duty list and the extra query to the earlier list; for YESTERDAY this
     * is reversed. Example: TOMORROW with isCurrent true returns true.
     */
    private boolean isOffDutyList(boolean isCurrent){
        return punchDateType != PunchDateType.YESTERDAY? isCurrent: !isCurrent;
    }


    //-------------------------------数据处理----------------------------------

    /**
     * 处理当天的打卡日期详情
     */
    private void applyDayStatusResponse(RestResponseBase response){
        // Handles request 1; a null body becomes an empty response so the reads below do not fail,
        // and both interval lists are emptied before they are refilled.
        dayStatus = ((TechparkPunchGetPunchDayStatusRestResponse)response).getResponse();
        dayStatus = dayStatus == null ? new GetPunchDayStatusResponse() : dayStatus;
        punchDateMillis = dayStatus.getPunchDate() == null ? System.currentTimeMillis() : dayStatus.getPunchDate();
        ruleView.setGetPunchDayStatusResponse(dayStatus);
        contentRuleView.setGetPunchDayStatusResponse(dayStatus);
        punchType = dayStatus.getPunchType() == null ? null : PunchType.fromCode(dayStatus.getPunchType());
        punchDateType = getPunchDateType(response);
        onDutyIntervals.clear();
        offDutyIntervals.clear();
        // No type ends loading after refreshPunchState hides the area; a TODAY FINISH shows the
        // finished state without building rows; other TODAY types refresh the button and status
        // area and build rows at once; every other date type builds rows only after the
        // neighbouring day arrives.
        if(punchType == null){
            refreshPunchState();
            uiProgress.loadingSuccess();
        }else if(punchDateType == PunchDateType.TODAY){
            if(punchType.equals(PunchType.FINISH)){
                showFinishedState();
            }else {
                refreshPunchState();
                refreshAfterLoad();
                applyIntervalsAndQuery(dayStatus, true);
            }
        }else {
            applyIntervalsAndQuery(dayStatus, true);
        }
    }

    /**
     * 根据打卡日期和是否更新上一次下班打卡得到打卡日期类型
     */
    private int getPunchDateType(RestResponseBase response){
        // Compares the punch day with the device's today: equal gives TODAY, plus 86400000 ms (one
        // day) gives TOMORROW, minus one day gives YESTERDAY. The update flag turns TODAY and
        // TOMORROW into their update forms but not YESTERDAY, and any other distance falls back to
        // TODAY.
        GetPunchDayStatusResponse dayStatusResponse = ((TechparkPunchGetPunchDayStatusRestResponse)response).getResponse();
        dayStatusResponse = dayStatusResponse == null ? new GetPunchDayStatusResponse() : dayStatusResponse;
        Byte updateLastOffDutyFlag = dayStatusResponse.getUpdateLastOffDutyFlag();
        boolean isUpdate = updateLastOffDutyFlag != null && updateLastOffDutyFlag.equals(TrueOrFalseFlag.TRUE.getCode());
        long dateTime = PunchDateUtils.getDateTimeByTime(dayStatusResponse.getPunchDate() == null
                ? System.currentTimeMillis() : dayStatusResponse.getPunchDate());
        long todayTime = PunchDateUtils.getTodayTime();
        if(dateTime == todayTime){
            return isUpdate ? PunchDateType.TODAY_BUT_UPDATE : PunchDateType.TODAY;
        }
        if(dateTime == todayTime + 86400000L){
            return isUpdate ? PunchDateType.TOMORROW_BUT_UPDATE : PunchDateType.TOMORROW;
        }
        if(dateTime == todayTime - 86400000L){
            return PunchDateType.YESTERDAY;
        }
        return PunchDateType.TODAY;
    }

    /**
     * 存储打卡区间和规则名称，需要时再查询另一天的打卡详情
     */
    private void applyIntervalsAndQuery(GetPunchDayStatusResponse response, boolean isCurrent){
        // Null intervals count as an empty list, so a day without intervals still completes the
        // build.
        List<PunchIntevalLogDTO> intervals = response.getIntervals() == null ? new ArrayList<>() : response.getIntervals();
        String timeRuleName = response.getTimeRuleName();
        boolean offDutyList = isOffDutyList(isCurrent);
        boolean updateType = isUpdateType(punchDateType);
        // Only the current response decides isSecondQuery; the neighbouring response leaves it
        // unchanged.
        if(isCurrent){
            isSecondQuery = offDutyList;
        }
        if(offDutyList){
            onDutyRuleName = timeRuleName;
            offDutyIntervals.addAll(intervals);
        }else {
            offDutyRuleName = timeRuleName;
            onDutyIntervals.addAll(intervals);
        }
        // A current response for a non-TODAY date sends request 4: for update types the day before
        // the punch date, otherwise today. Example: YESTERDAY queries today's time,
        // TODAY_BUT_UPDATE queries punchDateMillis minus one day. Rows are built once the last
        // expected response is stored.
        if(punchDateType != PunchDateType.TODAY && isCurrent){
            requestDayStatusAt(updateType ? punchDateMillis - 86400000L : PunchDateUtils.getTodayTime(), 4);
        }else {
            dataReady = true;
            buildPunchHeadViews(isPunchDone);
        }
    }

    /**
     * 存储所有打卡日期详情，并显示所有的下班打卡
     */
    private void storeIntervals(GetPunchDayStatusResponse dayStatus, boolean currentItem){
        // Used for the request 5 refresh after a make-up punch; unlike applyIntervalsAndQuery, a
        // null or empty interval list keeps what is stored, and the rows are always rebuilt with
        // animation allowed.
        boolean offDutyList = isOffDutyList(currentItem);
        //存储打卡记录
        List<PunchIntevalLogDTO> intervals = dayStatus.getIntervals();
        if(intervals !=null && !intervals.isEmpty()){
            if(offDutyList){//下班列表
                offDutyIntervals.clear();
                offDutyIntervals.addAll(intervals);
            }else {//上班列表
                onDutyIntervals.clear();
                onDutyIntervals.addAll(intervals);
            }
        }

        buildPunchHeadViews(true);
    }

    /**
     * 显示上面的所有打卡日志
     */
    private void buildPunchHeadViews(boolean showAnimation){
        if(a()){
            return;
        }

        // Earlier day first; every index test below relies on this order and on
        // onDutyIntervals.size() marking where the later day starts.
        List<PunchIntevalLogDTO> total = new ArrayList<>();
        if(!onDutyIntervals.isEmpty()){
            total.addAll(onDutyIntervals);
        }
        total.addAll(offDutyIntervals);
        List<View> allViews = new ArrayList<>();


        // The current punch is matched by type code and interval number; null values become
        // interval 1 and type code 0.
        Integer currentIntervalNo = dayStatus.getPunchIntervalNo(); //当前打卡区间
        Byte currentType = dayStatus.getPunchType();
        long currentTime = dayStatus.getPunchDate()==null? System.currentTimeMillis(): dayStatus.getPunchDate();
        currentIntervalNo = currentIntervalNo==null?1:currentIntervalNo;
        currentType = currentType==null?0:currentType;
        PunchType punchType = PunchType.fromCode(currentType);
        currentIntervalIndex = 0;
        preLogCount = 0;
        List<PunchLogDTO> logs = new ArrayList<>();
        // First pass: consecutive logs with the same positive rule time share one row, which keeps
        // its place but takes the later log's status, time and creation text plus the merged
        // label. Example: an off-duty at 18:00 followed by an on-duty at 18:00 give one row; rule
        // times of 0 never merge.
        long prevRuleTime = -1;

        for (int i = 0; i < total.size(); i++) {
            PunchIntevalLogDTO log = total.get(i);//一个区间内的所有打卡记录。
            Integer intervalNo = log.getPunchIntervalNo();
            intervalNo = intervalNo==null?1:intervalNo;
            List<PunchLogDTO> punchLogs = log.getPunchLogs();
            // True for intervals taken from onDutyIntervals; preLogCount counts only the rows
            // those intervals add without merging.
            boolean isOldHead = i < onDutyIntervals.size();

            for (int j = 0; j < punchLogs.size(); j++) {
                PunchLogDTO punchLog = punchLogs.get(j);
                punchLog.setPunchIntervalNo(intervalNo);
                Byte type = punchLog.getPunchType();
                type = type==null? 0: type;

                boolean isScrollToIndex = currentType.equals(type)&&
                        intervalNo.equals(currentIntervalNo);

                long ruleTime = punchLog.getRuleTime()==null? 0:punchLog.getRuleTime();
                if(ruleTime > 0 && prevRuleTime == ruleTime && !logs.isEmpty()){
                    PunchLogDTO preLog = logs.get(logs.size()-1);
                    preLog.setPunchTypeDisplay(offAndOnDutyText);
                    preLog.setClockStatus(punchLog.getClockStatus());
                    preLog.setStatusString(punchLog.getStatusString());
                    preLog.setPunchTime(punchLog.getPunchTime());
                    preLog.setCreateTypeString(punchLog.getCreateTypeString());
                    // The merged row takes the later log's type and interval only when it is the
                    // current punch of the earlier list, so the current-row match below still
                    // finds it.
                    if(isOldHead && !isSecondQuery && isScrollToIndex){
                        preLog.setPunchType(type);
                        preLog.setPunchIntervalNo(intervalNo);
                    }
                    // Example: with two intervals in onDutyIntervals, a merge at i = 1, j = 0
                    // gives 2 and sets isMergedPunch.
                    int size = i*2+j;
                    if(size == onDutyIntervals.size()){
                        isMergedPunch = true;//上下班打卡区间合并
                    }
                }else{
                    logs.add(punchLog);
                    prevRuleTime = ruleTime;
                    if(isOldHead){
                        preLogCount ++;//上班列表
                    }
                }
                // Only the list holding the current day is searched, the later one when
                // isSecondQuery is true, the earlier one otherwise, and the last match wins. On a
                // FINISH day from the first query, the later list's on-duty row of interval 1
                // becomes current instead.
                if((!isOldHead && isSecondQuery) || (isOldHead && !isSecondQuery)){//第二次查询并且是下班打卡或者第一次并且是上班打卡
                    if(isScrollToIndex){
                        currentIntervalIndex = logs.size() - 1;
                    }
                }else if(PunchType.FINISH.equals(this.punchType)
                        && !isSecondQuery && !isOldHead && intervalNo == 1
                        && PunchType.ON_DUTY.getCode() == type){
                    //首个区间的上班打卡
                    currentIntervalIndex = logs.size() - 1;

                }
            }
        }




        // Second pass: inflates one row per log and picks texts, colors, icons and connector lines
        // from the row's position against currentIntervalIndex and preLogCount.
        for (int i = 0; i < logs.size(); i++) {
            //上一天的最后一次下班打卡，或者第二次查询的最后区间的打卡
            boolean isYesterday = i < preLogCount;
            PunchLogDTO punchLog = logs.get(i);
            PunchStatus status = PunchStatus.fromCode(punchLog.getClockStatus());
            String statusString = punchLog.getStatusString() == null ? "": punchLog.getStatusString();//打卡状态

            PunchType type = PunchType.fromCode(punchLog.getPunchType() == null ? 0 : punchLog.getPunchType());

            String typeDisplay = punchLog.getPunchTypeDisplay() == null ? "": punchLog.getPunchTypeDisplay();//打卡类型 上/下班按钮
            String punchTimeString = getString(R.string.oa_punch_not_clock_in);//打卡时间
            Long punchTime = punchLog.getPunchTime();//打卡时间

            // Punch time text is formatted by PunchUtils against now; a log without a punch keeps
            // the not-clocked text, and a rule time of 0 leaves the rule time empty.
            if (punchTime != null) {
                Date now = new Date();
                punchTimeString = PunchUtils.getPreHHMMByTimestamp(now.getTime(), punchTime);
            }
            String ruleTimeString = "";//打卡规则时间
            Long ruleTime = punchLog.getRuleTime() == null? 0:punchLog.getRuleTime();
            if(ruleTime != 0){
                ruleTimeString = PunchUtils.getHHMMByMillisecond(ruleTime);
            }

            String day = getDayLabel(isYesterday, ruleTime);
            //===============================添加UI================
            View view = null;
            TextView ruleTimeView, ruleDateView;
            LinearLayout infoLayout;
            view = LayoutInflater.from(activity).inflate(R.layout.list_item_punch_head, null);
            ruleTimeView = (TextView) view.findViewById(R.id.tv_punch_rule_time);//打卡的规则时间
            ruleDateView = (TextView)view.findViewById(R.id.tv_punch_rule_date);

            ImageView lineTop = view.findViewById(R.id.iv_line_1);
            ImageView lineBottom = view.findViewById(R.id.iv_line_2);
            ImageView punchStateImage = (ImageView) view.findViewById(R.id.iv_punch_state);
            TextView typeName = (TextView) view.findViewById(R.id.tv_punch_type_name);
            TextView realPunchTimeView = (TextView) view.findViewById(R.id.tv_punch_time);//打卡时间
            TextView punchStateView = (TextView) view.findViewById(R.id.tv_punch_state);//打卡状态 ：异常
            infoLayout = (LinearLayout) view.findViewById(R.id.ll_punch_info);
            TextView autoPunchView = (TextView) view.findViewById(R.id.tv_auto_punch);

            RelativeLayout progressLayout = (RelativeLayout) view.findViewById(R.id.relative_punch_progress);
            TextView refreshTextView = (TextView) view.findViewById(R.id.tv_punch_refresh);
            TextView locatingHintTextView = (TextView) view.findViewById(R.id.tv_punch_progress_hint);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_punch_progress);
            OAPunchClassView punchClassView = view.findViewById(R.id.oa_punch_class1);
            OAPunchClassView punchClassView2 = view.findViewById(R.id.oa_punch_class2);
            punchClassView.setVisibility(View.GONE);
            punchClassView.setVisibility(View.GONE);
            // Titles appear only when both rule names are set: offDutyRuleName on the first row,
            // and onDutyRuleName either beside it on the first row when merged or on the later
            // list's first row, index preLogCount.
            if(!TextUtils.isEmpty(onDutyRuleName) && !TextUtils.isEmpty(offDutyRuleName)){
                if(i == 0){
                    punchClassView.setVisibility(View.VISIBLE);
                    punchClassView.setTitle(offDutyRuleName);
                    if(isMergedPunch){
                        punchClassView2.setVisibility(View.VISIBLE);
                        punchClassView2.setTitle(onDutyRuleName);
                    }
                }else if(!isMergedPunch && i == preLogCount){
                    punchClassView.setVisibility(View.VISIBLE);
                    punchClassView.setTitle(onDutyRuleName);
                }
            }

            progressLayout.setVisibility(View.GONE);
            final long currentTimes = currentTime;
            // Every row gets this handler, but it can be reached only on rows whose progress
            // layout is made visible below. On a FINISH day with a LEAVEEARLY status it first asks
            // with the normal off-duty time; otherwise it starts locating at once.
            refreshTextView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    Long punchNormalTime = dayStatus.getPunchNormalTime();
                    PunchType punchType = PunchType.fromCode(dayStatus.getPunchType());
                    if(punchType == PunchType.FINISH){
                        Byte clockStatus = dayStatus.getClockStatus();
                        if(clockStatus != null && clockStatus == PunchStatus.LEAVEEARLY.getCode()){
                            String desc = getString(R.string.oa_punch_after_work_format, PunchUtils.getPreHHMMByMillisecond(currentTimes, punchNormalTime));
                            showClosingTimeDialog(desc);
                        }else {
                            showLocatingState();
                        }
                    }else {
                        showLocatingState();
                    }
                }
            });





            // Overtime rows put the overtime label where the rule time goes and show punch time
            // plus success text in the type name; other rows show rule time, day label and type.
            if(PunchType.OVERTIME_ON_DUTY.equals(type) || PunchType.OVERTIME_OFF_DUTY.equals(type)){
                String overmin = getString(PunchType.OVERTIME_ON_DUTY.equals(type)?
                        R.string.oa_punch_overtime_on_duty :R.string.oa_punch_overtime_off_duty);
                ruleTimeView.setText(overmin);

                if(punchTime != null && punchTime > 0){
                    punchTimeString += overmin + getString(R.string.oa_punch_success);
                }
                typeName.setText(punchTimeString);//打卡时间和类型
            }else {
                realPunchTimeView.setText(punchTimeString);//打卡时间
                ruleTimeView.setText(ruleTimeString);//打卡规则时间
                ruleDateView.setText(day);
                typeName.setText(typeDisplay);//上班，下班
            }



            // Rows whose label is the merged label count as automatic, with their own current icon
            // and unbroken lines.
            boolean isAuto = offAndOnDutyText.equals(typeDisplay);//自动打卡
            autoPunchView.setVisibility(isAuto?View.VISIBLE: View.GONE);
            int defColor = inactiveColor;
            //打卡区域图标

            int defState;
            int infoVisibility;
            // Rows before the current row are done and grey, the current row is active with larger
            // text and hidden info, and later rows are future. Only the row just before the
            // current one, on a FINISH day from the first query, gets the refresh controls.
            if(i < currentIntervalIndex) { //已经打卡的区域,前一个区域
                if(PunchStatus.NORMAL.equals(status)){ //正常图标
                    defState = R.drawable.punchlock_timeline_completed_grey;
                }else {
                    defState = R.drawable.punchlock_timeline_attention_grey;
                }
                if(i == currentIntervalIndex - 1 && !isSecondQuery && PunchType.FINISH.equals(punchType)){ //上一个下班打卡区间
                    progressLayout.setVisibility(View.VISIBLE);
                    bindRefreshViews(infoLayout, refreshTextView, locatingHintTextView, progressBar);
                }
                infoVisibility = View.VISIBLE;

            }else if(i == currentIntervalIndex) { // 当前区域
                if(isAuto){
                    defState = R.drawable.punchlock_timeline_current_auto;
                }else {
                    defState = R.drawable.punchlock_timeline_current; //当前区域
                }
                defColor = activeColor;
                ruleTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
                typeName.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
                infoVisibility = View.INVISIBLE;

            }else{ //未来区域
                defState = R.drawable.punchlock_timeline_other_time;
                infoVisibility = View.INVISIBLE;

            }

            // On an update date type the earlier day's last row always shows its info and the
            // refresh controls, overriding the choice above; when two rows bind refresh views, the
            // one with the larger index is kept.
            if(isUpdateType(punchDateType) && i == preLogCount - 1){
                //更新上一天下班打卡提示信息
                progressLayout.setVisibility(View.VISIBLE);
                bindRefreshViews(infoLayout, refreshTextView, locatingHintTextView, progressBar);
                infoVisibility = View.VISIBLE;
            }
            infoLayout.setVisibility(infoVisibility);

            //重新赋值颜色
            realPunchTimeView.setTextColor(defColor);
            punchStateView.setTextColor(defColor);
            ruleTimeView.setTextColor(defColor);
            ruleDateView.setTextColor(defColor);
            typeName.setTextColor(defColor);



            //item赋值状态颜色
            punchStateImage.setBackgroundResource(defState);



            // The status is wrapped in parentheses and hidden when empty.
            punchStateView.setText(String.format("(%1$s)", statusString));
            punchStateView.setVisibility(TextUtils.isEmpty(statusString) ? View.GONE : View.VISIBLE);

            //第一个item隐藏上面的线
            int lineTopBg = R.drawable.oa_divide_vertical;
            int lineBottomBg = R.drawable.oa_divide_vertical;
            // Connector lines: the first row has no top line and the last row no bottom line, and
            // a single row keeps its bottom line. In between, non-automatic off-duty rows get a
            // gapped bottom line and on-duty rows a gapped top line, overtime rows drop one line,
            // and the rows at the day boundary, preLogCount - 1 and preLogCount, drop the line
            // between them.
            if(i == 0){ //第一个打卡区域
                lineTop.setVisibility(View.INVISIBLE);
                lineBottom.setVisibility(View.VISIBLE);
            }else if(i == logs.size() - 1){ //最后一个打卡区域,没有下线
                lineTop.setVisibility(View.VISIBLE);
                lineBottom.setVisibility(View.INVISIBLE);
            }else {

                if(PunchType.OFF_DUTY.equals(type) && !isAuto){ //下班
                    lineBottomBg = R.drawable.oa_gap_divide_vertical;
                }else if(PunchType.ON_DUTY.equals(type) && !isAuto){ //上班
                    lineTopBg = R.drawable.oa_gap_divide_vertical;
                }

                if(isAuto){
                    lineTop.setVisibility(View.VISIBLE);
                    lineBottom.setVisibility(View.VISIBLE);


                }else if(PunchType.OVERTIME_ON_DUTY.equals(type)){ //加班上班没有上线
                    lineTop.setVisibility(View.INVISIBLE);
                    lineBottom.setVisibility(View.VISIBLE);

                }else if(PunchType.OVERTIME_OFF_DUTY.equals(type)){  //加班下班没有下线
                    lineTop.setVisibility(View.VISIBLE);
                    lineBottom.setVisibility(View.INVISIBLE);

                }else if(preLogCount > 0 && i == preLogCount -1){//下班最后一个打卡区间， 有上线
                    lineTop.setVisibility(View.VISIBLE);
                    lineBottom.setVisibility(View.INVISIBLE);

                }else if(preLogCount > 0 && i == preLogCount){//上班第一个打卡区间， 有下线
                    lineTop.setVisibility(View.INVISIBLE);
                    lineBottom.setVisibility(View.VISIBLE);
                }else {
                    lineTop.setVisibility(View.VISIBLE);
                    lineBottom.setVisibility(View.VISIBLE);
                }
            }


            lineTop.setBackgroundResource(lineTopBg);
            lineBottom.setBackgroundResource(lineBottomBg);
            allViews.add(view);
        }


        // All rows are handed to the scroll view in list order.
        scrollView.addHeadContentViews(allViews);


        // While locating the offset is left alone. Otherwise both overtime types built with
        // animation keep their offset, an OVERTIME_ON_DUTY build without animation gets none, and
        // every other build is offset by headMarginHeight with a maximum of currentIntervalIndex
        // rows, for example 2 rows of 300 px give 600 px.
        if(!locating){
            if(!(PunchType.OVERTIME_ON_DUTY.equals(punchType) || PunchType.OVERTIME_OFF_DUTY.equals(punchType)) ||  !showAnimation){
                if( PunchType.OVERTIME_OFF_DUTY.equals(punchType)){ // 加班
                    scrollView.setContentMarginTopHeight(headMarginHeight);
                    scrollView.setMaxMarginTopHeight(currentIntervalIndex*itemHeight, 0, 0);
                }else if(!showAnimation && PunchType.OVERTIME_ON_DUTY.equals(punchType)){
                    scrollView.setContentMarginTopHeight(0);
                    scrollView.setMaxMarginTopHeight(0, 0, 0);
                }else {
                    scrollView.setContentMarginTopHeight(headMarginHeight);
                    scrollView.setMaxMarginTopHeight(currentIntervalIndex*itemHeight, 0, 0);
                }
            }
        }

    }



    /**
     * Does nothing after a normal punch. Once request 2 has arrived it builds the status area for
     * non-overtime types and ends loading; otherwise handleSupportiveAddressResponse does both
     * later. punchType must be non-null here.
     */
    private void refreshAfterLoad(){
        if(isPunchDone){
            return;
        }
        if(supportiveAddressResponse != null){
            if(!punchType.equals(PunchType.OVERTIME_ON_DUTY) && !punchType.equals(PunchType.OVERTIME_OFF_DUTY)){
                refreshStatusArea();
            }
            uiProgress.loadingSuccess();
        }
    }

    /**
     * Updates the button and status area for the current type; it is skipped after a punch, before
     * request 1 has arrived, and while the button shows success, state 2.
     */
    private void refreshPunchState(){
        if(isPunchDone){
            return;
        }

        if(dayStatus == null){
            return;
        }

        if(progressView.getState() == 2){
            return;
        }

        ruleView.setPunchType(punchType);

        if(punchType ==null){
            hidePunchContainerForNoType();
        }else {
            // MEIPAIBAN, a null type and unknown types hide the punch container; NOT_WORKTIME
            // swaps in the content rule view; NOT_WORKDAY and both overtime types go through
            // handleOvertimeState.
            switch (punchType){
                case ON_DUTY:
                    showPunchInState();
                    break;
                case OFF_DUTY:
                    showPunchOutState();
                    break;
                case FINISH:
                    showFinishedState();
                    break;
                case MEIPAIBAN:
                    hideOuterPunchContainer();
                    break;
                case NOT_WORKTIME:
                    showNotWorkTimeState();
                    break;
                case NOT_WORKDAY:
                case OVERTIME_ON_DUTY:
                case OVERTIME_OFF_DUTY:
                    handleOvertimeState();
                    break;
                default:
                    hidePunchContainerForUnknownType();
                    break;
            }
        }


        // Reloads at the expiry time when it is more than 5 minutes away: 10 minutes ahead
        // schedules request 1 in 600000 ms, 3 minutes ahead schedules nothing, and a null expiry
        // counts as 0. Each call that passes adds another task to the same Timer.
        Long expiredTime = dayStatus.getExpiryTime() == null? 0l: dayStatus.getExpiryTime();
        long curTime = System.currentTimeMillis();
        long time = expiredTime - curTime;
        //过期时间超过5分钟时，到期后重新请求
        if(time > 300000L && !a()){
            if(timer == null){
                timer = new Timer();
            }
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(()->{
                        requestDayStatus(1);
                    });
                }
            }, time);
        }
    }


    /**
     * Starts the make-up flow on the row bound by bindRefreshViews: hides its info, shows the
     * location hint and rebuilds the status area, whose next report is handled by the locating
     * branch of onStatusChange.
     */
    private void showLocatingState(){
        punchInfoLayout.setVisibility(View.GONE);
        refreshView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        locatingTextView.setVisibility(View.VISIBLE);
        locatingTextView.setText(R.string.oa_punch_check_the_location);
        locating = true;
        refreshStatusArea();
    }

    /**
     * Restores the bound row only while locating is still true; the flag itself is left for
     * callers to clear.
     */
    private void hideLocatingState(){
        if(punchInfoLayout != null && locating){
            punchInfoLayout.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            locatingTextView.setVisibility(View.GONE);
        }
    }



    /**
     * Null counts as NORMAL, both forgot statuses share one text, and a status not listed falls
     * back to the normal text.
     */
    private String getStatusText(Byte clockStatus){
        clockStatus = clockStatus == null?PunchStatus.NORMAL.getCode():clockStatus;
        switch (PunchStatus.fromCode(clockStatus)){
            case NORMAL:
                return getString(R.string.oa_punch_normal);
            case BELATE:
                return getString(R.string.oa_punch_late);
            case BELATE_AND_FORGOT:
                return getString(R.string.oa_punch_belate_and_forgot);
            case FORGOT_ON_DUTY:
            case FORGOT_OFF_DUTY:
                return getString(R.string.oa_punch_forgot_duty);
            case BLANDLE:
                return getString(R.string.oa_punch_blandle);
            case UNPUNCH:
                return getString(R.string.oa_punch_unpunch);
            case LEAVEEARLY:
                return getString(R.string.oa_punch_leave_early);
        }
        return getString(R.string.oa_punch_normal);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Routes by request id: 1 first day status, 2 allowed addresses, 3 punch, 4 neighbouring
        // day, 5 refresh after a make-up punch. It returns true for every id.
        switch (request.getId()){
            case 1:
                applyDayStatusResponse(response);
                break;
            case 2:
                handleSupportiveAddressResponse(request, response);
                break;
            case 3:
                handlePunchResponse(request, response);
                break;
            case 4:
                handleDayStatusResponse(response);
                break;
            case 5:
                GetPunchDayStatusResponse dayStatusResponse = ((TechparkPunchGetPunchDayStatusRestResponse)response).getResponse();
                GetPunchDayStatusCommand command = (GetPunchDayStatusCommand)request.getCommand();
                // A null query time means the current day was refreshed, so dayStatus and
                // punchType are replaced; a set time means the earlier day, which only refills its
                // list.
                if(command.getQueryTime() == null){
                    dayStatus = dayStatusResponse;
                    punchType = dayStatus.getPunchType() == null? null: PunchType.fromCode(dayStatus.getPunchType());
                    if(isQueryForToday(request) && PunchType.FINISH.equals(punchType)){
                        showFinishedState();
                    }else {
                        storeIntervals(dayStatusResponse, true);
                    }
                }else{
                    storeIntervals(dayStatusResponse, false);

                }

                // The refresh after a make-up punch ends the locating state.
                locating = false;
                break;
        }
        return true;
    }

    /**
     * Compares the device's current date with the query time, or with the punch date when the
     * request has none, by year, month and day in the default time zone.
     */
    private boolean isQueryForToday(RestRequestBase request){
        GetPunchDayStatusCommand command = (GetPunchDayStatusCommand)request.getCommand();

        Long queryTime = command.getQueryTime();

        Long punchDate = dayStatus.getPunchDate() == null ? System.currentTimeMillis() : dayStatus.getPunchDate();
        if(queryTime == null){
            queryTime = punchDate;
        }
        Date date = new Date(queryTime);
        Date userDate = new Date();

        return userDate.getYear() == date.getYear()&&
                userDate.getMonth() == date.getMonth() &&
                userDate.getDate() == date.getDate();
    }


    /**
     * Handles request 3: vibrates first; on a success code the returned time is parsed, and when
     * that text does not match the pattern the exception is printed and none of the later steps
     * run.
     */
    private void handlePunchResponse(RestRequestBase request, RestResponseBase response){
        vibrator();
        PunchClockResponse punchClockResponse = ((PunchClockRestResponse) response).getResponse();
        if (punchClockResponse.getPunchCode() == ClockCode.SUCESS.getCode()) {
            //请求完成

            try {

                Date date = dateTimeFormat.parse(punchClockResponse.getPunchTime());
                String punchTime = timeFormat.format(date);
                PunchClockCommand mCommand = (PunchClockCommand) request.getCommand();
                Byte type =mCommand.getPunchType();
                if(type == null){
                    progressView.setPunchTimeText("");
                }else if(type == PunchType.OVERTIME_ON_DUTY.getCode()){
                    // Only OVERTIME_ON_DUTY keeps a success text with the time on the button;
                    // every other type clears it.
                    progressView.setPunchTimeText(getString(R.string.oa_punch_check_in_success_format, punchTime));
                }else if(type == PunchType.OVERTIME_OFF_DUTY.getCode()){
                    progressView.setPunchTimeText("");
                }else {
                    progressView.setPunchTimeText("");//打卡成功，
                }

                //统一刷新状态
                statusAreaView.release();


                // A make-up punch refreshes through request 5 and leaves the rows as they are; a
                // normal punch marks the page done, sets success state 2 and animates the
                // timeline.
                if(locating) {
                    if(isUpdateType(punchDateType)){
                        //补卡
                        requestDayStatusAt(punchDateMillis - 86400000L, 5);
                    }else {
                        //普通打卡，
                        requestDayStatus(5);
                    }
                }else {
                    isPunchDone = true;
                    progressView.update(2);
                    //下滑头部的所有打卡的view
                    animateHeadItems(punchClockResponse);
                }



            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // On a failure code the toast shows and the button goes back to idle, state 0, with
            // its last time text.
            ToastManager.show(activity, R.string.punch_fail);
            progressView.update(0);
            progressView.setPunchTimeText(punchTimeText);
        }
    }

    /**
     * For an early leave: desc names the normal off-duty time, and a flexible-hours note is added
     * when that differs from the rule time of the current interval's second log. Confirming sends
     * the punch as the button would.
     */
    private void showFlexTimeDialog(Long punchNormalTime){
        int intervalNo = dayStatus.getPunchIntervalNo() == null ? 1: dayStatus.getPunchIntervalNo();
        String normalTime = PunchUtils.getPreHHMMByMillisecond(dayStatus.getPunchDate(), punchNormalTime);
        String ruleTime = getIntervalTimeText(intervalNo, 1);
        String desc = getString(R.string.oa_punch_after_work_format, normalTime);
        if(!ruleTime.equals(normalTime)){
            desc = desc + getString(R.string.oa_punch_flexible_commute_settings);
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.oa_punch_not_the_flex_time)
                .setMessage(desc)
                .setNegativeButton(R.string.oa_punch_punch_out, (dialog, which) -> {
                    progressView.update(1);
                    progressView.setPunchTimeText(getString(R.string.oa_punch_punching_in));
                    executePunchRequest();
                })
                .setPositiveButton(R.string.cancel, null)
                .create().show();
    }

    /**
     * Confirming starts locating instead of sending a punch, since this dialog is opened by a
     * row's refresh control.
     */
    private void showClosingTimeDialog(String desc){
        new AlertDialog.Builder(activity)
                .setTitle(R.string.oa_punch_not_closing_time)
                .setMessage(desc)
                .setNegativeButton(R.string.oa_punch_punch_out, (dialog, which) -> showLocatingState())
                .setPositiveButton(R.string.cancel, null)
                .create().show();
    }

    /**
     * position is 1-based and logIndex 0-based; an interval or log that does not exist yields "".
     * Example: position 2 reads the second interval and needs at least two intervals.
     */
    private String getIntervalTimeText(int position, int logIndex){
        String desc = "";
        if(dayStatus.getIntervals() != null && dayStatus.getIntervals().size() >= position){
            PunchIntevalLogDTO punchIntevalLogDTO = dayStatus.getIntervals().get(position-1);
            if(punchIntevalLogDTO != null && punchIntevalLogDTO.getPunchLogs() != null && punchIntevalLogDTO.getPunchLogs().size() > logIndex){
                desc = PunchUtils.getPreHHMMByMillisecond(dayStatus.getPunchDate(), punchIntevalLogDTO.getPunchLogs().get(logIndex).getRuleTime());
            }
        }
        return desc;
    }

    /**
     * Status 4 from the status area is the in-range report also used in onStatusChange; with it
     * the button content is shown, otherwise the status area. showPunchOutState works the same way
     * with the off-duty label.
     */
    private void showPunchInState(){
        boolean isNotNormalPunch = false;
        if(statusAreaView != null && statusAreaView.getStatus() == 4){
            isNotNormalPunch = true;
        }
        int intervalNo = dayStatus.getPunchIntervalNo() == null ? 1: dayStatus.getPunchIntervalNo();
        setStatusAreaVisible(isNotNormalPunch);
        int logIndex = 0;
        String desc = getIntervalTimeText(intervalNo, logIndex);
        String typeDesc = getString(R.string.oa_punch_punch_in);

        punchTimeText = "";
        progressView.setPunchTimeText(punchTimeText);
        progressView.setPunchInterval(typeDesc);
    }

    /**
     * Makes the container visible again after handleOvertimeState has hidden it.
     */
    private void showOvertimeState(PunchType punchType){
        outerContainer.setVisibility(View.VISIBLE);
        String typeDesc = getString(punchType.equals(PunchType.OVERTIME_ON_DUTY)
                ? R.string.oa_punch_overtime_on_duty_clock : R.string.oa_punch_overtime_off_duty_clock);
        boolean isNotOutRage = false;
        if(statusAreaView != null && statusAreaView.getStatus() == 4){
            isNotOutRage = true;
        }
        setStatusAreaVisible(isNotOutRage);
        punchTimeText = "";
        progressView.setPunchTimeText(punchTimeText);
        progressView.setPunchInterval(typeDesc);
    }

    private void showPunchOutState(){
        boolean isNotNormalPunch = false;
        if(statusAreaView != null && statusAreaView.getStatus() == 4){
            isNotNormalPunch = true;
        }
        int intervalNo = dayStatus.getPunchIntervalNo() == null ? 1: dayStatus.getPunchIntervalNo();
        setStatusAreaVisible(isNotNormalPunch);
        int logIndex = 1;
        String desc = getIntervalTimeText(intervalNo, logIndex);



        String typeDesc = getString(R.string.oa_punch_punch_out);
        punchTimeText = "";
        progressView.setPunchTimeText(punchTimeText);
        progressView.setPunchInterval(typeDesc);
    }

    private void hideOuterPunchContainer(){
        outerContainer.setVisibility(View.GONE);
    }

    private void showNotWorkTimeState(){
        showContentRuleView(PunchType.NOT_WORKTIME);
    }

    /**
     * For overtime types the container stays hidden until the rule view is tapped; the tap stores
     * the punch date in preferences, so a later load of the same date shows the overtime button at
     * once. NOT_WORKDAY only gets the hidden container and a listener that ignores it.
     */
    private void handleOvertimeState(){
        outerContainer.setVisibility(View.GONE);

        switch (punchType){
            case OVERTIME_OFF_DUTY:
            case OVERTIME_ON_DUTY:
                Long queryTime = dayStatus.getPunchDate() == null? PunchDateUtils.getTodayTime(): dayStatus.getPunchDate();
                long time = BasePreferences.getLong(getContext(), "oa_punch_date_times", 0L);
                if(queryTime == time){
                    showOvertimeState(punchType);
                    refreshStatusArea();
                }
                break;
        }
        ruleView.setOnItemClickListner(() -> {
            switch (punchType){
                case OVERTIME_OFF_DUTY:
                case OVERTIME_ON_DUTY:
                    if(getContext() != null){
                        Long queryTime = dayStatus.getPunchDate() == null? PunchDateUtils.getTodayTime(): dayStatus.getPunchDate();
                        BasePreferences.saveLong(getContext(), "oa_punch_date_times", queryTime);
                    }
                    showOvertimeState(punchType);
                    refreshStatusArea();
                    break;
            }
        });
    }

    /**
     * True shows the button content and hides the status area; false does the reverse. The rule
     * container is hidden either way.
     */
    private void setStatusAreaVisible(boolean isNotNormalPunch){
        if(isNotNormalPunch) {
            statusAreaContainer.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }else{
            statusAreaContainer.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }
        ruleView.setRuleContainerVisiable(View.GONE);
    }

    /**
     * 没有考勤类型
     */
    private void hidePunchContainerForNoType() {
        outerContainer.setVisibility(View.GONE);
    }

    /**
     * 未知的打卡类型
     */
    private void hidePunchContainerForUnknownType() {
        outerContainer.setVisibility(View.GONE);
    }


    /**
     * 显示打卡完成
     */
    private void showFinishedState() {
        // No rows are built on this path; the scroll view finishes its header and loading ends.
        scrollView.finishScrollHead();
        uiProgress.loadingSuccess();
    }





    /**
     * Replaces the punch button with the rule view for the given type.
     */
    private void showContentRuleView(PunchType punchType){
        contentRuleView.setPunchType(punchType);
        contentRuleView.setVisibility(View.VISIBLE);
        progressView.getView().setVisibility(View.GONE);

    }




    /**
     * 处理打卡详情
     */
    private void handleDayStatusResponse(RestResponseBase response){
        // Handles request 4. On next-day date types whose current type is not ON_DUTY, OFF_DUTY or
        // FINISH, the neighbouring response replaces dayStatus, keeps the original punch date and
        // shows the finished state without rows. Otherwise it fills the other list and builds
        // rows; on other date types a FINISH not reached by a punch here shows the not-work-time
        // rule view.
        GetPunchDayStatusResponse dayStatusResponse = ((TechparkPunchGetPunchDayStatusRestResponse)response).getResponse();
        if(isNextDayType(punchDateType)){
            if(!PunchType.ON_DUTY.equals(punchType) && !PunchType.OFF_DUTY.equals(punchType) && !PunchType.FINISH.equals(punchType)){
                dayStatus = dayStatusResponse;
                dayStatus.setPunchDate(punchDateMillis);
                showFinishedState();
            }else {
                applyIntervalsAndQuery(dayStatusResponse, false);
                refreshPunchState();
            }
        } else{
            applyIntervalsAndQuery(dayStatusResponse, false);
            if(PunchType.FINISH.equals(punchType) && !isPunchDone){
                showContentRuleView(PunchType.NOT_WORKTIME);
            }else {
                refreshPunchState();
            }
        }
        // Runs on both branches, so once request 2 has also arrived the status area is built and
        // loading ends.
        refreshAfterLoad();
    }

    /**
     * 拿到可打卡的Wifi和坐标信息
     */
    private void handleSupportiveAddressResponse(RestRequestBase request, RestResponseBase response){
        // The list is also saved as JSON under the request's API key. punchType is null while
        // request 1 is still pending; the status area then waits for refreshAfterLoad.
        ListPunchSupportiveAddressCommandResponse supportiveAddressResponse = ((TechparkPunchListPunchSupportiveAddressRestResponse)response).getResponse();
        this.supportiveAddressResponse = supportiveAddressResponse;
        BasePreferences.saveString(activity, request.getApiKey(), GsonHelper.toJson(supportiveAddressResponse));
        if(punchType != null && !punchType.equals(PunchType.OVERTIME_ON_DUTY) && !punchType.equals(PunchType.OVERTIME_OFF_DUTY)){
            refreshStatusArea();
        }
        if(dataReady){
            uiProgress.loadingSuccess();
        }
    }

    private void refreshStatusArea(){
        //刷新状态栏
        if(supportiveAddressResponse != null && (locating || progressView.getState() != 2)){

            List<PunchGeoPointDTO> geoPoints = supportiveAddressResponse.getGeoPoints();
            List<PunchWiFiDTO> wifis = supportiveAddressResponse.getWifis();
            //1：仅WiFi，2：仅定位，其它：WiFi和定位
            byte mode = 0;
            if(wifis != null && wifis.size() > 0){
                mode = 1;
            }

            if(geoPoints != null && geoPoints.size() > 0){
                mode |= 2;
            }
            // The previous view is released and removed before a replacement is created.
            if(statusAreaView != null){

                statusAreaView.release();
                statusAreaContainer.removeAllViews();
            }

            switch (mode){
                case 2:
                    statusAreaView = new LocatePunchStatusAreaView(activity, supportiveAddressResponse, organizationId);
                    break;
                case 1:
                    statusAreaView = new WifiPunchStatusAreaView(activity, supportiveAddressResponse, organizationId);
                    break;
                default:
                    statusAreaView = new WifiAndLocatePunchStatusAreaView(activity, supportiveAddressResponse, organizationId);
                    break;
            }

            statusAreaView.setOnStatusChangeListener(this);
            View statusView = statusAreaView.getView();


            // While locating, the new view is not added and only reports through onStatusChange.
            // Otherwise it is centered: (scrollViewHeight - 135dp) / 2, clamped to 0, so 800 px
            // with 135 px gives 332.
            if(!locating) {
                statusAreaContainer.addView(statusView);
                statusView.post(()->{
                    int positionY = (int) ((scrollViewHeight - DensityUtils.dp2px(statusView.getContext(), 135)) * 0.5);
                    positionY = positionY<0?0:positionY;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)statusView.getLayoutParams();
                    layoutParams.topMargin = positionY;
                    statusView.setLayoutParams(layoutParams);
                });
            }

        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        //请求异常且页面不可用
        if(a()){
            return true;
        }


        //异常重新获取
        if (request.getId() == 1 || request.getId() == 2) {
            // For requests 1 and 2, code 10010 hides the punch area and ends loading; other codes
            // show the retry page and return false. For request 3 the button is reset and each
            // known code has its own toast, 13000 shows none, and others choose a toast by punch
            // type. Ids 4 and 5 return false.
            if(errorCode == 10010){
                hidePunchContainerForNoType();
                uiProgress.loadingSuccess();
                return true;
            }else {
                uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon,
                        getStaticString(R.string.data_acquisition_failure), getString(R.string.retry));
            }
        } else if (request.getId() == 3) {

            progressView.update(0);
            progressView.setPunchTimeText(punchTimeText);

            vibrator();
            switch (errorCode) {
                case 10001:
                    ToastManager.show(activity, R.string.punch_fail);
                    return true;
                case 10006:
                    ToastManager.show(activity, R.string.punch_exception_wifi_unconnected);
                    return true;
                case 10007:
                    ToastManager.show(activity, R.string.punch_exception_wifi_wrong);
                    return true;
                case 10008:
                    ToastManager.show(activity, R.string.punch_exception_wifi_wrong_and_out_of_range);
                    return true;
                case 10010:
                    ToastManager.show(activity, R.string.punch_exception_rule_unset);
                    return true;
                case 13000:
                    return true;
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
                    return true;
            }
        }
        return false;
    }


    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        // DONE for a punch ends the locating display; QUIT detaches this callback, shows the
        // blocked-network page for requests 1 and 2, and resets the button for a punch.
        switch (state) {
            case DONE:
                if (request.getId() == 3) {
                    hideLocatingState();

                }
                break;

            case QUIT:
                request.setRestCallback(null);

                if (request.getId() == 1 || request.getId() == 2) {
                    uiProgress.networkblocked();
                } else if (request.getId() == 3) {
                    progressView.update(0);
                    progressView.setPunchTimeText(punchTimeText);
                    hideLocatingState();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStatusChange(byte status) {
        // Reports are ignored with no punch type, and outside locating for any type whose code
        // lies strictly between OFF_DUTY and OVERTIME_ON_DUTY.
        if(punchType == null){
            return;
        }
        if(!locating && (punchType.getCode() > PunchType.OFF_DUTY.getCode() && punchType.getCode() < PunchType.OVERTIME_ON_DUTY.getCode())){
            return;
        }

        boolean pReseume = isResume();

        // Vibration is allowed only while isResume holds and the day type is ON_DUTY, OFF_DUTY or
        // an overtime type.
        int onDuty = 0, offDuty = 0;
        if(dayStatus != null && dayStatus.getPunchType() != null){
            Byte type = dayStatus.getPunchType();
            if(type != PunchType.ON_DUTY.getCode() && type != PunchType.OFF_DUTY.getCode()){
                onDuty = 0;
            }else {
                onDuty = 1;
            }

            if(type!= PunchType.OVERTIME_ON_DUTY.getCode() && type!= PunchType.OVERTIME_OFF_DUTY.getCode()){
                offDuty = 0;
            }else {
                offDuty = 1;
            }
        }
        boolean isShowNotify = pReseume && (onDuty ==1 || offDuty ==1);

        //补签中显示刷新按钮
        if(locating){
            // In the locating flow, an in-range report (4) sends the make-up punch at once; 5, 1
            // or 3 ask whether to check again, and cancelling ends locating. Other statuses wait
            // for the next report.
            if(status == 4){ //在打卡范围内
                statusAreaView.release();
                locatingTextView.setText(R.string.oa_punch_In_clock_range_tip);
                executePunchRequest();
            }else if(status == 5
                    || status == 1
                    || status == 3){
                statusAreaView.release();
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.oa_punch_not_in_the_clocking_range)
                        .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                refreshStatusArea();
                            }
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) ->{
                            hideLocatingState();
                            locating = false;
                        }).show();
            }
        }else {
            // Outside locating, 4 shows the punch button and may vibrate; every other status shows
            // the status area, and 3 may vibrate.
            if (status == 4) {
                if(isShowNotify){
                    vibrator();
                }
                statusAreaContainer.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                ruleView.setRuleContainerVisiable(View.GONE);

            } else if(status == 5) {
                statusAreaContainer.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                ruleView.setRuleContainerVisiable(View.GONE);


            }else{
                statusAreaContainer.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                ruleView.setRuleContainerVisiable(View.GONE);
                if(status == 3 && isShowNotify){
                    vibrator();
                }
            }
        }

    }


    @Override
    public void todoAfterEmpty() {
        //没有打卡记录
    }


    /**
     * Both retry paths reload the day status and the addresses from scratch.
     */
    @Override
    public void todoAfterError() {
        //请求失败
        reloadData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        reloadData();
    }

    /**
     * Receives the Bundle built in the scroll listener's onFinish.
     */
    public interface OnPunchCompleteListener {
        void onPunchComplete(Bundle bundle);
    }



    /**
     * 设置打卡完成回调
     */
    public void setOnPunchCompleteListener(OnPunchCompleteListener listener) {
        punchCompleteListener = listener;
    }



    /**
     * Pattern {100, 400} with repeat -1 means a 100 ms pause and one 400 ms vibration, no repeat;
     * skipped when the activity is gone or finishing or the device has no vibrator.
     */
    public void vibrator() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {

            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            //判断是否有震动器
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(new long[]{100, 400}, -1);
            }
        }
    }

    /**
     * 打卡规则时间的日期标签
     */
    private String getDayLabel(boolean isYesterday, long ruleTime) {
        // Labels are relative to the device's today. On next-day types the earlier day is today,
        // so its rows get "tomorrow" only when isMoreOneDay holds, and later rows get "tomorrow"
        // or "after tomorrow". Otherwise earlier rows get "yesterday" unless isMoreOneDay holds,
        // and later rows get "tomorrow" only when it holds.
        if (punchDateType == PunchDateType.TOMORROW || punchDateType == PunchDateType.TOMORROW_BUT_UPDATE) {
            if (isYesterday) {
                return PunchUtils.isMoreOneDay(ruleTime) ? getStaticString(R.string.oa_punch_tomorrow) : "";
            }
            return getStaticString(PunchUtils.isMoreOneDay(ruleTime) ? R.string.oa_punch_after_tomorrow
                    : R.string.oa_punch_tomorrow);
        }

        if (isYesterday) {
            return !PunchUtils.isMoreOneDay(ruleTime) ? getStaticString(R.string.oa_punch_yesterday) : "";
        }
        return PunchUtils.isMoreOneDay(ruleTime) ? getStaticString(R.string.oa_punch_tomorrow) : "";
    }

    /**
     * Remembers one row's refresh views for showLocatingState and hideLocatingState; each call
     * replaces the row stored before.
     */
    private void bindRefreshViews(LinearLayout infoLayout, TextView refreshTextView, TextView locatingHintTextView, ProgressBar progressBar){
        locatingTextView = locatingHintTextView;
        punchInfoLayout = infoLayout;
        this.progressBar = progressBar;
        refreshView = refreshTextView;
    }

    /**
     * 打卡成功后切换当前和下一个打卡项
     */
    private void animateHeadItems(PunchClockResponse response) {
        // After a normal punch, except on OVERTIME_ON_DUTY, the punched row becomes a done row and
        // the next row becomes current. For non-overtime types request 1 is sent after 250 ms, the
        // row animation's length, plus 600 ms when the scroll margin also animates, so 850 ms in
        // that case.
        int prevIndex = currentIntervalIndex;
        int childCount = scrollView.getChildrenCount();

        boolean hasNotAnimation = false;
        //上下班打卡
        if(PunchType.OVERTIME_ON_DUTY.equals(punchType)){
            //加班不做移动处理
        }else {
            ++currentIntervalIndex;
            final View preView = scrollView.getChildrenView(prevIndex);
            View curView = scrollView.getChildrenView(currentIntervalIndex);
            //打开最后一块遮住的布局
            hasNotAnimation = !PunchType.OVERTIME_OFF_DUTY.equals(punchType) && childCount - 1 != prevIndex;
            bindPunchItemView(preView, false, response, hasNotAnimation);
            //动画处理之后再刷新页面
            bindPunchItemView(curView, true, response, hasNotAnimation);
        }
        if(!PunchType.OVERTIME_ON_DUTY.equals(punchType) && !PunchType.OVERTIME_OFF_DUTY.equals(punchType)){
            outerContainer.postDelayed(()->{
                if(outerContainer != null){
                    requestDayStatus(1);
                }
            }, 250+(hasNotAnimation? 600: 0));
        }

    }

    /**
     * Animates one row: isForward makes it the new current row, otherwise it is the row just
     * punched. A null row, for an index past the last child, is skipped.
     */
    private void bindPunchItemView(View item, boolean isForward, PunchClockResponse response, boolean showAnimation) {
        if(item == null){
            return;
        }
        TextView ruleTimeView = (TextView) item.findViewById(R.id.tv_punch_rule_time);//显示规则时间的地方
        TextView typeNameView = (TextView) item.findViewById(R.id.tv_punch_type_name);
        ImageView punchStateView = (ImageView) item.findViewById(R.id.iv_punch_state);
        TextView punchTimeView = (TextView) item.findViewById(R.id.tv_punch_time);
        TextView stateView = (TextView) item.findViewById(R.id.tv_punch_state);
        TextView autoPunchView = (TextView) item.findViewById(R.id.tv_auto_punch);
        LinearLayout infoLayout = (LinearLayout) item.findViewById(R.id.ll_punch_info);

        RelativeLayout progressLayout = (RelativeLayout) item.findViewById(R.id.relative_punch_progress);
        TextView refreshTextView = (TextView) item.findViewById(R.id.tv_punch_refresh);
        TextView deslocatingHintTextView = (TextView) item.findViewById(R.id.tv_punch_progress_hint);
        ProgressBar progressBar = (ProgressBar) item.findViewById(R.id.pb_punch_progress);


        // Counts 0 to 100 over 250 ms. At 50, a forward row's size is medium + (large - medium) *
        // 50 / 100, midway between the two; a backward row mirrors it.
        ValueAnimator animator = ValueAnimator.ofInt(100); //0~100保证精确性
        final String statusText = String.format("(%1$s)", getStatusText(response.getClockStatus()));
        final byte currentStatus = response.getClockStatus() == null? PunchStatus.NORMAL.getCode(): response.getClockStatus();
        String punchTime = response.getPunchTime();
        boolean isAutoPunch = autoPunchView.getVisibility() == View.VISIBLE;
        animator.addUpdateListener(animator1 -> {
            int percent = (int) animator1.getAnimatedValue();
            float ruleTimeSize;

            if(isForward){
                ruleTimeSize = mediumTextSize+(largeTextSize-mediumTextSize)*percent/100;

            }else{
                ruleTimeSize = largeTextSize-(largeTextSize-mediumTextSize)*percent/100;
            }
            ruleTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ruleTimeSize);
            typeNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ruleTimeSize);


        });


        boolean finalIsAutoPunch = isAutoPunch;
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // The new current row takes the current icon and active colors at once; the
                // punched row first shows a blue icon for a normal status or an orange one
                // otherwise, and turns grey at the end.
                super.onAnimationStart(animation);
                if(isForward) {

                    punchStateView.setImageResource(finalIsAutoPunch?R.drawable.punchlock_timeline_current_auto:
                            R.drawable.punchlock_timeline_current);
                    stateView.setTextColor(activeColor);
                    typeNameView.setTextColor(activeColor);
                    punchTimeView.setTextColor(activeColor);
                    ruleTimeView.setTextColor(activeColor);
                }else{

                    int resId;
                    if (currentStatus == PunchStatus.NORMAL.getCode()) {
                        //正常
                        resId = R.drawable.punchlock_timeline_completed_blue;
                    } else {
                        resId = R.drawable.punchlock_timeline_attention_orange;
                    }
                    punchStateView.setImageResource(resId);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //打卡原点
                if(!isForward){
                    if(PunchType.OVERTIME_OFF_DUTY.equals(punchType)){
                        typeNameView.setText(PunchDateUtils.changeStringHHmm(punchTime) +getString(R.string.oa_punch_check_in_success));
                        punchStateView.setImageResource(R.drawable.punchlock_timeline_completed_grey);
                    }else {
                        stateView.setText(statusText);
                        punchTimeView.setText(PunchDateUtils.changeStringHHmm(punchTime));
                        infoLayout.setVisibility(View.VISIBLE);
                        stateView.setVisibility(View.VISIBLE);
                        punchTimeView.setVisibility(View.VISIBLE);
                        int resId;
                        if (currentStatus == PunchStatus.NORMAL.getCode()) {
                            //正常
                            resId = R.drawable.punchlock_timeline_completed_grey;
                        } else {
                            resId = R.drawable.punchlock_timeline_attention_grey;
                        }
                        punchStateView.setImageResource(resId);
                    }
                    stateView.setTextColor(inactiveColor);
                    typeNameView.setTextColor(inactiveColor);
                    punchTimeView.setTextColor(inactiveColor);
                    ruleTimeView.setTextColor(inactiveColor);
                    if(preLogCount > 0 && currentIntervalIndex == preLogCount){
                        progressLayout.setVisibility(View.VISIBLE);
                        punchInfoLayout = infoLayout;
                        locatingTextView = deslocatingHintTextView;
                        PunchNormalFragment.this.progressBar = progressBar;
                        PunchNormalFragment.this.refreshView = refreshTextView;

                    }else{
                        progressLayout.setVisibility(View.GONE);
                    }

                }
                // With the margin animation enabled, the maximum margin moves to the new
                // currentIntervalIndex rows, one row further than before, for example from 2 to 3
                // rows.
                if(showAnimation && !isForward){

                    scrollView.setContentMarginTopHeight(headMarginHeight);
                    scrollView.setMaxMarginTopHeight(currentIntervalIndex*itemHeight, 300, 300);
                }


            }
        });
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

}
