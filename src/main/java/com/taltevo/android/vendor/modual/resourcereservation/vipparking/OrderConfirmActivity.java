/*
 * Shows the confirmation screen for a parking rental bill passed in as JSON, collects the car
 * plate and owner details, submits the order, and hands orders with a price to the payment
 * manager. onCreate binds the views, attaches the click handlers and then fills the screen from
 * the intent extras, in that order, because the later steps use the view fields. The reserve
 * button validates the input into vipParkingUseInfo and sends it through reserveHandler. Responses
 * come back through onRequestComplete, which either shows a success dialog for a zero price or
 * starts payment and records orderId. Payment results arrive as events in onPaymentNotifyEvent,
 * which acts only once orderId is set.
 */
package com.taltevo.android.vendor.modual.resourcereservation.vipparking;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.data.BasePreferences;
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
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.modual.resourcereservation.RentalUtils;
import com.taltevo.android.vendor.modual.resourcereservation.ResourceReserveHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.order.CommonOrderDTO;
import com.taltevo.rest.order.PreOrderDTO;
import com.taltevo.rest.organization.ListOrganizationAddressesRestResponse;
import com.taltevo.rest.organization.ListOrganizationContactCommandResponse;
import com.taltevo.rest.organization.ListOrganizationContactsRestResponse;
import com.taltevo.rest.organization.OrgAddressDTO;
import com.taltevo.rest.organization.OrganizationContactDTO;
import com.taltevo.rest.rentalv2.AddRentalOrderUsingInfoResponse;
import com.taltevo.rest.rentalv2.AddRentalOrderUsingInfoRestResponse;
import com.taltevo.rest.rentalv2.AddRentalOrderUsingInfoV2Response;
import com.taltevo.rest.rentalv2.AddRentalOrderUsingInfoV2RestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.VipParkingUseInfoDTO;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单确认页面
 */
public class OrderConfirmActivity extends BaseFragmentActivity {

    /**
     * Parsed from the "json" extra in loadData. Its price, refund tip and schedule fields drive
     * the screen, its id goes into the order request, and later screens are opened with its rental
     * bill id.
     */
    private RentalBillDTO rentalBill;
    
    /**
     * Read from the "key_rental_type" extra and defaults to 0. It is compared with RentalType
     * codes to hide schedule sections, and it is sent along with the order.
     */
    private byte rentalType;
    
    private TextView priceView;
	/**
	 * Filled only from the bill's embedded custom JSON. It keeps its default of 0 when that text
	 * is empty or fails to parse, and it is copied into the use info on submit.
	 */
	private long parkingLotId;
    private String parkingLotName;
    private String plateNumber;
    /**
     * Stays null until an order response sets it, and onPaymentNotifyEvent ignores every event
     * while it is null. For request 103 an empty order number gives 0L, which still counts as set.
     */
    private Long orderId;
    
	private TextView parkingLotView;
    private TextView companyNameView;
    private TextView userNameView;
    private TextView mobileView;
    private TextView useDetailView;
    private TextView carAreaPrefixView;
    private TextView carAreaCodeView;
    private EditText carNoView;
    private CleanableEditText ownerNameView;
    private CleanableEditText ownerMobileView;
    private CleanableEditText ownerCompanyView;
    private SubmitMaterialButton reserveButton;
    private View cancelRuleView;
    /**
     * Built the first time payment is cancelled and reused for later cancellations.
     */
    private AlertDialog cancelledPaymentDialog;
    /**
     * Built on the first failed payment and reused for later failures.
     */
    private AlertDialog paymentFailedDialog;
    
    /**
     * Keeps at most two decimals and drops trailing zeros, so 30.0 shows as "30" and 12.50 as
     * "12.5".
     */
    private final DecimalFormat priceFormat = new DecimalFormat("#.##");
    
    
    /**
     * 提交订单所需的停车使用信息
     */
    private VipParkingUseInfoDTO vipParkingUseInfo;
    
    /**
     * Starts empty and is filled by the fallback chain in loadData or by a contacts response. It
     * is sent with the order, so it can go out as an empty string.
     */
    private String userName = "";
    /**
     * Taken from OrganizationHelper in loadData. It is later replaced by the first address of an
     * address-list response, or by the "id" extra returned for request code 100.
     */
    private Long addressId;
    /**
     * A null bill price becomes 0. A zero total makes order responses take the free path, which
     * shows a success dialog instead of starting payment.
     */
    private double totalPrice = 0;

    /**
     * Works in pairs with loadData: the "json" and "key_rental_type" keys written here are the
     * ones read there, so both sides must change together.
     */
    public static void actionActivity(Context context, String json, byte rentalType){
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("key_rental_type", rentalType);
        context.startActivity(intent);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parking_order_confirm);
		
        // The order of these calls matters. initViews fills the view fields that initListener and
        // loadData use, so calling either of those first would hit null views.
        initViews();
        initListener();
        loadData();
        
	}

    private void initListener() {
        carAreaPrefixView.setOnClickListener(clickListener);
        carAreaCodeView.setOnClickListener(clickListener);
        reserveButton.setOnClickListener(clickListener);
        cancelRuleView.setOnClickListener(clickListener);
    }
    
    private void loadData(){
        Intent intent = getIntent();
        // Every later line in this method dereferences rentalBill, so the extra has to be present
        // and parse into a bill.
        rentalBill = GsonHelper.fromJson(intent.getStringExtra("json"), RentalBillDTO.class);
        rentalType = intent.getByteExtra("key_rental_type",(byte)0);
        String customObject = rentalBill.getCustomObject();
        // On a parse error the stack trace is printed, the lot id and name keep their defaults,
        // and the lot label keeps its layout text.
        if(!Utils.isNullString(customObject)){
            try {
                JSONObject json = new JSONObject(customObject);
                parkingLotId = json.optLong("parkingLotId");
                parkingLotName = json.optString("parkingLotName");
                parkingLotView.setText(parkingLotName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String useDetail = rentalBill.getUseDetail();
        if(!Utils.isNullString(useDetail)){
            useDetailView.setText(useDetail);
        }

        String organizationName = OrganizationHelper.getName();
        if(!Utils.isNullString(organizationName)){
            companyNameView.setVisibility(View.VISIBLE);
            companyNameView.setText(organizationName);
        }else{
            companyNameView.setVisibility(View.GONE);
        }
        
        // The phone comes from the bill, else from the logged-in account. If both are empty, the
        // layout text stays.
        String mobile = rentalBill.getUserPhone();
        if(!Utils.isNullString(mobile)){
            mobileView.setText(mobile);
        }else if(!Utils.isNullString(UserInfoCache.getAccount())){
            mobileView.setText(UserInfoCache.getAccount());
        }

        // The name falls back in this order: the bill's user name as given, then the organization
        // contact name trimmed, then the cached user's nickname trimmed. If all three are empty,
        // userName stays "".
        String nickName = rentalBill.getUserName();
        if(!Utils.isNullString(nickName)){
            userName = rentalBill.getUserName();
        }else if(!Utils.isNullString(OrganizationHelper.getContactName())){
            userName = OrganizationHelper.getContactName().trim();
        }else if(UserInfoCache.getUserInfo() != null && !Utils.isNullString(UserInfoCache.getUserInfo().getNickName())){
            userName = UserInfoCache.getUserInfo().getNickName().trim();
        }

        userNameView.setText(userName);
        addressId = OrganizationHelper.getAddressId();

        // The cancel-rule link is hidden when the bill has no refund tip, since showRefundTip
        // would have nothing to show.
        if(Utils.isNullString(rentalBill.getRefundTip())){
            cancelRuleView.setVisibility(View.GONE);
        }

        
        //加场所特殊的开启关闭时间段的信息
        if (!Utils.isNullString( rentalBill.getOpenTime())) {
            String openTime =rentalBill.getOpenTime().trim();
            findViewById(R.id.layout_open_time).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tv_open_time)).setText(RentalUtils.deleteNewLineSign(openTime));
        }else{
            findViewById(R.id.layout_open_time).setVisibility(View.GONE);
        }
        
        // Holiday type 1 picks the closed-on-weekends text. Any other type picks the
        // weekends-and-holidays-not-open text.
        if (TrueOrFalseFlag.fromCode(rentalBill.getHolidayOpenFlag()) ==TrueOrFalseFlag.TRUE) {
            findViewById(R.id.layout_vacatioin).setVisibility(View.VISIBLE);
            if (rentalBill.getHolidayType().byteValue()==1) {
                ((TextView)findViewById(R.id.tv_vacation)).setText(R.string.reservation_closed_on_weekends);
            }else{
                ((TextView)findViewById(R.id.tv_vacation)).setText(R.string.reservation_weekends_holidays_not_open);
            }
        }else{
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);
        }
        
        // Each non-null special open date is formatted as yyyy-MM-dd, one per line, and null
        // entries are skipped. A list of two dates gives two lines joined by a single newline.
        if (rentalBill.getSpecialOpenDate()!=null && rentalBill.getSpecialOpenDate().size()>0) {
            findViewById(R.id.layout_special_open).setVisibility(View.VISIBLE);
            StringBuffer timeStr = new StringBuffer();
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            for (int i = 0; i < rentalBill.getSpecialOpenDate().size(); i++) {
                if (rentalBill.getSpecialOpenDate().get(i)!=null) {
                    String dateStr =  sd.format(rentalBill.getSpecialOpenDate().get(i));
                    timeStr.append(dateStr);
                    if (i<rentalBill.getSpecialOpenDate().size()-1) {
                        timeStr.append("\n");
                    }
                }
            }
            ((TextView)findViewById(R.id.tv_special_open)).setText(timeStr.toString());
        }else{
            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
        }
        
        // Formats the special closing dates the same way as the special open dates above.
        if (rentalBill.getSpecialCloseDate()!=null && rentalBill.getSpecialCloseDate().size()>0 ) {
            findViewById(R.id.layout_special_close).setVisibility(View.VISIBLE);

            StringBuffer timeStr = new StringBuffer();
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            for (int i = 0; i < rentalBill.getSpecialCloseDate().size(); i++) {
                if (rentalBill.getSpecialCloseDate().get(i)!=null) {
                    String dateStr =  sd.format(rentalBill.getSpecialCloseDate().get(i));
                    timeStr.append(dateStr);
                    if (i<rentalBill.getSpecialCloseDate().size()-1) {
                        timeStr.append("\n");
                    }
                }
            }
            ((TextView)findViewById(R.id.tv_special_close)).setText(timeStr.toString());
            
        }else{
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        }
        
        
        // Runs after the sections above, so the rental type has the final say. Hourly rentals hide
        // all four schedule sections. Half-day and day rentals keep only the open-time section.
        // Other types keep whatever the bill data chose.
        if (rentalType ==RentalType.HOUR.getCode()) {
            findViewById(R.id.layout_open_time).setVisibility(View.GONE);
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);

            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        }else if (rentalType == RentalType.HALFDAY.getCode() || rentalType == RentalType.DAY.getCode()) {
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);
            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        }
        
        totalPrice = rentalBill.getTotalPrice() == null ? 0 : rentalBill.getTotalPrice().doubleValue();

        // The currency sign covers index 0 to 1 and is set to 14dp; the number runs from index 1
        // to the end and is set to 20dp. For a totalPrice of 30.0 the text is "¥30", and the
        // second span covers "30".
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("¥");
        ssb.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(priceFormat.format(totalPrice));
        ssb.setSpan(new AbsoluteSizeSpan(20, true), 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceView.setText(ssb);

        // A saved plate is split into the province character, the area letter and the rest, so
        // "粤B12345" gives "粤", "B" and "12345". This relies on the saved value having at least two
        // characters. Without a saved plate, the last chosen province and letter are restored from
        // preferences (defaults "粤" and "B") and the number field is cleared.
        plateNumber = ParkHelper.getString("pref_key_plate_number", "");
        if(!Utils.isNullString(plateNumber)){
            carAreaPrefixView.setText(plateNumber.substring(0, 1));
            carAreaCodeView.setText(plateNumber.substring(1, 2));

            carNoView.setText(plateNumber.substring(2));
            // Puts the cursor after the restored number so typing continues at the end.
            carNoView.setSelection(carNoView.getText().length());
        }else {
            carAreaPrefixView.setText(BasePreferences.getString(this, "plate_number_province", "粤"));
            carAreaCodeView.setText(BasePreferences.getString(this, "plate_number_city", "B"));

            carNoView.setText("");
        }
    }
    
    /*
     * 请求回调
     */
    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        // Dispatches on the request id: 101 handles contacts, 102 handles addresses, and 103 and
        // 104 handle the two forms of order response.
        switch (request.getId()) {
            case 101: {
                ListOrganizationContactsRestResponse contactsRestResponse = (ListOrganizationContactsRestResponse)response;
                ListOrganizationContactCommandResponse contactCommandResponse = contactsRestResponse.getResponse();
                // Only the first contact is used, and only if it has a name; otherwise the earlier
                // userName is kept.
                if(contactCommandResponse != null && CollectionUtils.isNotEmpty(contactCommandResponse.getMembers())){
                    List<OrganizationContactDTO> members = contactCommandResponse.getMembers();
                    if(!Utils.isNullString( members.get(0).getContactName())){
                        userName = members.get(0).getContactName();
                        userNameView.setText(userName);
                    }
                }
                break;
            }
            case 102: {
                ListOrganizationAddressesRestResponse addressesRestResponse = (ListOrganizationAddressesRestResponse)response;
                List<OrgAddressDTO> orgAddressDTOs = addressesRestResponse.getResponse();
                // Only the first address counts; an empty list leaves addressId unchanged.
                if(CollectionUtils.isNotEmpty(orgAddressDTOs)){
                    addressId = orgAddressDTOs.get(0).getAddressId();
                }
                break;
            }
            case 103: {
                // With a zero price no payment starts. Confirming the success dialog opens the
                // order detail and closes this screen; backing out closes the screen without
                // opening the detail. Touches outside the dialog do not dismiss it.
                if(totalPrice == 0.0){
                    Dialog alert = new AlertDialog.Builder(this).setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.booking_success)
                            .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    OrderDetailActivity.actionActivity(OrderConfirmActivity.this,rentalBill.getRentalBillId());
                                    finish();
                                    finish();
                                }
                            }).create();
                    alert.setCanceledOnTouchOutside(false);
                    alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    });
                    alert.show();
                    break;
                }
                AddRentalOrderUsingInfoResponse imgResponse = ((AddRentalOrderUsingInfoRestResponse)response).getResponse();
                if(imgResponse != null && imgResponse.getOrderDTO() != null){
                    CommonOrderDTO orderDTO = imgResponse.getOrderDTO();
                    // Parsing the order number into orderId lets later payment events be handled.
                    // The common order fields are then copied one by one into the pay manager's
                    // order info, with the total fee converted to text.
                    orderId = Utils.isNullString(orderDTO.getOrderNo()) ? 0L : Long.parseLong(orderDTO.getOrderNo());
                    ZlPayOrderInfoDTO preOrderDTO = new ZlPayOrderInfoDTO();
                    preOrderDTO.orderType = orderDTO.getOrderType();
                    preOrderDTO.subject = orderDTO.getSubject();
                    preOrderDTO.body = orderDTO.getBody();
                    preOrderDTO.totalFee = String.valueOf(orderDTO.getTotalFee());
                    preOrderDTO.orderNo = orderDTO.getOrderNo();
                    preOrderDTO.signature = orderDTO.getSignature();
                    preOrderDTO.appKey = orderDTO.getAppKey();
                    preOrderDTO.timestamp = orderDTO.getTimestamp();
                    preOrderDTO.randomNum = orderDTO.getRandomNum();
                    ZlPayManager.getInstance().pay(this, preOrderDTO);
                }
                break;
            }
            case 104: {
                if(totalPrice == 0.0){
                    Dialog alert = new AlertDialog.Builder(this).setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.booking_success)
                            .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    OrderDetailActivity.actionActivity(OrderConfirmActivity.this,rentalBill.getRentalBillId());
                                    finish();
                                    finish();
                                }
                            }).create();
                    alert.setCanceledOnTouchOutside(false);
                    alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    });
                    alert.show();
                    break;
                }
                // The V2 response carries a pre-order DTO, which goes straight to the pay manager.
                // Its order id becomes orderId.
                AddRentalOrderUsingInfoV2Response v2Response = ((AddRentalOrderUsingInfoV2RestResponse)response).getResponse();
                if(v2Response != null && v2Response.getPreOrderDTO() != null){
                    PreOrderDTO preOrderDTO = v2Response.getPreOrderDTO();
                    orderId = preOrderDTO.getOrderId();
                    ZlPayManager.getInstance().pay(this, preOrderDTO);
                }
                break;
            }
            default:
                break;
        }
    }  
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 100 updates addressId. The base class still
        // receives every result.
        if (resultCode == RESULT_OK && requestCode == 100) {
            addressId = (Long) data.getSerializableExtra("id");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread because it builds and shows dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if (orderId == null)
            return;

        // Following the inline labels, -2 means cancelled, -1 failed and 0 succeeded; other
        // statuses are ignored. Cancelling leads to the order detail once acknowledged, and
        // success goes there at once. Failure only shows a message and keeps this screen open.
        switch (event.getStatus()) {
            // 已取消支付
            case -2:
                if (cancelledPaymentDialog == null) {
                    cancelledPaymentDialog = new AlertDialog.Builder(this)
                            .setMessage(R.string.cancelled_payment_tip)
                            .setPositiveButton(R.string.known, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    OrderDetailActivity.actionActivity(OrderConfirmActivity.this,rentalBill.getRentalBillId());
                                    finish();
                                }
                            })
                            .create();
                }
                cancelledPaymentDialog.show();
                break;
            // 支付失败
            case -1:
                if (paymentFailedDialog == null) {
                        paymentFailedDialog = new AlertDialog.Builder(this)
                            .setMessage(R.string.payment_failed_retry)
                            .setPositiveButton(R.string.known, null)
                            .create();
                }
                paymentFailedDialog.show();
                break;
            // 支付成功
            case 0:
                OrderDetailActivity.actionActivity(OrderConfirmActivity.this,rentalBill.getRentalBillId());
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: plate number, owner
     * name, owner mobile present, then mobile format. On success the method also rebuilds
     * vipParkingUseInfo, which submitOrder serializes right afterwards.
     */
    private boolean validateInput() {
        // This local variable shadows the plateNumber field, which holds only the saved plate read
        // in loadData.
        String plateNumber = carNoView.getText().toString().trim();
        if(Utils.isNullString(plateNumber)){
            ToastManager.showToastShort(this, R.string.license_plate_number_not_null_tips);
            return false;
        }
        
        String ownerName = ownerNameView.getText().toString().trim();
        if(Utils.isNullString(ownerName)){
            ToastManager.showToastShort(this, R.string.car_owner_name_not_null_tips);
            return false;
        }

        String ownerMobile = ownerMobileView.getText().toString().trim();
        if(Utils.isNullString(ownerMobile)){
            ToastManager.showToastShort(this,  R.string.car_owner_mobile_not_null_tips);
            return false;
        }else if(!ValidatorUtil.isPhoneNumber(ownerMobile)){
            ToastManager.showToastShort(this, R.string.toast_sign_in_correct_phone);
            return false;
        }
        
        String ownerCompany = ownerCompanyView.getText().toString().trim();

        String platePrefix = carAreaPrefixView.getText().toString().trim();
        String plateArea = carAreaCodeView.getText().toString().trim();

        // The full plate joins prefix, area letter and number, so "粤" + "B" + "12345" gives
        // "粤B12345".
        final String pNumber = platePrefix + plateArea + plateNumber;
        
        SmileyUtils.hideSoftInput(this, ownerMobileView);
        
        //组装提交订单所需的停车使用信息
        vipParkingUseInfo = new VipParkingUseInfoDTO();
        vipParkingUseInfo.setParkingLotId(parkingLotId);
        vipParkingUseInfo.setParkingLotName(parkingLotName);
        vipParkingUseInfo.setPlateNumber(pNumber);
        vipParkingUseInfo.setPlateOwnerName(ownerName);
        vipParkingUseInfo.setPlateOwnerPhone(ownerMobile);

        // The company is optional and is set only when not empty.
        if(!Utils.isNullString(ownerCompany)){
            vipParkingUseInfo.setPlateOwnerEnterpriseName(ownerCompany);
        }
        
        // The price is sent as the bill total's text, or null when the bill has no total.
        vipParkingUseInfo.setPriceStr(rentalBill.getTotalPrice() == null ? null : rentalBill.getTotalPrice().toString());
        return true;
    }

    /*
     * 初始控件
     */
    private void initViews() {
       
    	parkingLotView = (TextView)findViewById(R.id.tv_parking_lot);
        companyNameView = (TextView)findViewById(R.id.tv_company_name);
        userNameView = (TextView)findViewById(R.id.tv_user_name);
        mobileView = (TextView)findViewById(R.id.tv_mobile);
        useDetailView = (TextView)findViewById(R.id.tv_time);

        carAreaPrefixView = (TextView)findViewById(R.id.tv_car_area_prefix);
        carAreaCodeView = (TextView)findViewById(R.id.tv_car_area_code);
        carNoView = (EditText) findViewById(R.id.et_car_no);
        // AllCaps turns typed letters into capitals before they reach the plate field.
        carNoView.setFilters(new InputFilter[] { new InputFilter.AllCaps()
        }); // 大写字母过滤器
        ownerNameView = (CleanableEditText) findViewById(R.id.et_car_owner_name);
        // The owner name is capped at 16 and the company at 32, with a tip toast naming the limit.
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, ownerNameView, 16, getString(R.string.toast_max_input_tip,16));
        ownerMobileView = (CleanableEditText) findViewById(R.id.et_car_owner_mobile);

        ownerCompanyView = (CleanableEditText) findViewById(R.id.et_car_owner_company);
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, ownerCompanyView, 32, getString(R.string.toast_max_input_tip,32));

        cancelRuleView = findViewById(R.id.tv_cancel_order_rule);
        // The company input container is hidden whenever RentalUtils.isAuth returns false.
        if (!RentalUtils.isAuth(this)) {
            findViewById(R.id.company_container).setVisibility(View.GONE);
        }
        priceView = (TextView) findViewById(R.id.tv_price);
        reserveButton = (SubmitMaterialButton) findViewById(R.id.tv_reserve);// 预定
        // Lets the container scroll so the reserve button stays visible above the soft keyboard.
        adjustScrollForKeyboard(findViewById(R.id.container), reserveButton);
    }

    private void submitOrder() {

        // The order is sent only after validation passes, so vipParkingUseInfo has just been built
        // from the current input.
        if(validateInput()){
            //下达场所订单
            reserveHandler.addRentalOrderUsingInfo(rentalBill.getRentalBillId(), rentalType,
                    GsonHelper.toJson(vipParkingUseInfo), userName, addressId);
        }
    }
    
    private void showRefundTip() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.dialog_title_hint))
                .setMessage(rentalBill.getRefundTip())
                .setPositiveButton(R.string.known, null)
                .create()
                .show();
    }

    /**
     * Created as a field initializer, so it exists before onCreate runs. It runs requests through
     * executeRequest, leaves the progress hooks empty, drives the reserve button state for order
     * requests 103 and 104, and forwards completed responses to onRequestComplete.
     */
    private ResourceReserveHandler reserveHandler = new ResourceReserveHandler(this) {
        public void call(Request request) {
            OrderConfirmActivity.this.executeRequest(request);
        };

        public void cancel(Request request) {
            request.cancel();
        };

        public void progressShow() {
        };

        public void progressHide() {
        };

        public void onStateChanged(com.taltevo.android.volley.vendor.RestRequestBase request,
                RestRequestBase.RestState state) {
            // While an order request runs, the button switches to state 2. When the request is
            // done or quits, it returns to state 1. Other request ids leave the button alone.
            switch (state) {
                case RUNNING:
                    switch (request.getId()) {
                        case 103:
                        case 104:
                            reserveButton.updateState(2);
                            break;
                    }
                    break;
                case DONE:
                case QUIT:
                    switch (request.getId()) {
                        case 103:
                        case 104:
                            reserveButton.updateState(1);
                            break;
                    }
                    break;
            }
        };

        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            switch (request.getId()) {
                case 103:
                case 104:
                    reserveButton.updateState(1);
                    break;
            }
            // Returns false for every error after resetting the button for order requests.
            return false;
        }

        public void onComplete(RestRequestBase request, RestResponseBase response) {
            OrderConfirmActivity.this.onRequestComplete(request, response);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int code) {

        }
    };

    /**
     * Dispatches on the tapped view's id. The prefix and area views open pickers built from the
     * car_prefix_items and alphabet_items arrays, passing the tapped view to
     * RentalUtils.showDialog.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_reserve) {
                submitOrder();
            } else if (v.getId() == R.id.tv_car_area_prefix) {
                RentalUtils.showDialog(OrderConfirmActivity.this, carAreaPrefixView, getResources().getStringArray(R.array.car_prefix_items));
            } else if (v.getId() == R.id.tv_car_area_code) {
                RentalUtils.showDialog(OrderConfirmActivity.this, carAreaCodeView, getResources().getStringArray(R.array.alphabet_items));
            } else if (v.getId() == R.id.tv_cancel_order_rule) {
                showRefundTip();
            }
        }
    };


    /**
     * Shared between layout passes so each pass adjusts the scroll left by the previous one.
     */
    private int scrollOffset = 0;
    private void adjustScrollForKeyboard(final View track, final View subject) {
        final ViewTreeObserver viewTreeObserver = track.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                View rootView = track.getRootView();

                Rect r = new Rect();
                track.getWindowVisibleDisplayFrame(r);
                final int height = rootView.getHeight();

                // A gap of more than 150 pixels between the root height and the visible frame's
                // bottom is treated as the keyboard being shown. Otherwise the offset resets to 0
                // and the container scrolls back to the top.
                if (height - r.bottom > 150) {
                    int[] locations = new int[2];
                    subject.getLocationInWindow(locations);
                    // Measures how far the subject's bottom edge lies below the visible frame; the
                    // value is negative when it sits above. For example, with a visible bottom of
                    // 1200 and the subject at top 1150 with height 100, dist is 50 and the offset
                    // becomes 50. After scrolling, the subject ends at 1200, so the next pass adds
                    // 0 and the offset holds.
                    int dist = locations[1] + subject.getHeight() - r.bottom;
                    scrollOffset += dist;
                } else {
                    scrollOffset = 0;
                }

                track.scrollTo(0, scrollOffset);
            }
        });
    }
}
