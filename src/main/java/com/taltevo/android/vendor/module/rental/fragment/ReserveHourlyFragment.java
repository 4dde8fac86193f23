/*
 * Lets a user book a rental site for one day by choosing half-hour slots, then sends the chosen
 * rules on to order confirmation. initViews reads the site from the arguments, sets up a week
 * calendar, builds 48 empty slots, wires the listeners and asks reserveHandler for the day's
 * status. ReserveHandler.onComplete fills the slots from that status (request id 118), shows a
 * related-order panel (id 400), or opens the confirm screen once a bill is created (id 9).
 * updateCountAndPrice is the single place that sets chosenCount, the count field, the selected
 * rule map and the shown price. reserveHandler must exist before any load, which is why it is
 * created before loadSiteData is first called.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.taltevo.android.browser.ui.ArgsBuilder;
import com.taltevo.android.forum.dialog.EditTextUtils;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.mmkv.ReserveHelper;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.base.view.pop.CalendarStateHelper;
import com.taltevo.android.oa.base.view.pop.ResourceDetailDatePopupWindow;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.ArithHelper;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.ResourceStaticHelper;
import com.taltevo.android.vendor.module.rental.activity.RentalPriceHelper;
import com.taltevo.android.vendor.module.rental.decorator.SelectedDayViewDecorator;
import com.taltevo.android.vendor.module.rental.decorator.TodayDayViewDecorator;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.view.HourlyDragLayout;
import com.taltevo.android.vendor.module.rental.view.HourlyTimeLayout;
import com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSiteDayStatusRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalOrderByRuleIdRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayStatusCommandResponse;
import com.taltevo.customsp.rest.rentalv2.NormalFlag;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalBillRuleDTO;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.RentalPriceUnitType;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDayRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.rentalv2.SitePriceRuleDTO;
import com.taltevo.customsp.rest.rentalv2.admin.DiscountType;
import com.taltevo.rest.rentalv2.admin.PayMode;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public class ReserveHourlyFragment extends OABaseFragment implements DialogInterface.OnClickListener, UiProgress.Callback{

    /**
     * Used both as the zero count passed to updateCountAndPrice and as the even-index test when
     * labelling slots.
     */
    public static final int ZERO = 0;
    /**
     * Keeps at most two decimals and drops trailing zeros, so 12.0 is shown as "12" and 7.5 as
     * "7.5".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    public LinearLayout countContainer;
    public Space spaceView;
    public HourlyTimeLayout timeLayout;
    public HourlyDragLayout dragLayout;
    public ResourceDetailDatePopupWindow datePopup;
    public TextView dateTitleText;
    public MaterialCalendarView calendarView;
    public ScrollView scrollContainer;
    public ImageView bgImage;
    public ImageView lineTopImage;
    public ImageView iconTopImage;
    public ImageView lineBottomImage;
    public ImageView iconBottomImage;
    public TextView priceText;
    public TextView timesDescText;
    public TextView remainCountText;
    public SubmitMaterialButton confirmButton;
    public UiProgress uiProgress;
    public EditText countEdit;
    public ImageView decreaseIcon;
    public ImageView increaseIcon;

    /**
     * Holds the start of the day to show first, taken from the "showTime" argument; loadSiteData
     * falls back to it when given a time of zero or less.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * One entry per site rule id; updateCountAndPrice adds an entry only when the id is absent, so
     * a rule is never counted twice, and every entry gets the same rental count.
     */
    public final LongSparseArray<RentalBillRuleDTO> selectedBillRules = new LongSparseArray<>();
    /**
     * Rebuilt from selectedBillRules on each confirm, in ascending rule-id order, because the
     * confirm call takes a list.
     */
    public final ArrayList<RentalBillRuleDTO> selectedRules = new ArrayList<>();
    /**
     * Looked up by rule id when pricing and when building the times text; a selected id with no
     * entry here adds nothing to the total.
     */
    public final LongSparseArray<RentalSiteRulesDTO> siteRulesById = new LongSparseArray<>();
    public double totalPrice = 0.0;
    /**
     * When false, the shown price is forced to 0 regardless of the rules' prices.
     */
    public boolean needPay;
    /**
     * Defaults to online payment and is replaced by the site's own pay mode when it has one;
     * passed to the order confirm screen.
     */
    public Byte payMode = PayMode.ONLINE_PAY.getCode();
    /**
     * True only when the site's allowRent equals the TRUE flag code; a null flag counts as false.
     */
    public boolean allowRent;
    /**
     * 是否是VIP账户
     */
    public  boolean isVip;
    /**
     * Sent with every day-status load and bill confirmation, and passed to the confirm screens.
     */
    public byte rentalType = RentalType.HOUR.getCode();
    /**
     * Upper bound for the chosen count; the count watcher and the plus button both stop at it.
     */
    public long maxCount = 0;
    /**
     * A value of 0 blocks confirmation with a "select count" toast.
     */
    public long chosenCount;
    /**
     * Set from the day-status response; only true when the site has more than one resource and is
     * multi-unit.
     */
    public boolean showCount;
    public String rentalNote = "";
    public ResourceReserveHandler reserveHandler;
    /**
     * 48 entries, one per half hour; index i starts at i times 30 minutes, so index 19 is 09:30.
     */
    public List<ReservationTimeModel> halfHourSlots;
    public List<ReservationTimeModel> selectedTimeModels;
    public int selectedStartIndex = -1;
    public int selectedEndIndex = -1;
    /**
     * Smallest selection length in half-hour slots, never below 1; given to the drag layout as its
     * minimum.
     */
    public int minStep = 1;
    public Long rentalSiteId;
    public Calendar minDate;
    public Calendar maxDate;
    public Calendar selectedDate;
    public RentalSiteDTO siteDto;
    public RentalSiteRulesDTO currentRules;
    /**
     * Price type of the site's first price rule; the value 1 switches pricing to the gradient
     * branch in updateCountAndPrice.
     */
    public Byte priceType;
    /**
     * Together with the two amounts below, filled from the day-status response; with the full-cut
     * type, fullCutAmount is taken off once the total reaches fullCutThreshold.
     */
    public Byte discountType;
    public double fullCutAmount;
    public double fullCutThreshold;
    public int colorPrimary;
    public int colorSecondary;
    public int colorTertiary;
    public int colorQuaternary;
    /**
     * Used as the title of the related-order panel opened for request id 400.
     */
    public String pendingNote = "";
    public String sceneTypeId;
    /**
     * Re-runs the week calendar's decorators; posted after a date is picked from the popup and
     * removed in onDestroyView so it cannot run against a destroyed view.
     */
    public Runnable invalidateRunnable = new Runnable() {
        @Override
        public void run() {
            calendarView.invalidateDecorators();
        }
    };
    /**
     * Keeps the typed count within 1..maxCount. updateCountAndPrice calls setText, which re-enters
     * this watcher; the previousCount check ends the loop. Example with maxCount 3: typing "5"
     * clamps to 3 and sets "3", the watcher sees 5 to 3 and sets "3" again, then sees 3 to 3 and
     * returns.
     */
    public TextWatcher countWatcher = new TextWatcher() {
        private long previousCount = 0;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            String source = s.toString();
            // parseLong needs the field text to be digits only; empty text is read as 0.
            previousCount = Long.parseLong(Utils.isNullString(source) ? "0" : source);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            long newCount = Long.parseLong(Utils.isNullString(text) ? "0" : text);
            // An emptied field is reset to "0" right away, and that setText re-enters the watcher
            // before the rest of this method runs.
            if(Utils.isNullString(text)){
                updateCountAndPrice(currentRules, ZERO);
            }
            if(previousCount == newCount){
                return;
            }
            // Without any selected time the count goes back to 0 and no rule is added.
            if(CollectionUtils.isEmpty(selectedTimeModels)){
                updateCountAndPrice(null, ZERO);
                return;
            }
            // The floor of 1 is applied before the cap, so when maxCount is 0 the result is 0.
            if(newCount <= 1){
                newCount = 1;
            }
            if(newCount >= maxCount){
                newCount = maxCount;
            }
            updateCountAndPrice(currentRules, newCount);
        }
    };

    /**
     * Plus and minus buttons; both need a selected time and read the current text, so a typed
     * value is the starting point, not the last chosenCount.
     */
    public View.OnClickListener countClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.iv_count_decrease){
                if(!checkTimeSelected(ReserveHourlyFragment.this)){
                    return;
                }
                if(countEdit.getText() == null){
                    return;
                }
                String text = countEdit.getText().toString();
                chosenCount = Long.parseLong(Utils.isNullString(text) ? "0" : text);
                // The minus button never goes below 1.
                if(chosenCount <= 1){
                    return;
                }
                chosenCount = chosenCount - 1;
                updateCountAndPrice(currentRules, chosenCount);
            } else if(v.getId() == R.id.iv_count_increase){
                if(!checkTimeSelected(ReserveHourlyFragment.this)){
                    return;
                }
                if(countEdit.getText() == null){
                    return;
                }
                String text = countEdit.getText().toString();
                chosenCount = Long.parseLong(Utils.isNullString(text) ? "0" : text);
                // The plus button never goes above maxCount.
                if(chosenCount >= maxCount){
                    return;
                }
                chosenCount = chosenCount + 1;
                updateCountAndPrice(currentRules, chosenCount);
            }
        }
    };

    /**
     * Checks in order that a time is chosen, the count is not 0, and renting is allowed, then
     * sends the selected rules for confirmation.
     */
    public MildClickListener confirmClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.smb_confirm){
                if(!checkTimeSelected(ReserveHourlyFragment.this)){
                    return;
                }
                if(chosenCount == 0){
                    ToastManager.showToastShort(getContext(), R.string.resource_reservation_blank_select_count);
                    return;
                }
                // When the site does not allow renting, RentalUtils.accessStrategy decides whether
                // to go on.
                if (!allowRent && !RentalUtils.accessStrategy(getContext())) {// 资源出租是否允许被预约
                    return;
                }
                // Rebuilt each time so the list matches the map even after earlier confirms or
                // error clears.
                selectedRules.clear();
                int size = selectedBillRules.size();
                for(int i=0; i<size; i++){
                    selectedRules.add(selectedBillRules.valueAt(i));
                }
                List<Object> times = new ArrayList<>();
                // Each slot's tag holds its rule as JSON; after the loop currentRules is the rule
                // of the last selected slot, and its rule date is sent as the booking day.
                for (ReservationTimeModel timeModel : selectedTimeModels) {
                    String tagString = timeModel.getTag();
                    currentRules = GsonHelper.fromJson(tagString, RentalSiteRulesDTO.class);
                    if (currentRules.getBeginTime() != null) {
                        times.add(currentRules.getBeginTime());
                    }
                    if (currentRules.getEndTime() != null) {
                        times.add(currentRules.getEndTime());
                    }
                }
                Arrays.sort(times.toArray());
                // The result of this call comes back in ReserveHandler.onComplete, where request
                // id 9 is read as the bill-creation response.
                reserveHandler.confirm(siteDto.getRentalSiteId(), selectedRules, rentalType, rentalNote, ResourceStaticHelper.mResourceType,sceneTypeId, currentRules.getRuleDate());
            }
        }
    };

    /**
     * Static so listeners can call it with the fragment; returns false and shows a toast when no
     * time slot is selected.
     */
    public static boolean checkTimeSelected(ReserveHourlyFragment fragment){
        if(CollectionUtils.isEmpty(fragment.selectedTimeModels)){
            ToastManager.showToastShort(fragment.getContext(), R.string.resource_reservation_blank_time);
            return false;
        }
        return true;
    }

    public boolean firstLoad = true;

    /**
     * The site travels as JSON under "key_extras" with the VIP flag and the first day to show in
     * millis; initViews reads the same keys.
     */
    public static ReserveHourlyFragment newInstance(RentalSiteDTO siteDto, boolean isVip,long currentMills) {
        ReserveHourlyFragment fragment = new ReserveHourlyFragment();
        Bundle args = new Bundle();
        //将RentalSiteDTO传递过去
        args.putString("key_extras", GsonHelper.toJson(siteDto));
        args.putBoolean("key_is_vip", isVip);
        args.putLong("showTime",currentMills);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppManager.addActivity(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resource_reserve_hourly, container, false);
    }

    @Override
    public void initViews(){
        // Read from stored preferences, empty if absent, and forwarded to every day load and
        // confirm call.
        sceneTypeId = ReserveHelper.getString("pref_scene_type_id", "");
        Bundle args = getArguments();
        if(args!=null){
            //  是否是vip
            isVip = args.getBoolean("key_is_vip", false);
            //获取到了RentalSiteDTO类
            if (!Utils.isNullString(args.getString("key_extras"))) {
                // Left null when the argument is missing, in which case the setup block at the end
                // of initViews is skipped and no day is loaded.
                siteDto = GsonHelper.fromJson(args.getString("key_extras"), RentalSiteDTO.class);
                rentalSiteId = siteDto.getRentalSiteId();
            }
            colorPrimary = ContextCompat.getColor(getContext(), R.color.sdk_color_148);
            colorSecondary = ContextCompat.getColor(getContext(), R.color.sdk_color_134);
            colorTertiary = ContextCompat.getColor(getContext(), R.color.sdk_color_074);
            colorQuaternary = ContextCompat.getColor(getContext(), R.color.sdk_color_016);
            long currentTimeMills = args.getLong("showTime", System.currentTimeMillis());
            // Cut down to the start of that day so later loads ask for whole days.
            calendar.setTimeInMillis(DateUtils.getDayMinTimes(currentTimeMills));
        }
        FrameLayout rootLayout = (FrameLayout) findViewById(R.id.frame_root);
        countContainer = (LinearLayout) findViewById(R.id.ll_choose_count_container);
        spaceView = (Space) findViewById(R.id.space);
        dateTitleText = (TextView) findViewById(R.id.tv_date_title);
        calendarView = (MaterialCalendarView) findViewById(R.id.mcv_weekly);
        // The selectable range begins at today's midnight.
        minDate = Calendar.getInstance(Locale.CHINA);
        minDate.set(Calendar.HOUR_OF_DAY, 0);
        minDate.clear(Calendar.MINUTE);
        minDate.clear(Calendar.SECOND);
        minDate.clear(Calendar.MILLISECOND);
        maxDate = (Calendar) minDate.clone();
        // The month is moved first and the day set afterwards, so getActualMaximum uses the target
        // month's length: from any day of a month M the limit is the last day of month M+3.
        maxDate.add(Calendar.MONTH, 3);
        maxDate.set(Calendar.DAY_OF_MONTH, maxDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendarView.setTopbarVisible(false);
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        CalendarStateHelper.configureCalendarState(calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .setMinimumDate(minDate),maxDate, 1);
        calendarView.state().edit()
                .setShowWeekDays(false)
                .commit();
        // The built-in selection highlight is made transparent and the view relies on the
        // decorators added below.
        calendarView.setSelectionColor(android.R.color.transparent);
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
        TodayDayViewDecorator todayDecorator = new TodayDayViewDecorator(getContext());
        SelectedDayViewDecorator currentDayDecorator = new SelectedDayViewDecorator(getContext(), calendarView, true);
        calendarView.addDecorators(todayDecorator, currentDayDecorator);
        // selectedDate and calendar are the same object, so changing one changes the other until a
        // new date is picked.
        selectedDate = calendar;
        calendarView.setCurrentDate(selectedDate);
        calendarView.setSelectedDate(selectedDate);
        String curMonthText = DateUtils.changeMonthStrCN(selectedDate.getTimeInMillis());
        dateTitleText.setText(curMonthText);
        setDateArrow(false);
        scrollContainer = (ScrollView) findViewById(R.id.sv_container);
        timeLayout = (HourlyTimeLayout) findViewById(R.id.layout_room_time);
        dragLayout = (HourlyDragLayout) findViewById(R.id.frag_hourly_layout);
        bgImage = (ImageView) findViewById(R.id.iv_bg);
        lineTopImage = (ImageView) findViewById(R.id.iv_line_top);
        iconTopImage = (ImageView) findViewById(R.id.iv_icon_top);
        lineBottomImage = (ImageView) findViewById(R.id.iv_line_bottom);
        iconBottomImage = (ImageView) findViewById(R.id.iv_icon_bottom);
        priceText = (TextView) findViewById(R.id.tv_price);
        timesDescText = (TextView) findViewById(R.id.tv_times_desc);
        confirmButton = (SubmitMaterialButton) findViewById(R.id.smb_confirm);
        TextView switchDateText = (TextView) findViewById(R.id.tv_open_date);
        remainCountText = (TextView) findViewById(R.id.tv_residue_count);
        countEdit = (EditText) findViewById(R.id.et_choose_count);
        countEdit.clearFocus();
        decreaseIcon = (ImageView) findViewById(R.id.iv_count_decrease);
        increaseIcon = (ImageView) findViewById(R.id.iv_count_increase);
        confirmButton.setIdleText(getString(R.string.next));
        confirmButton.setDiasbleText(getString(R.string.next));
        // Covers the root layout and shows loading until the first day status returns.
        uiProgress = new UiProgress(getActivity(), this);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.attach(rootLayout, null);
        uiProgress.loading();
        // 生成全天的半小时时间段
        halfHourSlots = new ArrayList<>();
        for (int i = 0; i < 48; i++) {
            ReservationTimeModel model = new ReservationTimeModel();
            // Even indexes get ":00" and odd ":30", with the hour i*0.5 truncated and padded to
            // two digits, so index 1 is 00:30 and index 47 is 23:30.
            model.setTime(String.format(ZERO == i % 2 ? "%1$s:00": "%1$s:30", FormatUtils.getFormatNum2((int) (i * 0.5))));
            model.setVisible(true);
            model.setDesc(null);
            // A placeholder day; each day-status response sets the real day on every slot.
            model.setDate(System.currentTimeMillis());
            halfHourSlots.add(model);
        }
        timeLayout.setList(halfHourSlots);
        // Posted so it runs later on the UI thread, after initViews returns.
        calendarView.post(new ReserveHourlyTask(this, 0));
        // Must be created before loadSiteData below, which calls it.
        reserveHandler = new ReserveHandler(this, getActivity());
        confirmButton.setOnClickListener(confirmClickListener);
        decreaseIcon.setOnClickListener(countClickListener);
        increaseIcon.setOnClickListener(countClickListener);
        countEdit.addTextChangedListener(countWatcher);
        dateTitleText.setOnClickListener(new DateTitleClickListener(this));
        // One listener class handles four sources, told apart by the number: 0 month change, 1
        // date change, 2 slot tap, 3 drag selection.
        calendarView.setOnMonthChangedListener(new ReserveHourlyListener(this, 0));
        calendarView.setOnDateChangedListener(new ReserveHourlyListener(this, 1));
        timeLayout.setOnItemClickListener(new ReserveHourlyListener(this, 2));
        dragLayout.setOnSelectListener(new ReserveHourlyListener(this, 3));
        if (siteDto != null) {
            rentalSiteId = siteDto.getRentalSiteId();
            siteDto.getNotice();
            if (siteDto.getPayMode() != null) {
                payMode = siteDto.getPayMode();
            }
            if (CollectionUtils.isNotEmpty(siteDto.getSitePriceRules())) {
                // Only the first price rule decides the price type.
                SitePriceRuleDTO priceRule = siteDto.getSitePriceRules().get(0);
                priceType = priceRule.getPriceType();
            }

            needPay = siteDto.getNeedPay() != null &&
                    siteDto.getNeedPay().byteValue() == NormalFlag.NEED.getCode();
            allowRent = TrueOrFalseFlag.TRUE.getCode().equals(siteDto.getAllowRent());
            // rentalStep is in hours and each slot is half an hour, so 1.5 becomes 3 slots; 0.25
            // becomes 0 and is raised to 1 by the max.
            double rentalStep = siteDto.getRentalStep() == null ? ZERO : siteDto.getRentalStep().doubleValue();
            minStep = Math.max(minStep, (int) (2 * rentalStep));
            dragLayout.setMinTimeLimit(minStep);
            // showCount is still false here, so the count row is hidden until a day status says
            // otherwise.
            updateCountVisibility();
            // Passing 0 makes loadSiteData use the day taken from the arguments.
            loadSiteData(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(calendarView != null){
            calendarView.removeCallbacks(invalidateRunnable);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * Retry after a load error reloads the currently selected day from its start.
     */
    @Override
    public void todoAfterError() {
        loadSiteData(DateUtils.getDayMinTimes(selectedDate.getTimeInMillis()));
    }

    /**
     * Same retry as after an error, used when the network is unavailable.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        loadSiteData(DateUtils.getDayMinTimes(selectedDate.getTimeInMillis()));
    }

    /**
     * A time of zero or less means "use the initial day held in calendar".
     */
    public final void loadSiteData(long dateMills){
        if(dateMills <=0){
            dateMills = calendar.getTimeInMillis();
        }
        reserveHandler.loadSiteDataFromRemote(rentalType, rentalSiteId, dateMills, rentalNote, null, ResourceStaticHelper.mResourceType, sceneTypeId);
    }

    public final void setDateArrow(boolean isUp){
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first or the arrow would not show.
        Drawable rightDrawable = ContextCompat.getDrawable(getContext(), isUp? R.drawable.reservation_up_btn : R.drawable.reservation_down_btn);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        dateTitleText.setCompoundDrawables(null, null, rightDrawable, null);
        dateTitleText.setCompoundDrawablePadding(StaticUtils.dpToPixel(4));
    }

    /**
     * Sets the count, registers the rule, updates the remaining-count and times text, and
     * recomputes the price from scratch each call. With a price type other than 1, each rule adds
     * price times count, so two rules at 30 with count 2 give 120.
     */
    public final void updateCountAndPrice(RentalSiteRulesDTO rules, long count){
        chosenCount = count;
        if(countEdit != null){
            countEdit.setText(String.valueOf(count));
            EditTextUtils.moveCursorToEnd(countEdit);
        }
        if (rules != null && rules.getId() != null) {
            // The bill rule is created once per id and its count is refreshed below on every call.
            if(selectedBillRules.indexOfKey(rules.getId()) < 0){
                RentalBillRuleDTO dto = new RentalBillRuleDTO();
                dto.setRuleId(rules.getId());
                selectedBillRules.put(dto.getRuleId(), dto);
            }
        }
        boolean isBlank = selectedBillRules.size() == 0;
        remainCountText.setVisibility(isBlank ? View.GONE : View.VISIBLE);
        timesDescText.setText(ReserveUtils.getTimeStr(siteRulesById));
        // VIP users see what would remain after this count (maxCount 5, count 2 shows 3); others
        // see maxCount itself.
        if(isVip){
            remainCountText.setText(getString(R.string.resource_reservation_remain_count, maxCount - count));
        }else {
            remainCountText.setText(getString(R.string.residue_count, maxCount));
        }
        totalPrice = 0.0;
        int size = selectedBillRules.size();
        // LongSparseArray keeps keys sorted, so index i follows ascending rule id, not the order
        // the slots were chosen.
        for(int i=0; i<size; i++){
            RentalBillRuleDTO dto = selectedBillRules.valueAt(i);
            if(dto != null){
                dto.setRentalCount((double) count);
                if (dto.getRuleId() != null) {
                    RentalSiteRulesDTO ruleDTO = siteRulesById.get(dto.getRuleId().longValue());
                    if(ruleDTO != null && ruleDTO.getPrice() != null){
                        if(priceType != null && priceType.byteValue() == 1){
                            Byte priceUnitType = ruleDTO.getPriceUnitType();
                            double workdayPrice = ruleDTO.getWorkdayPrice() == null ? 0.0 : ruleDTO.getWorkdayPrice().doubleValue();
                            double initiatePrice = ruleDTO.getInitiatePrice() == null ? 0.0 : ruleDTO.getInitiatePrice().doubleValue();
                            boolean needWorkdayGradient = (priceUnitType != null && priceUnitType.equals(RentalPriceUnitType.HOUR.getCode()));
                            // For rules priced per hour, both prices are halved to a per-slot
                            // rate, so 40 per hour becomes 20.
                            if(needWorkdayGradient){
                                workdayPrice *= 0.5;
                                initiatePrice *= 0.5;
                            }
                            // With the gradient price type the first rule sets the total outright:
                            // count 2 at a halved rate of 20 gives 40; later rules pass the
                            // running total to RentalPriceHelper.calculatePrice.
                            if(i == 0){
                                // 第一个选择的规则
                                totalPrice = dto.getRentalCount() * workdayPrice;
                            }else if(needWorkdayGradient && 1 ==i){
                                // 按小时计价时的第二个规则
                                totalPrice = RentalPriceHelper.calculatePrice(dto, workdayPrice, totalPrice);
                            } else {
                                // 其余规则按起步价计算
                                totalPrice = RentalPriceHelper.calculatePrice(dto, initiatePrice, totalPrice);
                            }
                        }else {
                            totalPrice = ArithHelper.add(totalPrice, ruleDTO.getPrice().doubleValue() * dto.getRentalCount());
                        }
                    }
                }
            }
        }
        // The full-cut discount is applied once to the whole total: 120 with threshold 100 and cut
        // 20 becomes 100. The clamp to 0 only runs when a discount type is known.
        if (needPay) {
            if(discountType != null){
                if (DiscountType.fromCode(discountType) == DiscountType.FULL_MOENY_CUT_MONEY) {
                    if (totalPrice >= fullCutThreshold) {
                        totalPrice = ArithHelper.sub(totalPrice, fullCutAmount);
                    }
                }
                if (totalPrice < 0) {
                    totalPrice = 0.0;
                }
            }
        } else {
            totalPrice = 0;
        }
        String formatPrice = priceFormat.format(totalPrice);
        priceText.setText(formatPrice);
    }

    /**
     * Showing the count row hides the remaining-count text and resets the field to "0", which
     * passes through countWatcher.
     */
    public final void updateCountVisibility() {
        if (showCount) {
            countContainer.setVisibility(View.VISIBLE);
            remainCountText.setVisibility(View.GONE);
            countEdit.setText("0");
            EditTextUtils.moveCursorToEnd(countEdit);
        } else {
            countContainer.setVisibility(View.GONE);
        }
    }

    /**
     * setText is skipped when the title already shows this month.
     */
    public final void updateDateTitle(Date date) {
        String dateString = DateUtils.changeMonthStrCN(date.getTime());
        final String text = dateTitleText.getText().toString();
        if (TextUtils.isEmpty(text) || !dateString.equals(text)) {
            dateTitleText.setText(dateString);
        }
    }

    /**
     * Turns the title arrow up while the month popup is open and, on close, moves the week view to
     * the day picked there.
     */
    static class DatePopupCallback extends SimpleCallback {

        public final ReserveHourlyFragment reserveFragment;

        public DatePopupCallback(ReserveHourlyFragment fragment) {
            this.reserveFragment = fragment;
        }

        @Override
        public void onShow(BasePopupView popupView) {
            int no = ReserveHourlyFragment.ZERO;
            reserveFragment.setDateArrow(true);
        }

        @Override
        public void onDismiss(BasePopupView popupView) {
            ReserveHourlyFragment f = reserveFragment;
            int no = ReserveHourlyFragment.ZERO;
            f.setDateArrow(false);
            Calendar pickedCalendar = f.datePopup.getMcvMonthly().getSelectedDate().getCalendar();
            // Nothing is reloaded when ReserveUtils.isSampleday says the picked day matches the
            // current one.
            if (!ReserveUtils.isSampleday(f.selectedDate.getTimeInMillis(), pickedCalendar.getTimeInMillis())) {
                // The week view is moved, its decorators refreshed, the title and selectedDate
                // updated, and then that day's status is loaded.
                f.calendarView.setSelectedDate(pickedCalendar);
                f.calendarView.removeCallbacks(f.invalidateRunnable);
                f.calendarView.post(f.invalidateRunnable);
                reserveFragment.calendarView.setCurrentDate(pickedCalendar);
                reserveFragment.updateDateTitle(reserveFragment.calendarView.getCurrentDate().getDate());
                reserveFragment.selectedDate = pickedCalendar;
                reserveFragment.loadSiteData(DateUtils.getDayMinTimes(pickedCalendar.getTimeInMillis()));
            }
        }
    }

    /**
     * Runs the fragment's REST requests and sends results back to it by request id: 9 bill
     * creation, 118 day status, 400 order by rule.
     */
    static class ReserveHandler extends ResourceReserveHandler {

        public final ReserveHourlyFragment reserveFragment;

        public ReserveHandler(ReserveHourlyFragment fragment, Activity activity) {
            super(activity);
            this.reserveFragment = fragment;
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {}

        /**
         * Left empty because loading and button states are shown in onStateChanged instead.
         */
        @Override
        public void progressShow() {}

        @Override
        public void progressHide() {}

        @Override
        public void call(Request request) {
            // Requests are run through the fragment.
            reserveFragment.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            ReserveHourlyFragment f = reserveFragment;
            Objects.requireNonNull(f);
            int id = request.getId();
            // Nested tests send id 9 to the final else, 118 to the middle else and 400 to the
            // inner branch; other ids are ignored.
            if (id != 9) {
                if (id != 118) {
                    if (id == 400) {
                        RentalGetRentalOrderByRuleIdRestResponse relatedResponse = (RentalGetRentalOrderByRuleIdRestResponse) response;
                        RentalOrderDTO orderDTO = relatedResponse.getResponse();
                        // The panel opens only when the order and its related-meeting flag are
                        // present.
                        if (orderDTO != null && orderDTO.getIsRelatedMeeting() != null) {
                            Bundle bundle = ArgsBuilder.build("title", f.pendingNote, "data", GsonHelper.toJson(orderDTO));
                            new PanelHalfDialog.Builder(f.getActivity())
                                    .setDraggable(true)
                                    .setOutsideTouchable(true)
                                    .setPanelFragmentBuilder(ReserveOrderSimpleInfoFragment.newBuilder(bundle))
                                    .setOnDialogStatusListener(null)
                                    .show();
                        }
                    }
                } else {
                    RentalFindRentalSiteDayStatusRestResponse statusResponse = (RentalFindRentalSiteDayStatusRestResponse) response;
                    FindRentalSiteDayStatusCommandResponse res = statusResponse.getResponse();
                    // Labelled so the break below leaves only this block; loadingSuccess still
                    // runs afterwards, also when the response has no day times.
                    dayStatus:
                    if (res != null && CollectionUtils.isNotEmpty(res.getDayTimes())) {
                        // Each discount value is replaced only when present, so values from an
                        // earlier day stay in place otherwise.
                        if (res.getDiscountType() != null) {
                            f.discountType = res.getDiscountType();
                        }
                        if (res.getFullPrice() != null) {
                            f.fullCutThreshold = res.getFullPrice().doubleValue();
                        }
                        if (res.getCutPrice() != null) {
                            f.fullCutAmount = res.getCutPrice().doubleValue();
                        }

                        Double resourceCounts = res.getResourceCounts();
                        f.showCount = resourceCounts != null && resourceCounts > 1 &&
                                f.siteDto.getMultiUnit() != null && f.siteDto.getMultiUnit().byteValue() == 1;
                        f.updateCountVisibility();
                        // A newly loaded day starts with price "0" and the confirm button in state
                        // 0.
                        f.priceText.setText("0");
                        if (f.confirmButton != null) {
                            f.confirmButton.updateState(0);
                        }

                        RentalSiteDayRulesDTO siteDay = res.getSiteDay();
                        if (siteDay != null) {
                            // Slot times are measured from the rule date, or from the start of
                            // today when the response has none.
                            long trunductTime = siteDay.getRentalDate() == null ? DateUtils.getDayMinTimes(System.currentTimeMillis()) : siteDay.getRentalDate();
                            // All slots are hidden first, so only slots covered by a rule are
                            // shown.
                            for (ReservationTimeModel model : f.halfHourSlots) {
                                model.setDate(trunductTime);
                                model.setVisible(false);
                            }
                            if (CollectionUtils.isNotEmpty(siteDay.getSiteRules())) {
                                for (RentalSiteRulesDTO rule : siteDay.getSiteRules()) {
                                    if (rule != null && rule.getBeginTime() != null && rule.getEndTime() != null) {
                                        Long beginTime = rule.getBeginTime();
                                        Long endTime = rule.getEndTime();
                                        // endIndex is exclusive and capped at 48: a rule mapped to
                                        // 18 and 20 fills slots 18 and 19 (09:00 and 09:30 on a
                                        // day-start base).
                                        int index = ReserveUtils.getIndex(beginTime, trunductTime);
                                        int endIndex = ReserveUtils.getIndex(endTime, trunductTime);
                                        int status = ReserveUtils.getStatus(rule);
                                        String tag = GsonHelper.toJson(rule);
                                        // A rule starting past the last slot ends processing without refreshing the slots
                                        if (index >= f.halfHourSlots.size()) {
                                            break dayStatus;
                                        }
                                        for (int i = index; i < Math.min(endIndex, f.halfHourSlots.size()); i++) {
                                            ReservationTimeModel slot = f.halfHourSlots.get(i);
                                            // The tag is read back as JSON by the confirm path and
                                            // by the bill response to get the rule id.
                                            slot.setTag(tag);
                                            boolean visible = false;
                                            String desc = "";
                                            // Status 1 makes the slot visible; status 2 hides it
                                            // with the "reserved" text; any other status hides it
                                            // with no text.
                                            if (status == 1) {
                                                visible = true;
                                            } else if (status == 2) {
                                                desc = f.getString(R.string.reserve_reserved);
                                            }
                                            slot.setRuleId(rule.getId());
                                            slot.setVisible(visible);
                                            slot.setDesc(desc);
                                        }
                                    }
                                }
                            }
                            // The slot list is updated in place, so a task is posted to the scroll
                            // container once the loop is done.
                            f.scrollContainer.post(new ReserveHourlyTask(f, 1));
                        }
                    }
                    f.uiProgress.loadingSuccess();
                }
            } else {
                // The button is reset before the status check, so it is usable again whatever
                // isRentFlag returns.
                f.confirmButton.updateState(1);
                RentalAddRentalBillRestResponse billResponse = (RentalAddRentalBillRestResponse) response;
                if (RentalUtils.isRentFlag(f.getActivity(), billResponse.getResponse().getStatus(), f)) {
                    RentalBillDTO billDTO = billResponse.getResponse();
                    // One id per selected slot, so a rule covering several chosen slots appears
                    // once for each of them.
                    ArrayList<Long> ruleIds = new ArrayList<>();
                    for (ReservationTimeModel model : f.selectedTimeModels) {
                        RentalSiteRulesDTO rule = GsonHelper.fromJson(model.getTag(), RentalSiteRulesDTO.class);
                        ruleIds.add(rule.getId());
                    }
                    // VIP users go to the parking confirm screen with the bill as JSON; others go
                    // to the general confirm screen, only while the fragment has an activity.
                    if (f.isVip) {
                        String json = GsonHelper.toJson(billDTO);
                        OrderConfirmActivity.actionActivity(f.getContext(), json, f.rentalType);
                    } else if (f.getActivity() != null) {
                        com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity.actionActivity(
                                f.getContext(), billDTO, ruleIds, f.rentalSiteId, f.payMode, f.rentalType, GsonHelper.toJson(f.siteDto));
                    }
                }
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // Returns true when the error is handled here; other ids clear the selected rules and
            // return false.
            int id = request.getId();
            if (id != 9) {
                if (id != 118) {
                    reserveFragment.selectedBillRules.clear();
                    reserveFragment.selectedRules.clear();
                    return false;
                }
                reserveFragment.uiProgress.error(errorDescription, reserveFragment.getString(R.string.retry));
                return true;
            }

            // These three codes get a dialog, other errors a toast; either way the confirm button
            // is usable again.
            if (errorCode == 10002 || errorCode == 10003 || errorCode == 10013) {
                RentalUtils.showTipDialog(reserveFragment.getContext(), errorDescription);
            } else {
                ToastManager.show(reserveFragment.getContext(), errorDescription);
            }
            reserveFragment.confirmButton.updateState(1);
            return true;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // While bill creation runs, the button is in state 2 and returns to 1 when done; a day
            // load shows loading while running and the no-network view when it quits.
            switch (state) {
                case RUNNING:
                    if (request.getId() == 9) {
                        reserveFragment.confirmButton.updateState(2);
                    } else if (request.getId() == 118) {
                        reserveFragment.uiProgress.loading();
                    }
                    break;
                case QUIT:
                    if (request.getId() == 118) {
                        reserveFragment.uiProgress.networkNo();
                    }
                    break;
                case DONE:
                    if (request.getId() == 9) {
                        reserveFragment.confirmButton.updateState(1);
                    }
                    break;
            }
        }
    }

    /**
     * Opens the month popup under the title, showing the week view's current month and the
     * selected day.
     */
    static class DateTitleClickListener extends MildClickListener {

        public final ReserveHourlyFragment reserveFragment;

        public DateTitleClickListener(ReserveHourlyFragment fragment) {
            this.reserveFragment = fragment;
        }

        @Override
        public void onMildClick(View v) {
            ReserveHourlyFragment f = reserveFragment;
            Calendar calendar = f.calendarView.getCurrentDate().getCalendar();
            // The popup is built once, anchored at spaceView with the dismiss callback, and reused
            // on later taps.
            if (f.datePopup == null) {
                f.datePopup = (ResourceDetailDatePopupWindow) new XPopup.Builder(f.getContext())
                        .atView(f.spaceView)
                        .setPopupCallback(new ReserveHourlyFragment.DatePopupCallback(f))
                        .asCustom(new ResourceDetailDatePopupWindow(f.getActivity()));
            }
            // The range and dates are passed again on each open so the popup matches the latest
            // selection.
            f.datePopup.setCalendar(f.minDate, f.maxDate, calendar, f.selectedDate);
            f.datePopup.show();
        }
    }
}
