/*
 * Shows a parking card's renewal page and pays for the selected rate. actionActivity packs the
 * card and lot as JSON extras. onCreate unpacks them, fills the header views, and asks parkHandler
 * for either the single expired-recharge amount or the list of recharge rates, depending on the
 * card's expired-recharge rule. It also fetches invoice types when the invoice flag matches
 * SUPPORT. The handler callbacks, chosen by request id, fill the RechargeAdapter and selectedRate.
 * The confirm click creates an order, whose number is stored in orderId before payment goes to
 * ZlPayManager. The outcome returns as a PaymentNotifyEvent, which opens the result page on
 * success.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.adapter.RechargeAdapter;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingExpiredRechargeInfoDTO;
import com.taltevo.parking.rest.parking.ParkingInvoiceTypeDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.ParkingRechargeRateDTO;
import com.taltevo.parking.rest.parking.ParkingSupportOnlinePaidStatus;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingRechargeGeneralOrderRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingRechargeOrderRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetExpiredRechargeInfoRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingInvoiceTypesRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingRechargeRatesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.CommonOrderDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardRenewalActivity extends BaseFragmentActivity implements UiProgress.Callback, RechargeAdapter.OnSelectListener {
    public TextView parkNameView;//车场名称
    public TextView plateNumberView;//车牌号
    public TextView cardTypeView;//卡类型
    public TextView validityPeriodView;//到期时间
    public RecyclerView rechargeListView;//充值列表
    public SubmitMaterialButton confirmButton;//确认按钮
    public TextView tipsView;
    public TextView chargePriceView;//充值金额
    public LinearLayout rechargeContainer;//充值列表区域
    public LinearLayout errorLayout;
    /**
     * Default for a card-less start; onCreate replaces it with the card's plate color when card
     * JSON is present.
     */
    public Byte plateColor = ParkingPlateColor.BLUE.getCode();
    public RechargeAdapter rechargeAdapter;//充值列表适配器
    public String cardNumber;//卡号
    public String plateNumber;
    public String cardType;
    public String cardTypeId;
    public String monthlyDiscount;//月折扣信息
    public Long endTime;//到期时间
    /**
     * Starts as the current community id and is replaced by the card's ownerId when card JSON is
     * present; it is passed to every request and to the result page.
     */
    public Long ownerId = CommunityHelper.getCommunityId();//当前选择的园区id
    public boolean isExpiredRecharge;//是否支持过期续费
    /**
     * Filled with the first invoice type's id from the invoice-type response; it stays null when
     * invoices are not requested or the list is empty, and it is sent as is with the order.
     */
    public Long invoiceTypeId;
    public Long parkingLotId;

    public ParkingLotDTO parkingLot;//车场
    public ParkingCardDTO parkingCard;
    public Byte invoiceFlag;
    /**
     * Starts as SUPPORT and is overwritten from the card; the NOTSUPPORT code blocks order
     * creation in the confirm click.
     */
    public Byte onlinePaidStatus = ParkingSupportOnlinePaidStatus.SUPPORT.getCode();
    public ParkingRechargeRateDTO selectedRate;
    /**
     * Null until an order response arrives; onPaymentNotifyEvent ignores every event while it is
     * null.
     */
    public Long orderId;

    public static final int DEFAULT_VALUE = 0;

    public FrameLayout rootLayout;
    public LinearLayout containerLayout;
    public UiProgress uiProgress;

    /**
     * 跳转到续费页
     * @param context
     * @param cardDTO
     */
    public static void actionActivity(Context context, ParkingCardDTO cardDTO,Byte invoiceFlag,ParkingLotDTO parkingLotDTO){
        // The card and lot travel as JSON strings under "json" and "parkingLotJsonDto", which
        // onCreate parses back; a null argument just leaves its extra out, and onCreate then uses
        // an empty DTO.
        Intent intent = new Intent(context, CardRenewalActivity.class);
        if(cardDTO != null)
            intent.putExtra("json", GsonHelper.toJson(cardDTO));
        if(parkingLotDTO != null)
            intent.putExtra("parkingLotJsonDto", GsonHelper.toJson(parkingLotDTO));
        if(invoiceFlag != null)
            intent.putExtra("invoiceFlag",invoiceFlag);
        // Standard Android behaviour: if a CardRenewalActivity is already at the top of the task,
        // the intent goes to it instead of creating a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_renewal);
        AppManager.addActivity(this);

        Intent intent = getIntent();
        // actionActivity passes a boxed Byte, which selects the Serializable overload of putExtra,
        // so it is read back with getSerializableExtra; an absent extra gives null.
        invoiceFlag = (Byte) intent.getSerializableExtra("invoiceFlag");
        String jsonString = intent.getStringExtra("json");
        String jsonParkingLot = intent.getStringExtra("parkingLotJsonDto");
        if(!Utils.isNullString(jsonParkingLot))
            parkingLot = GsonHelper.fromJson(jsonParkingLot,ParkingLotDTO.class);
        // Card fields are copied only when JSON is present; otherwise plateColor, ownerId and
        // onlinePaidStatus keep their field defaults and the others stay null.
        if(!TextUtils.isEmpty(jsonString)) {
            parkingCard = GsonHelper.fromJson(jsonString, ParkingCardDTO.class);
            monthlyDiscount = parkingCard.getMonthlyDiscount();
            plateNumber = parkingCard.getPlateNumber();
            plateColor = parkingCard.getPlateColor();
            cardType = parkingCard.getCardType();
            cardTypeId = parkingCard.getCardTypeId();
            endTime = parkingCard.getEndTime();
            parkingLotId = parkingCard.getParkingLotId();
            cardNumber = parkingCard.getCardNumber();
            ownerId = parkingCard.getOwnerId();
            onlinePaidStatus = parkingCard.getIsSupportOnlinePaid();
            parkingCard.getPlateOwnerPhone();
            parkingCard.getPlateOwnerName();
        }

        // Empty DTOs let the code below call getters without null checks; an empty card returns a
        // null expiredRechargeRuleType, which leads to the rate-list path.
        if(parkingLot == null)
            parkingLot = new ParkingLotDTO();
        if(parkingCard == null)
            parkingCard = new ParkingCardDTO();

        rootLayout = (FrameLayout) findViewById(R.id.fl_container);
        containerLayout = (LinearLayout) findViewById(R.id.ll_container);
        uiProgress = new UiProgress(this, this);
        // The loading state stays up until a response callback calls loadingSuccess or an error
        // callback shows the blocked state.
        uiProgress.attach(rootLayout, containerLayout);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.loading();

        parkNameView = (TextView) findViewById(R.id.tv_park_name);
        plateNumberView = (TextView) findViewById(R.id.tv_plate_number);
        cardTypeView = (TextView) findViewById(R.id.tv_card_type);
        validityPeriodView = (TextView) findViewById(R.id.tv_validity_period);
        rechargeListView = (RecyclerView) findViewById(R.id.rv_list);
        confirmButton = (SubmitMaterialButton) findViewById(R.id.btn_confirm);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        chargePriceView = (TextView) findViewById(R.id.tv_charge_price);
        rechargeContainer = (LinearLayout) findViewById(R.id.ll_recharge_container);
        errorLayout = (LinearLayout) findViewById(R.id.ll_error);

        rechargeListView.setNestedScrollingEnabled(false);
        rechargeListView.setLayoutManager(new LinearLayoutManager(CardRenewalActivity.this));
        // The discount string is given to the adapter once at construction; it is not updated
        // later.
        rechargeAdapter = new RechargeAdapter(monthlyDiscount);
        rechargeAdapter.setOnSelectListener(CardRenewalActivity.this);
        rechargeListView.setAdapter(rechargeAdapter);
        if(getNavigationBar() != null)
            getNavigationBar().setShowDivider(false);
        confirmButton.setOnClickListener(clickListener);
        // The boxed flag is unboxed for the comparison only after the null check, so a missing
        // flag skips the invoice request and invoiceTypeId stays null.
        if(invoiceFlag != null && invoiceFlag == ParkingConfigFlag.SUPPORT.getCode())
            parkHandler.listParkingInvoiceTypes(parkingLotId,ownerId);//发票类型

        if(!Utils.isNullString(plateNumber)) {
            plateNumberView.setText(ParkUtil.getPlateNumberStr(plateNumber));
        }
        if(!Utils.isNullString(cardType)) {
            cardTypeView.setText(cardType);
        }
        if(endTime != null) {
            String validityPeriodStr = DateUtils.getYearMonthDay(endTime);
            validityPeriodView.setText(getString(R.string.park_will_be_valid_until_format, validityPeriodStr));
        }
        if(parkingLot != null && !TextUtils.isEmpty(parkingLot.getName())) {
            parkNameView.setText(parkingLot.getName());
        }

        Byte expiredRechargeRuleType = parkingCard.getExpiredRechargeRuleType();
        // Only a rule type equal to 1 turns on the expired-recharge path; null or any other value
        // uses the normal rate list.
        isExpiredRecharge = (expiredRechargeRuleType != null && expiredRechargeRuleType == 1);

        String discount = monthlyDiscount;
        // The discount tip is shown only on the normal rate path; for example, a discount string
        // with isExpiredRecharge true still hides the tip.
        if(!Utils.isNullString(discount) && !isExpiredRecharge){
            String tips = String.format(getString(R.string.park_discounts_charge_tip_format), discount);
            tipsView.setText(tips);
            tipsView.setVisibility(View.VISIBLE);
        } else {
            tipsView.setVisibility(View.GONE);
        }
        // Exactly one of these two requests is sent, and its success callback is the one that
        // clears the loading state.
        if(isExpiredRecharge) {
            parkHandler.getExpiredRechargeInfo(parkingLotId, plateNumber, plateColor, cardTypeId,ownerId);
        } else {
            parkHandler.listParkingRechargeRates(parkingLotId, cardNumber, plateNumber, plateColor,ownerId);
        }
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if(view.getId() == R.id.btn_confirm){
                // The online-payment check comes before any order request; confirming the dialog
                // closes the page instead of paying.
                if(onlinePaidStatus != null && onlinePaidStatus == ParkingSupportOnlinePaidStatus.NOTSUPPORT.getCode()){
                    new AlertDialog.Builder(CardRenewalActivity.this)
                            .setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.park_not_support_online_payment_tip)
                            .setPositiveButton(R.string.dialog_confirm, (dialog, which) -> finish())
                            .create()
                            .show();
                    return;
                }
                // The selection is read from the adapter at click time, so a rate picked in the
                // list is used rather than only the one preset by the callbacks.
                selectedRate = rechargeAdapter.getSelectedItem();//充值规则
                // The card's own lot, plate and owner fields, plus the chosen rate's token, name,
                // month count and price, build the order; the response is cast to
                // ParkingCreateParkingRechargeOrderRestResponse under case 1004.
                parkHandler.createParkingRechargeOrder(parkingCard.getParkingLotId(),parkingCard.getPlateNumber(),parkingCard.getPlateColor(),parkingCard.getPlateOwnerName(),
                        parkingCard.getPlateOwnerPhone(),parkingCard.getCardNumber(),selectedRate.getRateToken(),selectedRate.getRateName(),selectedRate.getMonthCount().intValue(),
                        selectedRate.getPrice(),null,invoiceTypeId,ownerId);
            }else if(view.getId() == R.id.smb_back){
                finish();
            }
        }
    };

    public ParkHandler parkHandler = new ParkHandler(this){
        @Override
        public void call(Request request) {
            CardRenewalActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // Dispatches on the request id, and each case casts the response to the type of that
            // request.
            int id = request.getId();
            switch (id){
                case 2005://过期续费信息
                    ParkingExpiredRechargeInfoDTO parkingExpiredRechargeInfoDTO = ((ParkingGetExpiredRechargeInfoRestResponse) response).getResponse();
                    if(parkingExpiredRechargeInfoDTO != null) {
                        // The expired-recharge info is turned into one rate and shown as a
                        // one-item list in custom-recharge mode; onSelect is called directly with
                        // position 0 so chargePriceView shows its price.
                        ParkingRechargeRateDTO rate = ParkUtil.getParkingRechargeRateDTOB(parkingExpiredRechargeInfoDTO);
                        selectedRate = rate;
                        List<ParkingRechargeRateDTO> rateList = new ArrayList<ParkingRechargeRateDTO>();
                        rateList.add(selectedRate);
                        rechargeAdapter.setList(rateList);
                        rechargeAdapter.setCustomRecharge(true);
                        onSelect(selectedRate, 0);

                        confirmButton.setText(R.string.confirm);
                        confirmButton.setEnabled(true);
                    }else {
                        // Without info, the rate area is swapped for errorLayout; loadingSuccess
                        // below still runs so that the error layout can be seen.
                        rechargeContainer.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                    uiProgress.loadingSuccess();
                    break;
                case 1003://充值费率列表
                    List<ParkingRechargeRateDTO> dtos = ((ParkingListParkingRechargeRatesRestResponse) response).getResponse();
                    // The first rate is preselected; for example, with three rates the price of
                    // dtos.get(0) is shown until the user picks another.
                    if (CollectionUtils.isNotEmpty(dtos)) {
                        rechargeAdapter.setList(dtos);
                        selectedRate = dtos.get(0);
                        onSelect(selectedRate, 0);

                        confirmButton.setText(R.string.confirm);
                        confirmButton.setEnabled(true);
                    }else{
                        // An empty list disables confirm, so no order can be created without a
                        // rate.
                        confirmButton.setEnabled(false);
                        errorLayout.setVisibility(View.VISIBLE);
                        rechargeContainer.setVisibility(View.GONE);
                    }
                    uiProgress.loadingSuccess();
                    break;
                case 1004://创建充值订单
                    CommonOrderDTO commonOrderDTO = ((ParkingCreateParkingRechargeOrderRestResponse) response).getResponse();
                    if(commonOrderDTO != null){
                        // An empty order number becomes 0, so orderId is non-null after any
                        // non-null order response, and payment events are then handled.
                        orderId = Utils.isNullString(commonOrderDTO.getOrderNo()) ? 0 : Long.parseLong(commonOrderDTO.getOrderNo());
                        // The payment DTO is a field-by-field copy of the server order; its
                        // totalFee is turned into a string with String.valueOf.
                        ZlPayOrderInfoDTO payOrderDTO = new ZlPayOrderInfoDTO();
                        payOrderDTO.orderType = commonOrderDTO.getOrderType();
                        payOrderDTO.subject = commonOrderDTO.getSubject();
                        payOrderDTO.body = commonOrderDTO.getBody();
                        payOrderDTO.totalFee = String.valueOf(commonOrderDTO.getTotalFee());
                        payOrderDTO.orderNo = commonOrderDTO.getOrderNo();
                        payOrderDTO.signature = commonOrderDTO.getSignature();
                        payOrderDTO.appKey = commonOrderDTO.getAppKey();
                        payOrderDTO.timestamp = commonOrderDTO.getTimestamp();
                        payOrderDTO.randomNum = commonOrderDTO.getRandomNum();
                        // The pay call returns without a result; the outcome comes back later
                        // through onPaymentNotifyEvent.
                        ZlPayManager.getInstance().pay(CardRenewalActivity.this, payOrderDTO);
                    }
                    break;
                case 1014://发票类型列表
                    List<ParkingInvoiceTypeDTO> typeList = ((ParkingListParkingInvoiceTypesRestResponse)response).getResponse();
                    if(CollectionUtils.isNotEmpty(typeList)) {
                        // The first invoice type is taken without asking the user.
                        invoiceTypeId = typeList.get(0).getId();
                    }
                    break;
                case 2033://创建通用充值订单
                    // The general-order response is not paid in the app; its payUrl is opened
                    // through UrlHandler.
                    UrlHandler.redirect(CardRenewalActivity.this,((ParkingCreateParkingRechargeGeneralOrderRestResponse)response).getResponse().getPayUrl());
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            int id = request.getId();

            switch (id){
                case 1004:
                case 2033:
                    confirmButton.updateState(1);
                    ToastManager.showToastShort(CardRenewalActivity.this, errorDescription);
                    return true;
                case 2005:
                case 1003:
                    uiProgress.networkblocked(errorCode);
                    return true;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener l, Intent callerIntent, int requestCode) {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // For order requests, the button goes to state 2 while running and back to 1 on DONE
            // or QUIT; for load requests, DONE or QUIT calls networkNo.
            int id = request.getId();
            switch (state){
                case RUNNING:
                    switch (id){
                        case 1004:
                        case 2033:
                            confirmButton.updateState(2);
                            break;
                    }
                    break;
                case DONE:
                case QUIT:
                    switch (id){
                        case 1004:
                        case 2033:
                            confirmButton.updateState(1);
                            break;
                        case 2005:
                        case 1003:
                            uiProgress.networkNo();
                            break;
                    }
                    break;
            }
        }
    };


    /**
     * MAIN thread delivery lets this handler start activities and show dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if(orderId != null){
            // Status 0 opens the result page with the lot, order and owner ids and closes this
            // page; -2 and -1 show the cancelled and failed messages and keep the page open; other
            // statuses do nothing.
            if(event.getStatus() == 0){
                CardRechargeResultActivity.actionActivity(this, 1, parkingLotId, orderId,ownerId);
                finish();
            }else if(event.getStatus() == -2){
                DialogHelper.showDialog(new AlertDialog.Builder(CardRenewalActivity.this).setMessage(R.string.park_cancelled_payment_tip),
                        R.string.known, null);
            }else if(event.getStatus() == -1){
                DialogHelper.showDialog(new AlertDialog.Builder(CardRenewalActivity.this).setMessage(R.string.park_payment_failed_retry),
                        R.string.known, null);
            }
        }
    }

    @Override
    public void onSelect(ParkingRechargeRateDTO rateDTO, int position) {
        BigDecimal price = rateDTO.getPrice();
        chargePriceView.setText(RechargeAdapter.DECIMAL_FORMAT.format(price));
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // The retry re-requests the same data as the initial load, using the card's own fields.
        if(isExpiredRecharge) {
            parkHandler.getExpiredRechargeInfo(parkingCard.getParkingLotId(), parkingCard.getPlateNumber(), parkingCard.getPlateColor(), parkingCard.getCardTypeId(),ownerId);
        } else {
            parkHandler.listParkingRechargeRates(parkingCard.getParkingLotId(), parkingCard.getCardNumber(), parkingCard.getPlateNumber(), parkingCard.getPlateColor(),ownerId);
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }
}
