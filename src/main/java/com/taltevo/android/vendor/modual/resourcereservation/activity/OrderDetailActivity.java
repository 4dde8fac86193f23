/*
 * Shows one resource reservation order. It requests the order detail by id, parses the bill JSON
 * carried in the order's custom object, and fills sections held in lazily inflated ViewStubs:
 * status, resource, submitted items, reserver, group visit, operation history and calendar.
 * Network calls go through reserveHandler, whose callbacks route each request id to loading views,
 * button states and onRequestComplete. User actions (cancel, pay, shop, invoice, add to calendar)
 * start further requests, redirects or calendar writes, and most of them end in onRefresh, which
 * rebinds the whole page from a fresh detail response. orderDto and billDto are shared by nearly
 * every method and stay null until the first detail response arrives.
 */
package com.taltevo.android.vendor.modual.resourcereservation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.utils.ACache;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.ReminderUtils;
import com.taltevo.android.utils.RomUtils;
import com.taltevo.android.utils.TimeUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.common.TextPreviewActivity;
import com.taltevo.android.vendor.modual.resourcereservation.RentalUtils;
import com.taltevo.android.vendor.modual.resourcereservation.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.event.FinishFlowCaseEvent;
import com.taltevo.android.vendor.module.rental.fragment.CheckAttachmentFragment;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.vendor.modual.workflow.view.PictureView;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.VendorType;
import com.taltevo.rest.rentalv2.AddRentalBillItemV3Response;
import com.taltevo.customsp.rest.rentalv2.BillAttachmentDTO;
import com.taltevo.rest.rentalv2.CancelRentalBillRestResponse;
import com.taltevo.customsp.rest.rentalv2.CancelResultType;
import com.taltevo.rest.rentalv2.GetCancelOrderTipRestResponse;
import com.taltevo.rest.rentalv2.GetRentalBillPayInfoV3RestResponse;
import com.taltevo.rest.rentalv2.GetRentalOrderDetailRestResponse;
import com.taltevo.customsp.rest.rentalv2.GroupVisitUseInfoDTO;
import com.taltevo.customsp.rest.rentalv2.InvoiceFlag;
import com.taltevo.customsp.rest.rentalv2.PayChannel;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalGoodItem;
import com.taltevo.customsp.rest.rentalv2.RentalNumberDTO;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.RentalRecommendUser;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.RentalV2ResourceType;
import com.taltevo.rest.rentalv2.SiteBillStatus;
import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.rest.rentalv2.admin.AttachmentType;
import com.taltevo.rest.rentalv2.admin.PayMode;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.validation.constraints.NotNull;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routes "resource-reservation/detail" with orderId as a long parameter and resourceType and
 * metaObject as string parameters. onCreate reads orderId with getSerializableExtra and casts it
 * to Long, and reads resourceType with getStringExtra, so the router must deliver them under those
 * extra keys.
 */
@Router(value = {"resource-reservation/detail"}, longParams = {"orderId"}, stringParams = {"resourceType","metaObject"})
public class OrderDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, OnRefreshListener {

    // Set in initViews from the base layout. UiProgress attaches to rootContainer and
    // refreshLayout, and contentScroll's scroll position decides whether pull-to-refresh is
    // enabled.
    private FrameLayout rootContainer;
    private ScrollView contentScroll;
    private SmartRefreshLayout refreshLayout;
    private UiProgress uiProgress;
    // Header arrow icons for the collapsible sections. Their clicks go to clickListener, and
    // foldSection and unfoldSection swap their images.
    private ImageView accessControlShow;
    private ImageView submitInfoShow;
    private ImageView reserveInfoShow;
    private ImageView orderInfoShow;
    private ImageView resourceInfoShow;
    // Idle is state 1 and busy is state 2. The cancel-tip request sets 2 while it runs, and its
    // QUIT, DONE and error paths set 1 again. handleDetailResponse may give this button
    // offline-refund text and a dial action.
    private SubmitTextView cancelOrderButton;
    private SubmitTextView shoppingButton;
    // These three views live inside the pending-pay stub and are assigned only in
    // bindPendingPayViews. They stay null until that stub has been inflated once.
    private CountdownView countdownView;
    private TextView cancelText;
    private TextView payText;
    // Assigned only in bindPayViews, when the pay-container stub first inflates. Any state method
    // must inflate that stub before it touches refundContainer or statusText, and every state
    // method here does so before using them.
    private LinearLayout refundContainer;
    private TextView refundAmountText;
    private LinearLayout invoiceContainer;
    private SubmitTextView invoiceButton;
    private TextView nameText;
    private TextView addressText;
    private TextView statusText;
    private TextView useDetailText;
    private TextView specText;
    // Assigned in bindResourceInfoViews when the resource-info stub first inflates.
    // bindResourceInfo writes the same values into these views and into the header views from the
    // pay container.
    private TextView resourceInfoName;
    private TextView resourceInfoSpec;
    private TextView resourceInfoAddress;
    private TextView resourceInfoTime;

    // Copied from billDto on each detail bind. It is only compared against the offline-pay code in
    // handleDetailResponse.
    private Byte payMode;
    // Set in bindOrderInfo when the order has a number. onPaymentNotifyEvent compares incoming
    // events against it, so events are matched only after the first detail bind.
    private String orderNo;
    // Read from the launching intent. When it is null, onRefresh sends no request, so the page
    // stays in its loading state.
    private Long orderId;
    // Replaced by every detail response. A null response body leaves the page as it was. Click
    // handlers read it and guard against null.
    private RentalOrderDTO orderDto;
    // Parsed from orderDto's custom object JSON. Almost every bind and click method dereferences
    // it without a null check, so those paths need a completed detail bind first.
    private RentalBillDTO billDto;
    // Last formatted amount. bindOrderInfo and showOperationInfo both overwrite it, and nothing
    // else reads it.
    private String priceText;
    // Prints at most two fraction digits and no trailing zeros. For example 12.50 prints as
    // "12.5", 30 as "30" and 12.456 as "12.46". The result is then inserted into the price_format
    // or price_cny string.
    private static final DecimalFormat priceFormat = new DecimalFormat("#.##");
    // Parsed from billDto's custom object for group-visit bills in bindSubmitInfo and again in
    // bindVisitInfo. The visit-arrangement and visit-remark click handlers read it, and those
    // handlers are attached only after the parse.
    private GroupVisitUseInfoDTO visitInfo;

    // Formats epoch-millisecond values to minute precision for order, actual-use and subscribe
    // times. The locale is fixed, so the digits do not depend on the device locale.
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    // Toggle state per collapsible section. true matches the state that foldSection leaves:
    // container visible, divider gone, vip_fold icon. A header click flips the flag and calls the
    // other helper.
    private boolean resourceInfoExpanded = true;
    private boolean accessControlExpanded = true;
    private boolean submitInfoExpanded = true;
    private boolean reserveInfoExpanded = true;
    private boolean orderInfoExpanded = true;
    private boolean orderInfoChangeExpanded = true;
    private boolean visitOrderExpanded = true;

    // Calendar views assigned in bindCalendarViews. calendarSuccess replaces calendarTip and
    // calendarSubmit once reminders have been written for this order.
    private LinearLayout calendarSuccess;
    TextView calendarTip;
    SubmitTextView calendarSubmit;
    // Four parallel lists with one reminder per index, filled by addReminderItem and read together
    // in addCalendaraRemind. They must always grow together, or the indexed reads there would go
    // out of step.
    private ArrayList<String> reminderDescriptions;
    private ArrayList<String> reminderTitles;
    private ArrayList<Long> reminderStartTimes;
    private ArrayList<Long> reminderEndTimes;

    // Bridges the shared reservation handler to this activity. Requests run through the activity's
    // executeRequest. The progress and result hooks are empty, so loading feedback comes from
    // onStateChanged and onError instead.
    private ResourceReserveHandler reserveHandler = new ResourceReserveHandler(this) {

        @Override
        public void call(Request request) {
            OrderDetailActivity.this.executeRequest(request);
        }

        // Cancels the request directly.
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
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int requestCode) {

        }

        // Reacts to request lifecycle by id. The ids match the cases in onRequestComplete: 99
        // casts to GetRentalOrderDetailRestResponse, 100 to GetCancelOrderTipRestResponse, 21 to
        // GetRentalBillPayInfoV3RestResponse and 4 to CancelRentalBillRestResponse.
        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case RUNNING:
                    switch (request.getId()) {
                        // Detail load puts the whole page into the UiProgress loading state. DONE
                        // turns it back into loadingSuccess.
                        case 99:
                            uiProgress.loading();
                            break;

                        // Marks the cancel button busy while the cancel tip is fetched, so the
                        // user sees the press took effect before the confirmation dialog opens.
                        case 100:
                            cancelOrderButton.updateState(2);
                            break;

                        // Bill cancellation shows a waiting dialog. The DONE and QUIT cases for
                        // the same id close it with hideProgressDialog.
                        case 4:
                            showWaitingDialog();
                            break;

                        default:
                            break;
                    }
                    break;
                case QUIT:
                    switch (request.getId()) {
                        // A detail request that quits must stop the pull-to-refresh spinner as
                        // well as switch UiProgress, or the spinner keeps running.
                        case 99:
                            refreshLayout.finishRefresh();
                            uiProgress.networkNo();
                            break;

                        case 100:
                            cancelOrderButton.updateState(1);
                            break;

                        // Closes the progress that the pay click opened with showProgress right
                        // after requesting pay info.
                        case 21:
                            hideProgress();
                            break;
                        case 4:
                            ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancellation_failed);
                            hideProgressDialog();
                            break;
                        default:
                            break;
                    }
                    // A QUIT outcome finishes the refresh and hides the progress dialog itself, and
                    // does not reach the DONE handling below.
                    break;
                case DONE:
                    switch (request.getId()) {
                        case 99:
                            refreshLayout.finishRefresh();
                            uiProgress.loadingSuccess();
                            break;

                        case 100:
                            cancelOrderButton.updateState(1);
                            break;

                        case 4:
                            hideProgressDialog();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        // Error handling mirrors QUIT for the detail and button cases. A failed detail load shows
        // the blocked-network state instead of the no-network state.
        @Override
        public boolean onError(RestRequestBase request, int errno, String description) {
            switch (request.getId()) {
                case 99:
                    refreshLayout.finishRefresh();
                    uiProgress.networkblocked();
                    break;

                case 100:
                    cancelOrderButton.updateState(1);
                    break;

                case 21:
                    hideProgress();
                    break;

                case 4:
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancellation_failed);
                    break;
                default:
                    break;
            }
            return false;
        }

        // Hands successful responses to the activity method so that dialogs built there use the
        // activity as their context.
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            onRequestComplete(request, response);
        }
    };

    // Dispatches successful responses by request id. Each case casts to one response class, so a
    // new request id must be paired here with the class its response really has.
    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 99:
                handleDetailResponse(response);
                break;

            case 100:
                // An empty or null tip from the server falls back to the default confirmation
                // question.
                GetCancelOrderTipRestResponse cancelOrderTipRestResponse = (GetCancelOrderTipRestResponse) response;
                String cancelTip = cancelOrderTipRestResponse.getResponse().getTip();
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title_hint)
                        .setMessage(Utils.isNullString(cancelTip) ? getString(R.string.reservation_whether_cancellation) : cancelTip)
                        .setNegativeButton(R.string.reservation_do_not_cancel, null)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 已到开始时间则不能取消
                                if (null != orderDto && System.currentTimeMillis() >= orderDto.getStartTime()) {
                                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_can_not_cancel);
                                    onRefresh(refreshLayout);
                                } else if (null != orderDto && orderDto.getRentalBillId() != null) {
                                    // appId comes from preferences with a default of 0L and is
                                    // sent with the bill id. The result returns through the case
                                    // that casts to CancelRentalBillRestResponse.
                                    long appId = BasePreferences.getLong(OrderDetailActivity.this, "appId", 0L);
                                    reserveHandler.cancelRentalBill(orderDto.getRentalBillId(), appId);
                                    // 隐藏添加日历的item
                                    inflateAndSetVisibility(R.id.viewstub_add_calendar_container, R.id.llt_add_calendar_container, View.GONE);
                                }
                            }
                        })
                        .create()
                        .show();
                break;

            // Pay info request. A non-empty payUrl leads to the payment page. A null response or
            // an empty URL is treated as a finished booking: the success dialog asks the order
            // list to refresh and rebinds this page.
            case 21:
                hideProgress();
                GetRentalBillPayInfoV3RestResponse payInfoV3RestResponse = (GetRentalBillPayInfoV3RestResponse) response;
                AddRentalBillItemV3Response payInfoResponse = payInfoV3RestResponse.getResponse();
                if (payInfoResponse != null && !Utils.isNullString(payInfoResponse.getPayUrl())) {
                    UrlHandler.redirect(OrderDetailActivity.this, payInfoResponse.getPayUrl());
                }else {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.booking_success)
                            .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    RentalUtils.notifyToRefreshOrderList();
                                    onRefresh(refreshLayout);
                                }
                            })
                            .create()
                            .show();
                }
                break;

            // Maps the server result code through CancelResultType. Only CHARGE_CANCELLED gets a
            // failure dialog, which refreshes and hides the calendar item on confirm. Every other
            // result simply reloads, so the new status comes from the server.
            case 4:
                CancelRentalBillRestResponse cancelRentalBillRestResponse = (CancelRentalBillRestResponse)response;
                CancelResultType status = CancelResultType.fromCode(cancelRentalBillRestResponse.getResponse().getResult());
                switch (status){
                    case CHARGE_CANCELLED:
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.reservation_cancel_failure)
                                .setMessage(R.string.reservation_has_been_cancelled)
                                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onRefresh(refreshLayout);
                                        //隐藏添加日历的item
                                        inflateAndSetVisibility(R.id.viewstub_add_calendar_container, R.id.llt_add_calendar_container, View.GONE);
                                    }
                                })
                                .create()
                                .show();
                        break;
                    default:
                        onRefresh(refreshLayout);
                        break;
                }
                break;

            default:
                break;
        }
    }

    // One listener shared by every clickable view, which branches on view id. Views inside stubs
    // are attached only when their stub binds, so an id here may never receive clicks if its
    // section never inflates.
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_cancel_order) {
                cancelOrder();
            } else if (v.getId() == R.id.tv_cancel) {
                showCancelConfirmDialog();
            } else if (v.getId() == R.id.tv_pay) {
                // The pay window is 15 minutes, that is 900,000 ms after createTime. For example,
                // an order created at t and paid at t+16 min toasts and reloads, while at t+10 min
                // pay info is requested for the bill. When orderDto is null, the request path
                // runs.
                if (null != orderDto && System.currentTimeMillis() > orderDto.getCreateTime() + 1000 * 60 * 15) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_cancelled);
                    onRefresh(refreshLayout);
                } else {
                    reserveHandler.getRentalBillPayInfoV3(billDto.getRentalBillId());
                    showProgress();
                }
            } else if (v.getId() == R.id.access_control_show) {
                // Each section header follows the same rule. A visible section (flag true) is
                // hidden by unfoldSection and its flag set to false. Otherwise foldSection shows
                // it again and sets the flag to true.
                if(accessControlExpanded) {
                    accessControlExpanded = false;
                    unfoldSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
                } else {
                    accessControlExpanded = true;
                    foldSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
                }
            } else if (v.getId() == R.id.submit_info_show) {
                if(submitInfoExpanded) {
                    submitInfoExpanded = false;
                    unfoldSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
                } else {
                    submitInfoExpanded = true;
                    foldSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
                }
            } else if (v.getId() == R.id.reserve_info_show) {
                if(reserveInfoExpanded) {
                    reserveInfoExpanded = false;
                    unfoldSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
                } else {
                    reserveInfoExpanded = true;
                    foldSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
                }
            } else if (v.getId() == R.id.order_info_show) {
                if(orderInfoExpanded) {
                    orderInfoExpanded = false;
                    unfoldSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
                } else {
                    orderInfoExpanded = true;
                    foldSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
                }
            } else if(v.getId() == R.id.order_info_change_show) {
                if(orderInfoChangeExpanded) {
                    orderInfoChangeExpanded = false;
                    unfoldSection(R.id.order_info_change_show, R.id.order_info_change_divider, R.id.llt_order_info_change_container);
                } else {
                    orderInfoChangeExpanded = true;
                    foldSection(R.id.order_info_change_show, R.id.order_info_change_divider, R.id.llt_order_info_change_container);
                }
            } else if (v.getId() == R.id.resource_info_show) {
                if(resourceInfoExpanded) {
                    resourceInfoExpanded = false;
                    unfoldSection(R.id.resource_info_show, R.id.resource_info_divider, R.id.resource_info_container);
                } else {
                    resourceInfoExpanded = true;
                    foldSection(R.id.resource_info_show, R.id.resource_info_divider, R.id.resource_info_container);
                }
            } else if (v.getId() == R.id.iv_visit_order_show) {
                if(visitOrderExpanded) {
                    visitOrderExpanded = false;
                    unfoldSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
                } else {
                    visitOrderExpanded = true;
                    foldSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
                }
            }else if (v.getId() == R.id.tv_shopping){
                // Shopping is refused from the start time on, with a reload so the status updates.
                // Before then the shop URL opens only if it is non-empty, so a click with no URL
                // does nothing.
                if (null != orderDto && System.currentTimeMillis() >= orderDto.getStartTime()) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_completed_cannot_purchase);
                    onRefresh(refreshLayout);
                } else {
                    if (!TextUtils.isEmpty(billDto.getShopUrl())) {
                        UrlHandler.redirect(OrderDetailActivity.this, billDto.getShopUrl());
                    }
                }
            } else if (v.getId() == R.id.visiting_arrangements_container){
                // visitInfo is always set here, because this listener is attached in bindVisitInfo
                // right after visitInfo is parsed.
                TextPreviewActivity.actionActivity(OrderDetailActivity.this,getString(R.string.visit_arrangement),visitInfo.getVisitPlan());
            }else if (v.getId() == R.id.visiting_remarks_container){
                TextPreviewActivity.actionActivity(OrderDetailActivity.this,getString(R.string.note),visitInfo.getRemark());
            }else if (v.getId() == R.id.tv_calendar_submit){
                // Adding reminders needs calendar permission first. checkCalendarPermission either
                // requests it or writes the reminders directly.
                checkCalendarPermission();
            }
        }
    };

    // Plain launch with only the order id. A context that is not an Activity would need
    // FLAG_ACTIVITY_NEW_TASK, which is not set here.
    public static void actionActivity(Context context, Long orderId) {
        Intent i = new Intent(context, OrderDetailActivity.class);
        i.putExtra("orderId", orderId);
        context.startActivity(i);
    }

    // CLEAR_TOP with SINGLE_TOP makes an existing instance at the top of the task get the intent
    // instead of a new copy being stacked. The result request code is 0.
    public static void actionActivityForResult(Activity fromActivity, Long orderId) {
        Intent i = new Intent(fromActivity, OrderDetailActivity.class);
        i.putExtra("orderId", orderId);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fromActivity.startActivityForResult(i, 0);
    }

    // Layout first, then activity registration, intent parsing, EventBus registration, view
    // lookup, listeners and the first load. initViews must come before initListener because the
    // listeners are set on the fields it assigns.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_layout_order_detail);
        // finishAllActivity runs before this instance is added, so this activity is registered
        // only after the existing entries are finished.
        AppManager.finishAllActivity();
        AppManager.addActivity(this);
        Intent intent = getIntent();
        // A missing extra gives null, and onRefresh then skips every detail request.
        orderId = (Long) intent.getSerializableExtra("orderId");
        String resourceType = intent.getStringExtra("resourceType");
        // VIP-parking orders are shown by the vipparking OrderDetailActivity, which gets the same
        // orderId. This one calls finish().
        if(!Utils.isNullString(resourceType) && resourceType.equals(RentalV2ResourceType.VIP_PARKING.getCode())) {
            com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity.actionActivity(this, orderId);
            finish();
        }

        // The guard stops a second registration from throwing if onCreate runs again for this
        // object. onDestroy unregisters with the mirror check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initListener();
        loadData();
    }

    // Looks up only the views in the base layout. Everything inside ViewStubs is looked up later
    // by the bind methods, once inflateAndSetVisibility or inflateStub has created it.
    private void initViews() {
        rootContainer = (FrameLayout) findViewById(R.id.root_container);
        contentScroll = (ScrollView) findViewById(R.id.content_container);
        accessControlShow = (ImageView) findViewById(R.id.access_control_show);
        submitInfoShow = (ImageView) findViewById(R.id.submit_info_show);
        reserveInfoShow = (ImageView) findViewById(R.id.reserve_info_show);
        orderInfoShow = (ImageView) findViewById(R.id.order_info_show);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // Only pull-down refresh is used, so load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        cancelOrderButton = findViewById(R.id.tv_cancel_order);
        shoppingButton = findViewById(R.id.tv_shopping);
        invoiceContainer = findViewById(R.id.invoice_container);
        invoiceButton = findViewById(R.id.tv_invoice);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootContainer, refreshLayout);
        uiProgress.loading();
    }

    private void initListener() {
        cancelOrderButton.setOnClickListener(clickListener);
        shoppingButton.setOnClickListener(clickListener);

        accessControlShow.setOnClickListener(clickListener);
        submitInfoShow.setOnClickListener(clickListener);
        reserveInfoShow.setOnClickListener(clickListener);
        orderInfoShow.setOnClickListener(clickListener);

        // Pull-to-refresh is enabled only while the content is scrolled to the very top. For
        // example, at scrollY 120 a downward drag scrolls the content instead of triggering a
        // reload.
        contentScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (refreshLayout != null) {
                    refreshLayout.setEnabled(contentScroll.getScrollY() == 0);
                }
            }
        });
        refreshLayout.setOnRefreshListener(this);

        // 开发票
        invoiceButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Only an order with a non-empty invoice URL reacts. A decoding failure is only
                // printed and no redirect happens.
                if (null != orderDto && !Utils.isNullString(orderDto.getInvoiceUrl())) {
                    // 发票地址经过URL编码，跳转前解码
                    String url;
                    try {
                        url = URLDecoder.decode(orderDto.getInvoiceUrl(), "utf-8");
                        UrlHandler.redirect(OrderDetailActivity.this, url);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // The first load uses the same path as pull-to-refresh.
    private void loadData() {
        onRefresh(refreshLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Reloads whenever the page becomes visible again, for example after a pay or invoice
    // redirect. Because onResume also follows onCreate, a fresh start requests the detail from
    // both.
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh(refreshLayout);
    }

    // The UiProgress callbacks do nothing, so error, empty and blocked states do not retry by
    // themselves. A pull or onResume sends the request again.
    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    // The refreshLayout argument is ignored. The reload always targets orderId, and the detail
    // response rebinds every section.
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (orderId != null) {
            reserveHandler.getRentalOrderDetail(orderId);
        }
    }

    // Delivered on the main thread because the handler rebinds views and shows dialogs.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        // orderNo is assigned when the order info is bound. Until then this guard returns and
        // payment events are ignored here.
        if (Utils.isNullString(orderNo)) {
            return;
        }
        if (orderNo.equals(event.getOrderNo())) {
            // Status 0 reloads this page and asks the order list to refresh. -2 and -1 only show
            // dialogs, and any other status is ignored.
            if (event.getStatus() == 0) {
                onRefresh(refreshLayout);
                RentalUtils.notifyToRefreshOrderList();
            } else if (event.getStatus() == -2) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.cancelled_payment_tip)
                        .setPositiveButton(R.string.known, null)
                        .create()
                        .show();
            } else if (event.getStatus() == -1) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.payment_failed_retry)
                        .setPositiveButton(R.string.known, null)
                        .create()
                        .show();
            }
        }
    }

    // super runs first, then FinishFlowCaseEvent is posted to any EventBus subscribers.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new FinishFlowCaseEvent());
    }

    // Pending-payment layout. The pay container is inflated even though it is hidden, because that
    // inflation assigns refundContainer and statusText, which are used right after.
    private void showPayingState(){
        inflateAndSetVisibility(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.VISIBLE);
        inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.GONE);
        inflateAndSetVisibility(R.id.viewstub_resource_info, R.id.resource_info, View.VISIBLE);
        refundContainer.setVisibility(View.GONE);
        findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
        Long createTime = orderDto.getCreateTime();
        if(createTime != null) {
            // The deadline is createTime plus 15 min. For example, with createTime at t and now at
            // t+5 min, timeDiff is 600,000 ms and the countdown starts from 10 min.
            Long endTime = createTime + 15 * 60 * 1000L;
            Long timeDiff = endTime - System.currentTimeMillis();
            String currentTime = timeDiff + "";
            countdownView.start(timeDiff);
            // When the countdown ends, the page reloads so the server's new status replaces the
            // pending-payment layout.
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    onRefresh(refreshLayout);
                }
            });
        }
        statusText.setText(R.string.reservation_to_be_pay);
        statusText.setBackgroundResource(R.drawable.vip_tag3);
        TintUtils.tintViewBackground(statusText, ContextCompat.getColor(this, R.color.theme));
        collapseAllSections();
    }

    // Completed layout. It may also show the invoice entry, depending on price, a cached setting
    // and the vendor type.
    private void showCompletedState(){
        inflateAndSetVisibility(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
        inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
        inflateAndSetVisibility(R.id.viewstub_resource_info, R.id.resource_info, View.GONE);
        refundContainer.setVisibility(View.GONE);
        findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
        statusText.setText(R.string.order_completed);
        statusText.setBackgroundResource(R.drawable.vip_tag3);

        expandDefaultSections();
        // A null total counts as 0, which keeps the invoice entry from being shown.
        double price = billDto.getTotalPrice() == null ? 0 : billDto.getTotalPrice().doubleValue();
        boolean isAllowed = false;
        //查询vendrType是否允许开发票
        if(!TextUtils.isEmpty(billDto.getVendorType()) && VendorType.fromCode(billDto.getVendorType()) != null) {
            switch (VendorType.fromCode(billDto.getVendorType())) {
                case ENTERPRISE_WALLET:
                    isAllowed = false;
                    break;
                default:
                    isAllowed = true;
                    break;
            }
        }
        //如果 (1)价格不为0
        //    (2)园区配置了允许开发票
        //    (3)vendorTYpe允许开发票
        //则  允许用户开发票
        if(price != 0 && "1".equals(ACache.get(this).getAsString("invoiceEntryFlag")) && isAllowed){
            invoiceContainer.setVisibility(View.VISIBLE);
            //待开发票
            InvoiceFlag invoiceFlag = InvoiceFlag.fromCode(billDto.getInvoiceFlag());
            // NONEED and NEED each get their own button text. Any other flag keeps whatever text
            // the button already had.
            switch (invoiceFlag){
                case NONEED:
                    invoiceButton.setText(R.string.reserve_layout_order_detail_text_5);
                    break;
                case NEED:
                    invoiceButton.setText(R.string.reservation_has_make_out_invoice);
                    break;
                default:
                    break;
            }
        }
    }

    // Used for both FAIL and FAIL_PAID. The resource panel stays hidden and the default sections
    // are applied.
    private void showCanceledState(){
        inflateAndSetVisibility(R.id.viewstub_resource_info, R.id.resource_info, View.GONE);
        inflateAndSetVisibility(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
        inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
        refundContainer.setVisibility(View.GONE);
        findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
        statusText.setText(R.string.order_canceled);
        statusText.setBackgroundResource(R.drawable.vip_tag3);
        expandDefaultSections();
    }

    // Shows the refund row. The amount is formatted only when present; otherwise the row keeps its
    // previous text.
    private void showRefundedState() {
        inflateAndSetVisibility(R.id.viewstub_resource_info, R.id.resource_info, View.GONE);
        inflateAndSetVisibility(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
        inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
        refundContainer.setVisibility(View.VISIBLE);
        findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
        statusText.setText(R.string.order_refunded);
        statusText.setBackgroundResource(R.drawable.vip_tag3);
        if (billDto.getRefundAmount() != null) {
            BigDecimal refundAmount = billDto.getRefundAmount();
            refundAmountText.setText(getString(R.string.price_cny, priceFormat.format(refundAmount)));
        }
        expandDefaultSections();
    }

    // Shared by SUCCESS, IN_USING and REFUNDING. Only SUCCESS can show the cancel and shopping
    // buttons and the calendar entry, and only before the start time.
    private void showSuccessState() {
        inflateAndSetVisibility(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
        inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
        inflateAndSetVisibility(R.id.viewstub_resource_info, R.id.resource_info, View.GONE);
        refundContainer.setVisibility(View.GONE);
        if (billDto.getStatus() != null) {
            Byte status = billDto.getStatus();
            SiteBillStatus siteBillStatus = SiteBillStatus.fromCode(status);
            switch (siteBillStatus) {
                case SUCCESS:
                    //待使用
                    statusText.setText(R.string.reservation_to_be_used);
                    // The boundary counts as not yet started: at exactly startTime the cancel
                    // container still shows. The shopping button is hidden when the bill has no
                    // shop URL.
                    if (null != orderDto && System.currentTimeMillis() <= orderDto.getStartTime()) {
                        findViewById(R.id.cancel_order_container).setVisibility(View.VISIBLE);
                        //有电商才有购物按钮
                        if (TextUtils.isEmpty(billDto.getShopUrl())){
                            shoppingButton.setVisibility(View.GONE);
                        }
                    } else {
                        findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                    }

                    //只有待使用的状态才可以添加Calendar
                    inflateAndSetVisibility(R.id.viewstub_add_calendar_container, R.id.llt_add_calendar_container, View.VISIBLE);
                    break;
                case IN_USING:
                    //使用中
                    statusText.setText(R.string.reservation_in_the_use);
                    findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                    break;
                case REFUNDING:
                    //退款中
                    statusText.setText(R.string.reservation_in_the_refund);
                    findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                    break;
                case PAYINGFINAL:
                default:
                    break;
            }
        }
        statusText.setBackgroundResource(R.drawable.vip_tag3);
        TintUtils.tintViewBackground(statusText, ContextCompat.getColor(this, R.color.theme));
        expandDefaultSections();
    }

    // Sets all seven flags true and runs foldSection on each. Per foldSection, every container is
    // made visible, its divider hidden and the vip_fold icon set. Sections whose stubs are not
    // inflated yet are skipped by the null checks.
    private void collapseAllSections() {
        resourceInfoExpanded = true;
        foldSection(R.id.resource_info_show, R.id.resource_info_divider, R.id.resource_info_container);
        accessControlExpanded = true;
        foldSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
        submitInfoExpanded = true;
        foldSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
        reserveInfoExpanded = true;
        foldSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
        orderInfoExpanded = true;
        foldSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
        orderInfoChangeExpanded = true;
        foldSection(R.id.order_info_change_show, R.id.order_info_change_divider, R.id.llt_order_info_change_container);
        visitOrderExpanded =true;
        foldSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
    }

    // The default layout for non-pending states. Submit info is shown through foldSection.
    // Resource, access control, reserve, order and visit sections are hidden with their dividers
    // shown through unfoldSection. The order-change section is left as it is.
    private void expandDefaultSections() {
        resourceInfoExpanded = false;
        unfoldSection(R.id.resource_info_show, R.id.resource_info_divider, R.id.resource_info_container);
        accessControlExpanded = false;
        unfoldSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
        submitInfoExpanded = true;
        foldSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
        reserveInfoExpanded = false;
        unfoldSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
        orderInfoExpanded = false;
        unfoldSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
        visitOrderExpanded =false;
        unfoldSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
    }

    // The channel decides what happens. An empty channel or NORMAL_PAY fetches the cancel tip. The
    // three enterprise codes show the business-order dialog. Any other known code, or a code
    // PayChannel cannot map, shows the unsupported-type dialog. billDto must already be bound.
    private void cancelOrder() {
        // 只有个人支付（或未指定支付渠道）的订单可以取消，企业支付及其他渠道提示不支持
        String payChannel = billDto.getPayChannel();
        PayChannel pc = PayChannel.fromCode(payChannel);

        if (TextUtils.isEmpty(payChannel)) {
            reserveHandler.getCancelOrderTip(orderId);

        } else if (pc != null) {
            switch (pc) {
                case NORMAL_PAY:
                    reserveHandler.getCancelOrderTip(orderId);
                    break;
                case ENTERPRISE_PAY:
                case ENTERPRISE_PAY_CHARGE:
                case ENTERPRISE_PAY_COMPLETE:
                    String title = getString(R.string.reservation_cancel_failure);
                    String content = getString(R.string.not_supported_cancel_business_order);
                    showMessageDialog(title, content);
                    break;
                default:
                    showMessageDialog(getString(R.string.reservation_cancel_failure), getString(R.string.not_supported_cancel_the_type));
            }
        } else {
            showMessageDialog(getString(R.string.reservation_cancel_failure), getString(R.string.not_supported_cancel_the_type));
        }
    }

    // Confirmation for the pending-payment cancel text. It applies the same 15-minute window as
    // paying, and in every confirm path it hides the calendar item.
    private void showCancelConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.do_yout_confirm_the_cancellation)
                .setNegativeButton(R.string.reservation_do_not_cancel, null)
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != orderDto && System.currentTimeMillis() > orderDto.getCreateTime() + 1000 * 60 * 15) {
                            ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_cancelled);
                            onRefresh(refreshLayout);
                        } else {
                            // The button goes busy before the cancel request, and the request's
                            // DONE, QUIT or error path restores it.
                            cancelOrderButton.updateState(2);
                            if (null != orderDto && orderDto.getRentalBillId() != null) {
                                long appId = BasePreferences.getLong(OrderDetailActivity.this, "appId", 0L);
                                reserveHandler.cancelRentalBill(orderDto.getRentalBillId(), appId);
                            }
                        }
                        //隐藏添加日历的item
                        inflateAndSetVisibility(R.id.viewstub_add_calendar_container, R.id.llt_add_calendar_container, View.GONE);
                    }
                })
                .create()
                .show();
    }

    // A non-empty door auth time inflates the access-control stub (left GONE until its header
    // toggles it), shows that time, and makes the entry open the access-control page through the
    // router. Without it, the whole title row is hidden.
    private void showAccessControl() {
        if (!Utils.isNullString(billDto.getDoorAuthTime())) {
            inflateAndSetVisibility(R.id.viewstub_access_control_container, R.id.access_control_container, View.GONE);
            TextView qrTime = (TextView) findViewById(R.id.tv_qr_time);
            qrTime.setText(billDto.getDoorAuthTime());

            //点击跳转门禁
            findViewById(R.id.access_control_tv).setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    com.taltevo.android.router.Router.open(OrderDetailActivity.this, "zl://access-control/main?isSupportQR=1&isSupportSmart=1");
                }
            });
        } else {
            findViewById(R.id.access_control_title_container).setVisibility(View.GONE);
        }
    }

    // Chooses the state layout from the bill status. A null status, or a code that is not listed,
    // changes no state views.
    private void bindStatus() {
        if (billDto.getStatus() != null) {
            Byte status = billDto.getStatus();
            SiteBillStatus siteBillStatus = SiteBillStatus.fromCode(status);
            switch (siteBillStatus) {
                case PAYINGFINAL://待支付
                    showPayingState();
                    break;
                case SUCCESS://待使用
                case IN_USING://使用中
                case REFUNDING://退款中
                    showSuccessState();
                    break;
                case FAIL://已取消
                case FAIL_PAID:
                    showCanceledState();
                    break;
                case REFUNDED://已退款
                    showRefundedState();
                    break;
                case COMPLETE://已完成
                    showCompletedState();
                    break;
                default:
                    break;
            }
        }
    }

    // Inflates the order-info stub before the lookups so findViewById can find its rows. Each
    // value that is present fills its row; a missing value hides the row.
    private void bindOrderInfo() {
        inflateStub(R.id.viewstub_order_info_container);
        if (!Utils.isNullString(orderDto.getOrderNo())) {
            orderNo = orderDto.getOrderNo();
            ((TextView) findViewById(R.id.tv_order_no)).setText(orderNo);
        } else {
            findViewById(R.id.order_no_container).setVisibility(View.GONE);
        }
        if (orderDto.getTotalAmount() != null) {
            BigDecimal totalAmount = orderDto.getTotalAmount();
            priceText = priceFormat.format(totalAmount);
            ((TextView) findViewById(R.id.tv_order_amount)).setText(getString(R.string.price_format, priceText));
        } else {
            findViewById(R.id.order_amount_container).setVisibility(View.GONE);
        }
        if (billDto.getPaidPrice() != null) {
            String paidPriceText = priceFormat.format(billDto.getPaidPrice());
            ((TextView) findViewById(R.id.tv_pay_amount)).setText(getString(R.string.price_format, paidPriceText));
        } else {
            findViewById(R.id.pay_amount_container).setVisibility(View.GONE);
        }
        if (orderDto.getCreateTime() != null) {
            Long createTime = orderDto.getCreateTime();
            ((TextView) findViewById(R.id.tv_order_time)).setText(dateFormat.format(createTime));
        } else {
            findViewById(R.id.order_time_container).setVisibility(View.GONE);
        }
    }

    // Called after bindStatus, and it leaves both the pay container and the resource panel
    // visible. Each present value is written both to the header views and to the resource panel; a
    // missing value hides both places.
    private void bindResourceInfo() {
        inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
        inflateAndSetVisibility(R.id.viewstub_resource_info, R.id.resource_info, View.VISIBLE);

        if (!Utils.isNullString(billDto.getResourceAddress())) {
            String resourceAddress = billDto.getResourceAddress();
            addressText.setText(resourceAddress);
            resourceInfoAddress.setText(resourceAddress);
        } else {
            addressText.setVisibility(View.GONE);
            findViewById(R.id.resource_info_address_container).setVisibility(View.GONE);
        }

        if (!Utils.isNullString(billDto.getSiteName())) {
            String siteName = billDto.getSiteName();
            nameText.setText(siteName);
            resourceInfoName.setText(siteName);
        } else {
            findViewById(R.id.resource_info_name_container).setVisibility(View.GONE);
        }

        if (!Utils.isNullString(billDto.getSpec())) {
            String spec = billDto.getSpec();
            specText.setText(spec);
            resourceInfoSpec.setText(spec);
        } else {
            findViewById(R.id.tv_specification_tag).setVisibility(View.GONE);
            specText.setVisibility(View.GONE);
            findViewById(R.id.resource_info_spec_container).setVisibility(View.GONE);
        }

        if (!Utils.isNullString(billDto.getUseDetail())) {
            String useDetail = billDto.getUseDetail();
            // The panel receives the raw use detail, while the header line receives the result of
            // RentalUtils.deleteNewLineSign.
            resourceInfoTime.setText(useDetail);
            useDetail.replace("：", "\n");
            useDetailText.setText(RentalUtils.deleteNewLineSign(useDetail));
        } else {
            findViewById(R.id.resource_info_time_container).setVisibility(View.GONE);
            useDetailText.setVisibility(View.GONE);
        }

        // Counts above 1 are shown. For example, 3 gives "X3" in the header and "3" in the panel,
        // while null or 1 hides both.
        if (billDto.getRentalCount() != null && billDto.getRentalCount() > 1) {
            ((TextView) findViewById(R.id.tv_resource_num)).setText("X" + billDto.getRentalCount().intValue());
            ((TextView) findViewById(R.id.tv_resource_info_num)).setText(billDto.getRentalCount().intValue() + "");
        } else {
            findViewById(R.id.tv_resource_num).setVisibility(View.GONE);
            findViewById(R.id.resource_info_num_container).setVisibility(View.GONE);
        }
        if(!Utils.isNullString(billDto.getOpenTime())) {
            ((TextView)findViewById(R.id.tv_open_time)).setText(billDto.getOpenTime());
        } else {
            findViewById(R.id.tv_open_time).setVisibility(View.GONE);
            findViewById(R.id.tv_open_time_tag).setVisibility(View.GONE);
        }
    }

    // Fills the submitted-information section from bill items, attachments, files and visit data.
    // isAnyBindSuccess records whether any row was filled, and when none was, both the title and
    // the section are hidden.
    private void bindSubmitInfo() {
        inflateStub(R.id.viewstub_submit_info_container);

        boolean isAnyBindSuccess = false;
        if (CollectionUtils.isNotEmpty(billDto.getSiteItems())) {
            StringBuffer siteItemsBuffer = new StringBuffer();
            List<SiteItemDTO> siteItems = billDto.getSiteItems();
            int length = siteItems.size();
            for (int i = 0; i < length; i++) {
                SiteItemDTO item = siteItems.get(i);
                siteItemsBuffer.append(item.getItemName());
                // Builds "name*count" entries joined by a full-width comma with none at the end.
                // For example, a projector ×2 and tea ×1 give "projector*2，tea*1".
                siteItemsBuffer.append("*");
                siteItemsBuffer.append(item.getCounts());
                if (i != length - 1) {
                    siteItemsBuffer.append("，");
                }
            }
            ((TextView) findViewById(R.id.tv_goods)).setText(siteItemsBuffer.toString());
            findViewById(R.id.goods_container).setVisibility(View.VISIBLE);
            isAnyBindSuccess = true;
        } else {
            findViewById(R.id.goods_container).setVisibility(View.GONE);
        }

        if (CollectionUtils.isNotEmpty(billDto.getBillAttachments())) {
            List<BillAttachmentDTO> attachments = billDto.getBillAttachments();
            ArrayList<RentalRecommendUser> recommendUsers = new ArrayList<>();
            ArrayList<RentalGoodItem> goodItems = new ArrayList<>();
            ArrayList<String> attachmentUris = new ArrayList<>();

            String remark = "";
            String showContent = "";

            // Groups attachments by type. Entries with a null type code are skipped. Recommend
            // users, good items and URLs accumulate, while for text remark and show content a
            // later entry overwrites an earlier one.
            for (BillAttachmentDTO attachment : attachments) {
                Byte attachmentTypeCode = attachment.getAttachmentType();
                if (null == attachmentTypeCode) {
                    continue;
                }
                AttachmentType attachmentType = AttachmentType.fromCode(attachmentTypeCode);
                switch (attachmentType) {
                    case RECOMMEND_USER:
                        if (CollectionUtils.isNotEmpty(attachment.getRecommendUsers())) {
                            recommendUsers.addAll(attachment.getRecommendUsers());
                        }
                        break;

                    case GOOD_ITEM:
                        if (CollectionUtils.isNotEmpty(attachment.getGoodItems())) {
                            goodItems.addAll(attachment.getGoodItems());
                        }
                        break;

                    case TEXT_REMARK:
                        remark = attachment.getContent();
                        break;

                    case ATTACHMENT:
                        if (!Utils.isNullString(attachment.getResourceUrl())) {
                            attachmentUris.add(attachment.getResourceUrl());
                        }
                        break;

                    case SHOW_CONTENT:
                        showContent = attachment.getContent();
                        break;

                    default:
                        break;
                }
            }

            if (!Utils.isNullString(remark)) {
                ((TextView) findViewById(R.id.tv_remark)).setText(remark);
                findViewById(R.id.remark_container).setVisibility(View.VISIBLE);
                isAnyBindSuccess = true;
            } else {
                findViewById(R.id.remark_container).setVisibility(View.GONE);
            }

            if (!Utils.isNullString(showContent)) {
                ((TextView) findViewById(R.id.tv_show_content)).setText(showContent);
                findViewById(R.id.show_content_container).setVisibility(View.VISIBLE);
                isAnyBindSuccess = true;
            } else {
                findViewById(R.id.show_content_container).setVisibility(View.GONE);
            }

            if (CollectionUtils.isNotEmpty(recommendUsers)) {
                int length = recommendUsers.size();
                String usernames = "";
                // Joins names with a full-width comma and no trailing separator. For example,
                // three users A, B, C give "A，B，C".
                for (int i = 0; i < length; i++) {
                    usernames += recommendUsers.get(i).getUserName();
                    if (i != length - 1) {
                        usernames += "，";
                    }
                }
                ((TextView) findViewById(R.id.tv_recommender)).setText(usernames);
                findViewById(R.id.recommender_container).setVisibility(View.VISIBLE);
                isAnyBindSuccess = true;
            } else {
                findViewById(R.id.recommender_container).setVisibility(View.GONE);
            }

            if (CollectionUtils.isNotEmpty(goodItems)) {
                int length = goodItems.size();
                String names = "";
                for (int i = 0; i < length; i++) {
                    names += goodItems.get(i).getItemName();
                    if (i != length - 1) {
                        names += "，";
                    }
                }
                ((TextView) findViewById(R.id.tv_material)).setText(names);
                findViewById(R.id.material_container).setVisibility(View.VISIBLE);
                isAnyBindSuccess = true;
            } else {
                findViewById(R.id.material_container).setVisibility(View.GONE);
            }

            if (CollectionUtils.isNotEmpty(attachmentUris)) {
                ArrayList<BaseItemView.KeyValue> keyValues = new ArrayList<>();

                // The key is the list position as text ("0", "1", …) and every entry is typed as
                // an image for PictureView.
                for (int i = 0; i < attachmentUris.size(); i++) {
                    BaseItemView.KeyValue keyValue = new BaseItemView.KeyValue();
                    keyValue.setKey(i + "");
                    keyValue.setValue(attachmentUris.get(i));
                    keyValue.setType(BaseItemView.KeyValueType.IMAGE);
                    keyValues.add(keyValue);
                }
                // The container is cleared before the new PictureView is added because every
                // refresh rebinds this section. Without removeAllViews, each reload would stack
                // another copy of the images.
                PictureView pictureView = new PictureView(this, keyValues, 0);
                View view = pictureView.getView();
                pictureView.bindNoTitleData();
                ((LinearLayout) findViewById(R.id.attachment_resource_container)).removeAllViews();
                ((LinearLayout) findViewById(R.id.attachment_resource_container)).addView(view);
                findViewById(R.id.attachment_container).setVisibility(View.VISIBLE);
                isAnyBindSuccess = true;
            } else {
                findViewById(R.id.attachment_container).setVisibility(View.GONE);
            }
        }

        if (CollectionUtils.isNotEmpty(billDto.getFileUris())) {
            findViewById(R.id.check_attachment_container).setVisibility(View.VISIBLE);
            List<RentalSiteFileDTO> siteFiles = billDto.getFileUris();
            // A new list is built on each bind and captured by the click listener, so the
            // attachment page gets the files from the latest response.
            final List<AttachmentDTO> attachments = new ArrayList<>();
            for (RentalSiteFileDTO rentalSiteFileDTO : siteFiles) {
                AttachmentDTO attachmentDTO = new AttachmentDTO();
                attachmentDTO.setName(rentalSiteFileDTO.getName());
                attachmentDTO.setContentUrl(rentalSiteFileDTO.getUrl());
                attachmentDTO.setContentUri(rentalSiteFileDTO.getUri());
                attachmentDTO.setContentType(FileUtils.getExtension(rentalSiteFileDTO.getName()));
                // The size is parsed only when the string is non-empty; otherwise the DTO keeps
                // its default file size.
                if(!Utils.isNullString(rentalSiteFileDTO.getSize())) {
                    attachmentDTO.setFileSize(Integer.parseInt(rentalSiteFileDTO.getSize()));
                }
                attachments.add(attachmentDTO);
            }

            findViewById(R.id.check_attachment_container).setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    CheckAttachmentFragment.actionActivity(OrderDetailActivity.this, attachments);
                }
            });
            isAnyBindSuccess = true;
        } else {
            findViewById(R.id.check_attachment_container).setVisibility(View.GONE);
        }

        //根据customObject绑定参观信息
        if(!Utils.isNullString(billDto.getCustomObject()) && billDto.getResourceType().equals(RentalV2ResourceType.GROUP_VISIT.getCode())) {
            // Only group-visit bills with a custom object get here. Visitor count, reason and
            // recommending unit each show a row only when present, and each counts as a successful
            // bind.
            visitInfo = GsonHelper.fromJson(billDto.getCustomObject(), GroupVisitUseInfoDTO.class);
            if (visitInfo.getVisitorSpec() != null) {
                findViewById(R.id.number_visitors_container).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_number_visitors)).setText(visitInfo.getVisitorSpec().toString());
                isAnyBindSuccess = true;
            }
            if (!TextUtils.isEmpty(visitInfo.getVisitReason())) {
                findViewById(R.id.purpose_visit_container).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_visit_visitors)).setText(visitInfo.getVisitReason());
                isAnyBindSuccess = true;
            }
            if (!TextUtils.isEmpty(visitInfo.getRecommandOrg())) {
                findViewById(R.id.recommend_unit_container).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_recommend_unit)).setText(visitInfo.getRecommandOrg());
                isAnyBindSuccess = true;
            }
        }

        // With nothing bound, the title and the body are both hidden so no empty header remains.
        if (isAnyBindSuccess) {
            findViewById(R.id.submit_title_container).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.submit_title_container).setVisibility(View.GONE);
            findViewById(R.id.submit_info_container).setVisibility(View.GONE);
        }
    }

    // Uses the same group-visit condition as bindSubmitInfo. It inflates the visit stub, attaches
    // the header toggle, and fills contact, plan and remark rows. When none of the four is
    // present, the whole visit block is hidden.
    private void bindVisitInfo() {
        //visiting-info
        if(!Utils.isNullString(billDto.getCustomObject()) && billDto.getResourceType().equals(RentalV2ResourceType.GROUP_VISIT.getCode())) {
            inflateStub(R.id.viewstub_reserve_order_detail_visit);
            boolean flag = false;
            findViewById(R.id.iv_visit_order_show).setOnClickListener(clickListener);
            visitInfo = GsonHelper.fromJson(billDto.getCustomObject(), GroupVisitUseInfoDTO.class);
            if (!TextUtils.isEmpty(visitInfo.getChargeName())) {
                findViewById(R.id.reception_name_container).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_reception_name)).setText(visitInfo.getChargeName());
                flag = true;
            }
            if(!TextUtils.isEmpty(visitInfo.getChargePhone())){
                findViewById(R.id.reception_phone_container).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_reception_phone)).setText(visitInfo.getChargePhone());
                flag = true;
            }
            if (!TextUtils.isEmpty(visitInfo.getVisitPlan())) {
                findViewById(R.id.visiting_arrangements_container).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_visiting_arrangements)).setText(visitInfo.getVisitPlan());
                // The arrangement row opens the full text in TextPreviewActivity through
                // clickListener, which reads visitInfo set just above.
                findViewById(R.id.visiting_arrangements_container).setOnClickListener(clickListener);
                flag = true;
            }
            if (!TextUtils.isEmpty(visitInfo.getRemark())) {
                findViewById(R.id.visiting_remarks_container).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_visiting_remarks)).setText(visitInfo.getRemark());
                findViewById(R.id.visiting_remarks_container).setOnClickListener(clickListener);
                flag = true;
            }
            if(flag){
                findViewById(R.id.rlt_visit_order_container).setVisibility(View.VISIBLE);
            }else {
                findViewById(R.id.rlt_visit_order_container).setVisibility(View.GONE);
                findViewById(R.id.llt_visit_order_container).setVisibility(View.GONE);
            }
        }
    }

    // Fills the reserver section. Name, phone, organisation, user category and VIP level each show
    // only when the bill provides them.
    private void bindReserveInfo() {
        inflateStub(R.id.viewstub_reserve_info_container);
        if (!Utils.isNullString(billDto.getUserName())) {
            ((TextView) findViewById(R.id.tv_user_name)).setText(billDto.getUserName());
            findViewById(R.id.user_name_container).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.user_name_container).setVisibility(View.GONE);
        }

        if (!Utils.isNullString(billDto.getUserPhone())) {
            String phone = billDto.getUserPhone();
            ((TextView) findViewById(R.id.tv_user_phone)).setText(phone);
            findViewById(R.id.user_phone_container).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.user_phone_container).setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.tv_company_title)).setText(R.string.company_name);
        // The title is reset to company before the check because the view survives refreshes. An
        // apartment name then takes precedence and switches the title; otherwise the company name
        // fills the row.
        if (!Utils.isNullString(billDto.getApartmentName())) {
            ((TextView) findViewById(R.id.tv_company_title)).setText(R.string.apartment_address);
            String apartment = billDto.getApartmentName();
            ((TextView) findViewById(R.id.tv_user_company)).setText(apartment);
            findViewById(R.id.user_company_container).setVisibility(View.VISIBLE);
        } else if (!Utils.isNullString(billDto.getCompanyName())) {
            String company = billDto.getCompanyName();
            ((TextView) findViewById(R.id.tv_user_company)).setText(company);
            findViewById(R.id.user_company_container).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.user_company_container).setVisibility(View.GONE);
        }
        //绑定类别
        if(!Utils.isNullString(billDto.getScene())) {
            // Scenes are compared ignoring case. For example, "PM_ADMIN" maps to internal
            // employees, while any scene other than the three listed hides the row.
            findViewById(R.id.user_type_container).setVisibility(View.VISIBLE);
            String scene = billDto.getScene();
            TextView userType = (TextView) findViewById(R.id.tv_user_type);
            if (scene.equalsIgnoreCase("pm_admin")) {
                userType.setText(R.string.internal_employees);
            } else if (scene.equalsIgnoreCase("enterprise")) {
                userType.setText(R.string.certification_of_employees);
            } else if (scene.equalsIgnoreCase("park_tourist")) {
                userType.setText(R.string.unauthenticated_user);
            } else {
                findViewById(R.id.user_type_container).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.user_type_container).setVisibility(View.GONE);
        }
        //绑定会员类别
        if(!TextUtils.isEmpty(billDto.getVipLevel())) {
            // The level row is shown when a level is present. There is no else branch, so without
            // a level the row keeps its layout or earlier visibility.
            findViewById(R.id.user_level_container).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_level_type)).setText(billDto.getVipLevel());
        }
    }

    // Runs once, at the first inflation of the pending-pay stub. It assigns the countdown and the
    // two action texts and routes their clicks to clickListener.
    private void bindPendingPayViews(View view) {
        countdownView = (CountdownView) view.findViewById(R.id.tv_countdown);
        cancelText = (TextView) view.findViewById(R.id.tv_cancel);
        payText = (TextView) view.findViewById(R.id.tv_pay);

        cancelText.setOnClickListener(clickListener);
        payText.setOnClickListener(clickListener);
    }

    // Runs once, at the first inflation of the pay container, and assigns the header and refund
    // views. Lookups go through the inflated view, so they find only views inside that container.
    private void bindPayViews(View view) {
        nameText = (TextView) view.findViewById(R.id.tv_resource_name);
        addressText = (TextView) view.findViewById(R.id.tv_site_name);
        statusText = (TextView) view.findViewById(R.id.tv_status);
        useDetailText = (TextView) view.findViewById(R.id.tv_use_detail);
        specText = (TextView) view.findViewById(R.id.tv_specification);
        refundContainer = (LinearLayout) view.findViewById(R.id.refund_container);
        refundAmountText = (TextView) view.findViewById(R.id.tv_refund_amount);
    }

    // Looks up through the activity instead of the passed view. This works because the panel is
    // already attached when the stub inflates. It also wires the panel's header toggle.
    private void bindResourceInfoViews(View view) {
        resourceInfoShow = (ImageView) findViewById(R.id.resource_info_show);
        resourceInfoName = (TextView) findViewById(R.id.tv_resource_info_name);
        resourceInfoSpec = (TextView) findViewById(R.id.tv_resource_info_spec);
        resourceInfoAddress = (TextView) findViewById(R.id.tv_resource_info_address);
        resourceInfoTime = (TextView) findViewById(R.id.tv_resource_info_time);
        resourceInfoShow.setOnClickListener(clickListener);
    }

    // Inflates a stub once, binds the fields of the matching container on that first inflation,
    // and then applies the visibility. A later call finds no stub, and the caught
    // NullPointerException skips straight to the visibility change, so the bind methods never run
    // twice.
    private void inflateAndSetVisibility(int stub, int container, int visibility) {
        ViewStub viewStub = (ViewStub) findViewById(stub);
        try {
            // An inflated ViewStub is detached from its parent, so a non-null parent means this is
            // the first inflation.
            if (viewStub.getParent() != null) {
                View view = viewStub.inflate();
                if (container == R.id.pay_container) {
                    bindPayViews(view);
                }else if(container == R.id.pending_pay_container){
                    bindPendingPayViews(view);
                }else if(container == R.id.resource_info){
                    bindResourceInfoViews(view);
                }else if(container == R.id.llt_add_calendar_container) {
                    bindCalendarViews(view);
                }
            }
        } catch (NullPointerException e) {

        }
        // Applied on every call, so callers can switch a section on and off repeatedly after it
        // has been created.
        findViewById(container).setVisibility(visibility);
    }

    // Same one-time inflation as inflateAndSetVisibility, for stubs that need no field binding and
    // whose visibility stays as the layout sets it.
    private void inflateStub(int stub) {
        ViewStub viewStub = (ViewStub) findViewById(stub);
        try {
            if (viewStub.getParent() != null) {
                viewStub.inflate();
            }
        } catch (NullPointerException e) {

        }
    }

    // Shows the container, hides the divider and sets the vip_fold icon. Each lookup is
    // null-checked, so calling it for a section whose stub has not inflated does nothing.
    private void foldSection(int image, int divider, int container){
        if(findViewById(image) != null)
            ((ImageView) findViewById(image)).setImageResource(R.drawable.vip_fold);
        if(findViewById(divider) != null)
            findViewById(divider).setVisibility(View.GONE);
        if(findViewById(container) != null)
            findViewById(container).setVisibility(View.VISIBLE);
    }

    // The reverse of foldSection: it hides the container, shows the divider and sets the
    // vip_unfold icon, with the same null tolerance.
    private void unfoldSection(int image, int divider, int container){
        if(findViewById(image) != null)
            ((ImageView) findViewById(image)).setImageResource(R.drawable.vip_unfold);
        if(findViewById(divider) != null)
            findViewById(divider).setVisibility(View.VISIBLE);
        if(findViewById(container) != null)
            findViewById(container).setVisibility(View.GONE);
    }

    // Rebinds the page from a detail response. Bill-based sections run only when the order carries
    // a custom object; the subscribe-time logic runs for any non-null order.
    private void handleDetailResponse(RestResponseBase response) {
        orderDto = ((GetRentalOrderDetailRestResponse) response).getResponse();
        if (null != orderDto) {
            if (!Utils.isNullString(orderDto.getCustomObject())) {
                billDto = GsonHelper.fromJson(orderDto.getCustomObject(), RentalBillDTO.class);
                // Order matters. bindOrderInfo sets orderNo. bindStatus inflates the pay and
                // pending containers whose fields later steps use. bindResourceInfo then writes
                // into those header views. showOperationInfo may hide the calendar entry that
                // bindStatus showed.
                bindOrderInfo();
                bindStatus();
                bindResourceInfo();
                showAccessControl();
                bindSubmitInfo();
                bindReserveInfo();
                bindVisitInfo();
                showOperationInfo();
                boolean payInfoViewsVisibility = false;
                if (billDto.getPayChannel() != null) {
                    // Codes PayChannel cannot map, and a null channel, hide the pay-mode row.
                    // Known codes the switch does not list leave it as it was.
                    PayChannel payChannel = PayChannel.fromCode(billDto.getPayChannel());
                    if (payChannel != null) {
                        switch (payChannel) {
                            case NORMAL_PAY:
                                findViewById(R.id.pay_mode_container).setVisibility(View.VISIBLE);
                                ((TextView) findViewById(R.id.tv_pay_mode)).setText(R.string.individual_pay);
                                break;
                            case ENTERPRISE_PAY:
                            case ENTERPRISE_PAY_CHARGE:
                            case ENTERPRISE_PAY_COMPLETE:
                                findViewById(R.id.pay_mode_container).setVisibility(View.VISIBLE);
                                ((TextView) findViewById(R.id.tv_pay_mode)).setText(R.string.enterprises_pay);
                                break;
                            default:
                                break;
                        }
                    } else {
                        findViewById(R.id.pay_mode_container).setVisibility(View.GONE);
                    }
                } else {
                    findViewById(R.id.pay_mode_container).setVisibility(View.GONE);
                }

                // The pay-method row is visible only when the bill has a pay type string.
                String payType = billDto.getPayTypeStr();
                if (!Utils.isNullString(payType)) {
                    ((TextView) findViewById(R.id.tv_pay_method)).setText(payType);
                    payInfoViewsVisibility = true;
                }
                findViewById(R.id.pay_method_container).setVisibility(payInfoViewsVisibility ? View.VISIBLE : View.GONE);

                // Offline-paid bills in REFUNDING that name an offline contact get a contact
                // prompt on the cancel button, and tapping it dials.
                payMode = billDto.getPayMode();
                if(null != payMode && null != billDto.getStatus()) {
                    //线下支付退款中的状态 取消订单按钮显示联系信息
                    if(payMode.equals(PayMode.OFFLINE_PAY.getCode()) && billDto.getStatus().byteValue() == SiteBillStatus.REFUNDING.getCode()
                        && !Utils.isNullString(billDto.getOfflinePayName())) {
                        // The text is the refund format filled with the contact name, then ":" and
                        // the phone when present, closed with "）】". For example, name N with phone
                        // P gives the formatted N part, then ":P）】". Without a phone, the name
                        // string is passed to DeviceUtils.call.
                        StringBuffer offlineText = new StringBuffer(String.format(getString(R.string.reservation_refund_format), billDto.getOfflinePayName()));
                        String phoneNum = billDto.getOfflinePayName();
                        if (!Utils.isNullString(billDto.getOfflinePayPhone())) {
                            offlineText.append(":" + billDto.getOfflinePayPhone());
                            phoneNum = billDto.getOfflinePayPhone();
                        }
                        offlineText.append("）】");

                        cancelOrderButton.setIdleText(offlineText.toString());
                        String finalPhoneNum = phoneNum;
                        cancelOrderButton.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                DeviceUtils.call(OrderDetailActivity.this, finalPhoneNum);
                            }
                        });

                        //显示取消订单按钮 不显示购物按钮
                        findViewById(R.id.cancel_order_container).setVisibility(View.VISIBLE);
                        shoppingButton.setVisibility(View.GONE);
                    }
                }
            }

            // Uses the order's own status, not the bill's. A completed order has its use line
            // replaced by the actual start-to-end range and shows the subscribed start time; every
            // other status hides the subscribe-time row.
            Byte status = orderDto.getStatus();
            if (null != status && SiteBillStatus.fromCode(status) == SiteBillStatus.COMPLETE) {
                if (null != orderDto.getActualStartTime() && null != orderDto.getActualEndTime()) {
                    String useTime = getString(R.string.date_to_format, dateFormat.format(orderDto.getActualStartTime()), dateFormat.format(orderDto.getActualEndTime()));
                    useDetailText.setText(useTime);
                }
                if (orderDto.getStartTime() != null) {
                    findViewById(R.id.subscribe_time_container).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_subscribe_time)).setText(dateFormat.format(orderDto.getStartTime()));
                } else {
                    findViewById(R.id.subscribe_time_container).setVisibility(View.GONE);
                }
            } else {
                findViewById(R.id.subscribe_time_container).setVisibility(View.GONE);
            }
        }
    }

    // Shows the order-change section only when the bill records an operation type. It fills type,
    // time, operator detail, changed use detail, refund amount and refund order number.
    private void showOperationInfo() {
        if (billDto.getOperateType() == null) {
            return;
        }

        try {
            findViewById(R.id.order_info_change_container).setVisibility(View.VISIBLE);
            inflateStub(R.id.viewstub_order_info_change_container);
            findViewById(R.id.order_info_change_show).setOnClickListener(clickListener);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        findViewById(R.id.llt_order_detail_operation_type).setVisibility(View.VISIBLE);
        String type = getString(R.string.edit);

        // Operation type 2 is labelled cancel and also hides the calendar entry. Any other
        // non-null type keeps the edit label.
        if (billDto.getOperateType() == 2) {
            type = getString(R.string.cancel);
            // 订单已取消，隐藏添加日历的item
            inflateAndSetVisibility(R.id.viewstub_add_calendar_container, R.id.llt_add_calendar_container, View.GONE);
        }

        ((TextView) findViewById(R.id.tv_order_detail_operation_type)).setText(type);

        if (billDto.getOperateTime() != null) {
            findViewById(R.id.llt_order_detail_operation_time).setVisibility(View.VISIBLE);
            // The time is always non-null inside this branch, so the 0 fallback is never taken
            // here.
            String time = TimeUtils.getDefaultDisplay(billDto.getOperateTime() == null ? 0 : billDto.getOperateTime());
            ((TextView) findViewById(R.id.tv_order_detail_operation_time)).setText(time);
        } else {
            findViewById(R.id.llt_order_detail_operation_time).setVisibility(View.GONE);
        }

        if (!Utils.isNullString(billDto.getOperateDetail())) {
            findViewById(R.id.llt_order_detail_operation_people).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_order_detail_operation_people)).setText(billDto.getOperateDetail());
        } else {
            findViewById(R.id.llt_order_detail_operation_people).setVisibility(View.GONE);
        }

        if (!Utils.isNullString(billDto.getModifyUseDetail())) {
            ((TextView) findViewById(R.id.tv_order_detail_modify_content)).setText(billDto.getModifyUseDetail());
        } else {
            findViewById(R.id.llt_order_detail_modify_content).setVisibility(View.GONE);
        }

        // The row appears when the bill has a refund amount. The order's amount is formatted when
        // present, for example 12.50 becomes "12.5". Otherwise the bill's raw value prints as is,
        // for example "12.50".
        if (billDto.getRefundAmount() != null) {
            findViewById(R.id.llt_order_detail_refund_amount).setVisibility(View.VISIBLE);
            BigDecimal totalAmount = orderDto.getRefundAmount();
            if (null != totalAmount) {
                priceText = priceFormat.format(totalAmount);
                ((TextView) findViewById(R.id.tv_order_detail_refund_amount)).setText(getString(R.string.price_format, priceText));
            } else {
                ((TextView) findViewById(R.id.tv_order_detail_refund_amount)).setText(getString(R.string.price_format, billDto.getRefundAmount().toString()));
            }

        } else {
            findViewById(R.id.llt_order_detail_refund_amount).setVisibility(View.GONE);
        }

        // Shows the refund order number as text, or the "none" string when the bill has none.
        if (billDto.getRefundOrderNo() != null) {
            ((TextView) findViewById(R.id.tv_order_detail_refund_order)).setText(billDto.getRefundOrderNo().toString());
        } else {
            ((TextView) findViewById(R.id.tv_order_detail_refund_order)).setText(R.string.none);
        }
    }

    // A dismissable message dialog whose only button is the negative "known" button, which closes
    // it.
    private void showMessageDialog(@NonNull String title, @NotNull String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.known, null);
        builder.setCancelable(true);
        builder.show();
    }

    // Runs on the first inflation of the calendar stub, whether that call shows or hides it. It
    // needs orderDto and billDto bound. It rebuilds the four reminder lists and switches to the
    // success view when reminders were saved before for this order.
    private void bindCalendarViews(View view) {
        calendarTip = (TextView) findViewById(R.id.tv_calendar_tip);
        calendarSubmit = (SubmitTextView) findViewById(R.id.tv_calendar_submit);
        calendarSuccess = (LinearLayout) findViewById(R.id.llt_calendar_success);

        calendarSubmit.setOnClickListener(clickListener);


        reminderDescriptions = new ArrayList<>();
        reminderTitles = new ArrayList<>();
        reminderStartTimes = new ArrayList<>();
        reminderEndTimes = new ArrayList<>();

        // With resource numbers, one reminder is built per number. Without them, a single reminder
        // uses the order's own times.
        List<RentalNumberDTO> list = orderDto.getResourceNumbers();

        //Oppo手机结束时间多加8个小时
        long plusTime = 1000L;
        // plusTime is 1,000 ms by default and 8 h (28,800,000 ms) when RomUtils.isOppo is true. It
        // is applied to end times only for day, week and month bookings.
        if (RomUtils.isOppo()){
            plusTime = 8 * 60 * 60 * 1000L;
        }

        if (CollectionUtils.isNotEmpty(list)) {
            for (RentalNumberDTO rentalNumberDTO : list) {
                String useDetail = billDto.getUseDetail();
                if (!Utils.isNullString(useDetail)) {
                    // The detail is cut from three characters past where the resource number
                    // starts, up to the next newline or the end. For example, a number found at
                    // index 5 with a newline at 20 gives characters 8 through 19.
                    int i = useDetail.indexOf(rentalNumberDTO.getResourceNumber());
                    int j = useDetail.indexOf("\n", i);
                    String detail;
                    if (j == -1){
                        detail = useDetail.substring(i+3);
                    }else {
                        detail = useDetail.substring(i+3, j);
                    }
                    addReminderItem(orderDto.getSiteName() + "-" + rentalNumberDTO.getResourceNumber(), rentalNumberDTO.getStartTime(), rentalNumberDTO.getEndTime(), detail, plusTime);
                }
            }
        } else {
            // The single-reminder path passes the whole use detail text as the reminder's detail.
            String useDetail = billDto.getUseDetail();
            useDetail.replace("：", "\n");
            addReminderItem(orderDto.getSiteName(), orderDto.getStartTime(), orderDto.getEndTime(), useDetail, plusTime);
        }


        // A non-empty stored value under "order_" plus the order number means reminders were
        // already written, so only the success view is shown.
        if (!Utils.isNullString(BasePreferences.getString(this, "order_" + orderDto.getOrderNo(), ""))) {
            calendarTip.setVisibility(View.GONE);
            calendarSubmit.setVisibility(View.GONE);
            calendarSuccess.setVisibility(View.VISIBLE);
        }
    }

    // Appends one reminder to the parallel lists. The title joins the flavor app name, the order's
    // app name and the site name with hyphens.
    private void addReminderItem(String siteName, long startTime, long endTime, String number, long plusTime) {
        String description = getString(R.string.resource_reservation_calendara_remind_des, siteName, number);
        String title = getString(R.string.flavor_app_name) + "-" + orderDto.getAppName() + "-" + siteName;

        //按天、周、月预订的类型调整提醒的开始和结束时间
        Byte rentalType = orderDto.getRentalType();
        // Day, week and month bookings get both ends shifted. For example, on a non-Oppo device a
        // start S and end E become S+28,800,000 and E+1,000. Other types keep the server times.
        if (rentalType.byteValue() == RentalType.DAY.getCode() || rentalType.byteValue() == RentalType.MONTH.getCode() || rentalType.byteValue() == RentalType.WEEK.getCode()){
            endTime = endTime + plusTime;
            startTime = startTime + 8 * 60 * 60 * 1000;
        }

        reminderDescriptions.add(description);
        reminderTitles.add(title);
        reminderStartTimes.add(startTime);
        reminderEndTimes.add(endTime);
    }

    // Request code 7 must match the case in onRequestPermissionsResult, which writes the reminders
    // after a grant.
    private void checkCalendarPermission() {
        if (!PermissionUtils.hasPermissionForCalendar(this)) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CALENDAR, 7);
        } else {
            addCalendaraRemind();
        }
    }

    // Refuses once the start time has passed, then reloads and hides the entry. Otherwise it
    // writes every prepared reminder and, on success, switches to the success view and saves the
    // order number so later binds remember it.
    public void addCalendaraRemind() {
        if (orderDto != null) {
            if (System.currentTimeMillis() > orderDto.getStartTime()) {
                ToastManager.showToastShort(OrderDetailActivity.this, R.string.resource_reservation_calendara_start_tip);
                onRefresh(refreshLayout);
                //已过开始时间，隐藏添加日历的item
                inflateAndSetVisibility(R.id.viewstub_add_calendar_container, R.id.llt_add_calendar_container, View.GONE);
                return;
            }
            Boolean isAddCalendarSuccess = false;
            Boolean isHourly = false;
            // isHourly is true for every rental type except HOUR and HALFDAY.
            if (orderDto.getRentalType().byteValue() != RentalType.HOUR.getCode() && orderDto.getRentalType().byteValue() != RentalType.HALFDAY.getCode()) {
                isHourly = true;
            }
            for (int i = 0; i < reminderTitles.size(); i++) {
                // Each event starts 1,000 ms after its stored start, and 15 is passed through to
                // ReminderUtils. The flag is overwritten on each pass, so the last event's outcome
                // decides whether success is shown.
                isAddCalendarSuccess = ReminderUtils.addCalendarEvent(this, reminderStartTimes.get(i) + 1000, reminderEndTimes.get(i), reminderTitles.get(i), reminderDescriptions.get(i), 15, isHourly);
            }
            if (isAddCalendarSuccess) {
                calendarTip.setVisibility(View.GONE);
                calendarSubmit.setVisibility(View.GONE);
                calendarSuccess.setVisibility(View.VISIBLE);

                ToastManager.showToastShort(OrderDetailActivity.this, R.string.resource_reservation_calendara_set_success);

                // The saved key is the one bindCalendarViews checks, so after a refresh the page
                // keeps showing success instead of the add button.
                BasePreferences.saveString(OrderDetailActivity.this, "order_" + orderDto.getOrderNo(), orderDto.getOrderNo());
            }
        }
    }

    // Only request code 7 is handled. A grant writes reminders only while the bill is still in
    // SUCCESS status; a denial or any other status does nothing.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 7:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    switch (SiteBillStatus.fromCode(billDto.getStatus())) {
                        case SUCCESS:
                            addCalendaraRemind();  //待使用
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

}
