package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import com.taltevo.android.browser.ui.ArgsBuilder;
import com.taltevo.android.forum.dialog.EditTextUtils;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.oa.base.mmkv.ReserveHelper;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.sdk.widget.schedule.IScheduleLoader;
import com.taltevo.android.sdk.widget.schedule.ScheduleUtils;
import com.taltevo.android.sdk.widget.schedule.ScheduleView;
import com.taltevo.android.sdk.widget.schedule.model.IndexHeader;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.ArithHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.ResourceStaticHelper;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSiteMonthStatusRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalOrderByRuleIdRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteMonthStatusCommandResponse;
import com.taltevo.customsp.rest.rentalv2.NormalFlag;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalBillRuleDTO;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDayRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.admin.DiscountType;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.rentalv2.admin.PayMode;
import com.taltevo.rest.rentalv2.admin.TimeIntervalDTO;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Half-day (and three-times-a-day) reservation of a site: one schedule row per period of a day, a
 * month of days at a time, more months loaded when the schedule is scrolled past either end.
 */
public class ReserveHalfDailyFragment extends OABaseFragment implements DialogInterface.OnClickListener, UiProgress.Callback,
        IScheduleLoader, ScheduleView.EventClickListener {
    public static final int DEFAULT_INDEX = 0;

    public FrameLayout rootLayout;
    public LinearLayout contentContainer;
    public View headContainer;
    public LinearLayout headLayout;
    public View pullDownContainer;
    public View pullUpContainer;
    public ScheduleView scheduleView;
    public TextView priceText;
    public SubmitMaterialButton confirmButton;
    public LinearLayout countContainer;
    public EditText countEdit;
    public UiProgress uiProgress;
    public ResourceReserveHandler reserveHandler;

    public RentalSiteDTO rentalSite;
    public Long rentalSiteId;
    public Byte payMode = PayMode.ONLINE_PAY.getCode();
    public byte rentalType = RentalType.HALFDAY.getCode();
    public Byte priceType;
    public Byte discountType;
    public double fullCutThreshold;
    public double cutAmount;
    public boolean needPay;
    public boolean allowRent;
    public boolean showCount;
    public boolean showProgress = true;
    public String sceneTypeId;
    /** Title of the order panel: the date and period of the reserved cell tapped last. */
    public String orderInfoTitle;
    /** Set once the first month response has built the header row. */
    public boolean pendingFlag;
    public String contextSuffix = "";
    public List<TimeIntervalDTO> timeIntervals;
    public List<String> headDisplayArray;

    /** The days shown, one after the other; months are added at either end while scrolling. */
    public final LinkedList<Calendar> calendars = new LinkedList<>();
    /** The first day in view; a picked date moves it. */
    public final Calendar selectedCalendar = Calendar.getInstance();
    /** Scratch calendar for the month being added. */
    public final Calendar monthCalendar = Calendar.getInstance();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public final SparseArray<String> columnLabels = new SparseArray<>();
    public final SparseArray<IndexHeader> indexHeaders = new SparseArray<>();
    public final SparseArray<String> indexLabels = new SparseArray<>();
    /** "date period" of every schedule row, in row order. */
    public final List<String> selectedDates = new ArrayList<>();
    public final ArrayMap<String, ScheduleEvent> eventsByKey = new ArrayMap<>();
    public final List<ScheduleEvent> selectedEvents = new ArrayList<>();
    public final LongSparseArray<RentalBillRuleDTO> billRules = new LongSparseArray<>();
    public final ArrayList<RentalBillRuleDTO> billRuleList = new ArrayList<>();
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");

    /** 1-based position in calendars of the day scrolled to after a load. */
    public int currentDay = 1;
    /** Row and column handed to ScheduleView.scrollTo by FragmentLayoutTask. */
    public int scrollColumn = 1;
    public int scrollRow = 0;
    /** True while a FragmentLayoutTask is posted and has not run yet. */
    public Boolean scrollPending = Boolean.FALSE;
    /** True while a month added by scrolling is loading. */
    public boolean pendingRefresh;
    /** Vertical position kept while a month is added below. */
    public float scrollOffset;

    public static ReserveHalfDailyFragment newInstance(RentalSiteDTO siteDto, byte rentalType, long showTime) {
        ReserveHalfDailyFragment fragment = new ReserveHalfDailyFragment();
        Bundle args = new Bundle();
        args.putString("key_extras", GsonHelper.toJson(siteDto));
        args.putByte("rentalType", rentalType);
        args.putLong("showTime", showTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resource_reserve_half_daily, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppManager.addActivity(getActivity());
    }

    @Override
    public void initViews() {
        sceneTypeId = ReserveHelper.getString("pref_scene_type_id", "");
        Bundle args = getArguments();
        if (args != null) {
            rentalType = args.getByte("rentalType", rentalType);
            selectedCalendar.setTimeInMillis(args.getLong("showTime", System.currentTimeMillis()));
            if (!Utils.isNullString(args.getString("key_extras"))) {
                rentalSite = GsonHelper.fromJson(args.getString("key_extras"), RentalSiteDTO.class);
            }
        }
        rootLayout = (FrameLayout) findViewById(R.id.frame_root);
        contentContainer = (LinearLayout) findViewById(R.id.content_container);
        headContainer = findViewById(R.id.ll_head_container);
        // The period labels go straight into the header row.
        headLayout = (LinearLayout) headContainer;
        pullDownContainer = findViewById(R.id.pull_down_container);
        pullUpContainer = findViewById(R.id.pull_up_container);
        scheduleView = (ScheduleView) findViewById(R.id.schedule_view);
        priceText = (TextView) findViewById(R.id.tv_price);
        confirmButton = (SubmitMaterialButton) findViewById(R.id.smb_confirm);
        countContainer = (LinearLayout) findViewById(R.id.ll_choose_count_container);
        countEdit = (EditText) findViewById(R.id.et_choose_count);
        ImageView decreaseButton = (ImageView) findViewById(R.id.iv_count_decrease);
        ImageView increaseButton = (ImageView) findViewById(R.id.iv_count_increase);
        confirmButton.setIdleText(getString(R.string.next));
        confirmButton.setDiasbleText(getString(R.string.next));
        hideScrollContainers();

        uiProgress = new UiProgress(getActivity(), this);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.attach(rootLayout, contentContainer);
        uiProgress.loading();

        reserveHandler = new ReserveHandler(this, getActivity());
        scheduleView.setEmptyDisplay("");
        scheduleView.setScheduleType(ScheduleView.Type.AUTO);
        scheduleView.setScheduleLoader(this);
        scheduleView.setEventClickListener(this);
        scheduleView.setOnScrollUpListener(new ReserveHalfDailyListener(this, 0));
        scheduleView.setOnScrollDownListener(new ReserveHalfDailyListener(this, 1));
        scheduleView.setOnFirstVisibleIndexChangedListener(new ReserveHalfDailyListener(this, 2));
        headContainer.setOnClickListener(new SwitcherClickListener(this));
        confirmButton.setOnClickListener(confirmClickListener);
        decreaseButton.setOnClickListener(countClickListener);
        increaseButton.setOnClickListener(countClickListener);

        if (rentalSite != null) {
            rentalSiteId = rentalSite.getRentalSiteId();
            if (rentalSite.getPayMode() != null) {
                payMode = rentalSite.getPayMode();
            }
            needPay = rentalSite.getNeedPay() != null && rentalSite.getNeedPay() == NormalFlag.NEED.getCode();
            allowRent = TrueOrFalseFlag.TRUE.getCode().equals(rentalSite.getAllowRent());
            if (CollectionUtils.isNotEmpty(rentalSite.getSitePriceRules())) {
                priceType = rentalSite.getSitePriceRules().get(0).getPriceType();
            }
            updateCountVisibility();
            resetSelection();
            loadSiteData(0);
        }
    }

    /** A time of zero or less loads the month of the first day in view. */
    public final void loadSiteData(long time) {
        if (time <= 0) {
            time = selectedCalendar.getTimeInMillis();
        }
        int index = 0;
        for (int i = 0; i < calendars.size(); i++) {
            if (isSameDay(calendars.get(i), selectedCalendar)) {
                index = i;
                break;
            }
        }
        currentDay = index + 1;
        reserveHandler.findRentalSiteMonthStatus(rentalType, rentalSiteId, time, "", null,
                ResourceStaticHelper.mResourceType, sceneTypeId, 1);
    }

    /** Drops the selection and shows the month of selectedCalendar from its first day. */
    public final void resetSelection() {
        selectedEvents.clear();
        billRules.clear();
        billRuleList.clear();
        eventsByKey.clear();
        calendars.clear();
        monthCalendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
        int size = monthCalendar.getActualMaximum(Calendar.DATE);
        for (int i = 1; i <= size; i++) {
            monthCalendar.set(Calendar.DATE, i);
            calendars.addLast((Calendar) monthCalendar.clone());
        }
        if (priceText != null) {
            refreshPrice();
        }
    }

    /** Opens the day picker; the picked day is shown next. */
    public final void onSwitcherClick() {
        DateTimePickerUtil.showDayPicker(getContext(), DateTimePicker.getTimeOfMonthStart(),
                selectedCalendar.getTimeInMillis(), new ReserveHalfDailyListener(this, 3));
    }

    public final void hideScrollContainers() {
        pullDownContainer.setVisibility(View.GONE);
        pullUpContainer.setVisibility(View.GONE);
    }

    /**
     * Redraws after a month response. A month added below keeps the position the user scrolled
     * to; otherwise the schedule scrolls to scrollColumn once it is laid out.
     */
    public final void refreshScrollState() {
        scheduleView.notifyDataChanged();
        boolean addedBelow = pullUpContainer.getVisibility() == View.VISIBLE;
        boolean wasPending = pendingRefresh;
        pendingRefresh = false;
        hideScrollContainers();
        if (wasPending && addedBelow) {
            scheduleView.scrollTo(scrollOffset);
        } else if (!Boolean.TRUE.equals(scrollPending)) {
            scrollPending = Boolean.TRUE;
            scheduleView.post(new FragmentLayoutTask(this));
        }
    }

    public final void updateCountVisibility() {
        if (showCount) {
            countContainer.setVisibility(View.VISIBLE);
            countEdit.setText("1");
            EditTextUtils.moveCursorToEnd(countEdit);
        } else {
            countContainer.setVisibility(View.GONE);
        }
    }

    /** State 1 lets the button be pressed, state 0 shows it disabled. */
    public final void updateConfirmButton(boolean enable) {
        confirmButton.updateState(enable ? 1 : 0);
    }

    public final long getCount() {
        if (!showCount || countEdit.getText() == null || Utils.isNullString(countEdit.getText().toString())) {
            return 1;
        }
        return Math.max(1, Long.parseLong(countEdit.getText().toString()));
    }

    /** Sums the selected periods' prices times the count, less the site's discount. */
    public final void refreshPrice() {
        long count = getCount();
        double totalPrice = 0;
        // A day counts as full when all its periods are selected.
        Map<String, Integer> periodsByDay = new HashMap<>();
        int periods = CollectionUtils.isNotEmpty(timeIntervals) ? timeIntervals.size() : RentalUtils.generateSeparateDayPath(rentalType).length;
        for (ScheduleEvent event : selectedEvents) {
            RentalSiteRulesDTO rule = GsonHelper.fromJson(event.jsonTag, RentalSiteRulesDTO.class);
            if (rule == null) {
                continue;
            }
            if (rule.getPrice() != null) {
                totalPrice = ArithHelper.add(totalPrice, rule.getPrice().doubleValue() * count);
            }
            if (rule.getRuleDate() != null) {
                String day = dateFormat.format(rule.getRuleDate());
                Integer selected = periodsByDay.get(day);
                periodsByDay.put(day, selected == null ? 1 : selected + 1);
            }
        }
        int fullDays = 0;
        for (Integer selected : periodsByDay.values()) {
            if (periods > 1 && selected == periods) {
                fullDays++;
            }
        }
        if (needPay) {
            if (discountType != null) {
                if (DiscountType.fromCode(discountType) == DiscountType.FULL_MOENY_CUT_MONEY) {
                    if (totalPrice >= fullCutThreshold) {
                        totalPrice = ArithHelper.sub(totalPrice, cutAmount);
                    }
                } else if (DiscountType.fromCode(discountType) == DiscountType.FULL_DAY_CUT_MONEY) {
                    totalPrice = ArithHelper.sub(totalPrice, fullDays * cutAmount * count);
                }
                if (totalPrice < 0) {
                    totalPrice = 0;
                }
            }
        } else {
            totalPrice = 0;
        }
        priceText.setText(priceFormat.format(totalPrice));
        updateConfirmButton(!selectedEvents.isEmpty());
    }

    @Override
    public void onEventClick(String key, ScheduleEvent event) {
        if (event == null) {
            return;
        }
        RentalSiteRulesDTO rule = GsonHelper.fromJson(event.jsonTag, RentalSiteRulesDTO.class);
        if (rule == null || rule.getId() == null) {
            return;
        }
        if (event.status == ScheduleEvent.Status.IDLE) {
            event.status = ScheduleEvent.Status.ACTIVE;
            selectedEvents.add(event);
            RentalBillRuleDTO billRule = new RentalBillRuleDTO();
            billRule.setRuleId(rule.getId());
            billRules.put(rule.getId(), billRule);
        } else if (event.status == ScheduleEvent.Status.ACTIVE) {
            event.status = ScheduleEvent.Status.IDLE;
            selectedEvents.remove(event);
            billRules.remove(rule.getId());
        } else if (event.status == ScheduleEvent.Status.CONFLICT && OrganizationHelper.isPM()) {
            // A reserved period: property managers see the order that holds it.
            int row = indexOfKey(key);
            orderInfoTitle = row >= 0 && row < selectedDates.size() ? selectedDates.get(row) : "";
            reserveHandler.getRentalOrderByRuleId(rule.getId(), rentalSiteId, rule.getBeginTime(), rule.getEndTime());
            return;
        } else {
            return;
        }
        scheduleView.notifyDataChanged();
        refreshPrice();
    }

    private int indexOfKey(String key) {
        for (int i = 0; i < selectedDates.size(); i++) {
            if (ScheduleUtils.generateKey(i, 0).equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public View.OnClickListener countClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long count = getCount();
            if (v.getId() == R.id.iv_count_decrease) {
                if (count <= 1) {
                    return;
                }
                count--;
            } else {
                count++;
            }
            countEdit.setText(String.valueOf(count));
            EditTextUtils.moveCursorToEnd(countEdit);
            refreshPrice();
        }
    };

    public MildClickListener confirmClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (selectedEvents.isEmpty()) {
                ToastManager.showToastShort(getContext(), R.string.resource_reservation_blank_time);
                return;
            }
            if (!allowRent && !RentalUtils.accessStrategy(getContext())) {
                return;
            }
            long count = getCount();
            billRuleList.clear();
            for (int i = 0, size = billRules.size(); i < size; i++) {
                RentalBillRuleDTO billRule = billRules.valueAt(i);
                billRule.setRentalCount((double) count);
                billRuleList.add(billRule);
            }
            RentalSiteRulesDTO firstRule = GsonHelper.fromJson(selectedEvents.get(0).jsonTag, RentalSiteRulesDTO.class);
            reserveHandler.confirm(rentalSiteId, billRuleList, rentalType, "", ResourceStaticHelper.mResourceType, sceneTypeId,
                    firstRule.getRuleDate());
        }
    };

    @Override
    public SparseArray<IndexHeader> onIndexHeadLoader() {
        return indexHeaders;
    }

    @Override
    public SparseArray<String> onIndexLoader() {
        return indexLabels;
    }

    @Override
    public SparseArray<String> onColumnLoader() {
        return columnLabels;
    }

    @Override
    public ArrayMap<String, ScheduleEvent> onOriginLoader() {
        return eventsByKey;
    }

    @Override
    public String onContextDisplayLoader() {
        return contextSuffix;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void todoAfterError() {
        loadSiteData(0);
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadSiteData(0);
    }

    /**
     * Routes the fragment's REST traffic and handles results by request id: 8 loads the month grid, 9
     * submits the bill, 400 fetches an order's details.
     */
    static class ReserveHandler extends ResourceReserveHandler {
        public final ReserveHalfDailyFragment fragment;

        public ReserveHandler(ReserveHalfDailyFragment reserveHalfDailyFragment, Activity activity) {
            super(activity);
            this.fragment = reserveHalfDailyFragment;
        }

        @Override
        public void call(Request request) {
            this.fragment.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            // Cancels the given request directly.
            request.cancel();
        }

        @Override
        public void onComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
            ReserveHalfDailyFragment reserveHalfDailyFragment = this.fragment;
            Objects.requireNonNull(reserveHalfDailyFragment);
            // 8: month status, 9: add bill, 400: order by rule id
            int id = restRequestBase.getId();
            // The checks are inverted so that id 8 (month status) falls through to the grid rebuild at
            // the end; 9 and 400 return early.
            if (id != 8) {
                if (id != 9) {
                    if (id == 400) {
                        RentalOrderDTO response = ((RentalGetRentalOrderByRuleIdRestResponse) restResponseBase).getResponse();
                        // Only orders that carry a related-meeting flag open the info panel; a null
                        // response or flag is ignored silently.
                        if (response == null || response.getIsRelatedMeeting() == null) {
                            return;
                        }
                        Bundle arguments = ArgsBuilder.build("title", reserveHalfDailyFragment.orderInfoTitle, "data", GsonHelper.toJson(response));
                        new PanelHalfDialog.Builder(reserveHalfDailyFragment.getActivity()).setDraggable(true).setOutsideTouchable(true).setPanelFragmentBuilder(ReserveOrderSimpleInfoFragment.newBuilder(arguments)).setOnDialogStatusListener(null).show();
                        return;
                    }
                    return;
                }
                // State 1 re-enables the confirm button that state 2 disabled while the bill request
                // was running.
                reserveHalfDailyFragment.confirmButton.updateState(1);
                reserveHalfDailyFragment.hideScrollContainers();
                RentalBillDTO bill = ((RentalAddRentalBillRestResponse) restResponseBase).getResponse();
                // The order screen opens only when RentalUtils accepts the returned status; it gets
                // the selected event ids as Longs.
                if (RentalUtils.isRentFlag(reserveHalfDailyFragment.getActivity(), bill.getStatus(), reserveHalfDailyFragment)) {
                    ArrayList<Long> eventIds = new ArrayList<>();
                    for (ScheduleEvent scheduleEvent : reserveHalfDailyFragment.selectedEvents) {
                        eventIds.add(Long.valueOf(scheduleEvent.id));
                    }
                    if (reserveHalfDailyFragment.getActivity() != null) {
                        OrderConfirmActivity.actionActivity(reserveHalfDailyFragment.getContext(), bill, eventIds, reserveHalfDailyFragment.rentalSiteId, reserveHalfDailyFragment.payMode, reserveHalfDailyFragment.rentalType, GsonHelper.toJson(reserveHalfDailyFragment.rentalSite));
                        return;
                    }
                    return;
                }
                return;
            }
            FindRentalSiteMonthStatusCommandResponse monthStatus = ((RentalFindRentalSiteMonthStatusRestResponse) restResponseBase).getResponse();
            // An empty or missing day list leaves the previous grid untouched and, like a failed
            // load, shows the network state so the page offers a retry.
            if (monthStatus == null || !CollectionUtils.isNotEmpty(monthStatus.getSiteDays())) {
                reserveHalfDailyFragment.uiProgress.networkNo();
                return;
            }
            // Each discount field is overwritten only when present, so a later month response without
            // them keeps the earlier values.
            if (monthStatus.getDiscountType() != null) {
                reserveHalfDailyFragment.discountType = monthStatus.getDiscountType();
            }
            if (monthStatus.getFullPrice() != null) {
                reserveHalfDailyFragment.fullCutThreshold = monthStatus.getFullPrice().doubleValue();
            }
            if (monthStatus.getCutPrice() != null) {
                reserveHalfDailyFragment.cutAmount = monthStatus.getCutPrice().doubleValue();
            }
            // Header setup runs only for the first response
            if (!reserveHalfDailyFragment.pendingFlag) {
                reserveHalfDailyFragment.pendingFlag = true;
                Double resourceCounts = monthStatus.getResourceCounts();
                // The count control shows only when there is more than one resource and the site's
                // multiUnit byte is 1.
                reserveHalfDailyFragment.showCount = resourceCounts != null && resourceCounts > 1.0d && reserveHalfDailyFragment.rentalSite.getMultiUnit() != null && reserveHalfDailyFragment.rentalSite.getMultiUnit().byteValue() == 1;
                reserveHalfDailyFragment.updateCountVisibility();
                reserveHalfDailyFragment.contextSuffix = RentalUtils.getOpenTimeShowString(monthStatus.getOpenTimes());
                reserveHalfDailyFragment.priceText.setText("0");
                reserveHalfDailyFragment.updateConfirmButton(false);
                final List<TimeIntervalDTO> halfDayTimeIntervals = monthStatus.getHalfDayTimeIntervals();
                reserveHalfDailyFragment.timeIntervals = halfDayTimeIntervals;
                reserveHalfDailyFragment.headDisplayArray = ReserveUtils.getHeadDisplayArray(halfDayTimeIntervals);
                final int color = reserveHalfDailyFragment.getResources().getColor(R.color.sdk_color_104);
                final Context context = reserveHalfDailyFragment.getContext();
                reserveHalfDailyFragment.headContainer.setVisibility(View.VISIBLE);
                if (CollectionUtils.isNotEmpty(reserveHalfDailyFragment.headDisplayArray) && context != null) {
                    for (String str : reserveHalfDailyFragment.headDisplayArray) {
                        TextView textView = new TextView(context);
                        // A width of 0 with weight 1 splits the header row evenly between the labels;
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.weight = 1.0f;
                        textView.setLayoutParams(layoutParams);
                        textView.setTextSize(11.0f);
                        textView.setTextColor(color);
                        textView.setText(str);
                        reserveHalfDailyFragment.headLayout.addView(textView);
                        textView.setGravity(Gravity.CENTER);
                    }
                }
            }
            // Everything from here runs on every month response and rebuilds the flat cell index.
            final byte rentalType = reserveHalfDailyFragment.rentalType;
            final List<RentalSiteDayRulesDTO> siteDays = monthStatus.getSiteDays();
            final List<TimeIntervalDTO> timeIntervals = reserveHalfDailyFragment.timeIntervals;
            reserveHalfDailyFragment.columnLabels.clear();
            // Column 0 carries an empty label.
            reserveHalfDailyFragment.columnLabels.put(0, "");
            reserveHalfDailyFragment.indexHeaders.clear();
            reserveHalfDailyFragment.indexLabels.clear();
            reserveHalfDailyFragment.selectedDates.clear();
            String[] daySegments = RentalUtils.generateSeparateDayPath(rentalType);
            // Cells per day come from the server's half-day intervals when present, otherwise from the
            // fixed segments for the rental type. With 2 intervals, day 3 covers cells 6 and 7.
            int length = CollectionUtils.isNotEmpty(timeIntervals) ? timeIntervals.size() : daySegments.length;
            int i3 = 0;
            int size = reserveHalfDailyFragment.calendars.size();
            int firstCell = 0;
            for (int day = 0; day < size; day++) {
                Calendar calendar = reserveHalfDailyFragment.calendars.get(day);
                // firstCell is the first flat cell of this day, which always equals day * length.
                IndexHeader indexHeader = new IndexHeader(day, firstCell, length, ReserveUtils.getDayStr(calendar));
                reserveHalfDailyFragment.indexHeaders.put(day, indexHeader);
                String dayText = reserveHalfDailyFragment.dateFormat.format(calendar.getTime());
                for (int cell = 0; cell < length; cell++) {
                    reserveHalfDailyFragment.indexLabels.put((day * length) + cell, CollectionUtils.isNotEmpty(timeIntervals) ? timeIntervals.get(cell).getName() : daySegments[cell]);
                    // selectedDates holds "date name" strings in cell order, and later lookups turn
                    // these strings back into cell indexes.
                    reserveHalfDailyFragment.selectedDates.add((day * length) + cell, dayText + " " + (CollectionUtils.isNotEmpty(timeIntervals) ? timeIntervals.get(cell).getName() : daySegments[cell]));
                }
                firstCell += length;
            }
            // Re-key existing events against the rebuilt index
            Map<String, ScheduleEvent> rekeyedEvents = new ArrayMap<>(reserveHalfDailyFragment.eventsByKey.size());
            // Each event is removed and added again under its new key. Events whose date is no longer
            // on the grid are dropped, and null values are left in place.
            Iterator<ScheduleEvent> eventIterator = reserveHalfDailyFragment.eventsByKey.values().iterator();
            while (eventIterator.hasNext()) {
                ScheduleEvent next = eventIterator.next();
                if (next != null) {
                    eventIterator.remove();
                    RentalSiteRulesDTO rentalSiteRulesDTO = GsonHelper.fromJson(next.jsonTag, RentalSiteRulesDTO.class);
                    // The key is rebuilt from the rule date and half-day stored in the event's JSON
                    // tag, so it must match the format used for selectedDates.
                    String amPmKey = RentalUtils.generateAmPmKey(reserveHalfDailyFragment.dateFormat.format(rentalSiteRulesDTO.getRuleDate()), RentalUtils.generateAmPmDescription(rentalSiteRulesDTO.getAmorpm(), timeIntervals));
                    int cellIndex = reserveHalfDailyFragment.selectedDates.indexOf(amPmKey);
                    if (cellIndex != -1) {
                        // i3 is always 0 here, so the key's second part matches the one used for fresh
                        // events below.
                        String eventKey = ScheduleUtils.generateKey(cellIndex, i3);
                        next.key = eventKey;
                        rekeyedEvents.put(eventKey, next);
                    }
                }
            }
            // Re-keyed selections go in before the fresh rules, and a server rule at the same key then
            // replaces the old event.
            reserveHalfDailyFragment.eventsByKey.putAll(rekeyedEvents);
            if (CollectionUtils.isNotEmpty(reserveHalfDailyFragment.selectedDates)) {
                Iterator<RentalSiteDayRulesDTO> dayIterator = siteDays.iterator();
                while (dayIterator.hasNext()) {
                    RentalSiteDayRulesDTO siteDay = dayIterator.next();
                    if (CollectionUtils.isNotEmpty(siteDay.getSiteRules())) {
                        Iterator<RentalSiteRulesDTO> ruleIterator = siteDay.getSiteRules().iterator();
                        while (ruleIterator.hasNext()) {
                            RentalSiteRulesDTO rule = ruleIterator.next();
                            String ruleAmPmKey = RentalUtils.generateAmPmKey(reserveHalfDailyFragment.dateFormat.format(siteDay.getRentalDate()), RentalUtils.generateAmPmDescription(rule.getAmorpm(), timeIntervals));
                            int ruleIndex = reserveHalfDailyFragment.selectedDates.indexOf(ruleAmPmKey);
                            if (ruleIndex != -1) {
                                // priceType ends up as the value from the last matched rule.
                                reserveHalfDailyFragment.priceType = rule.getPriceType();
                                String ruleKey = ScheduleUtils.generateKey(ruleIndex, 0);
                                ScheduleEvent ruleEvent = RentalUtils.generateScheduleEvent(reserveHalfDailyFragment.getActivity(), rule, reserveHalfDailyFragment.needPay, reserveHalfDailyFragment.priceType, ruleKey, reserveHalfDailyFragment.rentalSite.getUnauthVisible());
                                reserveHalfDailyFragment.eventsByKey.put(ruleKey, ruleEvent);
                            }
                        }
                    }
                }
            }
            // This scrolls to the first cell of the current day, offset by 1. For example, currentDay
            // 3 with 2 cells per day gives 5.
            reserveHalfDailyFragment.scrollColumn = (reserveHalfDailyFragment.currentDay - 1) * length + 1;
            reserveHalfDailyFragment.refreshScrollState();
            reserveHalfDailyFragment.uiProgress.loadingSuccess();
        }

        @Override
        public boolean onError(RestRequestBase restRequestBase, int errorCode, String errorMessage) {
            int id = restRequestBase.getId();
            // Any id other than 8 or 9, such as 400, clears the bill rules and returns false, so the
            // error is left to default handling.
            if (id != 8) {
                if (id != 9) {
                    this.fragment.billRules.clear();
                    this.fragment.billRuleList.clear();
                    return false;
                }
                // These codes get a dialog instead of a toast.
                if (errorCode == 10002 || errorCode == 10003 || errorCode == 10013) {
                    RentalUtils.showTipDialog(this.fragment.getContext(), errorMessage);
                } else {
                    ToastManager.show(this.fragment.getContext(), errorMessage);
                }
                this.fragment.confirmButton.updateState(1);
                return true;
            }
            ReserveHalfDailyFragment reserveHalfDailyFragment = this.fragment;
            // A failed month load shows an error with a retry label.
            reserveHalfDailyFragment.uiProgress.error(errorMessage, reserveHalfDailyFragment.getString(R.string.retry));
            return true;
        }

        @Override
        public void onStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {
            // For id 9, RUNNING disables the confirm button (state 2) and DONE re-enables it. For id
            // 8, QUIT shows the no-network state.
            if (restState != RestRequestBase.RestState.RUNNING) {
                if (restState != RestRequestBase.RestState.QUIT) {
                    if (restState == RestRequestBase.RestState.DONE && restRequestBase.getId() == 9) {
                        this.fragment.confirmButton.updateState(1);
                        return;
                    }
                    return;
                }
                if (restRequestBase.getId() == 8) {
                    this.fragment.uiProgress.networkNo();
                    return;
                }
                return;
            }
            if (restRequestBase.getId() == 9) {
                this.fragment.confirmButton.updateState(2);
            }
            // This value is read but not used.
            boolean showProgress = this.fragment.showProgress;
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {
        }
    }

    /**
     * Forwards debounced clicks from the switcher view to the fragment.
     */
    static class SwitcherClickListener extends OAMildClickListener {
        public final ReserveHalfDailyFragment fragment;

        public SwitcherClickListener(ReserveHalfDailyFragment reserveHalfDailyFragment) {
            this.fragment = reserveHalfDailyFragment;
        }

        @Override
        public void onMildClick(View view) {
            this.fragment.onSwitcherClick();
        }
    }
}
