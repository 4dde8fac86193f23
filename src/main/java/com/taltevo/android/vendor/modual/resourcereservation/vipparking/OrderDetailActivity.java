/*
 * Shows one parking reservation order and lets the user pay, cancel, extend, end it and raise or
 * lower the space lock. The order id comes from the launching intent, and onRefresh asks
 * ResourceReserveHandler for the detail. Every request's outcome comes back through the handler's
 * onComplete, onError and onStateChanged, each switching on the request id. onRequestComplete
 * stores the detail in rentalOrder and calls one show* method, chosen by bill status, to set which
 * containers appear; it then fills the text views. Most click handlers therefore rely on a detail
 * response having arrived first, and most finished actions end in another onRefresh.
 */
package com.taltevo.android.vendor.modual.resourcereservation.vipparking;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.resourcereservation.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.event.RefreshVIPOrderEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.CommonOrderDTO;
import com.taltevo.rest.order.PreOrderDTO;
import com.taltevo.rest.rentalv2.AddRentalBillItemV3Response;
import com.taltevo.rest.rentalv2.GetCancelOrderTipResponse;
import com.taltevo.rest.rentalv2.GetCancelOrderTipRestResponse;
import com.taltevo.rest.rentalv2.GetRenewRentalOrderInfoResponse;
import com.taltevo.rest.rentalv2.GetRenewRentalOrderInfoRestResponse;
import com.taltevo.rest.rentalv2.GetRentalBillPayInfoRestResponse;
import com.taltevo.rest.rentalv2.GetRentalBillPayInfoV2RestResponse;
import com.taltevo.rest.rentalv2.GetRentalBillPayInfoV3RestResponse;
import com.taltevo.rest.rentalv2.GetRentalOrderDetailRestResponse;
import com.taltevo.rest.rentalv2.RenewRentalOrderRestResponse;
import com.taltevo.rest.rentalv2.RenewRentalOrderV2RestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.rest.rentalv2.SiteBillStatus;
import com.taltevo.customsp.rest.rentalv2.VipParkingUseInfoDTO;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements UiProgress.Callback for the loading view's hooks and
 * SwipeRefreshLayout.OnRefreshListener, so a pull gesture and every programmatic reload share the
 * same onRefresh entry point.
 */
public class OrderDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read once from the intent in loadData. If it is null, onRefresh sends nothing, so the
     * loading view started in initViews never moves on.
     */
    private Long orderId;
    private UiProgress progress;
    /**
     * Holds the last detail from request 99 and stays null until that response arrives. Click
     * branches and the pay and renew response cases read it directly, so they need a detail to
     * have been stored first.
     */
    public RentalOrderDTO rentalOrder;
    /**
     * Set only when responses 109, 110, 105 or 106 launch a payment. onPaymentNotifyEvent ignores
     * every payment event while this is still null.
     */
    private Long payOrderId;

    private FrameLayout rootContainer;
    private TextView siteNameText;
    private TextView parkingLotText;
    private TextView createTimeText;
    private TextView oweAmountText;
    private TextView overTimeText;
    private TextView spaceAddressText;
    private TextView spaceNoText;
    private TextView statusText;
    private ScrollView contentScroll;
    private SwipeRefreshLayout refreshLayout;

    private ImageView reserveToggleIcon;
    private View firstDivider;
    private LinearLayout reserveContainer;

    private ImageView submitInfoToggleIcon;
    private View secondDivider;
    private LinearLayout userInfoContainer;

    private ImageView reserveInfoToggleIcon;
    private View thirdDivider;
    private LinearLayout reserveInfoContainer;

    private ImageView orderInfoToggleIcon;
    private LinearLayout orderInfoContainer;

    private CountdownView countdownView;
    private SubmitTextView payOrderButton;
    public SubmitTextView cancelOrderButton;
    private SubmitTextView extendTimeButton;
    private SubmitTextView endTimeButton;
    private TextView cancelText;
    private TextView payText;
    private TextView parkingDurationText;
    private TextView raiseLockText;
    private TextView downLockText;
    private TextView parkingSpaceAddressText;
    private TextView parkingSpaceNoText;
    private TextView actualTimeText;

    /**
     * Parsed from the order's custom JSON. A later refresh without a custom object keeps the
     * earlier value. The lock buttons act only when this and its lock id are both non-null.
     */
    private VipParkingUseInfoDTO parkingUseInfo;
    private AlertDialog cancelledPaymentDialog;
    private AlertDialog paymentFailedDialog;
    /**
     * Built on the first extend tap and attached to the window content once. Later taps reuse and
     * re-show the same picker.
     */
    private PickerView picker;
    private String formattedTotalAmount;

    /**
     * Shared by every timestamp on the page; it shows minute precision and drops seconds.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * The four expanded flags mirror each section's visibility. collapse and expand overwrite all
     * four when a status is rendered, and each toggle tap flips one of them.
     */
    private boolean reserveExpanded = true;
    private boolean submitInfoExpanded = true;
    private boolean reserveInfoExpanded = true;
    private boolean orderInfoExpanded = true;
    /**
     * Shows at most two fraction digits and drops trailing zeros: 12.50 becomes 12.5, 12.00
     * becomes 12, 3.456 becomes 3.46.
     */
    private final DecimalFormat priceFormat = new DecimalFormat("#.##");
    /**
     * Formats the extend picker's hour labels with at most one fraction digit: 1.5 stays 1.5, and
     * 1.0 prints as 1.
     */
    private DecimalFormat hourFormat = new DecimalFormat("#.#");

    /**
     * A boxed Long goes to putExtra's Serializable overload, which is why loadData reads it back
     * with getSerializableExtra. SINGLE_TOP reuses an instance already on top of the task instead
     * of stacking another.
     */
    public static void actionActivity(Context context, Long orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before initListener and loadData, because both use the view fields it
        // assigns. loadData then sends the first detail request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_order_detail);
        initViews();
        initListener();
        loadData();
    }

    /**
     * Every button and toggle icon shares one MildClickListener, which picks its action from the
     * clicked view's id.
     */
    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        payOrderButton.setOnClickListener(clickListener);
        cancelOrderButton.setOnClickListener(clickListener);
        extendTimeButton.setOnClickListener(clickListener);
        endTimeButton.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);
        payText.setOnClickListener(clickListener);
        raiseLockText.setOnClickListener(clickListener);
        downLockText.setOnClickListener(clickListener);
        reserveToggleIcon.setOnClickListener(clickListener);
        submitInfoToggleIcon.setOnClickListener(clickListener);
        reserveInfoToggleIcon.setOnClickListener(clickListener);
        orderInfoToggleIcon.setOnClickListener(clickListener);
    }

    private void loadData() {
        // A missing extra yields null, and the cast accepts that. onRefresh then does nothing.
        orderId = (Long)getIntent().getSerializableExtra("orderId");
        onRefresh();
    }

    private void initViews() {
        rootContainer = findViewById(R.id.root_container);
        siteNameText = findViewById(R.id.tv_site_name);
        parkingLotText = findViewById(R.id.tv_parking_lot);
        oweAmountText = findViewById(R.id.tv_owe_amount);
        overTimeText = findViewById(R.id.tv_over_time);
        spaceAddressText = findViewById(R.id.tv_space_address);
        spaceNoText = findViewById(R.id.tv_space_no);
        createTimeText = findViewById(R.id.tv_create_time);
        statusText = findViewById(R.id.tv_status);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        contentScroll = findViewById(R.id.content_container);
        // The listener runs on every scroll of the content. Pull-to-refresh is enabled only while
        // the scroll view is at offset 0, so dragging down inside scrolled content scrolls it
        // rather than starting a reload.
        contentScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if(null != refreshLayout) {
                    refreshLayout.setEnabled(contentScroll.getScrollY() == 0); // verify is top
                }
            }
        });
        reserveToggleIcon = findViewById(R.id.iv_show);
        firstDivider = findViewById(R.id.divider_first);
        reserveContainer = findViewById(R.id.reserve_container);
        submitInfoToggleIcon = findViewById(R.id.submit_info_show);
        secondDivider = findViewById(R.id.divider_second);
        userInfoContainer = findViewById(R.id.user_info_container);
        reserveInfoToggleIcon = findViewById(R.id.reserve_info_show);
        thirdDivider = findViewById(R.id.divider_third);
        reserveInfoContainer = findViewById(R.id.reserve_info_container);
        orderInfoToggleIcon = findViewById(R.id.order_info_show);
        orderInfoContainer = findViewById(R.id.order_info_container);
        countdownView = findViewById(R.id.tv_countdown);
        payOrderButton = findViewById(R.id.tv_pay_order);
        cancelOrderButton = findViewById(R.id.tv_cancel_order);
        extendTimeButton = findViewById(R.id.tv_extend_use_time);
        endTimeButton = findViewById(R.id.tv_end_time);
        cancelText = findViewById(R.id.tv_cancel);
        payText = findViewById(R.id.tv_pay);
        parkingDurationText = findViewById(R.id.tv_parking_duration);
        raiseLockText = findViewById(R.id.tv_raise_lock);
        downLockText = findViewById(R.id.tv_down_lock);
        parkingSpaceAddressText = findViewById(R.id.tv_parking_space_address);
        parkingSpaceNoText = findViewById(R.id.tv_parking_space_no);
        actualTimeText = findViewById(R.id.tv_actual_time);

        // UiProgress attaches to the root container around the refresh layout and starts in
        // loading. Request 99's outcomes later move it to success, error or network blocked.
        progress = new UiProgress(this, this);
        progress.attach(rootContainer, refreshLayout);
        progress.loading();
    }

    /**
     * Connects requests to this activity. call runs them through executeRequest, cancel cancels
     * the Request, and results are handed back by request id.
     */
    public ResourceReserveHandler reserveHandler = new ResourceReserveHandler(this) {
        @Override
        public void call(Request request) {
            OrderDetailActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            onRequestComplete(request, response);
        }

        @Override
        public boolean onError(RestRequestBase request, int error, String message) {
            // Failures are handled per request id. The button cases put their control back to
            // state 1, undoing the state 2 that onStateChanged sets while the request runs.
            switch (request.getId()) {
                case 4: // cancel rental bill
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancellation_failed);
                    // A failed cancel reloads the detail so that the status shown matches the
                    // server.
                    onRefresh();
                    break;
                case 99: // order detail
                    // Stops the swipe spinner if the reload came from a pull, then shows the
                    // UiProgress error view instead of the content.
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    progress.error();
                    break;
                case 103:
                case 104:
                    payOrderButton.updateState(1);
                    break;
                case 105:
                case 106: // renew rental order
                    extendTimeButton.updateState(1);
                    break;
                case 107: // renew rental order info
                    // Request 107 shows a progress dialog while running, so its failure must hide
                    // that dialog as well as reset the extend button.
                    hideProgressDialog();
                    extendTimeButton.updateState(1);
                    break;
                case 108: // complete rental order
                    endTimeButton.updateState(1);
                    // the parking space lock has to be lowered before the order can end
                    if (request.getErrCode() == 10053) {
                        ToastManager.showToastShort(OrderDetailActivity.this, R.string.end_failure_and_lock_first);
                        // This is the only place onError returns true, after its own toast. Every
                        // other id, including 108 with other error codes, returns false to
                        // ResourceReserveHandler.
                        return true;
                    }
                    break;
                case 111:
                case 112: // raise / lower parking space lock
                    // Lock commands run behind the shared progress dialog, so a failure hides it
                    // before toasting.
                    hideProgressDialog();
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_operation_failed_and_try);
                    break;
            }
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Follows each request's lifecycle. RUNNING puts a control into state 2 or shows a
            // dialog, and QUIT and DONE undo that. QUIT also toasts a failure for ids 4, 107, 111
            // and 112.
            switch (state) {
                case RUNNING:
                    switch (request.getId()) {
                        case 4:
                            showWaitingDialog();
                            break;
                        case 99:
                            // Both pull and programmatic reloads pass through here, so the
                            // full-page loading view appears on every detail request.
                            progress.loading();
                            break;
                        case 100:
                            cancelOrderButton.updateState(2);
                            break;
                        case 103:
                        case 104:
                            payOrderButton.updateState(2);
                            break;
                        case 105:
                        case 106:
                            extendTimeButton.updateState(2);
                            break;
                        case 107:
                        case 111:
                        case 112:
                            // Ids 107, 111 and 112 share one modal progress dialog. It is hidden
                            // again on QUIT, on DONE and in onError.
                            showProgressDialog(4);
                            break;
                        case 108:
                            endTimeButton.updateState(2);
                            break;
                    }
                    break;
                case QUIT:
                    switch (request.getId()) {
                        case 4:
                            ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancellation_failed);
                            break;
                        case 99:
                            // QUIT on the detail request switches UiProgress to its
                            // network-blocked view. Unlike DONE and onError, this branch does not
                            // stop the swipe spinner.
                            progress.networkblocked();
                            break;
                        case 100:
                            cancelOrderButton.updateState(1);
                            break;
                        case 103:
                        case 104:
                            payOrderButton.updateState(1);
                            break;
                        case 105:
                        case 106:
                            extendTimeButton.updateState(1);
                            break;
                        case 107:
                        case 111:
                        case 112:
                            hideProgressDialog();
                            ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_operation_failed_and_try);
                            break;
                        case 108:
                            endTimeButton.updateState(1);
                            break;
                    }
                    break;
                case DONE:
                    switch (request.getId()) {
                        case 4:
                            hideProgressDialog();
                            ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancel_success);
                            break;
                        case 99:
                            // Settles the spinner and the loading view. The content itself is
                            // written by onRequestComplete for id 99.
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            progress.loadingSuccess();
                            break;
                        case 100:
                            cancelOrderButton.updateState(1);
                            break;
                        case 103:
                        case 104:
                            payOrderButton.updateState(1);
                            break;
                        case 105:
                        case 106:
                            extendTimeButton.updateState(1);
                            break;
                        case 107:
                        case 111:
                        case 112:
                            hideProgressDialog();
                            break;
                        case 108:
                            endTimeButton.updateState(1);
                            break;
                    }
                    break;
            }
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
    };

    /**
     * Each click is dispatched by view id. The order-action branches read rentalOrder and its
     * getters directly, so they expect a detail response to be stored.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {

            if(v.getId() == R.id.tv_cancel_order) {
                requestCancelOrderTip();
            } else if(v.getId() == R.id.tv_cancel) {
                showCancelConfirmDialog();
            } else if(v.getId() == R.id.tv_extend_use_time) {
                // Extension is refused once the booked end time, in epoch milliseconds, is behind
                // the device clock.
                if (System.currentTimeMillis() > rentalOrder.getEndTime()) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_has_expired);
                } else {
                    hideSoftInputFromWindow();
                    if (picker == null) {
                        picker = new PickerView(OrderDetailActivity.this);
                        View view = picker.getView();
                        ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                                .addView(view);
                        // Keeps whole hours such as 2.0 labelled "2" rather than "2.".
                        hourFormat.setDecimalSeparatorAlwaysShown(false);
                        ArrayList<String> dataList = new ArrayList<>();
                        // Because 0.5 is exact in binary, the loop runs exactly 24 times and
                        // yields labels 0.5, 1, 1.5 up to 12, with no drift at the 12.5 bound.
                        for (double i = 0.5; i < 12.5; i = i + 0.5) {
                            dataList.add(getString(R.string.format_hour, hourFormat.format(i)));
                        }
                        picker.setCancelButtonVisibility(true);
                        picker.setPositiveTextColor(R.color.sdk_color_099);
                        picker.setDataList(dataList);
                        picker.setOnPositiveClickListener(new PickerView.OnPositiveClickListener() {
                            @Override
                            public void onClick(int position) {
                                // Sends position + 1 rather than the label's number: choosing
                                // "1.5" (position 2) sends 3.0, and "12" (position 23) sends 24.0.
                                // The reply, handled as 107 in onRequestComplete, opens the price
                                // confirmation.
                                reserveHandler.getRenewRentalOrderInfo(rentalOrder.getRentalBillId(), rentalOrder.getRentalType(),
                                        rentalOrder.getTimeStep(), position + 1D);
                            }
                        });
                    }
                    picker.show();
                }
            } else if(v.getId() == R.id.tv_end_time) {
                // The toast is chosen before the request is sent. Past the end time with a
                // non-zero total, it warns of a charge; otherwise it reports completion. The
                // complete request goes out in both cases, and its success reloads the detail.
                if (System.currentTimeMillis() > rentalOrder.getEndTime()
                        && rentalOrder.getTotalAmount().compareTo(new BigDecimal(0)) != 0) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_has_expired_need_charge);
                } else {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_has_completed);
                }
                reserveHandler.completeRentalOrder(rentalOrder.getRentalBillId());
            } else if(v.getId() == R.id.tv_pay) {
                // An unpaid order gets 15 * 60 * 1000 = 900000 ms from creation. If it was created
                // at 10:00, a tap at 10:16 toasts that it is cancelled and reloads, while a tap at
                // 10:14 requests pay info.
                if (System.currentTimeMillis() > rentalOrder.getCreateTime() + 15 * 60 * 1000) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_cancelled);
                    onRefresh();
                } else {
                    reserveHandler.getRentalBillPayInfo(rentalOrder.getRentalBillId());
                }
            } else if(v.getId() == R.id.tv_pay_order) {
                // Unlike the pay link, this button requests pay info with no creation-time window
                // check.
                reserveHandler.getRentalBillPayInfo(rentalOrder.getRentalBillId());
            } else if(v.getId() == R.id.tv_raise_lock) {
                // Lock commands need the lock id from the parsed custom object. Without one, the
                // tap does nothing and shows no message.
                if (parkingUseInfo != null && parkingUseInfo.getLockId() != null) {
                    reserveHandler.raiseParkingSpaceLock(parkingUseInfo.getLockId(), orderId);
                }
            } else if(v.getId() == R.id.tv_down_lock) {
                if (parkingUseInfo != null && parkingUseInfo.getLockId() != null) {
                    reserveHandler.downParkingSpaceLock(parkingUseInfo.getLockId(), orderId);
                }
            } else if(v.getId() == R.id.iv_show) {
                // Each toggle flips its flag, container, icon and divider together. The divider
                // shows only while its section is folded.
                if (reserveExpanded) {
                    reserveExpanded = false;
                    reserveContainer.setVisibility(View.GONE);
                    reserveToggleIcon.setImageResource(R.drawable.vip_unfold);
                    firstDivider.setVisibility(View.VISIBLE);
                } else {
                    reserveExpanded = true;
                    reserveContainer.setVisibility(View.VISIBLE);
                    reserveToggleIcon.setImageResource(R.drawable.vip_fold);
                    firstDivider.setVisibility(View.GONE);
                }
            } else if(v.getId() == R.id.submit_info_show) {
                if (submitInfoExpanded) {
                    submitInfoExpanded = false;
                    userInfoContainer.setVisibility(View.GONE);
                    submitInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
                    secondDivider.setVisibility(View.VISIBLE);
                } else {
                    submitInfoExpanded = true;
                    userInfoContainer.setVisibility(View.VISIBLE);
                    submitInfoToggleIcon.setImageResource(R.drawable.vip_fold);
                    secondDivider.setVisibility(View.GONE);
                }
            } else if(v.getId() == R.id.reserve_info_show) {
                if (reserveInfoExpanded) {
                    reserveInfoExpanded = false;
                    reserveInfoContainer.setVisibility(View.GONE);
                    reserveInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
                    thirdDivider.setVisibility(View.VISIBLE);
                } else {
                    reserveInfoExpanded = true;
                    reserveInfoContainer.setVisibility(View.VISIBLE);
                    reserveInfoToggleIcon.setImageResource(R.drawable.vip_fold);
                    thirdDivider.setVisibility(View.GONE);
                }
            } else if(v.getId() == R.id.order_info_show) {
                // The order info section has no divider, so only its container and icon change.
                if (orderInfoExpanded) {
                    orderInfoExpanded = false;
                    orderInfoContainer.setVisibility(View.GONE);
                    orderInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
                } else {
                    orderInfoExpanded = true;
                    orderInfoContainer.setVisibility(View.VISIBLE);
                    orderInfoToggleIcon.setImageResource(R.drawable.vip_fold);
                }
            }
        }
    };

    /**
     * This is the single reload path, reached from the swipe gesture, loadData, dialogs and most
     * finished actions. A null orderId makes it a no-op.
     */
    @Override
    public void onRefresh() {
        if (orderId != null) {
            reserveHandler.getRentalOrderDetail(orderId);
        }
    }

    /**
     * Handles each successful response by request id. Only id 99 writes rentalOrder; the other ids
     * read it, start a payment, show a dialog or trigger another reload.
     */
    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 4: // cancel rental bill
                // Posts RefreshVIPOrderEvent so other EventBus subscribers refresh, then reloads
                // this page to show the cancelled status.
                EventBus.getDefault().post(new RefreshVIPOrderEvent());
                onRefresh();
                break;
            case 99: // order detail
                this.rentalOrder = ((GetRentalOrderDetailRestResponse)response).getResponse();
                Long createTime = this.rentalOrder.getCreateTime();
                Byte rentalStatus = this.rentalOrder.getStatus();
                if (rentalStatus != null) {
                    // One show* method sets the visible containers for the status. The text
                    // filling after this switch runs for every status, and a null status skips
                    // only the switch.
                    switch (SiteBillStatus.fromCode(rentalStatus)) {
                        case PAYINGFINAL:
                            if (createTime != null) {
                                // Remaining pay time is creation + 900000 - now; an order created
                                // 10 minutes ago leaves 300000 ms. A creation time ahead of the
                                // device clock would give more than 15 minutes, so the value is
                                // capped at 900000.
                                long duration = createTime + 15 * 60 * 1000 - System.currentTimeMillis();
                                if (duration > 15 * 60 * 1000) {
                                    duration = 15 * 60 * 1000;
                                }
                                countdownView.start(duration);
                                // When the countdown hits zero, the page switches to the cancelled
                                // layout locally without sending a request.
                                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                                    @Override
                                    public void onEnd(CountdownView cv) {
                                        showCanceled();
                                    }
                                });
                            }
                            showPendingPay();
                            break;
                        case SUCCESS:
                            showPendingUse();
                            break;
                        case IN_USING:
                            showInUse();
                            break;
                        case COMPLETE:
                            showCompleted();
                            break;
                        case FAIL:
                            showCanceled();
                            break;
                        case REFUNDED:
                            showRefunded();
                            break;
                        case OWING_FEE:
                            showOwingFee();
                            break;
                    }
                }
                // Each field from here on is written only when its value is present. A missing
                // value leaves whatever text the view already holds from the layout or an earlier
                // refresh.
                if (createTime != null) {
                    TextView orderTimeText = findViewById(R.id.tv_order_time);
                    orderTimeText.setText(dateFormat.format(createTime));
                }
                String siteName = this.rentalOrder.getSiteName();
                if (!Utils.isNullString(siteName)) {
                    siteNameText.setText(siteName);
                    // One site name fills two separate views.
                    parkingLotText.setText(siteName);
                }
                if (!Utils.isNullString(this.rentalOrder.getCustomObject())) {
                    // The custom object is a JSON string that GsonHelper turns into
                    // VipParkingUseInfoDTO, which supplies the space, plate, owner and lock fields
                    // used below.
                    parkingUseInfo = GsonHelper.fromJson(this.rentalOrder.getCustomObject(), VipParkingUseInfoDTO.class);
                }
                if (this.rentalOrder.getStartTime() != null && this.rentalOrder.getEndTime() != null) {
                    String parkingTime = getString(R.string.date_to_format, dateFormat.format(this.rentalOrder.getStartTime()), dateFormat.format(this.rentalOrder.getEndTime()));
                    parkingDurationText.setText(parkingTime);
                    // Fills both duration views with the planned start and end. For COMPLETE
                    // orders, the block near the end of this case then replaces
                    // parkingDurationText with the actual times.
                    createTimeText.setText(parkingTime);
                }
                if (parkingUseInfo != null) {
                    String spaceAddress = parkingUseInfo.getSpaceAddress();
                    if (!Utils.isNullString(spaceAddress)) {
                        spaceAddressText.setText(spaceAddress);
                        parkingSpaceAddressText.setText(spaceAddress);
                    }
                    String spaceNo = parkingUseInfo.getSpaceNo();
                    if (!Utils.isNullString(spaceNo)) {
                        spaceNoText.setText(spaceNo);
                        parkingSpaceNoText.setText(spaceNo);
                    }
                    String plateNumber = parkingUseInfo.getPlateNumber();
                    if (!Utils.isNullString(plateNumber)) {
                        TextView plateNumText = findViewById(R.id.tv_plate_num);
                        plateNumText.setText(plateNumber);
                    }
                    String ownerName = parkingUseInfo.getPlateOwnerName();
                    if (!Utils.isNullString(ownerName)) {
                        TextView ownerNameText = findViewById(R.id.tv_owner_name);
                        ownerNameText.setText(ownerName);
                    }
                    String ownerPhone = parkingUseInfo.getPlateOwnerPhone();
                    if (!Utils.isNullString(ownerPhone)) {
                        TextView ownerPhoneText = findViewById(R.id.tv_owner_phone);
                        ownerPhoneText.setText(ownerPhone);
                    }
                    String ownerCompany = parkingUseInfo.getPlateOwnerEnterpriseName();
                    if (!Utils.isNullString(ownerCompany)) {
                        TextView ownerCompanyText = findViewById(R.id.tv_owner_company);
                        ownerCompanyText.setText(ownerCompany);
                    } else {
                        // With no owner company, the whole company row is hidden rather than left
                        // blank.
                        findViewById(R.id.company_container).setVisibility(View.GONE);
                    }
                }
                String userName = this.rentalOrder.getUserName();
                if (!Utils.isNullString(userName)) {
                    TextView userNameText = findViewById(R.id.tv_user_name);
                    userNameText.setText(userName);
                }
                String userPhone = this.rentalOrder.getUserPhone();
                if (!Utils.isNullString(userPhone)) {
                    TextView userPhoneText = findViewById(R.id.tv_user_phone);
                    userPhoneText.setText(userPhone);
                }
                String userCompany = this.rentalOrder.getUserEnterpriseName();
                if (!Utils.isNullString(userCompany)) {
                    TextView userCompanyText = findViewById(R.id.tv_user_company);
                    userCompanyText.setText(userCompany);
                }
                String userAddress = this.rentalOrder.getAddress();
                if (!Utils.isNullString(userAddress)) {
                    TextView userAddressText = findViewById(R.id.tv_user_address);
                    userAddressText.setText(userAddress);
                } else {
                    TextView userAddressText = findViewById(R.id.tv_user_address);
                    // With no address, the view shows the none string instead of keeping stale or
                    // empty text.
                    userAddressText.setText(R.string.none);
                }
                String orderNo = this.rentalOrder.getOrderNo();
                if (!Utils.isNullString(orderNo)) {
                    TextView orderNoText = findViewById(R.id.tv_order_no);
                    orderNoText.setText(orderNo);
                }
                BigDecimal orderAmount = this.rentalOrder.getTotalAmount();
                if (orderAmount != null) {
                    // Uses priceFormat, so 88.50 shows as 88.5. The formatted string is also kept
                    // in formattedTotalAmount.
                    formattedTotalAmount = priceFormat.format(orderAmount);
                    TextView orderAmountText = findViewById(R.id.tv_order_amount);
                    orderAmountText.setText(getString(R.string.price_cny, formattedTotalAmount));
                }
                String payStr = this.rentalOrder.getPayTypeStr();
                if (!Utils.isNullString(payStr)) {
                    TextView payMethodText = findViewById(R.id.tv_pay_method);
                    payMethodText.setText(payStr);
                    // The payment method row is set in both directions, so a reload can hide a row
                    // an earlier response showed.
                    findViewById(R.id.pay_method_container).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.pay_method_container).setVisibility(View.GONE);
                }
                Long actualStartTime = this.rentalOrder.getActualStartTime();
                Long actualEndTime = this.rentalOrder.getActualEndTime();
                // The actual time is shown only when both ends exist; otherwise both the text and
                // its container are hidden.
                if (actualStartTime != null && actualEndTime != null) {
                    actualTimeText.setText(getString(R.string.date_to_format, dateFormat.format(actualStartTime), dateFormat.format(actualEndTime)));
                } else {
                    actualTimeText.setVisibility(View.GONE);
                    findViewById(R.id.actual_time_container).setVisibility(View.GONE);
                }
                // For completed orders, the duration switches to actual usage and the booked start
                // gets its own row. Every other status hides that row.
                if (rentalStatus != null && SiteBillStatus.fromCode(rentalStatus) == SiteBillStatus.COMPLETE) {
                    if (this.rentalOrder.getActualStartTime() != null && this.rentalOrder.getActualEndTime() != null) {
                        String parkingTime = getString(R.string.date_to_format, dateFormat.format(this.rentalOrder.getActualStartTime()), dateFormat.format(this.rentalOrder.getActualEndTime()));
                        parkingDurationText.setText(parkingTime);
                    }

                    if (this.rentalOrder.getStartTime() != null) {
                        findViewById(R.id.subscribe_time_container).setVisibility(View.VISIBLE);
                        TextView subscribeTimeText = findViewById(R.id.tv_subscribe_time);
                        subscribeTimeText.setText(dateFormat.format(this.rentalOrder.getStartTime()));
                    } else {
                        findViewById(R.id.subscribe_time_container).setVisibility(View.GONE);
                    }
                } else {
                    findViewById(R.id.subscribe_time_container).setVisibility(View.GONE);
                }
                break;
            case 109: // rental bill pay info
                // compareTo treats 0, 0.0 and 0.00 as equal, which BigDecimal.equals does not, so
                // any zero total skips payment and shows the booking success dialog.
                if (rentalOrder.getTotalAmount().compareTo(new BigDecimal(0)) == 0) {
                    AlertDialog noPayNeedDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.booking_success)
                            .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRefresh();
                                }
                            })
                            .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRefresh();
                                }
                            }).create();
                    // Both buttons reload, and touches outside are disabled. Back still cancels
                    // the dialog, which finishes the whole activity instead of reloading.
                    noPayNeedDialog.setCanceledOnTouchOutside(false);
                    noPayNeedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    });
                    noPayNeedDialog.show();
                } else {
                    // Pay info arrives as a CommonOrderDTO, and its fields are copied into
                    // ZlPayOrderInfoDTO for ZlPayManager.
                    CommonOrderDTO payOrder = ((GetRentalBillPayInfoRestResponse)response).getResponse();
                    if (payOrder != null) {
                        // When Utils.isNullString reports the order number empty, 0 is stored;
                        // otherwise parseLong must find a decimal long there. Either way
                        // payOrderId becomes non-null, which arms onPaymentNotifyEvent.
                        payOrderId = Utils.isNullString(payOrder.getOrderNo()) ? 0 : Long.parseLong(payOrder.getOrderNo());
                        ZlPayOrderInfoDTO payOrderInfoDTO = new ZlPayOrderInfoDTO();
                        payOrderInfoDTO.orderType = payOrder.getOrderType();
                        payOrderInfoDTO.subject = payOrder.getSubject();
                        payOrderInfoDTO.body = payOrder.getBody();
                        payOrderInfoDTO.totalFee = String.valueOf(payOrder.getTotalFee());
                        payOrderInfoDTO.orderNo = payOrder.getOrderNo();
                        payOrderInfoDTO.signature = payOrder.getSignature();
                        payOrderInfoDTO.appKey = payOrder.getAppKey();
                        payOrderInfoDTO.timestamp = payOrder.getTimestamp();
                        payOrderInfoDTO.randomNum = payOrder.getRandomNum();
                        ZlPayManager.getInstance().pay(this, payOrderInfoDTO);
                    }
                }
                break;
            case 110: // rental bill pay info V2
                if (rentalOrder.getTotalAmount().compareTo(new BigDecimal(0)) == 0) {
                    AlertDialog noPayNeedDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.booking_success)
                            .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRefresh();
                                }
                            })
                            .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRefresh();
                                }
                            }).create();
                    noPayNeedDialog.setCanceledOnTouchOutside(false);
                    noPayNeedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    });
                    noPayNeedDialog.show();
                } else {
                    // The V2 pay info is a PreOrderDTO passed straight to ZlPayManager, with its
                    // order id recorded for the payment event.
                    PreOrderDTO preOrderDTO = ((GetRentalBillPayInfoV2RestResponse)response).getResponse();
                    if (preOrderDTO != null) {
                        payOrderId = preOrderDTO.getOrderId();
                        com.taltevo.android.pay.ZlPayManager.getInstance().pay(this, preOrderDTO);
                    }
                }
                break;
            case 21: // rental bill pay info V3
                if (rentalOrder.getTotalAmount().compareTo(new BigDecimal(0)) == 0) {
                    AlertDialog noPayNeedDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.booking_success)
                            .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRefresh();
                                }
                            })
                            .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRefresh();
                                }
                            }).create();
                    noPayNeedDialog.setCanceledOnTouchOutside(false);
                    noPayNeedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    });
                    noPayNeedDialog.show();
                } else {
                    // The V3 path pays through a URL opened by UrlHandler and leaves payOrderId
                    // unchanged. Nothing happens if the response or its URL is empty.
                    AddRentalBillItemV3Response payUrlResponse = ((GetRentalBillPayInfoV3RestResponse)response).getResponse();
                    if (payUrlResponse != null && !Utils.isNullString(payUrlResponse.getPayUrl())) {
                        UrlHandler.redirect(this, payUrlResponse.getPayUrl());
                    }
                }
                break;
            case 111:
            case 112: // raise / lower parking space lock
                // A lock success only hides the dialog and toasts; the detail is not reloaded.
                hideProgressDialog();
                ToastManager.showToastShort(this, R.string.toast_do_success);
                break;
            case 105: // renew rental order
                if (rentalOrder.getTotalAmount().compareTo(new BigDecimal(0)) == 0) {
                    AlertDialog noPayNeedDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.booking_success)
                            .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRefresh();
                                }
                            })
                            .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRefresh();
                                }
                            }).create();
                    noPayNeedDialog.setCanceledOnTouchOutside(false);
                    noPayNeedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    });
                    noPayNeedDialog.show();
                } else {
                    // The renewal response is handled like 109: a CommonOrderDTO mapped into
                    // ZlPayOrderInfoDTO, with the same zero-total check on the stored order.
                    CommonOrderDTO payOrder = ((RenewRentalOrderRestResponse)response).getResponse();
                    if (payOrder != null) {
                        payOrderId = Utils.isNullString(payOrder.getOrderNo()) ? 0 : Long.parseLong(payOrder.getOrderNo());
                        ZlPayOrderInfoDTO payOrderInfoDTO = new ZlPayOrderInfoDTO();
                        payOrderInfoDTO.orderType = payOrder.getOrderType();
                        payOrderInfoDTO.subject = payOrder.getSubject();
                        payOrderInfoDTO.body = payOrder.getBody();
                        payOrderInfoDTO.totalFee = String.valueOf(payOrder.getTotalFee());
                        payOrderInfoDTO.orderNo = payOrder.getOrderNo();
                        payOrderInfoDTO.signature = payOrder.getSignature();
                        payOrderInfoDTO.appKey = payOrder.getAppKey();
                        payOrderInfoDTO.timestamp = payOrder.getTimestamp();
                        payOrderInfoDTO.randomNum = payOrder.getRandomNum();
                        ZlPayManager.getInstance().pay(this, payOrderInfoDTO);
                    }
                }
                break;
            case 106: // renew rental order V2
                if (rentalOrder.getTotalAmount().compareTo(new BigDecimal(0)) == 0) {
                    AlertDialog noPayNeedDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.booking_success)
                            .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRefresh();
                                }
                            })
                            .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRefresh();
                                }
                            }).create();
                    noPayNeedDialog.setCanceledOnTouchOutside(false);
                    noPayNeedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    });
                    noPayNeedDialog.show();
                } else {
                    PreOrderDTO preOrderDTO =  ((RenewRentalOrderV2RestResponse)response).getResponse();
                    if (preOrderDTO != null) {
                        payOrderId = preOrderDTO.getOrderId();
                        ZlPayManager.getInstance().pay(this, preOrderDTO);
                    }
                }
                break;
            case 107: // renew rental order info
                // The renewal quote carries the new end time, the charge and a cell count. The
                // confirm dialog appears only when all three are present; otherwise the response
                // shows nothing.
                GetRenewRentalOrderInfoResponse timeResponse = ((GetRenewRentalOrderInfoRestResponse)response).getResponse();
                Long newTime = timeResponse.getEndTime();
                BigDecimal amount = timeResponse.getAmount();
                Double timeStep = timeResponse.getCellCount();
                if (newTime != null && amount != null && timeStep != null) {
                    new AlertDialog.Builder(this)
                            .setMessage(Html.fromHtml(getString(R.string.reservation_extended_appointment_time_format, dateFormat.format(newTime), priceFormat.format(amount))))
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming sends the renewal with the quoted cell count, end
                                    // time and amount, so the server gets exactly what the dialog
                                    // showed. The lambda captures those effectively final locals.
                                    reserveHandler.renewRentalOrder(rentalOrder.getRentalBillId(), rentalOrder.getRentalType(), rentalOrder.getTimeStep(), timeStep, newTime, amount);
                                }
                            })
                            .create().show();
                }
                break;
            case 108: // complete rental order
                // A completed order is reloaded so that its new status picks the matching layout.
                onRefresh();
                break;
            case 100: // cancel order tip
                // The server's tip replaces the default question when present. Confirming cancels
                // with a namespace id read from preferences under appId, which defaults to 0.
                GetCancelOrderTipResponse cancelTip = ((GetCancelOrderTipRestResponse)response).getResponse();
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title_hint)
                        .setMessage(Utils.isNullString(cancelTip.getTip()) ? getString(R.string.reservation_whether_cancellation) : cancelTip.getTip())
                        .setNegativeButton(R.string.reservation_do_not_cancel, null)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (rentalOrder != null && rentalOrder.getRentalBillId() != null) {
                                    long namespaceId = BasePreferences.getLong(OrderDetailActivity.this, "appId", 0);
                                    reserveHandler.cancelRentalBill(rentalOrder.getRentalBillId(), namespaceId);
                                }
                            }
                        }).create().show();
                break;
        }
    }

    /**
     * Owing-fee layout: a vipred status tag, the unpaid amount and overtime, and pay controls
     * shown while the lock and in-use controls are hidden.
     */
    private void showOwingFee() {
        statusText.setText(R.string.owing_money);
        statusText.setBackgroundResource(R.drawable.vip_tag3);
        TintUtils.tintViewBackground(statusText, ContextCompat.getColor(this, R.color.color_resource_order_vipred));
        BigDecimal oweAmount = this.rentalOrder.getUnPayAmount();
        if (oweAmount != null) {
            oweAmountText.setText(getString(R.string.price_cny, priceFormat.format(oweAmount)));
        } else {
            findViewById(R.id.owe_amount_container).setVisibility(View.GONE);
        }
        Long overTime = this.rentalOrder.getOverTime();
        if (overTime != null) {
            // Overtime is in milliseconds and shown as whole minutes by long division: 150000 ms
            // shows as 2.
            overTimeText.setText(getString(R.string.park_minutes_format, overTime / (1000 * 60)));
        } else {
            findViewById(R.id.over_time_container).setVisibility(View.GONE);
        }
        findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
        findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);
        findViewById(R.id.owe_container).setVisibility(View.VISIBLE);
        findViewById(R.id.pay_container).setVisibility(View.VISIBLE);
        findViewById(R.id.using_container).setVisibility(View.GONE);
        findViewById(R.id.lock_container).setVisibility(View.GONE);
        collapse();
    }

    /**
     * Pending payment is the only status that expands every section; all other show* methods
     * collapse them. This method leaves the status tag untouched.
     */
    private void showPendingPay() {
        // 时间
        findViewById(R.id.time_container).setVisibility(View.VISIBLE);
        // 待支付
        findViewById(R.id.pending_pay_container).setVisibility(View.VISIBLE);
        findViewById(R.id.pending_used_container).setVisibility(View.GONE);
        findViewById(R.id.divider).setBackgroundColor(ContextCompat.getColor(this, R.color.activity_bg));
        expand();
    }

    private void showCancelConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.do_yout_confirm_the_cancellation)
                .setNegativeButton(R.string.reservation_do_not_cancel, null)
                .setPositiveButton(R.string.button_confirm, (dialog, which) -> {
                    // Repeats the 900000 ms creation window at confirm time, since the dialog can
                    // stay open past the deadline.
                    if (System.currentTimeMillis() > rentalOrder.getCreateTime() + 15 * 60 * 1000) {
                        ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_cancelled);
                        onRefresh();
                    } else {
                        // The cancel button is put into state 2 before the request goes out.
                        cancelOrderButton.updateState(2);
                        if (this.rentalOrder != null && this.rentalOrder.getRentalBillId() != null) {
                            long namespaceId = BasePreferences.getLong(this, "appId", 0);
                            reserveHandler.cancelRentalBill(this.rentalOrder.getRentalBillId(), namespaceId);
                        }
                    }
                }).create().show();
    }

    /**
     * Paid but not yet used: a vipblue tag, with the reservation section and the cancel-order
     * controls shown.
     */
    private void showPendingUse() {
        statusText.setText(R.string.reservation_to_be_used);
        statusText.setBackgroundResource(R.drawable.vip_tag3);
        TintUtils.tintViewBackground(statusText, ContextCompat.getColor(this, R.color.color_resource_order_vipblue));
        // 预约信息
        findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
        findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);
        findViewById(R.id.cancel_order_container).setVisibility(View.VISIBLE);
        collapse();
    }

    private void requestCancelOrderTip() {
        reserveHandler.getCancelOrderTip(orderId);
    }

    private void showRefunded() {
        // Unlike other amounts, the refund goes into the price string as the BigDecimal itself,
        // without priceFormat.
        BigDecimal refundAmount = this.rentalOrder.getRefundAmount();
        if (refundAmount != null) {
            // 退款金额
            TextView refundAmountText = findViewById(R.id.tv_refund_amount);
            refundAmountText.setText(getString(R.string.price_cny, refundAmount));
        }
        statusText.setText(R.string.order_refunded);
        statusText.setBackgroundResource(R.drawable.vip_tag3);
        // 预约信息
        findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
        findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);
        // 退款
        findViewById(R.id.refund_container).setVisibility(View.VISIBLE);
        findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
        collapse();
    }

    /**
     * In use: the lock and using controls appear, and the cancel controls are hidden.
     */
    private void showInUse() {
        statusText.setText(R.string.reservation_in_the_use);
        statusText.setBackgroundResource(R.drawable.vip_tag3);
        TintUtils.tintViewBackground(statusText, ContextCompat.getColor(this, R.color.color_resource_order_vipblue));
        findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
        findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);
        findViewById(R.id.lock_container).setVisibility(View.VISIBLE);
        findViewById(R.id.using_container).setVisibility(View.VISIBLE);
        findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
        collapse();
    }

    /**
     * Also called from the countdown end listener, which switches to this layout when the pay
     * window closes.
     */
    public void showCanceled() {
        statusText.setText(R.string.order_canceled);
        statusText.setBackgroundResource(R.drawable.vip_tag3);
        findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
        findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);
        findViewById(R.id.lock_container).setVisibility(View.GONE);
        findViewById(R.id.using_container).setVisibility(View.GONE);
        findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
        collapse();
    }

    /**
     * Completed hides every action container and the actual-time row. onRequestComplete later
     * writes the actual time text, but this row stays hidden.
     */
    private void showCompleted() {
        statusText.setText(R.string.order_completed);
        statusText.setBackgroundResource(R.drawable.vip_tag3);
        findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);
        findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
        findViewById(R.id.payed_container).setVisibility(View.VISIBLE);
        findViewById(R.id.lock_container).setVisibility(View.GONE);
        findViewById(R.id.refund_container).setVisibility(View.GONE);
        findViewById(R.id.using_container).setVisibility(View.GONE);
        findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
        findViewById(R.id.owe_container).setVisibility(View.GONE);
        findViewById(R.id.actual_time_container).setVisibility(View.GONE);
        findViewById(R.id.tv_actual_time).setVisibility(View.GONE);
        findViewById(R.id.pay_container).setVisibility(View.GONE);
        collapse();
    }

    /**
     * Keeps each flag in step with its container so that the next toggle tap opens the section
     * rather than hiding it again.
     */
    public void collapse() {
        // 车位状态和预约信息
        reserveExpanded = false;
        reserveContainer.setVisibility(View.GONE);
        reserveToggleIcon.setImageResource(R.drawable.vip_unfold);
        firstDivider.setVisibility(View.VISIBLE);

        // 提交信息
        submitInfoExpanded = false;
        userInfoContainer.setVisibility(View.GONE);
        submitInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
        secondDivider.setVisibility(View.VISIBLE);

        // 预约信息
        reserveInfoExpanded = false;
        reserveInfoContainer.setVisibility(View.GONE);
        reserveInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
        thirdDivider.setVisibility(View.VISIBLE);

        // 支付信息
        orderInfoExpanded = false;
        orderInfoContainer.setVisibility(View.GONE);
        orderInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
    }

    /**
     * The inverse of collapse, called only by showPendingPay.
     */
    private void expand() {
        // 车位状态和预约信息
        reserveExpanded = true;
        reserveContainer.setVisibility(View.VISIBLE);
        reserveToggleIcon.setImageResource(R.drawable.vip_fold);
        firstDivider.setVisibility(View.GONE);

        // 提交信息
        submitInfoExpanded = true;
        userInfoContainer.setVisibility(View.VISIBLE);
        submitInfoToggleIcon.setImageResource(R.drawable.vip_fold);
        secondDivider.setVisibility(View.GONE);

        // 预约信息
        reserveInfoExpanded = true;
        reserveInfoContainer.setVisibility(View.VISIBLE);
        reserveInfoToggleIcon.setImageResource(R.drawable.vip_fold);
        thirdDivider.setVisibility(View.GONE);

        // 支付信息
        orderInfoExpanded = true;
        orderInfoContainer.setVisibility(View.VISIBLE);
        orderInfoToggleIcon.setImageResource(R.drawable.vip_fold);
    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the dialogs require. The event
     * is acted on only after this page has launched a payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if (payOrderId != null) {
            switch (event.getStatus()) {
                case 0: // paid
                    onRefresh();
                    break;
                case -1: // payment failed
                    // Each result dialog is built on first use and reused for later events. Its
                    // button reloads the detail so the page reflects the real payment state.
                    if (paymentFailedDialog == null) {
                        paymentFailedDialog = new AlertDialog.Builder(this)
                                .setMessage(R.string.payment_failed_retry)
                                .setPositiveButton(R.string.known, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onRefresh();
                                    }
                                }).create();
                    }
                    paymentFailedDialog.show();
                    break;
                case -2: // payment cancelled
                    if (cancelledPaymentDialog == null) {
                        cancelledPaymentDialog = new AlertDialog.Builder(this)
                                .setMessage(R.string.cancelled_payment_tip)
                                .setPositiveButton(R.string.known, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onRefresh();
                                    }
                                }).create();
                    }
                    cancelledPaymentDialog.show();
                    break;
            }
        }
    }
}
