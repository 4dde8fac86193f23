package com.taltevo.android.vendor.module.rental.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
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

import com.taltevo.android.forum.dialog.EditTextUtils;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.mmkv.ReserveHelper;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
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
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.NormalFlag;
import com.taltevo.customsp.rest.rentalv2.RentalBillRuleDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.admin.DiscountType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.rentalv2.admin.PayMode;
import com.taltevo.rest.rentalv2.admin.TimeIntervalDTO;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
    /**
     * Online payment is the default unless the site gives its own pay mode.
     */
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
    /**
     * Used as a per-day key when counting fully selected days. The fixed locale keeps the keys in
     * one format.
     */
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
    /**
     * Drops trailing zeros, so 12.50 prints as "12.5" and 12.00 as "12".
     */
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

    /**
     * The site travels as JSON, and showTime is in epoch milliseconds.
     */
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
        // An empty id is used when no scene type was stored.
        sceneTypeId = ReserveHelper.getString("pref_scene_type_id", "");
        Bundle args = getArguments();
        if (args != null) {
            rentalType = args.getByte("rentalType", rentalType);
            // Without a showTime, the current time decides which month is shown.
            selectedCalendar.setTimeInMillis(args.getLong("showTime", System.currentTimeMillis()));
            // A missing or empty site leaves rentalSite null. Nothing below then loads, and the
            // progress view stays on loading.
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
        // The pull containers stay hidden until the schedule is scrolled past either end.
        hideScrollContainers();

        uiProgress = new UiProgress(getActivity(), this);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.attach(rootLayout, contentContainer);
        uiProgress.loading();

        // The handler must exist before loadSiteData, which calls it.
        reserveHandler = new ReserveHalfDailyFragmentClosure(this, getActivity());
        scheduleView.setEmptyDisplay("");
        scheduleView.setScheduleType(ScheduleView.Type.AUTO);
        scheduleView.setScheduleLoader(this);
        scheduleView.setEventClickListener(this);
        scheduleView.setOnScrollUpListener(new ReserveHalfDailyListener(this, 0));
        scheduleView.setOnScrollDownListener(new ReserveHalfDailyListener(this, 1));
        scheduleView.setOnFirstVisibleIndexChangedListener(new ReserveHalfDailyListener(this, 2));
        headContainer.setOnClickListener(new ReserveHalfDailyFragmentClosure6(this));
        confirmButton.setOnClickListener(confirmClickListener);
        decreaseButton.setOnClickListener(countClickListener);
        increaseButton.setOnClickListener(countClickListener);

        if (rentalSite != null) {
            rentalSiteId = rentalSite.getRentalSiteId();
            if (rentalSite.getPayMode() != null) {
                payMode = rentalSite.getPayMode();
            }
            // Only the NEED flag makes the site payable. With a null flag refreshPrice always
            // shows 0.
            needPay = rentalSite.getNeedPay() != null && rentalSite.getNeedPay() == NormalFlag.NEED.getCode();
            allowRent = TrueOrFalseFlag.TRUE.getCode().equals(rentalSite.getAllowRent());
            if (CollectionUtils.isNotEmpty(rentalSite.getSitePriceRules())) {
                // The price type is taken from the first price rule only.
                priceType = rentalSite.getSitePriceRules().get(0).getPriceType();
            }
            // resetSelection fills calendars before loadSiteData searches them for the first day
            // in view.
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
        // If the first day in view is not among calendars, currentDay falls back to 1.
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
        // A copy is taken so selectedCalendar itself is not moved. A 30-day month adds 30 days,
        // dates 1 to 30, each keeping the selected time of day.
        monthCalendar.setTimeInMillis(selectedCalendar.getTimeInMillis());
        int size = monthCalendar.getActualMaximum(Calendar.DATE);
        for (int i = 1; i <= size; i++) {
            monthCalendar.set(Calendar.DATE, i);
            // A clone is needed because monthCalendar is reused for every date.
            calendars.addLast((Calendar) monthCalendar.clone());
        }
        // Guards calls made before initViews has found the price view.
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
        // Must be read before hideScrollContainers hides the container.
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
            // Showing the count resets it to 1.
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
        // A hidden or empty count counts as 1.
        if (!showCount || countEdit.getText() == null || Utils.isNullString(countEdit.getText().toString())) {
            return 1;
        }
        // Values below 1, such as "0", become 1. Non-digit text makes parseLong throw
        // NumberFormatException.
        return Math.max(1, Long.parseLong(countEdit.getText().toString()));
    }

    /** Sums the selected periods' prices times the count, less the site's discount. */
    public final void refreshPrice() {
        long count = getCount();
        double totalPrice = 0;
        // A day counts as full when all its periods are selected.
        Map<String, Integer> periodsByDay = new HashMap<>();
        // Periods per day come from the time intervals when there are any, otherwise from the
        // rental type.
        int periods = CollectionUtils.isNotEmpty(timeIntervals) ? timeIntervals.size() : RentalUtils.generateSeparateDayPath(rentalType).length;
        for (ScheduleEvent event : selectedEvents) {
            // Events whose tag does not parse into a rule add nothing to the price or the day
            // counts.
            RentalSiteRulesDTO rule = GsonHelper.fromJson(event.jsonTag, RentalSiteRulesDTO.class);
            if (rule == null) {
                continue;
            }
            if (rule.getPrice() != null) {
                // Each period is charged once per counted unit: two periods at 50 with a count of
                // 3 give 300.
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
            // With a single period per day no day counts as full, so the full-day discount never
            // applies.
            if (periods > 1 && selected == periods) {
                fullDays++;
            }
        }
        if (needPay) {
            if (discountType != null) {
                if (DiscountType.fromCode(discountType) == DiscountType.FULL_MOENY_CUT_MONEY) {
                    // Money cut: the cut applies once when the total reaches the threshold. With
                    // threshold 200 and cut 30, 250 becomes 220 and 180 stays 180.
                    if (totalPrice >= fullCutThreshold) {
                        totalPrice = ArithHelper.sub(totalPrice, cutAmount);
                    }
                } else if (DiscountType.fromCode(discountType) == DiscountType.FULL_DAY_CUT_MONEY) {
                    // Day cut: the cut applies per full day and per unit. Two full days with cut
                    // 20 and count 3 take off 120.
                    totalPrice = ArithHelper.sub(totalPrice, fullDays * cutAmount * count);
                }
                // Discounts never take the total below zero.
                if (totalPrice < 0) {
                    totalPrice = 0;
                }
            }
        } else {
            // Sites that need no payment always show 0.
            totalPrice = 0;
        }
        priceText.setText(priceFormat.format(totalPrice));
        // The button is enabled only while at least one period is selected.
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
        // Tapping toggles a period between idle and selected.
        if (event.status == ScheduleEvent.Status.IDLE) {
            event.status = ScheduleEvent.Status.ACTIVE;
            selectedEvents.add(event);
            RentalBillRuleDTO billRule = new RentalBillRuleDTO();
            billRule.setRuleId(rule.getId());
            // Bill rules are keyed by rule id, so a rule appears at most once.
            billRules.put(rule.getId(), billRule);
        } else if (event.status == ScheduleEvent.Status.ACTIVE) {
            event.status = ScheduleEvent.Status.IDLE;
            selectedEvents.remove(event);
            billRules.remove(rule.getId());
        } else if (event.status == ScheduleEvent.Status.CONFLICT && OrganizationHelper.isPM()) {
            // A reserved period: property managers see the order that holds it.
            int row = indexOfKey(key);
            // A key not found among the rows gives an empty title.
            orderInfoTitle = row >= 0 && row < selectedDates.size() ? selectedDates.get(row) : "";
            reserveHandler.getRentalOrderByRuleId(rule.getId(), rentalSiteId, rule.getBeginTime(), rule.getEndTime());
            return;
        } else {
            // Other states change nothing and cause no redraw.
            return;
        }
        scheduleView.notifyDataChanged();
        refreshPrice();
    }

    /**
     * Only keys of column 0 match. Any other key gives -1.
     */
    private int indexOfKey(String key) {
        for (int i = 0; i < selectedDates.size(); i++) {
            if (ScheduleUtils.generateKey(i, 0).equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        // Compares the calendar day only, ignoring the time of day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public View.OnClickListener countClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long count = getCount();
            if (v.getId() == R.id.iv_count_decrease) {
                // The count never goes below 1.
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
            // A site that does not allow renting goes on only if the access check passes.
            if (!allowRent && !RentalUtils.accessStrategy(getContext())) {
                return;
            }
            long count = getCount();
            billRuleList.clear();
            // The count is stamped onto every rule at confirm time, so count changes made after
            // selecting still apply.
            for (int i = 0, size = billRules.size(); i < size; i++) {
                RentalBillRuleDTO billRule = billRules.valueAt(i);
                billRule.setRentalCount((double) count);
                billRuleList.add(billRule);
            }
            // The date sent is that of the first period selected, in tap order.
            RentalSiteRulesDTO firstRule = GsonHelper.fromJson(selectedEvents.get(0).jsonTag, RentalSiteRulesDTO.class);
            reserveHandler.confirm(rentalSiteId, billRuleList, rentalType, "", ResourceStaticHelper.mResourceType, sceneTypeId,
                    firstRule.getRuleDate());
        }
    };

    @Override
    public SparseArray<IndexHeader> onIndexHeadLoader() {
        // These loaders return the fragment's own collections, not copies. They are filled in
        // place before notifyDataChanged.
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
        // On an error, and likewise when the network is blocked, the month of the first day in
        // view is requested again.
        loadSiteData(0);
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadSiteData(0);
    }
}
