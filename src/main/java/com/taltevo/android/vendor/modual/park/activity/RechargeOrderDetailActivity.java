/*
 * Shows the details of a parking recharge order. The order reaches the screen in one of two ways:
 * actionActivity(Context, String) passes it as JSON, which onCreate decodes directly, or the
 * routed actionActivity(Context, Bundle) passes only an id, which onCreate hands to parkHandler to
 * fetch, and the handler's onComplete stores the result. Both paths end in loadData, which reads
 * the shared order field and fills or hides each row of the bound layout. Tapping the
 * customer-service row dials the order's contact.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityRechargeOrderDetailBinding;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderStatus;
import com.taltevo.parking.rest.parking.ParkingRechargeType;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingRechargeOrderByIdRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.general.order.GorderPayType;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * desc: 充值订单详情
 */

public class RechargeOrderDetailActivity extends BaseFragmentActivity {

    /**
     * Full date and minute, used only for the paid time.
     */
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * Day-only format, used for the validity period of monthly recharges.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Month, day and minute without a year, used for the start and end of temporary parking.
     */
    private final SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 10.00 shows as "10", 12.50 as
     * "12.5" and 3.456 as "3.46".
     */
    private final DecimalFormat priceFormat = new DecimalFormat("#.##");

    private ActivityRechargeOrderDetailBinding binding;

    /**
     * Caller supplies the whole order serialized as JSON, so no network request is made. onCreate
     * checks the "json" extra before "orderId", so this path wins if both extras are present.
     */
    public static void actionActivity(Context context, String json) {
        Intent intent = new Intent(context, RechargeOrderDetailActivity.class);
        intent.putExtra("json", json);
        // With CLEAR_TOP, activities stacked above an existing instance of this screen are
        // cleared, so the details screen comes back to the top instead of piling up copies.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Entry point for the "parking/orderDetail" route. If the bundle lacks "orderId", 0 is
     * forwarded and onCreate still issues a lookup for id 0.
     */
    @Router(value = "parking/orderDetail", longParams = "orderId")
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RechargeOrderDetailActivity.class);
        intent.putExtra("orderId", bundle.getLong("orderId", 0));
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Shared between the JSON path in onCreate and the fetch path in onComplete. loadData does
     * nothing while it is null.
     */
    private ParkingRechargeOrderDTO order;
    /**
     * Bridges network requests to this activity. call runs each request through the activity's
     * executeRequest. Progress, state and result callbacks are left empty, and onError returns
     * false.
     */
    private ParkHandler parkHandler = new ParkHandler(this) {
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // Only a response to a request whose id is 2049 is handled. It is cast to the
            // order-by-id response type, so that id must belong to the order lookup. Any other
            // response is ignored.
            if (request.getId() == 2049) {
                order = ((ParkingGetParkingRechargeOrderByIdRestResponse)response).getResponse();
                loadData();
            }
        }
        @Override
        public boolean onError(RestRequestBase request, int error, String errorDescription) {
            return false;
        }
        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }
        @Override
        public void call(Request request) {
            RechargeOrderDetailActivity.this.executeRequest(request);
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
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated before the intent is read, so loadData can always write into
        // binding, even on the synchronous JSON path.
        binding = ActivityRechargeOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        if(intent.hasExtra("json")) {
            String json = intent.getStringExtra("json");
            order = GsonHelper.fromJson(json, ParkingRechargeOrderDTO.class);
            loadData();
        } else if (intent.hasExtra("orderId")) {
            Long orderId = intent.getLongExtra("orderId", 0);
            // Asynchronous: the rows are filled later, when onComplete sets order and calls
            // loadData. Until then the layout shows its default content.
            parkHandler.getParkingRechargeOrderById(orderId);
        }

        binding.customServiceContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Reads order when the row is tapped, not when the listener is set, so it uses
                // whichever order has been loaded by then. loadData shows this row only for FAILED
                // or REFUNDED orders that have a non-empty contact.
                DeviceUtils.call(RechargeOrderDetailActivity.this, order.getContact());
            }
        });
    }

    /**
     * Fills each row from order and hides the container of any row whose value is null or empty.
     * Rows are only hidden here and never shown again, except the pay-method row.
     */
    private void loadData() {
        if(order == null) {
            return;
        }
        // First pass over the recharge type, which sets the amount title, the period label and the
        // rows that depend on the type. The second pass further down only fills the pay-type text.
        if(order.getRechargeType() != null) {
            ParkingRechargeType type = ParkingRechargeType.fromCode(order.getRechargeType());
            if (type != null) {
                switch (type) {
                    case TEMPORARY:
                        binding.tvPayAmountTitle.setText(R.string.activity_recharge_order_detail_text_2);
                        binding.payMonthContainer.setVisibility(View.GONE);

                        binding.tvPeriodContainer.setText(R.string.activity_recharge_order_detail_text_4);

                        // Temporary parking shows both ends with minute precision, e.g. "03-05
                        // 08:30" to "03-05 10:15". If either end is missing, the whole row is
                        // hidden.
                        if (order.getStartPeriod() != null && order.getEndPeriod() != null) {
                            binding.tvParkingStartEndTime.setText(getString(R.string.date_to_format, shortDateTimeFormat.format(order.getStartPeriod()),
                                    shortDateTimeFormat.format(order.getEndPeriod())));
                            binding.tvParkingStartEndTime.setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.parking_start_end_time_container).setVisibility(View.GONE);
                        }

                        if(order.getParkingTime() != null) {
                            binding.tvParkingDuration.setText(getString(R.string.park_minutes_format, order.getParkingTime()));
                            binding.parkingDurationContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.parkingDurationContainer.setVisibility(View.GONE);
                        }
                        break;
                    // Monthly recharges show the month count and a day-precision validity period,
                    // and always hide the parking-duration row.
                    case MONTHLY:
                        binding.tvPayAmountTitle.setText(R.string.title_recharge_pay_cost);

                        if(order.getMonthCount() != null) {
                            // intValue() drops any fraction, so the count is shown as a whole
                            // number.
                            binding.tvPayMonth.setText(String.valueOf(order.getMonthCount().intValue()));
                            binding.payMonthContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.payMonthContainer.setVisibility(View.GONE);
                        }

                        binding.tvPeriodContainer.setText(R.string.oa_validity_of_recharge);

                        if(order.getStartPeriod() != null && order.getEndPeriod() != null) {
                            binding.tvParkingStartEndTime.setText(String.format(getString(R.string.date_to_format), dateFormat.format(order.getStartPeriod()),
                                    dateFormat.format(order.getEndPeriod())));
                        } else {
                            findViewById(R.id.parking_start_end_time_container).setVisibility(View.GONE);
                        }

                        binding.parkingDurationContainer.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // Statuses not listed in the switch get only the status text. The notification and
        // customer-service rows keep their layout defaults.
        if (order.getStatus() != null) {
            ParkingRechargeOrderStatus status = ParkingRechargeOrderStatus.fromCode(order.getStatus());
            if (status != null) {
                binding.tvOrderStatus.setText(status.getDescription());
                switch (status) {
                    case FAILED:
                        binding.tvPayNotification.setText(R.string.park_order_abnormal_tip);
                        binding.tvPayNotification.setVisibility(View.VISIBLE);
                        // The customer-service row is offered only when there is a contact number
                        // to dial.
                        if (!Utils.isNullString(order.getContact())) {
                            binding.customServiceContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.customServiceContainer.setVisibility(View.GONE);
                        }

                        break;
                    case PAID:
                    case RECHARGED:
                        binding.tvPayNotification.setVisibility(View.GONE);
                        binding.customServiceContainer.setVisibility(View.GONE);
                        break;
                    case REFUNDED:
                        binding.tvPayNotification.setText(R.string.park_refunded_tip);
                        binding.tvPayNotification.setVisibility(View.VISIBLE);
                        if (!Utils.isNullString(order.getContact())) {
                            binding.customServiceContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.customServiceContainer.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }

        if (!Utils.isNullString(order.getPlateNumber())) {
            // A missing colour counts as BLUE, so only an explicit YELLOW code selects the
            // yellow-plate format. Any other colour shows the bare plate number.
            byte plateColor = order.getPlateColor() == null ? ParkingPlateColor.BLUE.getCode() : order.getPlateColor();
            if(plateColor == ParkingPlateColor.YELLOW.getCode()) {
                binding.tvPlateNum.setText(getString(R.string.park_yellow_car_plate_number, order.getPlateNumber()));
            } else {
                binding.tvPlateNum.setText(order.getPlateNumber());
            }
        } else {
            findViewById(R.id.plate_num_container).setVisibility(View.GONE);
        }

        if(order.getRechargeType() != null) {
            ParkingRechargeType type = ParkingRechargeType.fromCode(order.getRechargeType());
            if(type != null) {
                binding.tvPayType.setText(type.getDescribe());
            } else {
                findViewById(R.id.pay_type_container).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.pay_type_container).setVisibility(View.GONE);
        }

        if(order.getPrice() != null) {
            // The formatted number is inserted into the price_format template, e.g. a price of
            // 12.50 is passed in as "12.5".
            binding.tvPayAmount.setText(String.format(getString(R.string.price_format), priceFormat.format(order.getPrice())));
        } else {
            findViewById(R.id.pay_amount_container).setVisibility(View.GONE);
        }

        if(!Utils.isNullString(order.getParkingLotName())) {
            binding.tvParkingLot.setText(order.getParkingLotName());
        } else {
            findViewById(R.id.parking_lot_container).setVisibility(View.GONE);
        }

        if(order.getOrderNo() != null) {
            binding.tvOrderNo.setText(order.getOrderNo().toString());
        } else {
            findViewById(R.id.order_no_container).setVisibility(View.GONE);
        }

        if(order.getBizOrderNo() != null) {
            binding.tvTransactionNo.setText(order.getBizOrderNo().toString());
        } else {
            findViewById(R.id.transaction_no_container).setVisibility(View.GONE);
        }

        if(order.getPaidTime() != null) {
            binding.tvPayTime.setText(dateTimeFormat.format(order.getPaidTime()));
        } else {
            findViewById(R.id.pay_time_container).setVisibility(View.GONE);
        }

        // An unknown pay-mode code leaves the text unchanged, while a null pay mode falls back to
        // individual payment in the else branch.
        if (order.getPayMode() != null) {
            GorderPayType payType;
            payType = GorderPayType.fromCode(order.getPayMode());
            if (payType != null) {
                switch (payType) {
                    case ENTERPRISE_PAY:
                        binding.tvPayMode.setText(R.string.enterprises_pay);
                        break;
                    case PERSON_PAY:
                        binding.tvPayMode.setText(R.string.individual_pay);
                        break;
                }
            }
        } else {  // 默认个人付款
            binding.tvPayMode.setText(R.string.individual_pay);
        }

        // Despite its name, this holds the pay-method text. It is the only row in loadData that is
        // also set back to visible when present.
        String statusStr = order.getPayTypeStr();
        if(!TextUtils.isEmpty(statusStr)){
            binding.tvPayMethod.setText(statusStr);
            findViewById(R.id.pay_method_container).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.pay_method_container).setVisibility(View.GONE);
        }
    }
}
