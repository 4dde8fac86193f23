/*
 * Shows a rental site's calendar of bookable days, lets the user pick days and a count, prices the
 * selection and submits a booking bill. initViews reads the site JSON from the arguments, wires
 * the views and asks for month status; ReserveHandler turns each month-status response into a
 * title item plus a day grid per month, merges the server's day rules into the grid, and either
 * binds it or appends it. DateChangedListener rebuilds the selected rules, the maximum count and
 * the current rule from the chosen days, then calls refreshPrice. The count buttons and the count
 * watcher also call refreshPrice, and confirm sends the collected rules, whose success response
 * opens OrderConfirmActivity. The selection maps, reserveCount, maxCount, currentRule and
 * firstLoad are fields shared across these callbacks.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.taltevo.android.forum.dialog.EditTextUtils;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.mmkv.ReserveHelper;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.ArithHelper;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.ResourceStaticHelper;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.model.ReserveDayDTO;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.view.ReserveDayComponent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSiteMonthStatusRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalOrderByRuleIdRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteMonthStatusCommand;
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
import com.taltevo.rest.rentalv2.admin.PayMode;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Acts as the UiProgress callback so the error and no-network pages can retry the month load; the
 * dialog click callback does nothing.
 */
public class ReserveDailyFragment extends OABaseFragment implements DialogInterface.OnClickListener, UiProgress.Callback {
    /**
     * Used both as the zero count passed to refreshPrice and as the lower bound for a discount
     * amount.
     */
    public static final int ZERO = 0;
    public FrameLayout rootLayout;
    public LinearLayout contentContainer;
    public LinearLayout chooseCountContainer;
    public LinearLayout contentLayout;
    public TextView priceText;
    public TextView timesDescText;
    public SubmitMaterialButton confirmButton;
    public TextView openDateText;
    public TextView residueCountText;//剩余数
    public EditText countEdit;
    public ImageView decreaseButton;
    public ImageView increaseButton;
    /**
     * needPay and allowRent come from the site in initViews; countVisible is decided by the first
     * successful month-status response.
     */
    public boolean countVisible, needPay, allowRent;

    /**
     * Days currently chosen in the calendar, replaced on each selection change; null or empty
     * makes hasReserveDays refuse count and confirm actions.
     */
    public List<ReserveDayDTO> reserveDays;
    public ReserveDayComponent dayComponent;
    public RentalSiteDTO siteDto;
    /**
     * priceType is taken from the site's first price rule; discountType comes from the
     * month-status response and is only overwritten when the response carries one.
     */
    public Byte priceType, discountType;
    public Long rentalSiteId;
    public Byte payMode;
    /**
     * Set to the day code in the constructor; the half-day and three-times-a-day discount branch
     * in refreshPrice runs only for those other codes.
     */
    public byte rentalType;
    /**
     * Filled from the response's cut price and full price; FULL_MOENY_CUT_MONEY subtracts
     * discountAmount once the total reaches discountThreshold.
     */
    public double discountAmount, discountThreshold;
    public UiProgress uiProgress;
    public ResourceReserveHandler reserveHandler;
    public Calendar calendar;
    public String sceneTypeId;

    //选中的days 数组
    public final LongSparseArray<RentalBillRuleDTO> selectedRules = new LongSparseArray<>();
    //选中的数组
    public final ArrayList<RentalBillRuleDTO> selectedRuleList = new ArrayList<>();
    /**
     * Keeps at most two decimals with no trailing zeros, so 12.50 shows as "12.5" and 3.0 shows as
     * "3".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    /**
     * Rules parsed from the selected days' tags, keyed by rule id; refreshPrice looks up each
     * selected rule's price here, and the full-day discount walks all of them.
     */
    public final LongSparseArray<RentalSiteRulesDTO> rulesById = new LongSparseArray();

    /**
     * Smallest remaining count across the selected rules; the increase button and the count
     * watcher cap the count at this value.
     */
    public long maxCount;
    /**
     * Rule of the last tagged day parsed in onSelectedList; it is passed to refreshPrice and its
     * rule date is sent on confirm.
     */
    public RentalSiteRulesDTO currentRule;
    public double totalPrice;

    /**
     * Read from the arguments and passed to the day component as its span setting.
     */
    public Boolean crossTime;
    /**
     * Count applied by the latest refreshPrice; confirm refuses while it is 0, and the full-day
     * discount multiplies by it.
     */
    public long reserveCount;
    /**
     * Sent as an empty string with every month-status and confirm request from this class.
     */
    public String bookingKey;
    public String remark;
    /**
     * True until the first month-status response with days arrives; it chooses between the
     * full-page progress views and the day component's footer status.
     */
    public boolean firstLoad;
    public String extraText;
    /** The day whose order panel was asked for last, as the panel's title. */
    public String selectedDate;

    /**
     * Shows a toast and returns false when no day is selected, so callers can use it as a guard
     * before touching the count or submitting.
     */
    public static boolean hasReserveDays(ReserveDailyFragment fragment) {
        boolean hasReserveDays = true;
        if (CollectionUtils.isEmpty(fragment.reserveDays)) {
            ToastManager.showToastShort(fragment.getContext(), R.string.resource_reservation_blank_time);
            hasReserveDays = false;
        }
        return hasReserveDays;
    }

    /**
     * Defaults: online payment, day rental, an empty remark and booking key, and the first-load
     * state.
     */
    public ReserveDailyFragment() {
        super();
        calendar = Calendar.getInstance();
        totalPrice = 0;
        payMode = PayMode.ONLINE_PAY.getCode();
        rentalType = RentalType.DAY.getCode();
        maxCount = 0;
        bookingKey = "";
        remark = "";
        firstLoad = true;
        extraText = "";
    }

    /**
     * The site travels as JSON in the arguments; showTime sets the month the calendar starts from,
     * and isCrossTime becomes the span setting.
     */
    public static ReserveDailyFragment newInstance(RentalSiteDTO siteDTO, boolean isCrossTime, long showTime) {
        ReserveDailyFragment fragment = new ReserveDailyFragment();

        Bundle args = new Bundle();
        String json = GsonHelper.toJson(siteDTO);
        args.putString("key_extras", json);
        args.putBoolean("isCrossTime", isCrossTime);
        args.putLong("showTime", showTime);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void initViews() {
        // Scene type id read via ReserveHelper and sent with every month-status and confirm
        // request.
        sceneTypeId = ReserveHelper.getString("pref_scene_type_id", "");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to the current time when showTime is missing, so the first batch starts
            // at this month.
            long showTime = getArguments().getLong("showTime", System.currentTimeMillis());
            calendar.setTimeInMillis(showTime);
            if (!Utils.isNullString(getArguments().getString("key_extras"))) {
                String json = getArguments().getString("key_extras");
                crossTime = getArguments().getBoolean("isCrossTime", false);
                siteDto = GsonHelper.fromJson(json, RentalSiteDTO.class);

                // Byte.valueOf throws NumberFormatException if the stored value is not a number in
                // byte range; the default "0" parses.
                String allowRent = ReserveHelper.getString("pref_allow_rent_id", "0");
                siteDto.setUnauthVisible(Byte.valueOf(allowRent));
            }
        }

        rootLayout = (FrameLayout) findViewById(R.id.frame_root);
        contentContainer = (LinearLayout) findViewById(R.id.content_container);
        chooseCountContainer = (LinearLayout) findViewById(R.id.ll_choose_count_container);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        // The day component builds its own view inside contentLayout, which then hosts it.
        dayComponent = new ReserveDayComponent(getContext());
        View view = dayComponent.getView(contentLayout);
        contentLayout.addView(view);
        priceText = (TextView) findViewById(R.id.tv_price);
        timesDescText = (TextView) findViewById(R.id.tv_times_desc);
        confirmButton = (SubmitMaterialButton) findViewById(R.id.smb_confirm);
        openDateText = (TextView) findViewById(R.id.tv_open_date);
        residueCountText = (TextView) findViewById(R.id.tv_residue_count);
        countEdit = (EditText) findViewById(R.id.et_choose_count);
        countEdit.clearFocus();
        decreaseButton = (ImageView) findViewById(R.id.iv_count_decrease);
        increaseButton = (ImageView) findViewById(R.id.iv_count_increase);
        confirmButton.setIdleText(getString(R.string.next));
        confirmButton.setDiasbleText(getString(R.string.next));

        // UiProgress swaps between contentContainer and its own loading, error and no-network
        // views inside rootLayout; the page stays in loading until the first month response.
        uiProgress = new UiProgress(getActivity(), this);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.attach(rootLayout, contentContainer);
        uiProgress.loading();

        // Created before any request is made, because loadMonthStatus and the confirm listener
        // both go through it.
        reserveHandler = new ReserveHandler(this, getActivity());

        confirmButton.setOnClickListener(confirmClickListener);

        decreaseButton.setOnClickListener(countClickListener);
        increaseButton.setOnClickListener(countClickListener);
        countEdit.addTextChangedListener(countWatcher);

        // Receives load-more requests and selection changes from the calendar.
        dayComponent.setOnDateChangedListener(new DateChangedListener(this));
        dayComponent.setOnDateClickListener(new MultiTypeClickListener(ReserveDailyFragment.this));

        // Without a site nothing is requested, so the page stays in its loading state.
        if (siteDto != null) {
            rentalSiteId = siteDto.getRentalSiteId();

            dayComponent.setSpanChecked(crossTime);


            if (siteDto.getPayMode() != null) {
                payMode = siteDto.getPayMode();
            }
            // Only the NEED code counts as needing payment; otherwise refreshPrice forces the
            // total to 0 and day cells show the free text.
            needPay = siteDto.getNeedPay() != null && siteDto.getNeedPay() == NormalFlag.NEED.getCode();
            allowRent = TrueOrFalseFlag.TRUE.getCode().equals(siteDto.getAllowRent());
            // Only the first price rule's type is used; the priceType 1 branch in refreshPrice
            // depends on it.
            if (CollectionUtils.isNotEmpty(siteDto.getSitePriceRules())) {
                priceType = siteDto.getSitePriceRules().get(0).getPriceType();
            }
            // countVisible is still false at this point, so the count container starts hidden
            // until the first response decides.
            updateCountVisibility();
            // Passing 0 makes loadMonthStatus use the calendar time already set from showTime.
            loadMonthStatus(0);
        }
    }

    /**
     * A time of zero or less reuses the calendar's current time; a positive time moves the
     * calendar there first, so the calendar always matches the month of the last request sent.
     */
    public final void loadMonthStatus(long time) {
        if (time <= 0) {
            time = calendar.getTimeInMillis();
        } else {
            calendar.setTimeInMillis(time);
        }
        reserveHandler.findRentalSiteMonthStatus(rentalType, rentalSiteId
                , time, bookingKey, null
                , ResourceStaticHelper.mResourceType, sceneTypeId, 3);
    }


    /**
     * Records the count, writes it into the edit box, adds rulesDTO to the selection when new,
     * then recomputes totalPrice from every selected rule and applies any discount. It is called
     * once per tagged day from onSelectedList, so the final call prices the whole selection.
     */
    public final void refreshPrice(RentalSiteRulesDTO rulesDTO, long count) {
        reserveCount = count;
        if (countEdit != null) {
            // setText fires countWatcher; when the text already holds this value the watcher sees
            // no change and returns, which ends the round trip.
            countEdit.setText(String.valueOf(count));
            EditTextUtils.moveCursorToEnd(countEdit);
        }
        // Each rule id is stored once, so selecting the same day again does not double its price.
        if (rulesDTO != null && rulesDTO.getId() != null) {
            if (selectedRules.indexOfKey(rulesDTO.getId()) < 0) {
                RentalBillRuleDTO ruleDTO = new RentalBillRuleDTO();

                ruleDTO.setRuleId(rulesDTO.getId());

                selectedRules.put(ruleDTO.getRuleId(), ruleDTO);
            }
        }
        // The remaining-count text is hidden while nothing is selected.
        boolean empty = selectedRules.size() == 0;
        residueCountText.setVisibility(empty ? View.GONE : View.VISIBLE);
        residueCountText.setText(getString(R.string.residue_count, maxCount));
        totalPrice = 0;
        // LongSparseArray keeps keys in ascending order, so index 0 is the smallest rule id. With
        // priceType 1, that rule contributes price times count and every other rule contributes
        // initiate price times count: three rules at price 100, initiate price 80, count 2 give
        // 200 + 160 + 160 = 520. Other price types sum price times count, giving 600 for the same
        // input.
        for (int j = 0, size = selectedRules.size(); j < size; j++) {
            RentalBillRuleDTO ruleDTO = selectedRules.valueAt(j);
            if (ruleDTO != null) {
                // Every selected rule gets the same rental count, and that value goes into the
                // bill on confirm.
                ruleDTO.setRentalCount((double) count);
                if (ruleDTO.getRuleId() != null) {
                    RentalSiteRulesDTO timeRule = rulesById.get(ruleDTO.getRuleId());
                    if (timeRule != null) {
                        if (timeRule.getPrice() != null) {
                            if (priceType != null && priceType == 1) {
                                if(j == 0){
                                    totalPrice = timeRule.getPrice().doubleValue() * ruleDTO.getRentalCount();
                                } else {
                                    if (timeRule.getInitiatePrice() != null) {
                                        totalPrice = ArithHelper.add(totalPrice, timeRule.getInitiatePrice().doubleValue() * ruleDTO.getRentalCount());
                                    }
                                }
                            } else {
                                totalPrice = ArithHelper.add(totalPrice, timeRule.getPrice().doubleValue() * ruleDTO.getRentalCount());
                            }
                        }
                    }
                }
            }
        }
        // A discount applies only when payment is needed and the response supplied a discount
        // type.
        if (needPay) {
            if (discountType != null) {
                switch (DiscountType.fromCode(discountType)) {
                    case FULL_MOENY_CUT_MONEY:
                        // Example: threshold 500 and amount 50 turn 520 into 470, while 480 stays
                        // 480.
                        if (totalPrice >= discountThreshold) {
                            totalPrice = ArithHelper.sub(totalPrice, discountAmount);
                        }
                        break;
                    case FULL_DAY_CUT_MONEY:
                        // Groups rules by site number plus rule date and counts a full day once a
                        // group's concatenated period strings reach two characters for half-day or
                        // three for three-times-a-day. Assuming each period string has one
                        // character, two half-day rules on the same site and date make one full
                        // day. For the day rental type the loop is skipped and fullDays stays 0.
                        int fullDays = 0;
                        if (discountAmount > ZERO && (rentalType == RentalType.HALFDAY.getCode() || rentalType == RentalType.THREETIMEADAY.getCode())) {
                            //因为上下午去重
                            Map<String, String> map = new HashMap<>();
                            int multitudeSize = rentalType == RentalType.THREETIMEADAY.getCode() ? 3 : 2;
                            for (int x = 0, ruleSize = rulesById.size(); x < ruleSize; x++) {
                                RentalSiteRulesDTO dto = rulesById.valueAt(x);
                                String key = dto.getSiteNumber() + dto.getRuleDate();
                                String amorpm = dto.getAmorpm().toString();
                                if (map.containsKey(key)) {
                                    String temp = map.get(key) + amorpm;
                                    if (temp.length() >= multitudeSize) {
                                        map.remove(key);
                                        fullDays++;
                                    } else {
                                        map.put(key, map.get(key) + temp);
                                    }
                                } else {
                                    map.put(key, amorpm);
                                }
                            }
                        }
                        // The cut scales with the count: one full day, an amount of 20 and a count
                        // of 2 remove 40.
                        totalPrice = ArithHelper.sub(totalPrice, fullDays * discountAmount * reserveCount);
                        break;
                    default:
                        break;
                }

                //优惠不负价
                if (totalPrice < 0) {
                    totalPrice = 0;
                }
            }
        } else {
            totalPrice = 0;
        }

        // The total is formatted with priceFormat, so 470.0 is shown as "470".
        String p = priceFormat.format(totalPrice);
        priceText.setText(p);
    }

    /**
     * Shows or hides the count row; when shown, the count resets to 0, and confirm refuses until a
     * day selection sets it to 1 through refreshPrice.
     */
    public final void updateCountVisibility() {
        if (countVisible) {
            chooseCountContainer.setVisibility(View.VISIBLE);
            residueCountText.setVisibility(View.GONE);
            countEdit.setText("0");
            EditTextUtils.moveCursorToEnd(countEdit);
        } else {
            chooseCountContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppManager.addActivity(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resource_reserve_daily, container, false);
    }

    @Override
    public void todoAfterError() {
        // Retry from the error page reloads the month the calendar currently points at.
        loadMonthStatus(calendar.getTimeInMillis());
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Retry from the no-network page also reloads the calendar's current month.
        loadMonthStatus(calendar.getTimeInMillis());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    /**
     * Reads the count from the edit box, treating empty text as 0; decrease stops at 1 and
     * increase stops at maxCount, and both first require selected days. For example, with "3" and
     * maxCount 3, increase does nothing and decrease refreshes with 2.
     */
    public View.OnClickListener countClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_count_decrease && hasReserveDays(ReserveDailyFragment.this)) {
                if (countEdit.getText() == null) {
                    return;
                }
                String count = countEdit.getText().toString();
                count = Utils.isNullString(count) ? "0" : count;
                // Long.parseLong throws on non-numeric text, so the edit box is expected to hold
                // digits only.
                reserveCount = Long.parseLong(count);
                if (reserveCount <= 1) {
                    return;
                }
                refreshPrice(currentRule, --reserveCount);
            } else if (v.getId() == R.id.iv_count_increase && hasReserveDays(ReserveDailyFragment.this)) {
                if (countEdit.getText() == null) {
                    return;
                }
                String count = countEdit.getText().toString();
                count = Utils.isNullString(count) ? "0" : count;
                reserveCount = Long.parseLong(count);
                if (reserveCount >= maxCount) {
                    return;
                }
                refreshPrice(currentRule, ++reserveCount);
            }
        }
    };

    /**
     * Submits the selection: checks for selected days and a non-zero count, checks
     * RentalUtils.accessStrategy when the site does not allow renting, then copies the selected
     * rules into the list sent with the confirm request.
     */
    public MildClickListener confirmClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.smb_confirm) {
                if (!hasReserveDays(ReserveDailyFragment.this)) {
                    return;
                }
                if (reserveCount == 0) {
                    ToastManager.showToastShort(getContext(), R.string.resource_reservation_blank_select_count);
                    return;
                }

                // When renting is not allowed, accessStrategy decides whether the flow may go on;
                // returning false stops the submit.
                if (!allowRent) {
                    if (!RentalUtils.accessStrategy(getContext())) {
                        return;
                    }
                }
                selectedRuleList.clear();
                for (int i = 0, size = selectedRules.size(); i < size; i++) {
                    selectedRuleList.add(selectedRules.valueAt(i));
                }

                ArrayList<Long> dateList = new ArrayList<>();
                for (ReserveDayDTO dto : reserveDays) {
                    dateList.add(dto.getDateTime());
                }
                Arrays.sort(dateList.toArray());

                // The rule date comes from currentRule, the last tagged day parsed during
                // selection.
                reserveHandler.confirm(siteDto.getRentalSiteId(), selectedRuleList, rentalType, bookingKey, ResourceStaticHelper.mResourceType, sceneTypeId, currentRule.getRuleDate());
            }
        }
    };

    /**
     * Keeps the typed count between 1 and maxCount while days are selected; empty text counts as
     * 0. Each correction goes back through refreshPrice, which rewrites the text.
     */
    public TextWatcher countWatcher = new TextWatcher() {
        // Value before the edit; a change that keeps the numeric value, such as "2" to "02", is
        // ignored.
        private long lastCount = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            String countString = s.toString();
            countString = Utils.isNullString(countString) ? "0" : countString;
            lastCount = Long.parseLong(countString);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String countString = s.toString();
            long newCount = Long.parseLong(Utils.isNullString(countString) ? "0" : countString);
            // Clearing the box prices the selection at a count of 0 before the checks below run.
            if (Utils.isNullString(countString)) {
                refreshPrice(currentRule, ZERO);
            }

            if (lastCount == newCount) {
                return;
            }
            // With no selected days the price is recomputed with no rule and a count of 0.
            if (CollectionUtils.isEmpty(reserveDays)) {
                refreshPrice(null, ZERO);
                return;
            }
            if (newCount <= 1) {
                newCount = 1L;
            }
            // Checked after the lower bound, so if maxCount is 0 a typed 5 ends at 0 rather than
            // 1.
            if (newCount >= maxCount) {
                newCount = maxCount;
            }
            // Typing 9 with maxCount 5 refreshes with 5; the rewritten "5" triggers the watcher
            // again, which sees 9 then 5, refreshes with 5 once more, and the third pass finds no
            // change and stops.
            refreshPrice(currentRule, newCount);
        }
    };

    /**
     * Dispatches request results by request id: 8 is month status, 9 is the bill, and 400 loads an
     * order by rule id. All UI updates go through the held fragment.
     */
    static class ReserveHandler extends ResourceReserveHandler {

        public final ReserveDailyFragment fragment;

        public ReserveHandler(ReserveDailyFragment fragment, Activity activity) {
            super(activity);
            this.fragment = fragment;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase result) {
            int id = request.getId();
            // A month status response with null or empty siteDays is treated like a failed load, so the
            // page or the load-more footer offers a retry.
            if (id == 8) {
                // month status
                FindRentalSiteMonthStatusCommandResponse response = ((RentalFindRentalSiteMonthStatusRestResponse) result)
                        .getResponse();
                if (response != null && CollectionUtils.isNotEmpty(response.getSiteDays())) {
                    // Each discount field is replaced only when the response carries it, so values
                    // from an earlier batch stay in use otherwise.
                    if (response.getDiscountType() != null) {
                        fragment.discountType = response.getDiscountType();
                    }
                    if (response.getFullPrice() != null) {
                        fragment.discountThreshold = response.getFullPrice().doubleValue();
                    }
                    if (response.getCutPrice() != null) {
                        fragment.discountAmount = response.getCutPrice().doubleValue();
                    }
                    // Done once: the count row is shown only when the response reports more than
                    // one resource and the site's multi-unit flag is 1, the open times are shown
                    // when non-empty, and the price and button are reset.
                    if (fragment.firstLoad) {
                        Double resourceCounts = response.getResourceCounts();
                        fragment.countVisible = resourceCounts != null && resourceCounts > 1.0
                                && fragment.siteDto.getMultiUnit() != null
                                && fragment.siteDto.getMultiUnit().byteValue() == 1;
                        fragment.updateCountVisibility();
                        String openTimeString = RentalUtils.getOpenTimeShowString(response.getOpenTimes());
                        fragment.openDateText.setText(openTimeString);
                        fragment.openDateText.setVisibility(!TextUtils.isEmpty(openTimeString) ? View.VISIBLE : View.GONE);
                        fragment.priceText.setText("0");
                        if (fragment.confirmButton != null) {
                            // State 0 is the same state onSelectedList sets for an empty
                            // selection.
                            fragment.confirmButton.updateState(0);
                        }
                    }
                    // The grid starts at day 1 of the month that was requested.
                    long ruleDate = ((FindRentalSiteMonthStatusCommand) request.getCommand()).getRuleDate();
                    List<RentalSiteDayRulesDTO> siteDays = response.getSiteDays();
                    if (!CollectionUtils.isEmpty(siteDays)) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(ruleDate);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        ArrayList<ReserveDayDTO> dayList = new ArrayList<>();
                        // build three months: a title item followed by the day grid
                        for (int month = 0; month < 3; month++) {
                            // The first month is the requested one; each later month advances the
                            // shared calendar by one, so it ends on the third month.
                            if (month > 0) {
                                calendar.add(Calendar.MONTH, 1);
                            }
                            long monthTime = calendar.getTimeInMillis();
                            ArrayList<ReserveDayDTO> monthList = new ArrayList<>();
                            long now = System.currentTimeMillis();
                            Calendar monthCalendar = Calendar.getInstance();
                            monthCalendar.setTimeInMillis(monthTime);
                            monthCalendar.set(Calendar.YEAR, monthCalendar.get(Calendar.YEAR));
                            monthCalendar.set(Calendar.MONTH, monthCalendar.get(Calendar.MONTH));
                            monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
                            monthCalendar.set(Calendar.HOUR_OF_DAY, 0);
                            monthCalendar.set(Calendar.MINUTE, 0);
                            monthCalendar.set(Calendar.SECOND, 0);
                            long firstDay = monthCalendar.getTimeInMillis();
                            // DAY_OF_WEEK is 1 for Sunday, so weeks start on Sunday: a month
                            // beginning on a Wednesday (4) gets 3 blank cells.
                            int emptyDays = monthCalendar.get(Calendar.DAY_OF_WEEK) - 1;
                            // The actual minimum day of month is 1, so counting starts at 0 and
                            // the loop below runs maxDay times.
                            int day = monthCalendar.getActualMinimum(Calendar.DAY_OF_MONTH) - 1;
                            int maxDay = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                            String title = DateUtils.changeDateStringCN1(firstDay);
                            ReserveDayDTO titleDTO = new ReserveDayDTO();
                            titleDTO.setTitle(title);
                            titleDTO.setDateTime(firstDay);
                            titleDTO.setType(0);
                            monthList.add(titleDTO);
                            ReserveDayDTO daysDTO = new ReserveDayDTO();
                            daysDTO.setType(1);
                            ArrayList<ReserveDayDTO> items = new ArrayList<>();
                            // blank cells before the first day of the week
                            for (int i = 0; i < emptyDays; i++) {
                                ReserveDayDTO emptyDTO = new ReserveDayDTO();
                                emptyDTO.setStatus(0);
                                items.add(emptyDTO);
                            }
                            while (day < maxDay) {
                                // Adds whole days of milliseconds to midnight of the 1st: day 0
                                // gives the 1st and day 4 gives the 5th.
                                long time = day * 86400000L + firstDay;
                                ReserveDayDTO dayDTO = new ReserveDayDTO();
                                day++;
                                dayDTO.setTitle(String.valueOf(day));
                                // Default status before the server merge: days before today get 1,
                                // and today and later days get 3.
                                dayDTO.setStatus(!DateUtils.isSameDay(time, now) && time < now ? 1 : 3);
                                dayDTO.setDateTime(time);
                                dayDTO.setToday(DateUtils.isToday(time));
                                items.add(dayDTO);
                            }
                            daysDTO.setItemList(items);
                            monthList.add(daysDTO);
                            dayList.addAll(monthList);
                        }
                        // For each grid item, looks up every server day by its rental date; a
                        // matching cell stores its first rule as JSON in its tag, which
                        // onSelectedList and the bill handler read back later.
                        for (ReserveDayDTO dto : dayList) {
                            if (dto.getType() == 1) {
                                List<ReserveDayDTO> itemList = dto.getItemList();
                                for (int i = 0; i < siteDays.size(); i++) {
                                    RentalSiteDayRulesDTO dayRules = siteDays.get(i);
                                    List<RentalSiteRulesDTO> siteRules = dayRules.getSiteRules();
                                    Long rentalDate = dayRules.getRentalDate();
                                    if (CollectionUtils.isNotEmpty(itemList) && rentalDate != null) {
                                        int index = ReserveUtils.indexOf(rentalDate, itemList);
                                        if (index > -1) {
                                            ReserveDayDTO dayDTO = itemList.get(index);
                                            if (CollectionUtils.isNotEmpty(siteRules)) {
                                                RentalSiteRulesDTO rule = siteRules.get(0);
                                                dayDTO.setTag(GsonHelper.toJson(rule));
                                                int status = ReserveUtils.getStatus(rule);
                                                String desc = fragment.getString(R.string.resource_reservation_free);
                                                BigDecimal price = rule.getPrice();
                                                // The description is the free text unless payment is
                                                // needed and the price is above 0, in which case it
                                                // becomes a currency sign followed by the formatted
                                                // price, such as 35.5.
                                                if (fragment.needPay && price != null && price.doubleValue() > 0.0) {
                                                    desc = new StringBuilder("\uffe5")
                                                            .append(fragment.priceFormat.format(price.doubleValue())).toString();
                                                }
                                                // The rule status from ReserveUtils maps to the cell
                                                // status: 1 gives 3 and shows the description, 2
                                                // stays 2, and anything else gives 1.
                                                if (status == 1) {
                                                    dayDTO.setStatus(3);
                                                    dayDTO.setDesc(desc);
                                                } else if (status == 2) {
                                                    dayDTO.setStatus(2);
                                                } else {
                                                    dayDTO.setStatus(1);
                                                }
                                            } else {
                                                // A day the server returns without rules gets status
                                                // 1.
                                                dayDTO.setStatus(1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The first batch replaces the content and hides the progress page; later
                        // batches are appended below.
                        if (fragment.firstLoad) {
                            fragment.dayComponent.bindData(dayList);
                            fragment.uiProgress.loadingSuccess();
                            fragment.firstLoad = false;
                        } else {
                            fragment.dayComponent.addData(dayList);
                        }
                        // stop loading more once twelve months ahead of now
                        int loadedMonths = calendar.get(Calendar.YEAR) * 12;
                        loadedMonths = calendar.get(Calendar.MONTH) + loadedMonths;
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        int currentMonths = calendar.get(Calendar.YEAR) * 12;
                        if (loadedMonths - (calendar.get(Calendar.MONTH) + currentMonths) >= 12) {
                            fragment.dayComponent.updateStatus(3);
                        } else {
                            fragment.dayComponent.updateStatus(0);
                        }
                    }
                } else if (fragment.firstLoad) {
                    fragment.uiProgress.networkNo();
                } else {
                    fragment.dayComponent.updateStatus(2);
                }
            } else if (id == 9) {
                // bill created
                fragment.confirmButton.updateState(1);
                RentalBillDTO bill = ((RentalAddRentalBillRestResponse) result).getResponse();
                // The bill's status goes through RentalUtils.isRentFlag, and only a true result
                // continues to the order page.
                if (RentalUtils.isRentFlag(fragment.getActivity(), bill.getStatus(), fragment)) {
                    ArrayList<Long> ruleIds = new ArrayList<>();
                    // Rule ids come from each selected day's tag in selection order.
                    for (ReserveDayDTO dayDTO : fragment.reserveDays) {
                        ruleIds.add(GsonHelper.fromJson(dayDTO.getTag(), RentalSiteRulesDTO.class).getId());
                    }
                    // Skips navigation if the fragment has already left its activity.
                    if (fragment.getActivity() != null) {
                        OrderConfirmActivity.actionActivity(fragment.getContext(), bill, ruleIds, fragment.rentalSiteId,
                                fragment.payMode, fragment.rentalType, GsonHelper.toJson(fragment.siteDto));
                    }
                }
            } else if (id == 400) {
                RentalOrderDTO order = ((RentalGetRentalOrderByRuleIdRestResponse) result).getResponse();
                // The panel opens only when the order exists and carries the related-meeting flag;
                // its title is the last requested date.
                if (order != null && order.getIsRelatedMeeting() != null) {
                    Bundle bundle = com.taltevo.android.browser.ui.ArgsBuilder.build("title", fragment.selectedDate, "data",
                            GsonHelper.toJson(order));
                    new PanelHalfDialog.Builder(fragment.getActivity()).setDraggable(true).setOutsideTouchable(true)
                            .setPanelFragmentBuilder(ReserveOrderSimpleInfoFragment.newBuilder(bundle))
                            .setOnDialogStatusListener(null).show();
                }
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // Month-status errors show the error page with a retry during the first load,
            // otherwise a toast and footer status 2. Bill errors show a dialog for the three
            // listed codes and a toast for the rest, then re-enable the button. Any other failing
            // request clears both selection collections.
            int id = request.getId();
            if (id == 8) {
                if (fragment.firstLoad) {
                    fragment.uiProgress.error(errorDescription, fragment.getString(R.string.retry));
                    // Returning true here and for the bill marks the error as handled; other paths
                    // return false.
                    return true;
                }
                ToastManager.showToastShort(fragment.getContext(), errorDescription);
                fragment.dayComponent.updateStatus(2);
            } else if (id == 9) {
                if (errorCode == 10002
                        || errorCode == 10003
                        || errorCode == 10013) {
                    RentalUtils.showTipDialog(fragment.getContext(), errorDescription);
                } else {
                    ToastManager.show(fragment.getContext(), errorDescription);
                }
                fragment.confirmButton.updateState(1);
                return true;
            } else {
                fragment.selectedRules.clear();
                fragment.selectedRuleList.clear();
            }
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // RUNNING shows progress: the button goes to state 2 for a bill, and the page or
            // footer shows loading for month status. QUIT shows the no-network page or footer
            // status 2 for month status, and DONE re-enables the button for a bill.
            switch (state){
                case RUNNING:
                    if (request.getId() == 9) {
                        fragment.confirmButton.updateState(2);
                    } else if (request.getId() == 8) {
                        if (fragment.firstLoad) {
                            fragment.uiProgress.loading();
                        } else {
                            fragment.dayComponent.updateStatus(1);
                        }
                    }
                    break;
                case QUIT:
                    if (request.getId() == 8) {
                        if (fragment.firstLoad) {
                            fragment.uiProgress.networkNo();
                        } else {
                            fragment.dayComponent.updateStatus(2);
                        }
                    }
                    break;
                case DONE:
                    if (request.getId() == 9) {
                        fragment.confirmButton.updateState(1);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void call(Request request) {
            // Requests run through the fragment's executeRequest.
            fragment.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            // Cancels the request directly.
            request.cancel();
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int requestCode) {

        }
    }

    /**
     * Bridges calendar callbacks to the fragment: load-more fetches the next batch, and selection
     * changes rebuild the rule state and the price.
     */
    static class DateChangedListener implements ReserveDayComponent.OnDateChangedListener {

        public final ReserveDailyFragment fragment;

        public DateChangedListener(ReserveDailyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore() {
            // 加载三个月的日历数据
            fragment.calendar.add(Calendar.MONTH, 3);
            fragment.loadMonthStatus(fragment.calendar.getTimeInMillis());
        }

        @Override
        public void onSelectedList(List<ReserveDayDTO> list) {
            // The new list replaces the old one; all derived rule state is rebuilt from it below.
            fragment.reserveDays = list;

            // clear selected rules
            fragment.rulesById.clear();
            fragment.selectedRules.clear();
            fragment.selectedRuleList.clear();

            // refresh count
            // refresh price
            boolean needConfirm = CollectionUtils.isNotEmpty(fragment.reserveDays);
            if (needConfirm) {
                boolean isFind = true;
                // Days with no tag carry no rule and are skipped for pricing, but they still count
                // in the day total shown below.
                for (ReserveDayDTO dayDTO : fragment.reserveDays) {
                    String handler = dayDTO.getTag();
                    if (TextUtils.isEmpty(handler)) {
                        continue;
                    }
                    // currentRule ends up as the rule of the last tagged day in the list.
                    RentalSiteRulesDTO rule = fragment.currentRule = GsonHelper.fromJson(handler, RentalSiteRulesDTO.class);

                    fragment.rulesById.put(rule.getId(), fragment.currentRule);

                    isFind = true;
                    // maxCount is recomputed as the smallest count among the parsed rules,
                    // skipping rules without a count; counts 5, 3 and 8 give 3, and if no rule has
                    // a count it stays 1.
                    fragment.maxCount = 1L;
                    for (int i = 0, size = fragment.rulesById.size(); i < size; i++) {
                        RentalSiteRulesDTO dto = fragment.rulesById.valueAt(i);
                        if (null == dto || null == dto.getCounts())
                            continue;
                        if (isFind) {
                            isFind = false;
                            fragment.maxCount = dto.getCounts().longValue();
                        } else {
                            if (dto.getCounts() < fragment.maxCount)
                                fragment.maxCount = dto.getCounts().longValue();
                        }
                    }

                    // Resets the count to 1 and adds this day's rule; the call made for the last
                    // day prices the whole selection.
                    fragment.refreshPrice(fragment.currentRule, 1L);
                }
                // Shows how many days are selected.
                fragment.timesDescText.setText(fragment.getString(R.string.reserve_day_num_format, fragment.reserveDays.size()));
            } else {
                // clear count/cost
                fragment.timesDescText.setText("");
                fragment.priceText.setText(String.valueOf(0));
            }

            // confirm button
            fragment.confirmButton.updateState(needConfirm ? 1 : 0);
        }
    }
}
