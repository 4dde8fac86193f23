/*
 * Shows a parking card's details and its recharge rates, lets the user pick a rate, and creates a
 * recharge order whose payment URL is then opened. actionActivity puts the card and the parking
 * lot into the intent as JSON extras. onCreate parses them into fields, fills the header views,
 * fetches invoice types if they are supported, then requests the rates. The anonymous ParkHandler
 * sorts responses by request id: rates fill RechargeAdapter and preselect the first entry, invoice
 * types set invoiceTypeId, and order creation stores orderId and redirects to payment. A later
 * PaymentNotifyEvent with status 0 closes the screen, but only once an order exists.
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
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.adapter.RechargeAdapter;
import com.taltevo.android.vendor.modual.park.event.MyChargeCardEvent;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.CreateParkingGeneralOrderResponse;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingInvoiceTypeDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.ParkingRechargeRateDTO;
import com.taltevo.parking.rest.parking.ParkingSupportOnlinePaidStatus;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingRechargeGeneralOrderRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingInvoiceTypesRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingRechargeRatesRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 月卡充值
 */
public class CardRechargeActivity extends BaseFragmentActivity implements UiProgress.Callback, RechargeAdapter.OnSelectListener {

    private FrameLayout frameContainer;
    private LinearLayout llContainer;
    private TextView parkNameView;
    private TextView plateNumberView;
    private TextView cardTypeView;
    private TextView validityView;
    private RecyclerView rechargeList;
    private TextView tipsView;
    private RechargeAdapter rechargeAdapter;
    private SubmitMaterialButton confirmButton;
    private TextView chargePriceView;
    /**
     * Discount text taken from the card; it is handed to RechargeAdapter and shown in the tip
     * line, which is hidden when the text is null or empty.
     */
    private String monthlyDiscount;
    //默认选中 为0
    public static final int DEFAULT_INDEX = 0;

    //错误时的提示布局
    private LinearLayout errorLayout;
    private LinearLayout rechargeContainer;

    private ParkingCardDTO card;
    /**
     * Set to the first rate when rates load, and refreshed from the adapter on confirm. It stays
     * null when rates never loaded or came back empty, and in that case confirm just closes the
     * screen.
     */
    private ParkingRechargeRateDTO selectedRate; // 选中的月卡费率
    /**
     * Id of the first invoice type returned. It stays null when invoices are not supported or the
     * list is empty, and is passed unchanged into order creation.
     */
    private Long invoiceTypeId;
    /**
     * Assigned once an order is created; onPaymentNotifyEvent ignores notifications while this is
     * still null.
     */
    private Long orderId;

    /**
     * Built on the first confirm press when online payment is unsupported, then reused for later
     * presses.
     */
    private AlertDialog dialog;

    private UiProgress uiProgress;

    /**
     * Extra keys shared by actionActivity and onCreate; renaming one side without the other
     * silently drops the data.
     */
    private static final String KEY_JSON = "json";
    private static final String KEY_PARKING_JSON = "parkingLotJsonDto";
    private String cardJson;
    /**
     * These card fields are copied from the card JSON in onCreate, and the same values feed the
     * rate query, its retry and the order request.
     */
    private Long parkingLotId;
    private String cardNumber;
    /**
     * Defaults to blue and is overwritten only when the card carries a non-null color.
     */
    private byte plateColor;
    private String cardType;
    private String plateOwnerName;
    private String plateOwnerPhone;
    private String plateNumber;
    private Long endTime;

    private ParkingLotDTO parkingLot;

    /**
     * Read from the "invoiceFlag" extra; invoice types are fetched only when it equals
     * ParkingConfigFlag.SUPPORT.
     */
    private Byte invoiceFlag;

    private SimpleDateFormat sdf = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.park_date_format_1), Locale.CHINA);

    /**
     * Defaults to the current community but is overwritten with the card's owner id when a card is
     * present.
     */
    private Long ownerId;

    private Byte onlinePaidSupport;

    private ParkHandler parkHandler;

    /**
     * Sets the defaults that onCreate may override from the card, and builds the ParkHandler whose
     * callbacks drive this screen once requests are issued from onCreate.
     */
    public CardRechargeActivity() {
        this.plateColor = ParkingPlateColor.BLUE.getCode();
        this.plateOwnerName = "";
        //默认使用当前园区
        this.ownerId = CommunityHelper.getCommunityId();
        //默认支持线上支付
        this.onlinePaidSupport = ParkingSupportOnlinePaidStatus.SUPPORT.getCode();
        // Runs requests through this activity and handles results by request id. The progress
        // hooks are empty because uiProgress and the confirm button show request state instead.
        parkHandler = new ParkHandler(this) {
            @Override
            public void call(Request request) {
                CardRechargeActivity.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                // The response casts show what each id carries: 1003 returns the rate list, 1014
                // the invoice types and 2033 the created order.
                int id = request.getId();
                switch (id) {
                    case 1003:
                        List<ParkingRechargeRateDTO> rates = ((ParkingListParkingRechargeRatesRestResponse) response).getResponse();
                        // With rates present, it shows them, preselects index 0, shows that rate's
                        // price through onSelect and enables confirm. With no rates, it disables
                        // confirm and swaps the recharge area for the error layout.
                        if (CollectionUtils.isNotEmpty(rates)){
                            rechargeAdapter.setList(rates);
                            selectedRate = rates.get(DEFAULT_INDEX);
                            onSelect(selectedRate, DEFAULT_INDEX);
                            confirmButton.setEnabled(true);
                        }else {
                            confirmButton.setEnabled(false);
                            errorLayout.setVisibility(View.VISIBLE);
                            rechargeContainer.setVisibility(View.GONE);
                        }
                        // Called in both branches, so the loading view is cleared even when no
                        // rates come back.
                        uiProgress.loadingSuccess();
                        break;
                    case 1014:
                        List<ParkingInvoiceTypeDTO> types = ((ParkingListParkingInvoiceTypesRestResponse)response).getResponse();
                        if (CollectionUtils.isNotEmpty(types)){
                            // Only the first invoice type is used; the user is never offered a
                            // choice.
                            ParkingInvoiceTypeDTO parkingInvoiceTypeDTO = types.get(DEFAULT_INDEX);
                            invoiceTypeId = parkingInvoiceTypeDTO.getId();
                        }

                        break;
                    case 2033:
                        CreateParkingGeneralOrderResponse createOrderResult = ((ParkingCreateParkingRechargeGeneralOrderRestResponse) response).getResponse();
                        // orderId is stored before the redirect so that the payment notification
                        // arriving afterwards is acted on.
                        orderId = createOrderResult.getOrderId();
                        UrlHandler.redirect(CardRechargeActivity.this, createOrderResult.getPayUrl());
                        break;
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                int id = request.getId();
                switch (id) {
                    case 1003:
                        uiProgress.networkblocked(errorCode);
                        return true;
                    case 2033:
                        confirmButton.updateState(1);
                        break;
                }
                return false;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
                switch (restState) {
                    case RUNNING:
                        switch (request.getId()) {
                            case 2033:
                                confirmButton.updateState(2);
                                break;
                        }
                        break;
                    case DONE:
                    case QUIT:
                        switch (request.getId()) {
                            // DONE fires before onComplete, so after a successful rate load
                            // loadingSuccess replaces this view.
                            case 1003:
                                uiProgress.networkNo();
                                break;
                            case 2033:
                                confirmButton.updateState(1);
                                break;
                        }
                        break;
                }
            }

            @Override
            public void progressHide() {
            }

            @Override
            public void progressShow() {
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_recharge);
        // Registers with AppManager; the result screen calls AppManager.finishAllActivity once it
        // is set up.
        AppManager.addActivity(this);

        Intent intent = getIntent();
        cardJson = intent.getStringExtra(KEY_JSON);
        String jsonValue = intent.getStringExtra(KEY_PARKING_JSON);
        if (!Utils.isNullString(jsonValue)) {
            parkingLot = GsonHelper.fromJson(jsonValue, ParkingLotDTO.class);
        }

        // Without a card extra, the fields keep their constructor defaults or null, and the rate
        // query still runs with those values.
        if (!Utils.isNullString(cardJson)) {
            card = GsonHelper.fromJson(cardJson, ParkingCardDTO.class);
            // invoiceFlag is read only when a card is present, so without a card no invoice types
            // are fetched.
            invoiceFlag = (Byte) intent.getSerializableExtra("invoiceFlag");
            monthlyDiscount = card.getMonthlyDiscount();
            plateNumber = card.getPlateNumber();
            if (card.getPlateColor() != null) {
                plateColor = card.getPlateColor();
            }
            cardType = card.getCardType();
            endTime = card.getEndTime();
            plateOwnerName = card.getPlateOwnerName();
            parkingLotId = card.getParkingLotId();
            cardNumber = card.getCardNumber();
            plateOwnerPhone = card.getPlateOwnerPhone();
            // Both are overwritten with whatever the card holds, including null, which replaces
            // the constructor defaults.
            onlinePaidSupport = card.getIsSupportOnlinePaid();
            ownerId = card.getOwnerId();
        }

        frameContainer = findViewById(R.id.fl_container);
        llContainer = findViewById(R.id.ll_container);
        uiProgress = new UiProgress(this, this);
        // uiProgress shows its loading and error states over frameContainer, with llContainer as
        // the content. Loading stays up until the rate request finishes.
        uiProgress.attach(frameContainer, llContainer);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.loading();

        parkNameView = findViewById(R.id.tv_park_name);
        plateNumberView = findViewById(R.id.tv_plate_number);
        cardTypeView = findViewById(R.id.tv_card_type);
        validityView = findViewById(R.id.tv_validity_period);
        rechargeList = findViewById(R.id.rv_list);
        confirmButton = findViewById(R.id.btn_confirm);
        tipsView = findViewById(R.id.tv_tips);
        chargePriceView = findViewById(R.id.tv_charge_price);

        rechargeContainer = findViewById(R.id.ll_recharge_container);
        errorLayout = findViewById(R.id.ll_error);

        // Nested scrolling is turned off so the list moves with the surrounding page rather than
        // scrolling on its own.
        rechargeList.setNestedScrollingEnabled(false);

        //布局
        rechargeList.setLayoutManager(new LinearLayoutManager(this));

        //初始化适配器
        rechargeAdapter = new RechargeAdapter(monthlyDiscount);
        rechargeAdapter.setOnSelectListener(this);
        rechargeList.setAdapter(rechargeAdapter);

        if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(false);
        }

        confirmButton.setOnClickListener(confirmClickListener);

        //设置充值提示信息 显示打折率
        if (!Utils.isNullString(monthlyDiscount)) {
            tipsView.setText(String.format(getString(R.string.park_discounts_charge_tip_format), monthlyDiscount));
            tipsView.setVisibility(View.VISIBLE);
        } else {
            tipsView.setVisibility(View.GONE);
        }
        // invoiceFlag is a Byte, so the null check must come before the unboxed comparison with
        // the byte code.
        if(invoiceFlag != null && invoiceFlag == ParkingConfigFlag.SUPPORT.getCode()){
            // 获取发票类型
            parkHandler.listParkingInvoiceTypes(parkingLotId, ownerId);
        }

        // 设置车牌号
        if (!Utils.isNullString(plateNumber)) {
            // Yellow plates go through a format string, while any other color shows the formatted
            // plate alone.
            if (this.plateColor == ParkingPlateColor.YELLOW.getCode()) {
                plateNumberView.setText(getString(R.string.park_yellow_car_plate_number, ParkUtil.getPlateNumberStr(plateNumber)));
            } else {
                plateNumberView.setText(ParkUtil.getPlateNumberStr(plateNumber));
            }
        }
        // 设置卡类型
        if (!Utils.isNullString(cardType)) {
            cardTypeView.setText(cardType);
        }

        // 设置 有效期
        if (endTime != null) {
            validityView.setText(getString(R.string.park_will_be_valid_until_format, DateUtils.getYearMonthDay(endTime)));
        }
        //设置停车场名称
        if (parkingLot != null && !TextUtils.isEmpty(parkingLot.getName())) {
            parkNameView.setText(parkingLot.getName());
        }

        //查询充值费率
        parkHandler.listParkingRechargeRates(parkingLotId, cardNumber, plateNumber, plateColor, ownerId);
    }

    private MildClickListener confirmClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.btn_confirm:
                    // A null selectedRate means no rate was ever loaded, so confirming simply
                    // closes the screen.
                    if (selectedRate == null) {
                        finish();
                        return;
                    }
                    // Re-read from the adapter because onSelect only updates the price label, not
                    // selectedRate.
                    selectedRate = rechargeAdapter.getSelectedItem();
                    //校验是否支持线上支付
                    if(onlinePaidSupport != null && onlinePaidSupport == ParkingSupportOnlinePaidStatus.NOTSUPPORT.getCode()) {
                        if (dialog == null) {
                            dialog = new AlertDialog.Builder(CardRechargeActivity.this)
                                    .setTitle(R.string.dialog_title_hint)
                                    .setMessage(R.string.park_not_support_online_payment_tip)
                                    .setPositiveButton(R.string.dialog_confirm, new ParkActivityDialogClickListener(CardRechargeActivity.this))
                                    .create();
                        }
                        dialog.show();
                    }else {
                        // monthCount is narrowed to int, invoiceTypeId may be null, and the result
                        // is handled under id 2033.
                        parkHandler.createParkingRechargeGeneralOrder(parkingLotId, plateNumber, plateColor, plateOwnerName, plateOwnerPhone,
                                cardNumber, selectedRate.getRateToken(), selectedRate.getRateName(), selectedRate.getMonthCount().intValue(),
                                selectedRate.getPrice(), null, invoiceTypeId, ownerId);
                    }
                    break;
            }
        }
    };

    // 车牌更换
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 修改车牌返回
            if (requestCode == 10001) {
                if (data != null) {
                    String plate = data.getStringExtra("plateNumber");
                    if (!TextUtils.isEmpty(plate)) {
                        plateNumber = plate;
                        card.setPlateNumber(plateNumber);
                        Integer remainingChangeTimes = card.getRemainingChangeTimes();
                        if (remainingChangeTimes != null) {
                            remainingChangeTimes -= 1;
                            // The count is clamped at zero; for example, 1 becomes 0, and 0 would
                            // become -1 but is stored as 0.
                            card.setRemainingChangeTimes(remainingChangeTimes >= 0 ? remainingChangeTimes : 0);
                        }
                        if (!Utils.isNullString(plateNumber)) {
                            // Here the plate is shown without the yellow-plate format used in
                            // onCreate.
                            plateNumberView.setText(ParkUtil.getPlateNumberStr(plateNumber));
                        }
                        return;
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        // The orderId check ignores any notification that arrives before this screen has created
        // an order.
        if (orderId != null && event.getStatus() == 0) {
            //付款成功, 通知月卡刷新并关闭页面
            EventBus.getDefault().post(new MyChargeCardEvent());
            finish();
        }
    }

    /**
     * Null arguments are simply left out of the intent; onCreate then treats the missing card or
     * lot as absent and keeps its defaults.
     */
    public static void actionActivity(Context context, ParkingCardDTO dto, Byte invoiceFlag, ParkingLotDTO parkingLot){
        Intent intent = new Intent(context, CardRechargeActivity.class);
        if(dto != null) {
            String json = GsonHelper.toJson(dto);
            intent.putExtra(KEY_JSON, json);
        }
        if(parkingLot != null){
            String parkingLotJson = GsonHelper.toJson(parkingLot);
            intent.putExtra(KEY_PARKING_JSON, parkingLotJson);
        }
        if(invoiceFlag != null){
            // Stored as a Serializable Byte, which matches the getSerializableExtra cast in
            // onCreate.
            intent.putExtra("invoiceFlag", invoiceFlag);
        }
        context.startActivity(intent);
    }


    @Override
    public void todoAfterNetworkBlocked() {
        // The retry from the blocked view repeats the rate query using the current field values.
        parkHandler.listParkingRechargeRates(parkingLotId ,cardNumber, plateNumber, plateColor, ownerId);

    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void onSelect(ParkingRechargeRateDTO rateDTO, int position) {
        BigDecimal price = rateDTO.getPrice();
        chargePriceView.setText(RechargeAdapter.DECIMAL_FORMAT.format(price));
    }
}
