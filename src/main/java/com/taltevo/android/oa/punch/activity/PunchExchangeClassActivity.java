/*
 * Lets the user pick one of their own shift days on a month calendar, then pick a colleague from a
 * server-supplied list to exchange that shift with, and returns the chosen target as JSON in the
 * result Intent. Setup runs parseArgument, initView, initListener and initData in that order. Each
 * month change requests that month's punch status (request id 0); the response fills the per-day
 * exchange decorators on a background task. Selecting a valid day fills the initiator slot and
 * requests exchange targets (id 1) into the list, and tapping a target fills the accepter slot and
 * enables commit. When launched with a target in the extras, both slots are pre-filled instead of
 * loading the month.
 */
package com.taltevo.android.oa.punch.activity;

import android.annotation.SuppressLint;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.punch.adapter.OAExchangeSelectListAdapter;
import com.taltevo.android.oa.punch.adapter.holder.OAExchangeSelecteHolder;
import com.taltevo.android.oa.punch.decorator.PunchDefualtRecordDecorator;
import com.taltevo.android.oa.punch.decorator.PunchExchangeDecorator;
import com.taltevo.android.oa.punch.rest.ListPunchMonthStatusRequest;
import com.taltevo.android.oa.punch.rest.ListPunchScheduleExchangeTargetsRequest;
import com.taltevo.android.oa.punch.view.PunchExchangeView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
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

public class PunchExchangeClassActivity extends BaseFragmentActivity implements OnDateSelectedListener, OnMonthChangedListener, RestCallback, UiProgress.Callback, PunchExchangeView.OnPunchExchangeListener {

    /**
     * Created when the activity is instantiated, which Android does on the main thread, so
     * decorateMonthDays uses it to post the calendar invalidation back from its background task.
     */
    private Handler handler = new Handler();

    /**
     * Request id for listing the month's punch status
     */
    public static final int REQUEST_LIST_PUNCH_MONTH_STATUS = 0;

    private UiProgress uiProgress;

    /**
     * Read from the "organizationId" extra; stays 0 when no extras are present.
     */
    private long organizationId;
    /**
     * Taken from the cached UserInfo and left null when no user is cached; it is sent as-is in the
     * month status command.
     */
    private Long userId;
    private TextView dateText;
    /**
     * Static, so it is shared by all instances and rebuilt from a string resource on each
     * parseArgument call.
     */
    private static SimpleDateFormat dateFormat;
    private LinearLayout exchangeViewContainer;
    private MaterialCalendarView calendarView;
    /**
     * Thirty-one entries, one per possible day of month; the entry at index i stands for day i +
     * 1.
     */
    private List<PunchDefualtRecordDecorator> defaultDecorators;
    /**
     * Same day-indexed layout as defaultDecorators; onDateSelected reads the entry at day - 1 and
     * decorateMonthDays rewrites all of them for each displayed month.
     */
    private List<PunchExchangeDecorator> exchangeDecorators;
    /**
     * Set the first time month status returns, so addDecoratorsOnce attaches the decorator lists
     * to the calendar only once; later months just update the existing decorators.
     */
    private boolean decoratorsAdded;
    /**
     * Holds the month last passed to onMonthChanged, not the tapped day; it lets repeat calls for
     * the same year and month skip the status request.
     */
    private CalendarDay selectedDay;

    private PunchExchangeView exchangeView;

    private SubmitMaterialButton commitButton;

    /**
     * Calendar bounds built in parseArgument: the first day of the current month through the last
     * day of the next month.
     */
    private Calendar minDate;
    private Calendar maxDate;

    private LinearLayout selectClassContainer;
    private LinearLayout exchangeClassContainer;

    private OAExchangeSelectListAdapter adapter;
    /**
     * Set only when a tapped day passes every check in onDateSelected, and cleared when the
     * initiator slot is reset.
     */
    private MonthDayStatusDTO selectedMonthDayStatus;
    /**
     * The exchange target picked in the list or decoded from the launch extras; it is what the
     * commit button returns.
     */
    private ExchangeTargetDTO selectedTarget;
    /**
     * Remembers the date of the last targets request so the retry callbacks can repeat it.
     */
    private Long exchangeDate;
    private TextView shiftablePersonnelText;

    /**
     * Launches without a target, so the screen opens on the month calendar; the slide-up enter
     * animation pairs with the exit animation set in finish.
     */
    public static void actionActivityForResult(int requestCode, Activity activity, long organizationId) {
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        Intent intent = new Intent(activity, PunchExchangeClassActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
    }

    /**
     * Serialises the given target with Gson under "ExchangeTargetDTO", the same key parseArgument
     * reads and the commit listener writes back, so a previous choice can be shown again.
     */
    public static Intent buildIntent(Activity activity, long organizationId, ExchangeTargetDTO targetDTO) {
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putBoolean("is_bottom_into_anim",true);
        if (targetDTO != null) {
            String json = GsonHelper.newGson().toJson(targetDTO);
            bundle.putString("ExchangeTargetDTO", json);
        }
        Intent i = new Intent(activity, PunchExchangeClassActivity.class);
        i.putExtras(bundle);
        return i;

    }

    /**
     * Applies the close animation after finishing so the screen slides back down on every exit
     * path, including commit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_exchange_class);
        // Must follow setContentView because init looks up views by id.
        init();
    }

    /**
     * Stores the date for retries, shows the loading state and sends request id 1; onRestComplete
     * case 1 fills the adapter, while errors go to the error page and QUIT goes to the
     * network-blocked page.
     */
    private void requestExchangeTargets(Long exchangeDate) {
        this.exchangeDate = exchangeDate;
        uiProgress.loading();
        ListPunchScheduleExchangeTargetsCommand command = new ListPunchScheduleExchangeTargetsCommand();
        command.setExchangeDate(exchangeDate);
        command.setOrganizationId(organizationId);
        ListPunchScheduleExchangeTargetsRequest request = new ListPunchScheduleExchangeTargetsRequest(PunchExchangeClassActivity.this, command);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * The order matters: parseArgument builds minDate and maxDate before initView hands them to
     * the calendar, and initView creates the adapter and button before initListener attaches to
     * them. initData runs last because it needs the calendar and the exchange view.
     */
    private void init() {
        parseArgument();
        initView();
        initListener();
        initData();
    }

    /**
     * Decorators are created before any month status request so that decorateMonthDays always has
     * a full list to fill.
     */
    private void initData() {
        defaultDecorators = createDefaultDecorators();
        exchangeDecorators = createExchangeDecorators();
        Date currentDate = Calendar.getInstance().getTime();
        calendarView.setCurrentDate(currentDate);

        if (selectedTarget != null) {
            // A target without an exchange date is shown as the current time.
            Long exchangeDate = selectedTarget.getExchangeDate() == null ? System.currentTimeMillis() : selectedTarget.getExchangeDate();
            MonthDayStatusDTO monthDayStatusDTO = new MonthDayStatusDTO();
            monthDayStatusDTO.setPunchDate(exchangeDate);
            monthDayStatusDTO.setTimeRuleName(selectedTarget.getRequestTimeRuleName());
            // Non-select mode hides the selection container and shows the exchange list; a
            // non-null day also triggers requestExchangeTargets for that date. The month status is
            // not requested in this branch.
            updateInitiator(monthDayStatusDTO, false);
            updateAccepter(selectedTarget, true);
        } else {
            // selectedDay is still null here, so onMonthChanged does not return early and issues
            // the first month status request.
            onMonthChanged(calendarView, getCurrentCalendarDay());
        }
    }

    private List<PunchDefualtRecordDecorator> createDefaultDecorators() {
        List<PunchDefualtRecordDecorator> decorators = new ArrayList<>();
        // Cell width is the screen width minus 9dp of margin on each side, split into 7 columns;
        // for example, a 1080px screen where 9dp is 27px gives (1080 - 54) / 7 = 146px after
        // integer division.
        int width = (getWindowManager().getDefaultDisplay().getWidth() - StaticUtils.dpToPixel(9) * 2) / 7;
        for (int i = 0; i < 31; i++) {
            // Built with year and month 0 and only the day 1 to 31 set.
            CalendarDay day = new CalendarDay(0, 0, 1 + i);
            PunchDefualtRecordDecorator decorator = new PunchDefualtRecordDecorator(this, day);
            decorator.setWidth(width);
            decorators.add(decorator);
        }
        return decorators;
    }

    private List<PunchExchangeDecorator> createExchangeDecorators() {
        List<PunchExchangeDecorator> decorators = new ArrayList<>();
        int width = (getWindowManager().getDefaultDisplay().getWidth() - StaticUtils.dpToPixel(9) * 2) / 7;
        // Seeded with the current year and month; decorateMonthDays later replaces each
        // decorator's day with the displayed month.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        for (int i = 0; i < 31; i++) {
            CalendarDay day = new CalendarDay(year, month, 1 + i);
            PunchExchangeDecorator decorator = new PunchExchangeDecorator(this, day);
            decorator.setWidth(width);
            decorators.add(decorator);
        }
        return decorators;
    }

    private void error(String text) {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, text, getString(R.string.retry));
    }

    private void initListener() {
        calendarView.setOnDateChangedListener(this);
        calendarView.setOnMonthChangedListener(this);
        commitButton.setOnClickListener(commitClickListener);

        // A tap stores the target, shows it in the accepter slot (which enables commit) and
        // highlights that row.
        adapter.setOnModelListClickListener(new OAExchangeSelecteHolder.OnItemClickListener() {
            @Override
            public void onItemClick(ExchangeTargetDTO data, int position) {
                PunchExchangeClassActivity.this.selectedTarget = data;
                updateAccepter(selectedTarget, true);
                adapter.setSelectedItem(position);
            }
        });

    }

    /**
     * Queries the month the calendar currently displays, in the device time zone, with request id
     * 0; stale replies are filtered in onRestComplete.
     */
    private void requestMonthStatus() {
        ListPunchMonthStatusCommand command = new ListPunchMonthStatusCommand();
        command.setEnterpriseId(organizationId);
        command.setUserId(userId);
        command.setTimeZone(TimeZone.getDefault().getID());
        command.setQueryTime(getCurrentCalendarDay().getDate().getTime());

        // Uses the application context for the request rather than this activity.
        ListPunchMonthStatusRequest request = new ListPunchMonthStatusRequest(ModuleApplication.getContext(), command);
        request.setId(REQUEST_LIST_PUNCH_MONTH_STATUS);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 显示正常可用页
     */
    private void showContentSuccess() {
        uiProgress.loadingSuccess();
    }

    /**
     * 显示无内容页
     */
    private void showEmpty() {
        String text = getString(R.string.oa_punch_no_people_can_classes);
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, text, null);
    }

    /**
     * 显示网络阻塞页
     */
    private void showNetworkBlocked() {
        uiProgress.networkblocked();
    }

    /**
     * Runs from initView after commitButton and both containers are found, because updateInitiator
     * touches them. It starts with the initiator slot in select mode and the accepter slot showing
     * hints.
     */
    private void initExchangeView() {
        exchangeView = new PunchExchangeView(this);
        exchangeView.setOnPunchExchageListener(this);
        View view = exchangeView.getView();
        exchangeViewContainer.addView(view);

        updateInitiator(null, true);
        updateAccepter(null, false);
    }

    /**
     * Tapping the initiator slot resets the whole flow: it clears the target, list highlight,
     * chosen day and calendar selection, then shows both prompts. onMonthChanged only requests
     * status again if the displayed month differs from selectedDay.
     */
    @Override
    public void onPunchInitiator() {//发起人
        PunchExchangeClassActivity.this.showContentSuccess();
        selectedTarget = null;
        adapter.setSelectedItem(-1);
        selectedMonthDayStatus = null;
        calendarView.clearSelection();
        updateInitiator(null, true);
        updateAccepter(null, false);
        onMonthChanged(calendarView, getCurrentCalendarDay());
    }

    @Override
    public void onPunchAccpter() {//接受人
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        CalendarDay day = getSelectedCalendarDay();
        if (day == null) {
            return;
        }
        int position = day.getDay();
        PunchExchangeDecorator decorator = exchangeDecorators.get(position - 1);
        MonthDayStatusDTO monthDayStatusDTO = decorator.getMonthDayStatusDTO();
        if (monthDayStatusDTO != null) {
            Long timeRuleId = monthDayStatusDTO.getTimeRuleId();
            Long punchTime = monthDayStatusDTO.getPunchDate();
            Byte ruleType = monthDayStatusDTO.getRuleType();
            PunchRuleType punchRuleType = ruleType == null ? null : PunchRuleType.fromCode(ruleType);
            long date1 = PunchExchangeDecorator.getTimeMillis();
            // A day can only start an exchange when it has a time rule (non-null, non-zero), a
            // punch date on the selected day and not earlier than the decorator's cut-off time,
            // and a known rule type other than GUDING; otherwise the selection is dropped and the
            // initiator slot resets to its prompt.
            if (timeRuleId == null || timeRuleId == 0 || punchTime == null || punchTime < date1 || !isSameDay(punchTime, day) || punchRuleType == null || punchRuleType.equals(PunchRuleType.GUDING)) {
                this.selectedMonthDayStatus = null;
                exchangeView.setInitiatorClassesSelect(getString(R.string.oa_punch_date_and_classes));
                return;
            }
            this.selectedMonthDayStatus = monthDayStatusDTO;
            // A valid day fills the initiator and requests its targets, and the accepter returns
            // to its select prompt; updateInitiator has already disabled commit until a target is
            // picked.
            updateInitiator(selectedMonthDayStatus, false);
            updateAccepter((ExchangeTargetDTO) null, true);
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        CalendarDay day = this.selectedDay;
        if (day != null && date != null && day.getYear() == date.getYear() && day.getMonth() == date.getMonth()) {
            return;
        }
        this.selectedDay = date;
        updateMonthTitle(date);
        requestMonthStatus();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case REQUEST_LIST_PUNCH_MONTH_STATUS:
                // Recovers the month this reply was queried for and decorates only if the calendar
                // still shows that month, so a reply for a month the user has already swiped away
                // does not overwrite the current one.
                Long queryTime = ((ListPunchMonthStatusCommand) request.getCommand()).getQueryTime();
                Date month = new Date(queryTime);
                CalendarDay currentDay = getCurrentCalendarDay();
                Date shownDate = currentDay.getDate();
                if (shownDate.getYear() == month.getYear() && shownDate.getMonth() == month.getMonth()) {
                    TechparkPunchListPunchMonthStatusRestResponse restResponse = (TechparkPunchListPunchMonthStatusRestResponse) response;
                    ListPunchMonthStatusResponse monthStatusResponse = restResponse.getResponse();
                    decorateMonthDays(monthStatusResponse);
                }
                // Runs even for a stale reply, so the decorators get attached after the first
                // response of any kind.
                addDecoratorsOnce();
                break;
            case 1:
                // The type check keeps an unexpected response type from reaching the cast.
                if (response instanceof TechparkPunchListPunchScheduleExchangeTargetsRestResponse) {
                    TechparkPunchListPunchScheduleExchangeTargetsRestResponse restResponse = (TechparkPunchListPunchScheduleExchangeTargetsRestResponse) response;
                    List<ExchangeTargetDTO> targets = restResponse.getResponse().getTargets();
                    if (targets == null || targets.isEmpty()) {
                        showEmpty();
                    } else {
                        adapter.setData(targets);
                        // Restores the highlight of the previously chosen target, such as one
                        // passed in through the launch extras, when it appears in the new list.
                        adapter.setSelectedItem(adapter.getPositionBySelectedDto(selectedTarget, targets));
                        showContentSuccess();
                    }
                }
                break;

        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restErrorMessage) {
        switch (request.getId()) {
            case 0:
                ToastManager.showToastShort(PunchExchangeClassActivity.this, restErrorMessage);
                break;
            case 1:
                error(restErrorMessage);
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case 1:
                        showNetworkBlocked();
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Repeats the request with the date stored by the last requestExchangeTargets call.
        requestExchangeTargets(exchangeDate);
    }

    @Override
    public void todoAfterError() {
        requestExchangeTargets(exchangeDate);
    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * For example, on the 31st of a month followed by a 30-day month, add(MONTH, 1) lands on that
     * month's 30th and the next set keeps its last day, so maxDate is always the last day of the
     * next month.
     */
    private void parseArgument() {
        minDate = Calendar.getInstance();
        minDate.set(Calendar.DAY_OF_MONTH, 1);
        maxDate = Calendar.getInstance();
        maxDate.add(Calendar.MONTH, 1);
        int maxDay = maxDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        maxDate.set(Calendar.DAY_OF_MONTH, maxDay);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Falls back to the field's current value, which is 0 at this point.
            organizationId = bundle.getLong("organizationId", organizationId);

            String exchangeTargetJson = bundle.getString("ExchangeTargetDTO");
            if (!TextUtils.isEmpty(exchangeTargetJson)) {
                // Decoded with the same Gson helper and key that buildIntent uses; the result
                // pre-fills both slots in initData.
                selectedTarget = GsonHelper.newGson().fromJson(exchangeTargetJson, ExchangeTargetDTO.class);
            }
        }
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getId();
        }
        // Built from a string resource with the default locale and used by updateMonthTitle.
        dateFormat = new SimpleDateFormat(getString(R.string.oa_punch_date_format_1));
    }

    private void initView() {
        dateText = (TextView) findViewById(R.id.tv_date);
        exchangeViewContainer = (LinearLayout) findViewById(R.id.ll_punch_change_class);
        calendarView = (MaterialCalendarView) findViewById(R.id.mcv_punch_record_month);
        commitButton = (SubmitMaterialButton) findViewById(R.id.smb_commit);
        commitButton.setText(R.string.confirm);

        FrameLayout container = (FrameLayout) findViewById(R.id.fl_container);
        selectClassContainer = (LinearLayout) findViewById(R.id.ll_select_class_container);
        exchangeClassContainer = (LinearLayout) findViewById(R.id.ll_exchange_class_container);
        shiftablePersonnelText = (TextView) findViewById(R.id.tv_can_exchange_title);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        uiProgress = new UiProgress(this, this);
        // The UiProgress state pages are laid over the list inside fl_container, leaving the
        // calendar and slots visible.
        uiProgress.attach(container, recyclerView);

        // Single selection drives onDateSelected; the built-in top bar is hidden because the month
        // title is shown in dateText instead.
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        calendarView.setTopbarVisible(false);
        calendarView.setTileHeight(StaticUtils.dpToPixel(53));
        calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .setMinimumDate(minDate)
                .setMaximumDate(maxDate)
                .commit();
        initExchangeView();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OAExchangeSelectListAdapter();
        recyclerView.setAdapter(adapter);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private CalendarDay getCurrentCalendarDay() {
        // Returns the month the calendar is showing, not the tapped day.
        return calendarView.getCurrentDate();
    }

    @Nullable
    private CalendarDay getSelectedCalendarDay() {
        return calendarView.getSelectedDate();
    }

    /**
     * Compares in the device's default time zone. CalendarDay months use the same 0-based
     * numbering as Calendar.MONTH, as the constructors elsewhere in this class assume; a punch
     * time late in the evening in another zone can therefore fall on a different local day.
     */
    private static boolean isSameDay(long millis, CalendarDay day) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.YEAR) == day.getYear() && cal.get(Calendar.MONTH) == day.getMonth()
                && cal.get(Calendar.DAY_OF_MONTH) == day.getDay();
    }

    /**
     * A null day shows prompts and disables commit. A chosen day shows its date and rule name,
     * sets the list title, disables commit until a target is picked and requests targets. isSelect
     * also swaps which container is visible.
     */
    private void updateInitiator(MonthDayStatusDTO selectedMonthDay, boolean isSelect) {
        if (selectedMonthDay == null) {
            commitButton.setEnabled(false);
            if (isSelect) {
                exchangeView.setInitiatorNameSelect(getString(R.string.oa_punch_me));
                exchangeView.setInitiatorClassesSelect(getString(R.string.oa_punch_date_and_classes));
            } else {
                exchangeView.setInitiatorClassesHint(getString(R.string.oa_punch_date_and_classes));
                exchangeView.setInitiatorNameHint(getString(R.string.oa_punch_me));
            }
        } else {

            Long punchDate = selectedMonthDay.getPunchDate();
            // A missing rule name is shown as an empty string.
            String punchTimeRuleName = selectedMonthDay.getTimeRuleName() == null ? "" : selectedMonthDay.getTimeRuleName();
            if (isSelect) {
                exchangeView.setInitiatorClassesSelect(punchDate, punchTimeRuleName);
                exchangeView.setInitiatorNameSelect(getString(R.string.oa_punch_me));
            } else {
                exchangeView.setInitiatorClasses(punchDate, punchTimeRuleName);
                exchangeView.setInitiatorName(getString(R.string.oa_punch_me));
            }
            commitButton.setEnabled(false);
            shiftablePersonnelText.setText(getString(R.string.oa_punch_shiftable_personnel_format, DateUtils.changeMonthDayStrCN(punchDate)));
            requestExchangeTargets(punchDate);
        }
        selectClassContainer.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        exchangeClassContainer.setVisibility(isSelect ? View.GONE : View.VISIBLE);
    }

    /**
     * Only a non-null target enables commit; a null target shows prompts or hints and leaves the
     * button state to the caller, which is why updateInitiator disables it first.
     */
    private void updateAccepter(ExchangeTargetDTO selectedTarget, boolean isSelect) {
        if (selectedTarget == null) {
            if (isSelect) {
                exchangeView.setAccepterNameSelect(getString(R.string.oa_punch_exchange_class_people));
                exchangeView.setAccepterClassesSelect(getString(R.string.oa_punch_date_and_classes));
            } else {
                exchangeView.setAccepterNameHint(getString(R.string.oa_punch_exchange_class_people));
                exchangeView.setAccepterClassesHint(getString(R.string.oa_punch_date_and_classes));
            }

        } else {
            String name = selectedTarget.getTargetContactName(), timeRuleName = "";
            // A missing contact name is shown as an empty string.
            name = name == null ? "" : selectedTarget.getTargetContactName();
            timeRuleName = selectedTarget.getTargetTimeRuleName() == null ? "" : selectedTarget.getTargetTimeRuleName();
            // Falls back to the current time when the target has no exchange date, as initData
            // does.
            Long time = selectedTarget.getExchangeDate() == null ? System.currentTimeMillis() : selectedTarget.getExchangeDate();
            if (isSelect) {
                exchangeView.setAccepterNameSelect(name);
                exchangeView.setAccepterClassesSelect(time, timeRuleName);
            } else {
                exchangeView.setAccepterName(name);
                exchangeView.setAccepterClasses(time, timeRuleName);
            }
            commitButton.setEnabled(true);
        }

    }

    private MildClickListener commitClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.smb_commit:
                    // Without a chosen target, nothing is returned and the screen stays open.
                    if (selectedTarget == null) {
                        return;
                    }
                    Intent data = new Intent();
                    // The result uses the same "ExchangeTargetDTO" key as buildIntent, so the
                    // caller can pass it back in to reopen with the choice shown.
                    String json = GsonHelper.newGson().toJson(selectedTarget);
                    Bundle bundle = new Bundle();
                    bundle.putString("ExchangeTargetDTO", json);
                    data.putExtras(bundle);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    break;
            }
        }
    };

    private void updateMonthTitle(CalendarDay day) {
        // Formats the displayed month with the resource pattern set up in parseArgument.
        String text = dateFormat.format(day.getDate());
        dateText.setText(text);
    }

    /**
     * The flag is set before posting, so replies that arrive before the runnable runs do not queue
     * a second add. Posting to the calendar view defers the add to a later pass of the main-thread
     * queue.
     */
    private void addDecoratorsOnce() {
        if (!decoratorsAdded) {
            decoratorsAdded = true;
            calendarView.post(new Runnable() {
                @Override
                public void run() {
                    calendarView.addDecorators(defaultDecorators);
                    calendarView.addDecorators(exchangeDecorators);
                }
            });

        }
    }

    @SuppressLint("StaticFieldLeak")
    private void decorateMonthDays(final ListPunchMonthStatusResponse monthStatusResponse) {
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(toString()) {

            @Override
            public Object doInBackground(Object hostReference, Object... params) {

                // Reads the displayed month when the task runs, which sets the year and month
                // stamped on each decorator.
                Date monthDate = PunchExchangeClassActivity.this.getCurrentCalendarDay().getDate();
                Calendar c = Calendar.getInstance();
                c.setTime(monthDate);
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                List<MonthDayStatusDTO> dayStatus = monthStatusResponse.getDayStatus();
                int exchangeSize;
                int index = 0;
                // For each of the 31 decorators, scans dayStatus for an entry whose punch day of
                // month equals i + 1. A match attaches it and stops the scan, and each miss clears
                // the decorator, so every decorator ends up with its day's entry or null. For
                // example, an entry punched on the 5th lands in the decorator at index 4.
                if (dayStatus != null && (exchangeSize = dayStatus.size()) > 0) {
                    int size = exchangeDecorators.size();
                    for (int i = 0; i < size; i++) {
                        PunchExchangeDecorator d = exchangeDecorators.get(i);
                        index = 0;
                        while (index < exchangeSize) {
                            MonthDayStatusDTO monthDay = dayStatus.get(index);
                            // Assumes every entry has a punch date; a null value would fail when
                            // unboxed here.
                            c.setTimeInMillis(monthDay.getPunchDate());
                            int day = c.get(Calendar.DAY_OF_MONTH);
                            if (day == i + 1) {
                                d.setMonthDayStatusDTO(monthDay);
                                d.setGetPunchDayStatusResponse(null);
                                break;
                            } else {
                                d.setMonthDayStatusDTO(null);
                                d.setGetPunchDayStatusResponse(null);
                            }
                            index++;
                        }
                        // Stamps the decorator with the displayed year and month so it applies to
                        // this month's cell.
                        CalendarDay calendarDay = new CalendarDay(year, month, i + 1);
                        d.setCalendarDay(calendarDay);
                    }
                } else {
                    // A null or empty dayStatus clears every decorator while still moving each one
                    // to the displayed month.
                    int size = exchangeDecorators.size();
                    while (index < size) {
                        PunchExchangeDecorator d = exchangeDecorators.get(index);
                        d.setMonthDayStatusDTO(null);
                        d.setGetPunchDayStatusResponse(null);
                        CalendarDay calendarDay = new CalendarDay(year, month, index + 1);
                        d.setCalendarDay(calendarDay);
                        index++;
                    }
                }
                // Runs on the main thread after 300ms so the calendar redraws with the updated
                // decorators.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        calendarView.invalidateDecorators();
                    }
                }, 300);
                return null;
            }
        });
    }
}
