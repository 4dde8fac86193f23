/*
 * Shows the fee for a temporary parking stay and lets the user pay it. actionActivity packs the
 * fee and parking lot as JSON extras, and onCreate parses them back into tempFee, parkingLot and
 * the lot fields. onCreate then binds the views and calls initData, which fills the screen and
 * picks a free layout or a pay layout from the price. Pressing confirm either shows a dialog that
 * closes the screen when nothing is owed, or asks parkHandler to create an order whose result
 * opens the pay URL. parkHandler also accepts a fresh fee under request id 1006 and reruns
 * initData, and a payment event with status 0 finishes the activity once an order exists.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.CreateParkingGeneralOrderResponse;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.ParkingTempFeeDTO;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingTempGeneralOrderRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingTempFeeRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TempCardRechargeActivity extends BaseFragmentActivity implements UiProgress.Callback {
    /**
     * Prints at most two decimals and drops trailing zeros: 12.50 shows as 12.5, 12.00 as 12, and
     * 3.456 as 3.46.
     */
    public static final DecimalFormat PRICE_FORMAT = new DecimalFormat("#.##");
    /**
     * Formats the epoch-millisecond entry and pay times as year-month-day hour:minute on a 24-hour
     * clock.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public RelativeLayout rootLayout;
    public FrameLayout containerLayout;
    public UiProgress uiProgress;
    public ParkingTempFeeDTO tempFee;
    public TextView tipText;
    public TextView priceView;
    public TextView originalPriceView;
    public TextView parkNameView;
    public TextView plateNumberView;
    public TextView entryTimeView;
    public TextView payTimeView;
    public TextView elapsedTimeView;
    public SubmitMaterialButton confirmButton;
    public LinearLayout noChargeTipLayout;
    public LinearLayout payTimeLimitTipLayout;
    public FrameLayout payFreeDivideLayout;
    public AlertDialog dialog;
    /**
     * Starts as the current community id and is replaced by the parking lot's owner id when lot
     * JSON is passed in; it is sent with the order request.
     */
    public Long ownerId = CommunityHelper.getCommunityId();
    public Long parkingLotId;
    public String plateNumber;
    public byte plateColor = ParkingPlateColor.BLUE.getCode();
    public String parkName;
    /**
     * Compared with ParkingConfigFlag.SUPPORT in initData; only on a match is the struck-through
     * original price shown.
     */
    public Byte discountFlag;
    /**
     * Minutes between scheduled refresh posts; stays 3 unless the fee carries a positive refresh
     * time.
     */
    public int refreshMinutes = 3;
    public Handler handler;
    public ParkingLotDTO parkingLot;

    /**
     * Both DTOs travel as JSON strings, so onCreate must parse them back under the same extra
     * keys; SINGLE_TOP reuses an instance already on top instead of stacking another.
     */
    public static void actionActivity(Context context, ParkingTempFeeDTO tempFee, ParkingLotDTO parkingLot, String plateNumber, byte plateColor) {
        Intent intent = new Intent(context, TempCardRechargeActivity.class);
        intent.putExtra("parking_temp_fee_dto", GsonHelper.toJson(tempFee));
        intent.putExtra("parkingLotJsonDto", GsonHelper.toJson(parkingLot));
        intent.putExtra("plateNumber", plateNumber);
        intent.putExtra("plateColor", plateColor);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_card_recharge);
        AppManager.addActivity(this);
        handler = new Handler();
        Intent intent = getIntent();
        String parkingTempFeeDTOStr = intent.getStringExtra("parking_temp_fee_dto");
        String parkingLotJsonDtoStr = intent.getStringExtra("parkingLotJsonDto");
        plateNumber = intent.getStringExtra("plateNumber");
        // A missing plate color falls back to blue, matching the field's default.
        plateColor = intent.getByteExtra("plateColor", ParkingPlateColor.BLUE.getCode());
        //更新时间
        if (!TextUtils.isEmpty(parkingTempFeeDTOStr)) {
            tempFee = GsonHelper.fromJson(parkingTempFeeDTOStr, ParkingTempFeeDTO.class);
            Integer refreshTime = tempFee.getRefreshTime();
            // A null or non-positive refresh time keeps the 3-minute default; a value of 5 gives
            // 5-minute refreshes.
            if (refreshTime != null && refreshTime > 0) {
                refreshMinutes = refreshTime;
            }
        }
        // Without lot JSON, parkingLotId and parkName stay null, discountFlag stays null so the
        // discount layout is never chosen, and ownerId keeps the community id.
        if (!TextUtils.isEmpty(parkingLotJsonDtoStr)) {
            parkingLot = GsonHelper.fromJson(parkingLotJsonDtoStr, ParkingLotDTO.class);
            parkingLotId = parkingLot.getId();
            parkName = parkingLot.getName();
            discountFlag = parkingLot.getTempFeeDiscountFlag();
            ownerId = parkingLot.getOwnerId();
        }
        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_container);
        tipText = (TextView) findViewById(R.id.tv_tip);
        priceView = (TextView) findViewById(R.id.tv_price);
        parkNameView = (TextView) findViewById(R.id.tv_park_name);
        originalPriceView = (TextView) findViewById(R.id.tv_original_price);
        plateNumberView = (TextView) findViewById(R.id.tv_plate_number);
        entryTimeView = (TextView) findViewById(R.id.tv_entry_time);
        payTimeView = (TextView) findViewById(R.id.tv_pay_time);
        elapsedTimeView = (TextView) findViewById(R.id.tv_elapsed_time);
        confirmButton = (SubmitMaterialButton) findViewById(R.id.btn_confirm);
        noChargeTipLayout = (LinearLayout) findViewById(R.id.ll_no_charge_tip);
        payTimeLimitTipLayout = (LinearLayout) findViewById(R.id.ll_pay_time_limit_tip);
        payFreeDivideLayout = (FrameLayout) findViewById(R.id.fl_pay_free_divide);
        setTitle(getString(R.string.confirm_charge));
        if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(false);
        }
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerLayout, rootLayout);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        // The screen starts in the loaded state because the fee arrived with the intent; later fee
        // requests move it to loading, error or network-blocked.
        uiProgress.loadingSuccess();
        confirmButton.setOnClickListener(confirmClickListener);
        // initData must run after the views are bound above, since it writes into them.
        initData();
    }

    /**
     * Fills the views from tempFee and the lot fields, and runs again whenever a new fee arrives.
     * Optional values that are null leave their views as they were, except the tip text, which is
     * cleared. Without a fee it only sets the park name and schedules nothing.
     */
    public final void initData() {
        if (!TextUtils.isEmpty(parkName)) {
            parkNameView.setText(parkName);
        }
        if (tempFee == null) {
            return;
        }
        if (tempFee.getDelayTime() != null) {
            tipText.setText(String.format(getString(R.string.park_temp_charge_tip_format), tempFee.getDelayTime()));
        } else {
            tipText.setText("");
        }
        if (!Utils.isNullString(tempFee.getPlateNumber())) {
            // Yellow plates go through a string resource that takes the plate number; any other or
            // missing color shows the plate as it is.
            if (tempFee.getPlateColor() != null && tempFee.getPlateColor().equals(ParkingPlateColor.YELLOW.getCode())) {
                plateNumberView.setText(getString(R.string.park_yellow_car_plate_number, tempFee.getPlateNumber()));
            } else {
                plateNumberView.setText(tempFee.getPlateNumber());
            }
        }

        if (tempFee.getEntryTime() != null) {
            entryTimeView.setText(dateFormat.format(new Date(tempFee.getEntryTime())));
        }
        if (tempFee.getPayTime() != null) {
            payTimeView.setText(dateFormat.format(new Date(tempFee.getPayTime())));
        }

        // The elapsed text comes from the preformatted string, not from the parking time; a
        // present time with no string clears the view.
        if (tempFee.getParkingTime() != null) {
            String timeString = "";
            if (tempFee.getParkingTimeStr() != null) {
                timeString = tempFee.getParkingTimeStr();
            }
            elapsedTimeView.setText(timeString);
        }

        // Only a price equal to zero by compareTo (so 0.00 counts too) selects the free layout; a
        // null price falls through to the pay layout and leaves the price view unchanged.
        if (tempFee.getPrice() != null && tempFee.getPrice().compareTo(new BigDecimal(0)) == 0) {
            priceView.setText("0");
            originalPriceView.setVisibility(View.GONE);
            confirmButton.updateState(0);
            confirmButton.setVisibility(View.GONE);
            noChargeTipLayout.setVisibility(View.VISIBLE);
            payTimeLimitTipLayout.setVisibility(View.GONE);
            payFreeDivideLayout.setVisibility(View.VISIBLE);
            Integer freeMinutes = tempFee.getRemainingTime();
            // Remaining free minutes are shown only when positive, formatted by ParkUtil;
            // otherwise that row keeps the visibility it already has.
            if (freeMinutes != null && freeMinutes > 0){
                findViewById(R.id.tr_free_time).setVisibility(View.VISIBLE);
                String timeStrByMinutes = ParkUtil.getTimeStrByMinutes(freeMinutes);
                ((TextView)findViewById(R.id.tv_free_time)).setText(timeStrByMinutes);
            }
        } else {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.updateState(1);
            noChargeTipLayout.setVisibility(View.GONE);
            payTimeLimitTipLayout.setVisibility(View.VISIBLE);
            payFreeDivideLayout.setVisibility(View.GONE);
            // With discount support, the current price and the struck original price are both
            // shown; otherwise the original price view is hidden.
            if (discountFlag != null && ParkingConfigFlag.SUPPORT.getCode() == discountFlag) {
                if (tempFee.getPrice() != null) {
                    priceView.setText(PRICE_FORMAT.format(tempFee.getPrice()));
                }
                if (tempFee.getOriginalPrice() != null) {
                    String strBefore = String.format(getString(R.string.original_price_format), PRICE_FORMAT.format(tempFee.getOriginalPrice()));
                    SpannableStringBuilder builder = new SpannableStringBuilder(strBefore);
                    StrikethroughSpan span = new StrikethroughSpan();
                    //从第4个字符起添加删除线
                    builder.setSpan(span, 3, strBefore.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    originalPriceView.setText(builder);
                }
            } else {
                if (tempFee.getPrice() != null) {
                    priceView.setText(PRICE_FORMAT.format(tempFee.getPrice()));
                }
                originalPriceView.setVisibility(View.GONE);
            }
        }
        // Converts minutes to milliseconds: the default 3 gives 3 × 60 × 1000 = 180000 ms. Each
        // call to initData posts another runnable, and onDestroy removes them all.
        long delayTime = refreshMinutes * 60L * 1000L;
        handler.postDelayed(new DispatchRunnable(this), delayTime);
    }

    public MildClickListener confirmClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Only the confirm button id is handled; any other view id does nothing.
            switch (v.getId()) {
                case R.id.btn_confirm:
                    if (tempFee == null) {
                        break;
                    }
                    // Unlike initData, a null price is treated here like zero, so the user gets
                    // the no-payment dialog instead of an order.
                    if (tempFee.getPrice() == null || tempFee.getPrice().compareTo(BigDecimal.ZERO) == 0) {
                        //预付费且不需要缴费
                        if (dialog == null) {
                            dialog = new AlertDialog.Builder(TempCardRechargeActivity.this).setTitle(R.string.dialog_title_hint).setMessage(R.string.park_temp_payment_success_tip)
                                    .setPositiveButton(R.string.dialog_confirm, new TempCardRechargeDialogClickListener()).create();
                        }
                        dialog.show();
                    } else {
                        // The order request carries the fee's order token and price; its progress
                        // shows on the button through onStateChanged, and its result arrives in
                        // onComplete under id 2032.
                        parkHandler.createParkingTempGeneralOrder(parkingLotId, tempFee.getPlateNumber(), tempFee.getPlateColor(),
                                tempFee.getOrderToken(), tempFee.getPrice(), ownerId);
                    }
                    break;
            }
        }
    };

    /**
     * Sends requests through the activity and handles the two request ids this screen uses: 1006
     * returns a fee and 2032 returns a created order. The progress hooks are empty because loading
     * shows through uiProgress and the button state instead.
     */
    public ParkHandler parkHandler = new ParkHandler(this) {

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            // Hands the request to the activity to cancel; an unqualified cancel(request) would
            // call this method itself.
            executeCancel(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int requestCode) {

        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case 1006:
                    ParkingGetParkingTempFeeRestResponse getResponse = (ParkingGetParkingTempFeeRestResponse) response;
                    // tempFee is overwritten even when the response holds no fee; in that case the
                    // error page is shown and the views keep their old content.
                    tempFee = getResponse.getResponse();
                    if (tempFee != null){
                        uiProgress.loadingSuccess();
                        initData();
                    }else{
                        uiProgress.error();
                    }
                    break;
                case 2032:
                    ParkingCreateParkingTempGeneralOrderRestResponse orderRestResponse = (ParkingCreateParkingTempGeneralOrderRestResponse) response;
                    CreateParkingGeneralOrderResponse orderResponse = orderRestResponse.getResponse();
                    onCreateParkingTempGeneralOrderSuccess(orderResponse);
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int httpCode, String message) {
            switch (request.getId()) {
                case 1006:
                    uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, message, getString(R.string.retry));
                    break;
                case 2032:
                    // A failed order request returns the button to state 1, the same state
                    // initData sets for a payable fee.
                    confirmButton.updateState(1);
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Fee requests drive the uiProgress page, while order requests drive the button, which
            // goes to state 2 while running and back to 1 on quit or done.
            switch (state) {
                case RUNNING:
                    switch (request.getId()) {
                        case 1006:
                            uiProgress.loading();
                            break;
                        case 2032:
                            confirmButton.updateState(2);
                            break;
                    }
                    break;
                case QUIT:
                    switch (request.getId()) {
                        case 1006:
                            uiProgress.networkblocked();
                            break;
                        case 2032:
                            confirmButton.updateState(1);
                            break;
                    }
                    break;
                case DONE:
                    switch (request.getId()) {
                        case 1006:
                            break;
                        case 2032:
                            confirmButton.updateState(1);
                            break;
                    }
                    break;
            }
        }
    };

    public Long orderId;
    /**
     * Stores the order id so the payment event can tell that an order was made, then opens the
     * returned pay URL through UrlHandler.
     */
    private void onCreateParkingTempGeneralOrderSuccess(CreateParkingGeneralOrderResponse response) {
        orderId = response.getOrderId();
        UrlHandler.redirect(this, response.getPayUrl());
    }

    /**
     * Runs on the main thread; status 0 closes the screen only after an order from this activity
     * has set orderId, so events that arrive before ordering are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if (orderId != null && event.getStatus() == 0) {
            finish();
        }
    }

    private class TempCardRechargeDialogClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Removing all callbacks keeps the pending refresh runnables from running after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Empty: this screen does nothing when UiProgress reports the empty, error or network-blocked
     * state.
     */
    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
    }

    @Override
    public void todoAfterNetworkBlocked() {
    }
}
