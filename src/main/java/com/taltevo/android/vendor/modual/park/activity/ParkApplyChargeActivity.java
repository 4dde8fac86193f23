/*
 * Shows a parking-card charge screen and turns the chosen rate into a recharge order that is paid
 * through a redirect. The caller passes a PaymentConfirmParameter as JSON, and processIntent reads
 * it before any view is built, because the rule type decides which of two ViewStubs is inflated
 * and which request loadData sends. On the fixed-rule path the open-card request info arrives
 * first and then chains a rates request that fills the RechargeAdapter and preselects the first
 * rate; on the custom-rule path a single open-card info response fills a detail list. The confirm
 * button sends a create-order request whose response opens the pay URL. A later PaymentNotifyEvent
 * with status 0 posts a flow-case refresh and closes the screen, while the ParkHandler callbacks
 * switch the UiProgress page and button states by request id.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.approval.event.RefreshFlowCaseEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.adapter.RechargeAdapter;
import com.taltevo.android.vendor.modual.park.bean.PaymentConfirmParameter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.CreateParkingGeneralOrderResponse;
import com.taltevo.parking.rest.parking.OpenCardInfoDTO;
import com.taltevo.parking.rest.parking.ParkingRechargeRateDTO;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingRechargeGeneralOrderRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetOpenCardInfoRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetOpenCardRequestInfoRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingRechargeRatesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UserInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.validation.constraints.NotNull;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements UiProgress.Callback so the back and retry actions on the empty, error and no-network
 * pages either finish the screen or call loadData again, and OnSelectListener so a rate picked in
 * the list updates the shown charge price.
 */
public class ParkApplyChargeActivity extends BaseFragmentActivity implements UiProgress.Callback, RechargeAdapter.OnSelectListener {

    /**
     * Position in the loaded rates list that is preselected when request 1003 completes.
     */
    public static final int DEFAULT_INDEX = 0;

    private long addressId;
    /**
     * Starts from CommunityHelper in the constructor and is replaced by the parameter's owner id
     * whenever that id is nonzero.
     */
    private Long communityId;
    /**
     * Comes from the parameter's card request month count and is 0 when that count is null; only
     * the custom-rule path uses it.
     */
    private int monthCount;
    /**
     * Set only when the create-order response arrives; a payment event is ignored while it is
     * still null.
     */
    private Long orderId;
    private Long flowCaseId;

    private long parkingLotId;
    private String plateNumber;

    private long requestId;
    /**
     * A value of 1 selects the first custom tip format in the 2015 handler, and any other value,
     * null included, selects the second.
     */
    private Byte rechargeType;
    /**
     * Still null when the adapter is created in onCreate, because it is set only from the 9997
     * response, which then passes it to the adapter through setMonthlyDiscount.
     */
    private String monthlyDiscount;
    private RechargeAdapter rechargeAdapter;

    private ParkingRechargeRateDTO selectedRate;
    /**
     * Stays null until a load response brings card info; the confirm click and the QUIT handling
     * both test it.
     */
    private OpenCardInfoDTO openCardInfo;
    /**
     * True only when the parameter's rule type is 1; it fixes both the inflated layout and the
     * load request for the life of the screen.
     */
    private boolean isCustomRule;

    private TextView parkingLotView;
    private TextView cardTypeView;
    private TextView payMoneyView;
    private TextView chargePriceView;

    /**
     * Only the views of the inflated stub are ever assigned: rechargeListView and discountTipView
     * on the fixed path, customTipView and payMoneyView on the custom path; the others stay null.
     */
    RecyclerView rechargeListView;
    TextView discountTipView;
    TextView customTipView;
    SubmitMaterialButton confirmButton;
    /**
     * The order of these titles matters: the 2015 handler fills detailValueViews by index 0 to 3
     * and expects plate, fee, opening date and effective date in that order.
     */
    private List<String> detailTitles;
    private List<TextView> detailValueViews;

    /**
     * Drops trailing zeros and keeps at most two decimals, so 30.00 shows as "30" and 12.5 as
     * "12.5".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Starts empty; if cached user info exists, the 9997 handler replaces it with the first phone
     * number, or with null when there are no phones.
     */
    private String ownerPhone = "";

    private UiProgress progressView;
    private ParkHandler parkHandler;

    /**
     * Runs before the activity has a Context, so the titles are read through ModuleApplication;
     * the handler is built here so it exists when onCreate calls loadData.
     */
    public ParkApplyChargeActivity() {
        this.communityId = CommunityHelper.getCommunityId();
        this.addressId = AddressHelper.getAddressId();
        // Arrays.asList returns a fixed-size list, so titles can be read or replaced but not
        // added.
        this.detailTitles = Arrays.asList(
                ModuleApplication.getContext().getString(R.string.title_plate_number),
                ModuleApplication.getContext().getString(R.string.park_month_card_fees),
                ModuleApplication.getContext().getString(R.string.park_opening_date),
                ModuleApplication.getContext().getString(R.string.park_effective_date)
        );

        this.detailValueViews = new ArrayList<>();
        initHandler();
    }

    /**
     * The context is cast to Activity to start for a result, so callers must pass an Activity; the
     * JSON is stored under the key that processIntent reads.
     */
    public static void actionActivityForResult(Context context, int requestCode, @NotNull PaymentConfirmParameter parameter){
        Intent intent = new Intent(context, ParkApplyChargeActivity.class);
        intent.putExtra("PaymentConfirmParameter", GsonHelper.toJson(parameter));
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_apply_charge_card);
        // Must come before the stub choice below, since isCustomRule and monthlyDiscount are only
        // final once the parameter has been read.
        processIntent();

        if(getNavigationBar() != null){
            getNavigationBar().setTitle("");
            getNavigationBar().setShowDivider(false);
        }

        // The container and the content layout are handed to UiProgress.attach so the progress
        // states can swap the content for loading, empty and error pages.
        FrameLayout container = (FrameLayout) findViewById(R.id.fl_container);
        LinearLayout hideView = (LinearLayout) findViewById(R.id.ll_container);

        cardTypeView = (TextView) findViewById(R.id.tv_apply_card_type);
        parkingLotView = (TextView) findViewById(R.id.tv_park_lot);
        ViewStub fixedRuleStub = (ViewStub) findViewById(R.id.vs_recharge_list);
        ViewStub customRuleStub = (ViewStub) findViewById(R.id.vs_recharge_custom);
        chargePriceView = (TextView) findViewById(R.id.tv_charge_price);
        confirmButton = (SubmitMaterialButton) findViewById(R.id.smb_confirm);
        // Only one stub is inflated; the views of the other stay unset, which is why the response
        // handlers touch only the views of their own path.
        if(isCustomRule){
            View customRuleView = customRuleStub.inflate();
            payMoneyView = (TextView) customRuleView.findViewById(R.id.tv_pay_money);
            LinearLayout rechargeDetailsContainer = (LinearLayout) customRuleView.findViewById(R.id.ll_recharge_detail);
            customTipView = (TextView) customRuleView.findViewById(R.id.tv_apply_charge_custom_tip);
            View detailItem;
            TextView titleView;
            TextView ValueView;
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            // Adds one row per title and appends each value view in title order, so
            // detailValueViews ends with one entry per title, the same indices.
            for(String title: detailTitles){
                detailItem = layoutInflater.inflate(R.layout.item_park_apply_recharge_detail,rechargeDetailsContainer, false);
                titleView = (TextView) detailItem.findViewById(R.id.tv_title);
                ValueView = (TextView) detailItem.findViewById(R.id.tv_value);
                titleView.setText(title);
                detailValueViews.add(ValueView);
                rechargeDetailsContainer.addView(detailItem);
            }
        }else {
            View fixedRuleView = fixedRuleStub.inflate();
            discountTipView = (TextView) fixedRuleView.findViewById(R.id.tv_discount_tip);
            rechargeListView = (RecyclerView) fixedRuleView.findViewById(R.id.rv_list);
            rechargeListView.setLayoutManager(new LinearLayoutManager(this));
            // The discount passed here is normally still null; the 9997 response supplies the real
            // value later.
            rechargeAdapter = new RechargeAdapter(monthlyDiscount);
            rechargeAdapter.setOnSelectListener(this);
            rechargeListView.setAdapter(rechargeAdapter);
        }

        progressView = new UiProgress(this, this);
        progressView.attach(container,hideView);
        confirmButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                /*获取选中的充值规则滴Token,金额，充值时长*/
                if(openCardInfo != null){
                    String rateToken;
                    String rateName;
                    int monthCount;
                    BigDecimal price;
                    // Custom rule takes the token, name and price from the card info and the month
                    // count from the launch parameter; the fixed rule takes all four from the rate
                    // selected in the adapter.
                    if(isCustomRule){
                        rateToken = openCardInfo.getRateToken();
                        rateName = openCardInfo.getRateName();
                        monthCount = ParkApplyChargeActivity.this.monthCount;
                        price = openCardInfo.getPayMoney();
                    }else {
                        selectedRate = rechargeAdapter.getSelectedItem();
                        rateToken = selectedRate.getRateToken();
                        rateName = selectedRate.getRateName();
                        monthCount = selectedRate.getMonthCount();
                        price = selectedRate.getPrice();
                    }

                    // Plate and card fields come from the loaded card info, not from the intent;
                    // the response arrives in onComplete as request 2033.
                    parkHandler.createParkingRechargeOrder(
                            openCardInfo.getParkingLotId(),openCardInfo.getPlateNumber(), openCardInfo.getPlateColor(), openCardInfo.getPlateOwnerName(), ownerPhone,
                            openCardInfo.getCardNumber(), rateToken, rateName, monthCount,
                            price, openCardInfo.getOrderType(), null, communityId);
                }else {
                    ToastManager.showToastShort(ParkApplyChargeActivity.this, R.string.park_recharge_error);
                }
            }
        });

        loadData();

    }

    /**
     * With no extras, an empty string or a parse result of null, the defaults stay: community from
     * the helper, fixed rule and a month count of 0. For example, rule type 1 gives the custom
     * rule, while null or 2 gives the fixed rule.
     */
    private void processIntent() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            String parameter = bundle.getString("PaymentConfirmParameter", "");
            if(!TextUtils.isEmpty(parameter)){
                PaymentConfirmParameter param = GsonHelper.fromJson(parameter, PaymentConfirmParameter.class);
                if(param != null){
                    // An owner id of 0 is treated as absent, so the community chosen in the
                    // constructor is kept.
                    communityId = param.getOwnerId() == 0 ? communityId : param.getOwnerId();
                    parkingLotId = param.getParkinglotId();
                    plateNumber = param.getPlateNumber();
                    requestId = param.getRequestId();
                    Integer monthCount = param.getCardRequestMonthCount();
                    rechargeType = param.getCardRequestRechargeType();
                    Byte type = param.getCardRequestRuleType();
                    isCustomRule = type != null && type == 1;
                    // Guards the unboxing of a null month count by storing 0 instead.
                    this.monthCount = monthCount == null ? 0 : monthCount;
                    flowCaseId = param.getFlowCaseId();
                }
            }
        }
    }

    /**
     * Called from onCreate and from both retry callbacks; it shows the loading state first so the
     * QUIT and completion handlers can replace it.
     */
    private void loadData() {
        progressView.loading();
        if(isCustomRule){
            parkHandler.getOpenCardInfo(parkingLotId, requestId, plateNumber, communityId, addressId);
        }else {
            parkHandler.getOpenCardRequestInfoRequest(parkingLotId, requestId, plateNumber, communityId, addressId);
        }
    }

    private void initHandler() {
        // Requests go out through the activity's executeRequest; the progress hooks do nothing
        // because UiProgress and the button states show the progress.
        parkHandler = new ParkHandler(this){

            @Override
            public void call(Request request) {
                ParkApplyChargeActivity.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

            }

            @Override
            public void progressShow() {

            }

            @Override
            public void progressHide() {

            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                switch (request.getId()) {
                    case 9997:
                    case 2015:
                        progressView.error(R.drawable.uikit_blankpage_error_interface_icon,
                                errorDescription,
                                getString(R.string.retry));
                        break;
                    case 1003:
                        progressView.error(R.drawable.uikit_blankpage_error_interface_icon,
                                errorDescription,
                                getString(R.string.retry));
                        break;
                    case 2033:
                        confirmButton.updateState(1);
                        break;
                }
                return false;
            }

            // The order request keeps the button in state 2 while it runs and back in state 1 once
            // it is done or quits.
            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state){
                    case RUNNING:
                        if(request.getId() == 2033){
                            confirmButton.updateState(2);
                        }
                        break;
                    case DONE:
                        if(request.getId() == 2033){
                            confirmButton.updateState(1);
                        }
                        break;
                    // When a load request quits, the content is shown if card info exists or the
                    // network is connected; only a disconnected device with no card info gets the
                    // no-network page.
                    case QUIT:
                        switch (request.getId()) {
                            case 9997:
                            case 2015:
                            case 1003:
                                if (null != openCardInfo) {
                                    progressView.loadingSuccess();
                                } else {
                                    if (TaltevoApp.getNetHelper().isConnected()) {
                                        progressView.loadingSuccess();
                                    } else {
                                        progressView.networkNo();
                                    }
                                }
                                break;
                            case 2033:
                                confirmButton.updateState(1);
                                break;
                        }
                        break;
                }
            }

            // The request id selects both the cast of the response and the handler: 9997 is the
            // fixed-rule request info, 2015 the custom-rule card info, 1003 the rates list and
            // 2033 the created order.
            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                int id = request.getId();
                switch (id){
                    case 9997:
                        ParkingGetOpenCardRequestInfoRestResponse infoResponse = (ParkingGetOpenCardRequestInfoRestResponse) response;
                        openCardInfo = infoResponse.getResponse();
                        // On this path the loading state stays up after the header is filled; only
                        // the chained rates request at 1003 ends it with content or an empty page.
                        if (openCardInfo != null) {
                            monthlyDiscount = openCardInfo.getMonthlyDiscount();
                            String parkingLotName = openCardInfo.getParkingLotName() == null ? "" : openCardInfo.getParkingLotName();
                            String cardType = openCardInfo.getCardType() == null ? "" : openCardInfo.getCardType();
                            UserInfo userInfo = UserInfoCache.getUserInfo();
                            if (userInfo != null) {
                                ownerPhone = userInfo.getPhones() != null && userInfo.getPhones().size() > 0 ? userInfo.getPhones().get(0) : null;
                            }
                            // The tip is hidden when the discount is null or empty, and otherwise
                            // shows that discount text through the format string.
                            if (!TextUtils.isEmpty(monthlyDiscount)) {
                                discountTipView.setText(String.format(getString(R.string.park_discounts_charge_tip_format), monthlyDiscount));
                                discountTipView.setVisibility(View.VISIBLE);
                            } else {
                                discountTipView.setVisibility(View.GONE);
                            }

                            parkingLotView.setText(parkingLotName);
                            cardTypeView.setText(String.format(getString(R.string.apply_card_type_format), cardType));
                            rechargeAdapter.setMonthlyDiscount(monthlyDiscount);
                            // Chains the rates request with the card number and plate from the
                            // response, so the rates match the card that was just loaded.
                            parkHandler.listParkingRechargeRates(parkingLotId, openCardInfo.getCardNumber(), openCardInfo.getPlateNumber(), openCardInfo.getPlateColor(), communityId);
                        } else {
                            progressView.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,
                                    getString(R.string.park_manager_not_set_pay_list),
                                    getString(R.string.back));
                        }
                        break;
                    case 2015:
                        ParkingGetOpenCardInfoRestResponse cardInfoResponse = ((ParkingGetOpenCardInfoRestResponse) response);
                        if(cardInfoResponse != null){
                            openCardInfo = cardInfoResponse.getResponse();
                            if (openCardInfo != null) {
                                Calendar calendar = Calendar.getInstance();
                                // A null pay amount shows "0"; otherwise decimalFormat applies, so
                                // 150.50 is shown as "150.5".
                                String payMoney = openCardInfo.getPayMoney() == null ? String.valueOf(0) : decimalFormat.format(openCardInfo.getPayMoney());
                                String plateNumber = openCardInfo.getPlateNumber() == null ? "" : openCardInfo.getPlateNumber();
                                String cardType = openCardInfo.getCardType() == null ? "" : openCardInfo.getCardType();
                                // The price goes through floatValue, so 300 becomes "300.0" in the
                                // per-month format, while a null price shows a bare "0" with no
                                // format.
                                String price = openCardInfo.getPrice() == null ? String.valueOf(0) : String.format(getString(R.string.park_price_a_month_format), String.valueOf(openCardInfo.getPrice().floatValue()));
                                String parkingLotName = openCardInfo.getParkingLotName() == null ? "" : openCardInfo.getParkingLotName();
                                String startDate = "";
                                String endDate = "";
                                // Open and expire dates are epoch milliseconds turned into
                                // yyyy-MM-dd, and each stays an empty string when absent.
                                if(openCardInfo.getOpenDate() != null){
                                    calendar.setTimeInMillis(openCardInfo.getOpenDate());
                                    startDate = dateFormat.format(calendar.getTime());
                                }

                                if(openCardInfo.getExpireDate() != null){
                                    calendar.setTimeInMillis(openCardInfo.getExpireDate());
                                    endDate = dateFormat.format(calendar.getTime());
                                }
                                String chargeTip = rechargeType != null && rechargeType == 1 ? String.format(getString(R.string.park_apply_charge_custom_tip_format_1),monthCount) : String.format(getString(R.string.park_apply_charge_custom_tip_format_2),monthCount);

                                parkingLotView.setText(parkingLotName);
                                cardTypeView.setText(String.format(getString(R.string.apply_card_type_format), cardType));
                                payMoneyView.setText(payMoney);
                                chargePriceView.setText(payMoney);
                                // The indices follow the order of detailTitles: plate, monthly
                                // fee, opening date, effective date.
                                detailValueViews.get(0).setText(plateNumber);
                                detailValueViews.get(1).setText(price);
                                detailValueViews.get(2).setText(startDate);
                                detailValueViews.get(3).setText(endDate);
                                customTipView.setText(chargeTip);
                                confirmButton.updateState(1);
                                progressView.loadingSuccess();
                            } else {
                                progressView.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,
                                        getString(R.string.park_manager_not_set_pay_list),
                                        getString(R.string.back));
                            }
                        }
                        break;
                    // A non-empty list fills the adapter and calls onSelect on the first item so
                    // the price shows at once; an empty or null list shows the empty page with a
                    // back button.
                    case 1003:
                        ParkingListParkingRechargeRatesRestResponse rechargeRatesResponse = (ParkingListParkingRechargeRatesRestResponse) response;
                        List<ParkingRechargeRateDTO> items = rechargeRatesResponse.getResponse();
                        if(CollectionUtils.isNotEmpty(items)){
                            rechargeAdapter.setList(items);
                            selectedRate = items.get(DEFAULT_INDEX);
                            onSelect(selectedRate,DEFAULT_INDEX);
                            progressView.loadingSuccess();
                        }else {
                            progressView.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,
                                    getString(R.string.park_manager_not_set_pay_list),
                                    getString(R.string.back));
                        }
                        break;
                    case 2033:
                        ParkingCreateParkingRechargeGeneralOrderRestResponse orderRestResponse = (ParkingCreateParkingRechargeGeneralOrderRestResponse) response;
                        CreateParkingGeneralOrderResponse orderResponse = orderRestResponse.getResponse();
                        // orderId must be stored before the redirect so that the later payment
                        // event passes its null check.
                        orderId = orderResponse.getOrderId();
                        UrlHandler.redirect(ParkApplyChargeActivity.this, orderResponse.getPayUrl());
                        break;

                }

            }
        };
    }

    /**
     * Runs on the main thread; only a status of 0 counts, and only once an order exists and the
     * screen was opened with a flow case. The refresh event carries that flow case id before the
     * screen finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent paymentNotifyEvent) {
        if (orderId != null && flowCaseId != null && paymentNotifyEvent.getStatus() == 0) {
            EventBus.getDefault().post(new RefreshFlowCaseEvent(flowCaseId));
            finish();
        }
    }

    /**
     * Called by the adapter on a pick and by the 1003 handler for the default item; the index is
     * not used, and the price is formatted with the adapter's shared format so list and total
     * match.
     */
    @Override
    public void onSelect(ParkingRechargeRateDTO selectedItem, int index) {
        BigDecimal price = selectedItem.getPrice();
        chargePriceView.setText(RechargeAdapter.DECIMAL_FORMAT.format(price));
    }

    @Override
    public void todoAfterEmpty() {
        finish();
    }

    @Override
    public void todoAfterError() {
        loadData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadData();
    }
}
