/*
 * Runs the confirmation screen for a VIP parking reservation. It reads a rental bill passed as
 * JSON in the launching intent, shows the parking lot, time, contact, price and opening rules, and
 * prefills the plate number from stored preferences. Tapping reserve checks the plate, owner name
 * and phone, builds a VipParkingUseInfoDTO and submits it through the ResourceReserveHandler,
 * whose callbacks update the button state and handle the reply. A zero price ends in a success
 * dialog; otherwise the returned order goes to ZlPayManager and payVersion is set, so a later
 * PaymentNotifyEvent can open the order detail or show a cancel or failure dialog.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.forum.dialog.EditTextUtils;
import com.taltevo.android.oa.base.mmkv.ParkHelper;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.activity.EditTextHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalOrderUsingInfoRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalOrderUsingInfoV2RestResponse;
import com.taltevo.rest.rentalv2.AddRentalOrderUsingInfoResponse;
import com.taltevo.rest.rentalv2.AddRentalOrderUsingInfoV2Response;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.VipParkingUseInfoDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.order.CommonOrderDTO;
import com.taltevo.rest.order.PreOrderDTO;
import com.taltevo.rest.organization.ListOrganizationAddressesRestResponse;
import com.taltevo.rest.organization.ListOrganizationContactCommandResponse;
import com.taltevo.rest.organization.ListOrganizationContactsRestResponse;
import com.taltevo.rest.organization.OrgAddressDTO;
import com.taltevo.rest.organization.OrganizationContactDTO;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in public fields that onCreate fills before any click or request callback
 * reads them, so rentalBillDTO and price are never read before onCreate has run.
 */
public class OrderConfirmActivity extends BaseFragmentActivity {

    public TextView tv_parking_lot, tv_company_name, tv_user_name, tv_mobile, tv_time, tv_car_area_prefix, tv_car_area_code, tv_price;
    public EditText et_car_no;
    public CleanableEditText et_car_owner_name, et_car_owner_mobile, et_car_owner_company;
    public SubmitMaterialButton tv_reserve;

    public View tv_cancel_order_rule;

    /**
     * Plate number loaded from ParkHelper in onCreate; the reserve click builds its own local
     * plate string instead of updating this field.
     */
    public String plateNumber;

    /**
     * Starts from OrganizationHelper, and request 102 or a result for request code 100 can replace
     * it; whatever value it holds at click time is sent with the order.
     */
    public Long addressId;
    /**
     * Contact name sent with the order, separate from the car owner name typed into
     * et_car_owner_name.
     */
    public String name = "";

    public VipParkingUseInfoDTO vipParkingUseInfoDTO;
    public RentalBillDTO rentalBillDTO;

    public byte rentalType;    //RentalType.HOUR.getCode

    /**
     * Pattern "#.##" keeps at most two decimals and drops trailing zeros, e.g. 12.0 shows as "12",
     * 12.5 as "12.5", 3.456 as "3.46".
     */
    public final DecimalFormat fnum = new DecimalFormat("#.##");
    /**
     * Bill total copied in onCreate; a value of exactly 0 selects the free path in onComplete
     * instead of starting a payment.
     */
    public double price = 0.0;

    public long parkingLotId;
    public String parkingLotName;

    /**
     * Stays null until a paid order comes back, and onPaymentNotifyEvent ignores every event while
     * it is null, so only payments started from this screen are acted on.
     */
    public Long payVersion;
    /**
     * Both alerts are built on first use and then reused, so repeated events show the same dialog
     * instead of stacking new ones.
     */
    public AlertDialog cancelledAlert;
    public AlertDialog failedAlert;


    /**
     * Runs the reservation requests through this activity and reacts to them by request id: 101
     * and 102 load the contact and address, 103 and 104 are the order submissions whose progress
     * also drives the reserve button.
     */
    public ResourceReserveHandler handler = new ResourceReserveHandler(this) {
        @Override
        public void call(Request request) {
            OrderConfirmActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestId) {

        }

        // A failed order request puts the button back in state 1, the same state used when a
        // request ends, so the user can tap reserve again.
        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorMsg) {
            switch (request.getId()) {
                // reservation order requests
                case 103:
                case 104:
                    tv_reserve.updateState(1);
                    break;
            }
            return false;
        }

        // RUNNING switches the reserve button to state 2 while an order request is in flight; DONE
        // or QUIT returns it to state 1. Requests other than 103 and 104 leave the button alone.
        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case QUIT:
                case DONE:
                    switch (request.getId()) {
                        case 103:
                        case 104:
                            tv_reserve.updateState(1);
                            break;
                    }
                    break;
                case RUNNING:
                    switch (request.getId()) {
                        case 103:
                        case 104:
                            tv_reserve.updateState(2);
                            break;
                    }
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                // Only the first member is used, and only when its contact name is non-empty; this
                // overwrites the name chosen in onCreate and the label showing it.
                case 101: // search contact
                    ListOrganizationContactCommandResponse contactResponse = ((ListOrganizationContactsRestResponse) response).getResponse();
                    if (contactResponse != null && CollectionUtils.isNotEmpty(contactResponse.getMembers())) {
                        List<OrganizationContactDTO> members = contactResponse.getMembers();
                        if (!Utils.isNullString(members.get(0).getContactName())) {
                            name = members.get(0).getContactName();
                            tv_user_name.setText(name);
                        }
                    }
                    break;
                case 102: // search address
                    // Takes the first returned address; an empty list keeps the current addressId.
                    List<OrgAddressDTO> dtos = ((ListOrganizationAddressesRestResponse) response).getResponse();
                    if (CollectionUtils.isNotEmpty(dtos)) {
                        addressId = dtos.get(0).getAddressId();
                    }
                    break;
                case 103: // 停车
                    //服务费为零
                    if (price == 0) {
                        Dialog dialog = new AlertDialog.Builder(OrderConfirmActivity.this)
                                .setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.booking_success)
                                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        finish();
                                    }
                                }).create();
                        // Touching outside cannot close the dialog, but other cancels (such as the
                        // back key) reach onCancel, which opens the order detail before finishing;
                        // the confirm button only finishes.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                OrderDetailActivity.actionActivity(OrderConfirmActivity.this, rentalBillDTO.getRentalBillId());
                                finish();
                            }
                        });
                        dialog.show();
                    } else {
                        AddRentalOrderUsingInfoResponse dto = ((RentalAddRentalOrderUsingInfoRestResponse) response).getResponse();
                        if (null != dto) {
                            if (null != dto.getOrderDTO()) {
                                CommonOrderDTO orderDTO = dto.getOrderDTO();
                                // An empty order number gives payVersion 0, which is still
                                // non-null, so payment events are still handled; otherwise the
                                // order number is read as a decimal long.
                                if (Utils.isNullString(orderDTO.getOrderNo())) {
                                    payVersion = 0L;
                                } else {
                                    payVersion = Long.parseLong(orderDTO.getOrderNo());
                                }

                                // Each payment field is copied one to one from the server order;
                                // the total fee is converted to its string form.
                                ZlPayOrderInfoDTO orderInfoDTO = new ZlPayOrderInfoDTO();
                                orderInfoDTO.orderType = orderDTO.getOrderType();
                                orderInfoDTO.subject = orderDTO.getSubject();
                                orderInfoDTO.body = orderDTO.getBody();
                                orderInfoDTO.totalFee = String.valueOf(orderDTO.getTotalFee());
                                orderInfoDTO.orderNo = orderDTO.getOrderNo();
                                orderInfoDTO.signature = orderDTO.getSignature();
                                orderInfoDTO.appKey = orderDTO.getAppKey();
                                orderInfoDTO.timestamp = orderDTO.getTimestamp();
                                orderInfoDTO.randomNum = orderDTO.getRandomNum();

                                ZlPayManager.getInstance().pay(OrderConfirmActivity.this, orderInfoDTO);
                            }
                        }
                    }
                    break;
                case 104: // 停车
                    //服务费为零
                    if (price == 0) {
                        Dialog dialog = new AlertDialog.Builder(OrderConfirmActivity.this)
                                .setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.booking_success)
                                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        finish();
                                    }
                                }).create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                OrderDetailActivity.actionActivity(OrderConfirmActivity.this, rentalBillDTO.getRentalBillId());
                                finish();
                            }
                        });
                        dialog.show();

                    } else {
                        AddRentalOrderUsingInfoV2Response dto = ((RentalAddRentalOrderUsingInfoV2RestResponse) response).getResponse();
                        if (null != dto) {
                            if (null != dto.getPreOrderDTO()) {
                                PreOrderDTO orderDTO = dto.getPreOrderDTO();
                                // The pre-order id becomes payVersion, and the PreOrderDTO is
                                // passed to the pay manager as is rather than converted to
                                // ZlPayOrderInfoDTO.
                                payVersion = orderDTO.getOrderId();
                                ZlPayManager.getInstance().pay(OrderConfirmActivity.this, orderDTO);
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Starts the screen with the bill as a JSON string under "json" and the rental type under
     * "key_rental_type"; onCreate reads these same keys back.
     */
    public static void actionActivity(Context context, String rentalBillDTO, byte rentalType) {
        Intent intent = new Intent(context, OrderConfirmActivity.class).putExtra("json", rentalBillDTO);
        intent.putExtra("key_rental_type", rentalType);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 100 changes the address, and it is read from
        // the "id" extra; other results go straight to the superclass.
        if (resultCode == RESULT_OK) {
            if (100 == requestCode) {
                addressId = (Long) data.getSerializableExtra("id");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_order_confirm);

        tv_parking_lot = (TextView) findViewById(R.id.tv_parking_lot);
        tv_company_name = (TextView) findViewById(R.id.tv_company_name);
        tv_user_name = (TextView) findViewById(R.id.tv_user_name);
        tv_mobile = (TextView) findViewById(R.id.tv_mobile);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_car_area_prefix = (TextView) findViewById(R.id.tv_car_area_prefix);

        tv_car_area_code = (TextView) findViewById(R.id.tv_car_area_code);

        et_car_no = (EditText) findViewById(R.id.et_car_no);
        // AllCaps turns typed letters in the plate number to upper case as they are entered.
        et_car_no.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        et_car_owner_name = (CleanableEditText) findViewById(R.id.et_car_owner_name);

        // Caps the owner name at 16 and the company at 32 through ValidatorUtil, with a toast
        // naming the limit.
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, et_car_owner_name, 16, getString(R.string.toast_max_input_tip, 16));

        et_car_owner_mobile = (CleanableEditText) findViewById(R.id.et_car_owner_mobile);

        et_car_owner_company = (CleanableEditText) findViewById(R.id.et_car_owner_company);

        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, et_car_owner_company, 32, getString(R.string.toast_max_input_tip, 32));

        tv_cancel_order_rule = findViewById(R.id.tv_cancel_order_rule);
        // The company row is hidden whenever RentalUtils.isAuth returns false for this context.
        if (!RentalUtils.isAuth(this)) {
            findViewById(R.id.company_container).setVisibility(View.GONE);
        }
        tv_price = (TextView) findViewById(R.id.tv_price);

        tv_reserve = (SubmitMaterialButton) findViewById(R.id.tv_reserve);

        tv_car_area_prefix.setOnClickListener(listener);
        tv_car_area_code.setOnClickListener(listener);
        tv_reserve.setOnClickListener(listener);
        tv_cancel_order_rule.setOnClickListener(listener);

        Intent intent = getIntent();
        String json = intent.getStringExtra("json");
        // A missing or unparsable extra leaves null, which is replaced by an empty bill, so the
        // many getter calls below never run on a null DTO.
        rentalBillDTO = GsonHelper.fromJson(json, RentalBillDTO.class);
        rentalType = intent.getByteExtra("key_rental_type", (byte) 0);
        if (rentalBillDTO == null) {
            rentalBillDTO = new RentalBillDTO();
        }

        // The parking lot id and name come from the bill's custom JSON object. On a JSONException
        // the stack trace is printed and the lot fields keep whatever values they already held.
        if (!Utils.isNullString(rentalBillDTO.getCustomObject())) {
            try {
                JSONObject jsonObject = new JSONObject(rentalBillDTO.getCustomObject());
                parkingLotId = jsonObject.optLong("parkingLotId");
                parkingLotName = jsonObject.optString("parkingLotName");
                tv_parking_lot.setText(parkingLotName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!Utils.isNullString(rentalBillDTO.getUseDetail())) {
            tv_time.setText(rentalBillDTO.getUseDetail());
        }

        if (!Utils.isNullString(OrganizationHelper.getName())) {
            tv_company_name.setVisibility(View.VISIBLE);
            tv_company_name.setText(OrganizationHelper.getName());
        } else {
            tv_company_name.setVisibility(View.GONE);
        }
        // Phone shown prefers the bill's user phone, then the cached account; if both are empty
        // the view keeps its layout text.
        if (!Utils.isNullString(rentalBillDTO.getUserPhone())) {
            tv_mobile.setText(rentalBillDTO.getUserPhone());
        } else if (!Utils.isNullString(UserInfoCache.getAccount())) {
            tv_mobile.setText(UserInfoCache.getAccount());
        }
        // Name precedence: the bill's user name, then the organization contact name, then the
        // user's nickname, each used only when non-empty; the last two are trimmed, and if none
        // applies name stays "".
        if (!Utils.isNullString(rentalBillDTO.getUserName())) {
            name = rentalBillDTO.getUserName();
        } else if (!Utils.isNullString(OrganizationHelper.getContactName())) {
            name = OrganizationHelper.getContactName().trim();
        } else if (UserInfoCache.getUserInfo() != null
                && !Utils.isNullString(UserInfoCache.getUserInfo().getNickName())) {
            name = UserInfoCache.getUserInfo().getNickName().trim();
        }
        tv_user_name.setText(name);
        addressId = OrganizationHelper.getAddressId();

        // The cancel-rule link is hidden when the bill has no refund tip, since its dialog would
        // only show that tip.
        if (Utils.isNullString(rentalBillDTO.getRefundTip())) {
            tv_cancel_order_rule.setVisibility(View.GONE);
        }

        if (!Utils.isNullString(rentalBillDTO.getOpenTime())) {
            String openTime = rentalBillDTO.getOpenTime().trim();
            findViewById(R.id.layout_open_time).setVisibility(View.VISIBLE);
            TextView tvOpenTime = ((TextView) findViewById(R.id.tv_open_time));
            // Open time is trimmed and passed through RentalUtils.deleteNewLineSign before it is
            // displayed.
            tvOpenTime.setText(RentalUtils.deleteNewLineSign(openTime));
        } else {
            findViewById(R.id.layout_open_time).setVisibility(View.GONE);
        }

        // The holiday row only appears when the flag decodes to TRUE; holiday type 1 selects the
        // weekends-closed text and any other type the weekends-and-holidays text.
        if (TrueOrFalseFlag.fromCode(rentalBillDTO.getHolidayOpenFlag()) == TrueOrFalseFlag.TRUE) {
            findViewById(R.id.layout_vacatioin).setVisibility(View.VISIBLE);
            if (rentalBillDTO.getHolidayType().byteValue() == 1) {
                ((TextView) findViewById(R.id.tv_vacation)).setText(R.string.reservation_closed_on_weekends);
            } else {
                ((TextView) findViewById(R.id.tv_vacation)).setText(R.string.reservation_weekends_holidays_not_open);
            }
        } else {
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);
        }

        // Each non-null timestamp is formatted as a yyyy-MM-dd date, one per line; the separator
        // test uses the list index, so dates are joined by newlines with none after the last.
        if (rentalBillDTO.getSpecialOpenDate() != null && rentalBillDTO.getSpecialOpenDate().size() > 0) {
            findViewById(R.id.layout_special_open).setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            for (int i = 0; i < rentalBillDTO.getSpecialOpenDate().size(); i++) {
                Long time = rentalBillDTO.getSpecialOpenDate().get(i);
                if (time != null) {
                    sb.append(simpleDateFormat.format(time));
                    if (i < rentalBillDTO.getSpecialOpenDate().size() - 1) {
                        sb.append("\n");
                    }
                }
            }
            ((TextView) findViewById(R.id.tv_special_open)).setText(sb.toString());
        } else {
            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
        }
        // Same date-list formatting as the special open dates, applied to the special close dates.
        if (rentalBillDTO.getSpecialCloseDate() != null && rentalBillDTO.getSpecialCloseDate().size() > 0) {
            findViewById(R.id.layout_special_close).setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            for (int i = 0; i < rentalBillDTO.getSpecialCloseDate().size(); i++) {
                Long time = rentalBillDTO.getSpecialCloseDate().get(i);
                if (time != null) {
                    sb.append(simpleDateFormat.format(time));
                    if (i < rentalBillDTO.getSpecialCloseDate().size() - 1) {
                        sb.append("\n");
                    }
                }
            }
            ((TextView) findViewById(R.id.tv_special_close)).setText(sb.toString());
        } else {
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        }

        // These rules run after the rows above were set up and override them: hourly rentals hide
        // all four rows, while half-day and day rentals keep only the open time.
        if (rentalType == RentalType.HOUR.getCode()) {//按小时隐藏这几个信息
            findViewById(R.id.layout_open_time).setVisibility(View.GONE);
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);
            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        } else if (rentalType == RentalType.HALFDAY.getCode() || rentalType == RentalType.DAY.getCode()) {//按半天 按天 隐藏 休假 特殊开放时间 特殊关闭时间
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);
            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        }

        // A null total counts as 0, which sends a successful order down the free path.
        price = rentalBillDTO.getTotalPrice() == null ? 0 : rentalBillDTO.getTotalPrice().doubleValue();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String prefix = "¥";
        spannableStringBuilder.append(prefix);
        // The currency sign is drawn at 14dip and the amount at 20dip; the second span starts at
        // the prefix length so both sizes never overlap, e.g. 25.5 shows as "¥25.5".
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(fnum.format(price));
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(20, true), prefix.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_price.setText(spannableStringBuilder);


        // A stored plate is split by position: first character as province prefix, second as area
        // letter, the rest as the number, e.g. "AB12345" gives "A", "B" and "12345".
        plateNumber = ParkHelper.getString("pref_key_plate_number", "");
        if (!Utils.isNullString(plateNumber)) {
            tv_car_area_prefix.setText(plateNumber.substring(0, 1));
            tv_car_area_code.setText(plateNumber.substring(1, 2));
            et_car_no.setText(plateNumber.substring(2));
            EditTextUtils.moveCursorToEnd(et_car_no);
        } else {
            // With no stored plate, the prefix and letter come from their own preference keys with
            // built-in defaults, and the number field starts empty.
            tv_car_area_prefix.setText(BasePreferences.getString(this, "plate_number_province", "\u7ca4"));
            tv_car_area_code.setText(BasePreferences.getString(this, "plate_number_city", "B"));
            et_car_no.setText("");
        }

    }

    /**
     * MildClickListener handles every clickable view in this screen, picking the action from the
     * view id.
     */
    public MildClickListener listener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_reserve) {
                // Validation stops at the first failure, so only one toast shows: plate number,
                // then owner name, then phone presence, then phone format.
                boolean isTrue = true;

                String noString = app.dialog.EditTextUtils.getTrimmedText(et_car_no);
                if (Utils.isNullString(noString)) {
                    isTrue = false;
                    ToastManager.showToastShort(OrderConfirmActivity.this, R.string.license_plate_number_not_null_tips);
                }
                // This local name shadows the name field; it is the car owner name and goes into
                // the use info, not the contact name.
                String name = EditTextHelper.getTrimmedText(et_car_owner_name);
                if (isTrue && Utils.isNullString(name)) {
                    isTrue = false;
                    ToastManager.showToastShort(OrderConfirmActivity.this, R.string.car_owner_name_not_null_tips);
                }
                String phone = EditTextHelper.getTrimmedText(et_car_owner_mobile);
                if (isTrue && Utils.isNullString(phone)) {
                    isTrue = false;
                    ToastManager.showToastShort(OrderConfirmActivity.this, R.string.car_owner_mobile_not_null_tips);
                } else if (isTrue && !ValidatorUtil.isPhoneNumber(phone)) {
                    isTrue = false;
                    ToastManager.showToastShort(OrderConfirmActivity.this, R.string.toast_sign_in_correct_phone);
                }
                String company = EditTextHelper.getTrimmedText(et_car_owner_company);
                if (isTrue) {
                    // The full plate is prefix plus area letter plus the typed number, each
                    // trimmed; this local value shadows the plateNumber field.
                    String plateNumber = tv_car_area_prefix.getText().toString().trim() + tv_car_area_code.getText().toString().trim() + noString;
                    SmileyUtils.hideSoftInput(OrderConfirmActivity.this, et_car_owner_mobile);
                    vipParkingUseInfoDTO = new VipParkingUseInfoDTO();
                    vipParkingUseInfoDTO.setParkingLotId(parkingLotId);
                    vipParkingUseInfoDTO.setParkingLotName(parkingLotName);
                    vipParkingUseInfoDTO.setPlateNumber(plateNumber);
                    vipParkingUseInfoDTO.setPlateOwnerName(name);
                    vipParkingUseInfoDTO.setPlateOwnerPhone(phone);
                    // The enterprise name is set only when the company field is non-empty, so an
                    // empty field leaves it unset in the JSON.
                    if (!Utils.isNullString(company)) {
                        vipParkingUseInfoDTO.setPlateOwnerEnterpriseName(company);
                    }
                    // The price string comes from the bill total directly, or null when the total
                    // is null, not from the formatted price on screen.
                    vipParkingUseInfoDTO.setPriceStr(rentalBillDTO.getTotalPrice() == null ? null : rentalBillDTO.getTotalPrice().toString());
                }
                if (isTrue) {
                    // The use info goes as a JSON string, and OrderConfirmActivity.this.name is
                    // used on purpose so the contact name is sent, not the owner name read above.
                    handler.addRentalOrderUsingInfo(rentalBillDTO.getRentalBillId(), rentalType,
                            GsonHelper.toJson(vipParkingUseInfoDTO), OrderConfirmActivity.this.name, addressId);
                }

            } else if (v.getId() == R.id.tv_car_area_prefix) {
                // Both selectors give RentalUtils.showDialog the target TextView and an array of
                // choices, province prefixes for this one and letters for the area code.
                RentalUtils.showDialog(OrderConfirmActivity.this, tv_car_area_prefix, getResources().getStringArray(R.array.car_prefix_items));

            } else if (v.getId() == R.id.tv_car_area_code) {
                RentalUtils.showDialog(OrderConfirmActivity.this, tv_car_area_code, getResources().getStringArray(R.array.alphabet_items));

            } else if (v.getId() == R.id.tv_cancel_order_rule) {
                // The refund tip opens in a dialog with a single acknowledge button and no click
                // action.
                DialogHelper.showDialog(new AlertDialog.Builder(OrderConfirmActivity.this)
                        .setTitle(getString(R.string.dialog_title_hint))
                        .setMessage(rentalBillDTO.getRefundTip()), R.string.known, null);
            }
        }
    };

    /**
     * Delivered on the main thread so it can start activities and show dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if (payVersion != null) {
            switch (event.getStatus()) {
                // Paid: opens the order detail for the same bill id that was submitted, then
                // closes this screen.
                case 0: // paid
                    OrderDetailActivity.actionActivity(OrderConfirmActivity.this, rentalBillDTO.getRentalBillId());
                    finish();
                    break;
                // Cancelled by the user: after acknowledging, the screen closes.
                case -2: // cancelled by user
                    if (cancelledAlert == null) {
                        cancelledAlert = new AlertDialog.Builder(OrderConfirmActivity.this)
                                .setMessage(R.string.cancelled_payment_tip)
                                .setPositiveButton(R.string.known, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        finish();
                                    }
                                }).create();
                    }
                    cancelledAlert.show();
                    break;
                // Failed: the dialog only closes itself and the screen stays open, so the user can
                // tap reserve again.
                case -1: // payment failed
                    if (failedAlert == null) {
                        failedAlert = new AlertDialog.Builder(OrderConfirmActivity.this)
                                .setMessage(R.string.payment_failed_retry)
                                .setPositiveButton(R.string.known, null).create();
                    }
                    failedAlert.show();
                    break;
            }
        }
    }
}
