/*
 * Shows the detail of one resource reservation order and lets the user cancel, pay, shop, invoice
 * or add it to the calendar. The order id is read from the launching intent. The order detail is
 * requested on create, on resume and on pull-to-refresh, and the reply is rendered in
 * reserveHandler.onComplete. Most of the screen comes from a bill object parsed from JSON inside
 * the order; layout stubs are inflated as sections are needed, and the bill status chooses which
 * blocks show. The shared clickListener and the expand flags drive the foldable sections, and
 * onStateChanged and onError update the loading view and the cancel button for each request id.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.ACache;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.ReminderUtils;
import com.taltevo.android.utils.RomUtils;
import com.taltevo.android.utils.TimeUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.common.TextPreviewActivity;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.vendor.modual.workflow.view.PictureView;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.event.FinishFlowCaseEvent;
import com.taltevo.android.vendor.module.rental.form.FormController;
import com.taltevo.android.vendor.module.rental.panel.RemarkPanelFragment;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalCancelRentalBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetCancelOrderTipRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalBillPayInfoV3RestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalOrderDetailRestResponse;
import com.taltevo.rest.rentalv2.AddRentalBillItemV3Response;
import com.taltevo.customsp.rest.rentalv2.BillAttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.CancelResultType;
import com.taltevo.customsp.rest.rentalv2.GroupVisitUseInfoDTO;
import com.taltevo.customsp.rest.rentalv2.InvoiceFlag;
import com.taltevo.customsp.rest.rentalv2.PayChannel;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalCustomFieldDTO;
import com.taltevo.customsp.rest.rentalv2.RentalGoodItem;
import com.taltevo.customsp.rest.rentalv2.RentalNumberDTO;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.RentalRecommendUser;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.RentalV2ResourceType;
import com.taltevo.customsp.rest.rentalv2.SiteBillStatus;
import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.rest.rentalv2.admin.AttachmentType;
import com.taltevo.rest.rentalv2.admin.PayMode;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.organization.VendorType;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.validation.constraints.NotNull;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed under a path that declares resourceType and metaObject as string parameters and orderId
 * as a long parameter. onCreate reads only orderId and resourceType from the intent; metaObject is
 * not read anywhere in this class.
 */
@Router(value = "resource-reservation/detail", stringParams = {"resourceType", "metaObject"}, longParams = {"orderId"})
public class OrderDetailActivity extends BaseFragmentActivity {

    // Formats money with at most two decimals and drops trailing zeros. For example 12.50 becomes
    // "12.5", 12.00 becomes "12" and 3.456 becomes "3.46". It is static, so every instance of the
    // screen shares one formatter.
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    // Formats epoch milliseconds to minute precision in the device's default time zone, for
    // example a create time shown as "2024-01-05 09:30". The locale only affects symbols, because
    // the pattern is all digits.
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    // Boxed so that a missing intent extra stays null. onRefresh then shows an error instead of
    // sending a request.
    public Long orderId;
    // Written when the order total is rendered and written again by bindOperateInfo with the
    // refund amount. It therefore holds whichever of the two was formatted last.
    public String totalAmountStr;
    // Replaced on every detail response for request id 99, and may be null before the first reply
    // arrives. Only some of the click handlers check it for null.
    public RentalOrderDTO orderDetail;
    // Parsed from orderDetail's customObject. It is assigned only when that string is non-empty,
    // so a later order without customObject leaves the bill from the previous response in place.
    // Clicks, the permission result and the calendar code read it directly.
    public RentalBillDTO billDetail;
    // Parsed from the bill's own customObject for group visits. The visiting-arrangement and
    // remark rows read it when they are clicked.
    public GroupVisitUseInfoDTO groupVisitUseInfo;
    // Copied from the bill on each render and compared with the offline-pay code to decide whether
    // the cancel button becomes a refund contact notice.
    public Byte payMode;

    /**
     * 控件定义
     **/
    public FrameLayout rootContainer;
    // Pull-to-refresh triggers onRefreshListener. Its spinner is stopped by the detail request's
    // error, QUIT and DONE handling.
    public SwipeRefreshLayout swipeRefreshLayout;
    public ScrollView contentScrollView;
    // Its state is switched by updateState while the cancel-tip request runs and after it ends.
    // For offline refunds its idle text and click listener are replaced, so it then stops opening
    // the cancel flow.
    public SubmitTextView cancelOrderButton;
    public SubmitTextView shoppingButton;

    // These two stay null until bindPendingPayViews runs on the first inflation of the pending-pay
    // stub. The status branches trigger that inflation before either view is used.
    public TextView cancelText;
    public TextView payText;

    // These views are bound by bindPayViews when the pay stub is first inflated, and are null
    // until then. The status branches, and the later inflateAndShow call on the same stub, inflate
    // it before these fields are read.
    public TextView resourceNameText;
    public TextView resourceAddressText;
    public TextView useDetailText;
    public TextView specText;

    // Shown only for refunded bills, where refundAmountText receives the bill's refund amount.
    public LinearLayout refundContainer;
    public TextView refundAmountText;

    public LinearLayout invoiceContainer;
    // Its label follows the bill's invoice flag, and it is visible only for completed bills that
    // meet the invoice conditions.
    public MaterialButton invoiceButton;
    public TextView statusText;

    public RelativeLayout customFormTitleContainer;
    public FormController formController;
    public LinearLayout customFormContainer;

    // Looked up from the window after the pay stub is inflated and stays null before the first
    // render. addCalendarRemind hides it once the start time has passed, and bindOperateInfo hides
    // it for operateType 2.
    public TextView addScheduleText;

    // Attached to the root container and the refresh layout. It is moved between the loading,
    // error, blocked, no-network and success states by the detail request's callbacks.
    public UiProgress uiProgress;

    // Four parallel lists in which one index describes one calendar entry. They are rebuilt from
    // empty on each addCalendarRemind call, and only index 0 is handed to the calendar.
    public ArrayList<String> calendarDescriptions;
    public ArrayList<String> calendarTitles;
    public ArrayList<Long> calendarBeginTimes;
    public ArrayList<Long> calendarEndTimes;

    // Inflated at most once from its stub. It is hidden at the start of each render and shown
    // again only when the meeting conditions hold.
    public View meetingInfoView;
    public TextView meetingNameText;
    // Counts down the remaining payment window for a pending bill and triggers a refresh when it
    // ends.
    public CountdownView countdownView;
    public ImageView accessControlShow;
    public ImageView submitInfoShow;
    public ImageView reserveInfoShow;
    public ImageView orderInfoShow;

    // Each flag records whether its section is open, so the next tap on its arrow flips it the
    // right way. Every render sets them again through resetSectionStates or the pending-payment
    // branch.
    public boolean accessControlExpanded = true;
    public boolean submitInfoExpanded = true;
    public boolean reserveInfoExpanded = true;
    public boolean orderInfoExpanded = true;
    // resetSectionStates does not touch this flag. Outside the pending-payment branch it keeps
    // whatever value the last tap or render left.
    public boolean orderInfoChangeExpanded = true;
    public boolean visitOrderExpanded = true;
    public boolean customFormExpanded = true;

    // Puts orderId as a boxed Long, which matches the getSerializableExtra read in onCreate. No
    // resourceType is passed, so the VIP parking hand-off is never taken from here.
    public static void actionActivity(Context context, Long orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    // Starts the screen with request code 0 and the CLEAR_TOP and SINGLE_TOP flags. If an instance
    // is already in the task, the activities above it are cleared.
    public static void actionActivityForResult(Activity context, Long orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivityForResult(intent, 0);
    }

    // Posts FinishFlowCaseEvent before the default back handling. The toolbar home button also
    // comes here through onHomeBackClick.
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new FinishFlowCaseEvent());
        super.onBackPressed();
    }

    // Sets the layout and status bar, reads the intent, binds the fixed views and listeners, puts
    // the progress view into loading, then requests the detail. onResume also calls onRefresh, so
    // a fresh launch sends the detail request from both methods.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_layout_order_detail);
        ImmersionBar.with(this)
              .supportActionBar(true)
              .statusBarColor(R.color.sdk_color_status_bar)
              .autoStatusBarDarkModeEnable(true)
              .init();
        // This activity is added to AppManager only after finishAllActivity runs, so it is not
        // among the activities that call finishes.
        AppManager.finishAllActivity();
        AppManager.addActivity(this);

        Intent intent = getIntent();
        // The cast matches the Long that the start helpers put into the intent. If the extra is
        // absent, orderId stays null.
        orderId = (Long) intent.getSerializableExtra("orderId");
        String resourceType = intent.getStringExtra("resourceType");
        // A VIP parking order is handed to the parking module's own detail screen with the same
        // id, and this activity is finished.
        if (!Utils.isNullString(resourceType) && resourceType.equals(RentalV2ResourceType.VIP_PARKING.getCode())) {
            com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity.actionActivity(this, orderId);
            finish();
        }

        // The guard matters because EventBus rejects registering the same subscriber twice.
        // onDestroy undoes the registration with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rootContainer = findViewById(R.id.root_container);
        contentScrollView = findViewById(R.id.content_container);
        accessControlShow = findViewById(R.id.access_control_show);
        submitInfoShow = findViewById(R.id.submit_info_show);
        reserveInfoShow = findViewById(R.id.reserve_info_show);
        orderInfoShow = findViewById(R.id.order_info_show);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);

        cancelOrderButton = findViewById(R.id.tv_cancel_order);
        shoppingButton = findViewById(R.id.tv_shopping);

        invoiceContainer = findViewById(R.id.invoice_container);
        invoiceButton = findViewById(R.id.tv_invoice);

        customFormTitleContainer = findViewById(R.id.custom_form_title_container);
        customFormContainer = findViewById(R.id.ll_custom_form_container);
        // The callback's three hooks are empty, so the empty, blocked and error states need no
        // follow-up from this screen. loading() shows the progress state before the first request
        // is sent.
        uiProgress = new UiProgress(this, uiProgressCallback);
        uiProgress.attach(rootContainer, swipeRefreshLayout);
        uiProgress.loading();

        // Only views that exist in the base layout get the listener here. Views inside stubs get
        // the same clickListener when their stub is inflated during a render.
        cancelOrderButton.setOnClickListener(clickListener);
        shoppingButton.setOnClickListener(clickListener);
        accessControlShow.setOnClickListener(clickListener);
        submitInfoShow.setOnClickListener(clickListener);
        reserveInfoShow.setOnClickListener(clickListener);
        orderInfoShow.setOnClickListener(clickListener);
        customFormTitleContainer.setOnClickListener(clickListener);

        // 仅在内容滚动到顶部时允许下拉刷新
        contentScrollView.getViewTreeObserver().addOnScrollChangedListener(
                () -> swipeRefreshLayout.setEnabled(contentScrollView.getScrollY() == 0));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);

        invoiceButton.setOnClickListener(new OrderDetailActivityClosure(this));

        // Sends the first detail request while the progress view is still loading.
        onRefreshListener.onRefresh();
    }

    // Unregistering before super.onDestroy stops EventBus from delivering events to a destroyed
    // activity.
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // Routes the toolbar home button through onBackPressed, so it also posts FinishFlowCaseEvent.
    // Returning true reports that the click was handled.
    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }

    // Reloads the order each time the screen comes back to the front, for example after the pay
    // page, the shop page or the calendar app returns.
    @Override
    public void onResume() {
        super.onResume();
        onRefreshListener.onRefresh();
    }

    // Reacts only to request code 7 with a non-empty result, the same code passed to
    // showPermissionDialog. Only the first grant result is checked.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 7 || grantResults.length <= 0) {
            return;
        }
        // Only a SUCCESS bill goes on to the calendar: a grant adds the entry and a denial opens
        // the settings dialog again with code 7. Any other status ignores the result.
        switch (SiteBillStatus.fromCode(billDetail.getStatus())) {
            case SUCCESS: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addCalendarRemind();
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    PermissionUtils.showPermissionDialog(R.string.flavor_app_name, OrderDetailActivity.this, 7);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    // Builds calendar entries from the order and bill, then passes the first one to ReminderUtils.
    // Nothing happens while orderDetail is still null.
    public void addCalendarRemind() {
        if (orderDetail != null) {
            // Once the start time has passed, the reminder is refused: a toast shows, the order
            // reloads and the add-schedule link hides. For example, with a start at 09:00 a tap at
            // 09:00:01 takes this path.
            if (System.currentTimeMillis() > orderDetail.getStartTime()) {
                ToastManager.showToastShort(this, R.string.resource_reservation_calendara_start_tip);
                onRefreshListener.onRefresh();
                addScheduleText.setVisibility(View.GONE);
                return;
            }

            // Hour and half-day rentals make a single event. Every other rental type, such as DAY,
            // WEEK or MONTH, asks for a repeating event.
            Boolean isRepeat = false;
            if (orderDetail.getRentalType() != RentalType.HOUR.getCode()
                    && orderDetail.getRentalType() != RentalType.HALFDAY.getCode()) {
                isRepeat = true;
            }
            // Fresh lists for each call, so entries from an earlier tap never pile up.
            calendarDescriptions = new ArrayList<>();
            calendarTitles = new ArrayList<>();
            calendarBeginTimes = new ArrayList<>();
            calendarEndTimes = new ArrayList<>();

            List<RentalNumberDTO> rentalNumbers = orderDetail.getResourceNumbers();
            // The value added to the end time of day, week and month entries: 1000 ms by default,
            // or 28,800,000 ms (eight hours) when RomUtils reports an Oppo device.
            long tm = 1000;
            if (RomUtils.isOppo()) {
                tm = 3600000 * 8;
            }
            if (CollectionUtils.isNotEmpty(rentalNumbers)) {
                for (RentalNumberDTO dto : rentalNumbers) {
                    String useDetail = billDetail.getUseDetail();
                    if (!Utils.isNullString(useDetail)) {
                        // The first match of the number wins, so a number such as "A1" also
                        // matches inside "A10". Trace: for useDetail "A01: 09:00-10:00\nA02:
                        // 10:00-11:00" and number "A02", beginIndex is 17 and there is no later
                        // newline, so des is the text from index 20, ": 10:00-11:00".
                        int beginIndex = useDetail.indexOf(dto.getResourceNumber());
                        int endIndex = useDetail.indexOf("\n", beginIndex);
                        String des;
                        if (beginIndex == -1) {
                            // The number is missing from the use detail, so the whole text is used.
                            des = useDetail;
                        } else if (endIndex != -1) {
                            // The text is cut at beginIndex + 3, which assumes three characters
                            // between the start of the resource number and the description. A
                            // shorter line gives an empty description.
                            des = useDetail.substring(Math.min(beginIndex + 3, endIndex), endIndex);
                        } else {
                            des = useDetail.substring(Math.min(beginIndex + 3, useDetail.length()));
                        }
                        // With resource numbers, the title ends with "site-number". Numbers whose
                        // bill has an empty useDetail are skipped, so the lists can end up empty.
                        addCalendarEntry(orderDetail.getSiteName() + "-" + dto.getResourceNumber(), dto.getStartTime(), dto.getEndTime(), des, tm);
                    }
                }
            } else {
                // Without resource numbers, one entry covers the whole order with the bill's full
                // useDetail, which is passed on even when it is empty.
                String useDetail = billDetail.getUseDetail();
                addCalendarEntry(orderDetail.getSiteName(), orderDetail.getStartTime(), orderDetail.getEndTime(), useDetail, tm);
            }
            // Only the first entry reaches the calendar, and its begin time is moved one second
            // later. With three resource numbers, three entries are built but only the first
            // becomes an event. The value 15 is passed through unchanged.
            if (CollectionUtils.isNotEmpty(calendarTitles)) {
                ReminderUtils.addCalendarIntent(this, calendarBeginTimes.get(0) + 1000, calendarEndTimes.get(0), calendarTitles.get(0), calendarDescriptions.get(0), 15, isRepeat);
            }
        }
    }

    // Appends one entry to the four lists at a shared index. The title is the app name, the
    // order's app name and the given label joined by "-", and the description comes from a format
    // string with the label and des. Despite the parameter name, the whole-order path passes the
    // site name here.
    public final void addCalendarEntry(String resourceNumber, long start, long end, String des, long tm) {
        String hangNumbers = getString(R.string.flavor_app_name) + "-" + orderDetail.getAppName() + "-";
        String description = getString(R.string.resource_reservation_calendara_remind_des, resourceNumber, des);
        String title = hangNumbers + resourceNumber;
        Byte type = orderDetail.getRentalType();
        // Day, month and week rentals move the start eight hours later and the end by tm. For
        // example, a start of 1,700,000,000,000 becomes 1,700,028,800,000, and on a non-Oppo
        // device an end of 1,700,086,400,000 becomes 1,700,086,401,000. Hour and half-day times
        // are left unchanged.
        if (type == RentalType.DAY.getCode() || type == RentalType.MONTH.getCode() || type == RentalType.WEEK.getCode()) {
            start += 3600000 * 8;
            end += tm;
        }
        calendarDescriptions.add(description);
        calendarTitles.add(title);
        calendarBeginTimes.add(start);
        calendarEndTimes.add(end);
    }

    // Sets the arrow to the unfold icon, shows the divider and hides the content. Each view is
    // looked up and null-checked because it may sit in a stub that is not inflated yet, and a
    // missing view is simply skipped.
    public final void collapseSection(int show, int divider, int container) {
        if (findViewById(show) != null) {
            ((ImageView) findViewById(show)).setImageResource(R.drawable.vip_unfold);
        }
        if (findViewById(divider) != null) {
            findViewById(divider).setVisibility(View.VISIBLE);
        }
        if (findViewById(container) != null) {
            findViewById(container).setVisibility(View.GONE);
        }
    }

    // The mirror of collapseSection: fold icon, hidden divider and visible content, again skipping
    // any view that does not exist yet.
    public final void expandSection(int show, int divider, int container) {
        if (findViewById(show) != null) {
            ((ImageView) findViewById(show)).setImageResource(R.drawable.vip_fold);
        }
        if (findViewById(divider) != null) {
            findViewById(divider).setVisibility(View.GONE);
        }
        if (findViewById(container) != null) {
            findViewById(container).setVisibility(View.VISIBLE);
        }
    }

    // A ViewStub leaves the view tree when it is inflated, so a repeat call inflates nothing.
    // Either the lookup returns no stub and the caught exception ends the call, or the stub found
    // has no parent.
    public final void inflateViewStub(int layout) {
        ViewStub viewStub = findViewById(layout);
        try {
            if (viewStub.getParent() != null) {
                viewStub.inflate();
            }
        } catch (NullPointerException e) {
        }
    }

    // On the first inflation only, the new views are bound to fields, and which binder runs
    // depends on the container id. The visibility is then applied on every call. The container
    // lookup sits outside the try, so the container id must exist once the stub is inflated.
    public final void inflateAndShow(int layoutId, int container, int visibility) {
        ViewStub viewStub = findViewById(layoutId);
        try {
            if (viewStub.getParent() != null) {
                View inflatedView = viewStub.inflate();
                // Only the pay and pending-pay containers have binders. Other containers, such as
                // access control, are inflated without binding any fields.
                if (container == R.id.pay_container) {
                    bindPayViews(inflatedView);
                } else if (container == R.id.pending_pay_container) {
                    bindPendingPayViews(inflatedView);
                }
            }
        } catch (NullPointerException e) {
        }

        findViewById(container).setVisibility(visibility);
    }

    // The pending block's cancel and pay buttons share clickListener and are told apart there by
    // their ids.
    public final void bindPendingPayViews(View pendingPayContainer) {
        countdownView = pendingPayContainer.findViewById(R.id.tv_countdown);
        cancelText = pendingPayContainer.findViewById(R.id.tv_cancel);
        payText = pendingPayContainer.findViewById(R.id.tv_pay);
        cancelText.setOnClickListener(clickListener);
        payText.setOnClickListener(clickListener);
    }

    // These references are kept until the activity ends, so later renders reuse them after the
    // stub itself is gone.
    public final void bindPayViews(View payContainer) {
        resourceNameText = payContainer.findViewById(R.id.tv_resource_name);
        resourceAddressText = payContainer.findViewById(R.id.tv_site_name);
        statusText = payContainer.findViewById(R.id.tv_status);
        useDetailText = payContainer.findViewById(R.id.tv_use_detail);
        specText = payContainer.findViewById(R.id.tv_specification);
        refundContainer = payContainer.findViewById(R.id.refund_container);
        refundAmountText = payContainer.findViewById(R.id.tv_refund_amount);
    }

    // The layout shared by the non-pending statuses: submitted info stays open and the access,
    // reserve, order, visit and custom-form sections are collapsed. The order-change section is
    // left as it is.
    public final void resetSectionStates() {
        accessControlExpanded = false;
        collapseSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
        submitInfoExpanded = true;
        expandSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
        reserveInfoExpanded = false;
        collapseSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
        orderInfoExpanded = false;
        collapseSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
        visitOrderExpanded = false;
        collapseSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
        customFormExpanded = false;
        collapseSection(R.id.iv_custom_form_info_show, R.id.custom_form_info_divider, R.id.ll_custom_form_container);

    }

    // The single entry point for loading the detail. Pull-to-refresh, create, resume, the
    // countdown end and several click paths all call it. A null id shows an error in the progress
    // view instead of sending a request.
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (orderId != null) {
                reserveHandler.getRentalOrderDetail(orderId);
            } else {
                uiProgress.error("订单id不能为空！");
            }
        }
    };

    // Handles every view that is given clickListener and dispatches on its id. Views that do not
    // match any branch are ignored.
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Decides from the bill's pay channel whether cancelling is allowed. An empty channel
            // or NORMAL_PAY first fetches the cancel tip. The enterprise channels show the
            // business-order refusal, and any other known or unknown channel shows the
            // unsupported-type refusal.
            if (v.getId() == R.id.tv_cancel_order) {
                String payChannel = billDetail.getPayChannel();
                PayChannel payWay = PayChannel.fromCode(payChannel);
                if (TextUtils.isEmpty(payChannel)) { //旧数据
                    reserveHandler.getCancelOrderTip(orderId);
                } else if (payWay != null) {
                    switch (payWay) {
                        case NORMAL_PAY:
                            reserveHandler.getCancelOrderTip(orderId);
                            break;
                        case ENTERPRISE_PAY:
                        case ENTERPRISE_PAY_CHARGE:
                        case ENTERPRISE_PAY_COMPLETE:
                            showAlertDialog(getString(R.string.reservation_cancel_failure), getString(R.string.not_supported_cancel_business_order));
                            break;
                        default:
                            showAlertDialog(getString(R.string.reservation_cancel_failure), getString(R.string.not_supported_cancel_the_type));
                            break;
                    }
                } else {
                    showAlertDialog(getString(R.string.reservation_cancel_failure), getString(R.string.not_supported_cancel_the_type));
                }
            } else if (v.getId() == R.id.tv_cancel) {
                // The pending-payment cancel asks for confirmation first. Only the confirm button
                // proceeds, through a dialog listener created with code 0.
                new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.dialog_title_hint)
                        .setMessage(R.string.do_yout_confirm_the_cancellation)
                        .setNegativeButton(R.string.reservation_do_not_cancel, null)
                        .setPositiveButton(R.string.button_confirm, new OrderDetailDialogListener(OrderDetailActivity.this, 0)).create().show();
            } else if (v.getId() == R.id.tv_pay) {
                // The payment window is 900,000 ms, or 15 minutes, from order creation. For an
                // order created at 10:00:00, a tap at 10:15:01 shows the cancelled toast and
                // reloads, while a tap at 10:14:59 requests the pay info and shows progress.
                if (orderDetail != null && System.currentTimeMillis() > orderDetail.getCreateTime() + 15 * 60 * 1000) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_cancelled);
                    onRefreshListener.onRefresh();
                } else {
                    reserveHandler.getRentalBillPayInfoV3(billDetail.getRentalBillId());
                    showProgress();
                }
            } else if (v.getId() == R.id.access_control_show) {
                // Each arrow branch flips its flag first and then applies the matching collapse or
                // expand, so the flag always names the state now on screen.
                if (accessControlExpanded) {
                    accessControlExpanded = false;
                    collapseSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
                } else {
                    accessControlExpanded = true;
                    expandSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
                }
            } else if (v.getId() == R.id.submit_info_show) {
                if (submitInfoExpanded) {
                    submitInfoExpanded = false;
                    collapseSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
                } else {
                    submitInfoExpanded = true;
                    expandSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
                }
            } else if (v.getId() == R.id.reserve_info_show) {
                if (reserveInfoExpanded) {
                    reserveInfoExpanded = false;
                    collapseSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
                } else {
                    reserveInfoExpanded = true;
                    expandSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
                }
            } else if (v.getId() == R.id.order_info_show) {
                if (orderInfoExpanded) {
                    orderInfoExpanded = false;
                    collapseSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
                } else {
                    orderInfoExpanded = true;
                    expandSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
                }
            } else if (v.getId() == R.id.order_info_change_show) {
                // The order-change arrow gets this listener only in bindOperateInfo, so this
                // branch runs only for bills with an operate type.
                if (orderInfoChangeExpanded) {
                    orderInfoChangeExpanded = false;
                    collapseSection(R.id.order_info_change_show, R.id.order_info_change_divider, R.id.llt_order_info_change_container);
                } else {
                    orderInfoChangeExpanded = true;
                    expandSection(R.id.order_info_change_show, R.id.order_info_change_divider, R.id.llt_order_info_change_container);
                }
            } else if (v.getId() == R.id.iv_visit_order_show) {
                if (visitOrderExpanded) {
                    visitOrderExpanded = false;
                    collapseSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
                } else {
                    visitOrderExpanded = true;
                    expandSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
                }
            } else if (v.getId() == R.id.tv_shopping) {
                // Shopping stops at the start time, including the exact millisecond (>=), while
                // the calendar check refuses only after it (>). A bill with no shop URL does
                // nothing on tap.
                if (orderDetail != null && System.currentTimeMillis() >= orderDetail.getStartTime()) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_completed_cannot_purchase);
                    onRefreshListener.onRefresh();
                    return;
                }
                if (!TextUtils.isEmpty(billDetail.getShopUrl())) {
                    UrlHandler.redirect(OrderDetailActivity.this, billDetail.getShopUrl());
                }
            } else if (v.getId() == R.id.visiting_arrangements_container) {
                // Both visiting rows open the full text in a preview screen. Their listeners are
                // set only when the text is non-empty, so groupVisitUseInfo is already parsed when
                // they are tapped.
                TextPreviewActivity.actionActivity(OrderDetailActivity.this, getString(R.string.visit_arrangement), groupVisitUseInfo.getVisitPlan());
            } else if (v.getId() == R.id.visiting_remarks_container) {
                TextPreviewActivity.actionActivity(OrderDetailActivity.this, getString(R.string.note), groupVisitUseInfo.getRemark());
            } else if (v.getId() == R.id.tv_add_schedule) {
                addCalendarRemind();
            } else if (v.getId() == R.id.custom_form_title_container) {
                // Unlike the other toggles, the flag flips after the view change. The end state is
                // the same: the flag matches what is shown.
                if (customFormExpanded) {
                    collapseSection(R.id.iv_custom_form_info_show, R.id.custom_form_info_divider, R.id.ll_custom_form_container);
                } else {
                    expandSection(R.id.iv_custom_form_info_show, R.id.custom_form_info_divider, R.id.ll_custom_form_container);
                }
                customFormExpanded = !customFormExpanded;
            } else if (v.getId() == R.id.ll_order_detail_remark) {
                // Opens the remark in a fixed half-height panel that closes on an outside touch.
                // An empty remark does nothing, and bindOperateInfo attaches this listener only
                // when the remark is non-empty.
                String remark = orderDetail.getRemark();
                if (!TextUtils.isEmpty(remark)) {
                    Bundle args = new Bundle();
                    args.putString("remark", remark);
                    new PanelHalfDialog.Builder(OrderDetailActivity.this)
                            .setDraggable(false)
                            .setOutsideTouchable(true)
                            .setPanelFragmentBuilder(RemarkPanelFragment.newBuilder(args))
                            .show();
                }
            }
        }
    };

    // Used only for group-visit bills that carry their own customObject JSON. It inflates the
    // visit stub, shows one row for each non-empty field and hides the whole block when there are
    // none.
    public final void bindVisitInfo() {
        if (!Utils.isNullString(billDetail.getCustomObject()) && billDetail.getResourceType().equals(RentalV2ResourceType.GROUP_VISIT.getCode())) {
            inflateViewStub(R.id.viewstub_reserve_order_detail_visit);
            findViewById(R.id.iv_visit_order_show).setOnClickListener(clickListener);
            // A second JSON layer: this string sits inside the bill, which was itself parsed from
            // the order's customObject.
            groupVisitUseInfo = GsonHelper.fromJson(billDetail.getCustomObject(), GroupVisitUseInfoDTO.class);
            boolean hasInfo = false;

            if (!TextUtils.isEmpty(groupVisitUseInfo.getChargeName())) {
                findViewById(R.id.reception_name_container).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_reception_name)).setText(groupVisitUseInfo.getChargeName());
                hasInfo = true;
            }

            if (!TextUtils.isEmpty(groupVisitUseInfo.getChargePhone())) {
                findViewById(R.id.reception_phone_container).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_reception_phone)).setText(groupVisitUseInfo.getChargePhone());
                hasInfo = true;
            }

            if (!TextUtils.isEmpty(groupVisitUseInfo.getVisitPlan())) {
                findViewById(R.id.visiting_arrangements_container).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_visiting_arrangements)).setText(groupVisitUseInfo.getVisitPlan());
                findViewById(R.id.visiting_arrangements_container).setOnClickListener(clickListener);
                hasInfo = true;
            }

            if (!TextUtils.isEmpty(groupVisitUseInfo.getRemark())) {
                findViewById(R.id.visiting_remarks_container).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_visiting_remarks)).setText(groupVisitUseInfo.getRemark());
                findViewById(R.id.visiting_remarks_container).setOnClickListener(clickListener);
                hasInfo = true;
            }
            // With none of the four fields present, both the header and the content are hidden, so
            // the arrow cannot open an empty section.
            if (hasInfo) {
                findViewById(R.id.rlt_visit_order_container).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.rlt_visit_order_container).setVisibility(View.GONE);
                findViewById(R.id.llt_visit_order_container).setVisibility(View.GONE);
            }

        }
    }

    /**
     * 修改意见相关
     */
    public final void bindOperateInfo() {
        // Shows the change or cancel record of the bill and returns at once when operateType is
        // null. It also fills the refund rows and the order remark, which is why the remark row
        // appears only for bills with an operate type.
        if (billDetail.getOperateType() == null) {
            return;
        }
        try {
            // A failure while showing or inflating the change section is only logged, so the rows
            // filled below still render.
            findViewById(R.id.order_info_change_container).setVisibility(View.VISIBLE);
            inflateViewStub(R.id.viewstub_order_info_change_container);
            findViewById(R.id.order_info_change_show).setOnClickListener(clickListener);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        findViewById(R.id.llt_order_detail_operation_type).setVisibility(View.VISIBLE);
        String orderEdit = getString(R.string.edit);
        // operateType 2 labels the record with the cancel string and hides the add-schedule link.
        // Every other non-null value shows the edit string.
        if (billDetail.getOperateType() == 2) {
            orderEdit = getString(R.string.cancel);
            if (addScheduleText != null) {
                addScheduleText.setVisibility(View.GONE);
            }
        }
        ((TextView) findViewById(R.id.tv_order_detail_operation_type)).setText(orderEdit);
        if (billDetail.getOperateTime() != null) {
            findViewById(R.id.llt_order_detail_operation_time).setVisibility(View.VISIBLE);
            String time = TimeUtils.getDefaultDisplay(billDetail.getOperateTime() == null ? 0 : billDetail.getOperateTime());
            ((TextView) findViewById(R.id.tv_order_detail_operation_time)).setText(time);
        } else {
            findViewById(R.id.llt_order_detail_operation_time).setVisibility(View.GONE);
        }

        if (!Utils.isNullString(billDetail.getOperateDetail())) {
            findViewById(R.id.llt_order_detail_operation_people).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_order_detail_operation_people)).setText(billDetail.getOperateDetail());
        } else {
            findViewById(R.id.llt_order_detail_operation_people).setVisibility(View.GONE);
        }

        // This row is only ever hidden here, so when there is content its visibility comes from
        // the layout.
        if (!Utils.isNullString(billDetail.getModifyUseDetail())) {
            ((TextView) findViewById(R.id.tv_order_detail_modify_content)).setText(billDetail.getModifyUseDetail());
        } else {
            findViewById(R.id.llt_order_detail_modify_content).setVisibility(View.GONE);
        }

        // Prefers the order's refund amount, formatted with decimalFormat, and falls back to the
        // bill's amount as plain BigDecimal text. For example, 5.50 shows as "5.5" from the order
        // but "5.50" from the bill. This also overwrites totalAmountStr.
        if (billDetail.getRefundAmount() != null) {
            findViewById(R.id.llt_order_detail_refund_amount).setVisibility(View.VISIBLE);
            BigDecimal amount = orderDetail.getRefundAmount();
            if (amount != null) {
                totalAmountStr = decimalFormat.format(amount);
                ((TextView) findViewById(R.id.tv_order_detail_refund_amount)).setText(getString(R.string.price_format, totalAmountStr));
            } else {
                ((TextView) findViewById(R.id.tv_order_detail_refund_amount)).setText(getString(R.string.price_format, billDetail.getRefundAmount().toString()));
            }
        } else {
            findViewById(R.id.llt_order_detail_refund_amount).setVisibility(View.GONE);
        }

        if (billDetail.getRefundOrderNo() != null) {
            ((TextView) findViewById(R.id.tv_order_detail_refund_order)).setText(billDetail.getRefundOrderNo().toString());
        } else {
            ((TextView) findViewById(R.id.tv_order_detail_refund_order)).setText(R.string.none);
        }

        // Reads orderDetail directly, which at this point is non-null because onComplete returns
        // early on a null detail.
        String remark = orderDetail.getRemark();
        LinearLayout layout = findViewById(R.id.ll_order_detail_remark);
        if (!TextUtils.isEmpty(remark)) {
            ((TextView) findViewById(R.id.tv_order_detail_remark)).setText(remark);
            layout.setVisibility(View.VISIBLE);
            layout.setOnClickListener(clickListener);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * 响应支付成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if (!Utils.isNullString(null)) {
            event.getOrderNo();
            throw null;
        }
    }

    // A cancellable dialog with a single dismiss button, used for the cancel refusals.
    public final void showAlertDialog(@NonNull String title, @NotNull String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(OrderDetailActivity.this);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeButton(R.string.known, null);
        builder.setCancelable(true);
        builder.show();
    }

    public UiProgress.Callback uiProgressCallback = new UiProgress.Callback() {
        @Override
        public void todoAfterEmpty() {

        }

        @Override
        public void todoAfterNetworkBlocked() {

        }

        @Override
        public void todoAfterError() {

        }
    };

    // Sends requests through executeRequest and turns replies into screen updates, keyed by
    // request id. The progressShow and progressHide hooks are empty, and progress is driven from
    // onStateChanged instead.
    public ResourceReserveHandler reserveHandler = new ResourceReserveHandler(this) {
        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void progressHide() {

        }

        @Override
        public void progressShow() {

        }

        // Error handling by request id: the detail request stops the refresh spinner and shows the
        // blocked state, pay info hides the progress, cancel shows a failure toast and the cancel
        // tip restores the button. Other ids are ignored.
        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorMessage) {
            switch (request.getId()) {
                case 99: {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    uiProgress.networkblocked();
                    break;
                }
                case 21:
                    hideProgress();
                    break;
                case 4:
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancellation_failed);
                    break;
                case 100:
                    cancelOrderButton.updateState(1);
                    break;
            }
            return false;
        }

        // Routes each reply by request id. 99 renders the order, 21 handles pay info, 100 shows
        // the cancel tip and 4 handles the cancel result. Each response is cast to the type that
        // matches its id.
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case 99: {
                    // A null body returns before any view changes, leaving the previous render and
                    // the progress state to onStateChanged.
                    orderDetail = ((RentalGetRentalOrderDetailRestResponse) response).getResponse();
                    if(orderDetail == null){
                        return;
                    }
                    // Nearly all display data comes from the bill JSON inside the order's
                    // customObject. Without it, only the completed-status block below runs; the
                    // order info it reads (the booked time) is inflated either way.
                    inflateViewStub(R.id.viewstub_order_info_container);
                    if(!Utils.isNullString(orderDetail.getCustomObject())){
                        // Parsed with Gson from the string carried in the order, and everything
                        // inside this if-block reads from it.
                        billDetail = GsonHelper.fromJson(orderDetail.getCustomObject(), RentalBillDTO.class);

                        if(!Utils.isNullString(orderDetail.getOrderNo())){
                            String numberStr = orderDetail.getOrderNo();
                            TextView num = (TextView) findViewById(R.id.tv_order_no);
                            num.setText(numberStr);
                        }else{
                            findViewById(R.id.order_no_container).setVisibility(View.GONE);
                        }

                        //订单金额
                        if(orderDetail.getTotalAmount()!=null){
                            BigDecimal amount = orderDetail.getTotalAmount();
                            // For example, a total of 128.00 shows through price_format as "128",
                            // and 99.9 stays "99.9".
                            totalAmountStr = decimalFormat.format(amount);
                            ((TextView) findViewById(R.id.tv_order_amount)).setText(getString(R.string.price_format, totalAmountStr));
                        }else {
                            findViewById(R.id.order_amount_container).setVisibility(View.GONE);
                        }

                        //实付金额
                        if(billDetail.getPaidPrice()!=null){
                            // The paid price comes from the bill, while the order amount above
                            // comes from the order, so the two can differ.
                            BigDecimal paidAmount = billDetail.getPaidPrice();
                            String paidStr = decimalFormat.format(paidAmount);
                            ((TextView) findViewById(R.id.tv_pay_amount)).setText(getString(R.string.price_format, paidStr));
                        }else {
                            findViewById(R.id.pay_amount_container).setVisibility(View.GONE);
                        }

                        //下单时间
                        if(orderDetail.getCreateTime()!=null){
                            // The create time is also the base of the 15-minute payment window
                            // used by the pay button and the countdown.
                            Long orderTime = orderDetail.getCreateTime();
                            TextView tv = (TextView) findViewById(R.id.tv_order_time);
                            tv.setText(dateFormat.format(orderTime));
                        }else {
                            findViewById(R.id.order_time_container).setVisibility(View.GONE);
                        }

                        //状态
                        if (billDetail.getStatus() != null) {
                            // Picks the top blocks by bill status. Statuses not listed here, such
                            // as APPROVING, skip the status block and keep what the previous
                            // render set.
                            switch (SiteBillStatus.fromCode(billDetail.getStatus())) {
                                case FAIL:
                                case GUARANTEED://预约成功
                                case REFUNDING:
                                    // Each branch inflates both pay stubs before touching
                                    // refundContainer or statusText. The first inflation is what
                                    // binds those fields, so this order must be kept.
                                    inflateAndShow(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
                                    inflateAndShow(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
                                    refundContainer.setVisibility(View.GONE);
                                    // Looked up here as well as later in the render, because the
                                    // GUARANTEED case below shows it before the later lookup runs.
                                    addScheduleText = (TextView) findViewById(R.id.tv_add_schedule);

                                    if (billDetail.getStatus() != null) {
                                        switch (SiteBillStatus.fromCode(billDetail.getStatus())) {
                                            case GUARANTEED:
                                                statusText.setText(R.string.reservation_to_be_used);
                                                statusText.setBackgroundResource(R.drawable.reservation_details_label_blue_pg);

                                                // A guaranteed booking can be cancelled only until
                                                // its start time (now <= start). The shop button
                                                // hides when there is no shop URL, and the
                                                // add-schedule link shows in both cases.
                                                if (orderDetail != null && System.currentTimeMillis() <= orderDetail.getStartTime()) {
                                                    findViewById(R.id.cancel_order_container).setVisibility(View.VISIBLE);
                                                    if (TextUtils.isEmpty(billDetail.getShopUrl())) {
                                                        shoppingButton.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                                                }
                                                addScheduleText.setVisibility(View.VISIBLE);
                                                break;
                                            case FAIL:
                                                statusText.setText(R.string.reservation_in_the_use);
                                                statusText.setBackgroundResource(R.drawable.reservation_details_label_blue_pg);
                                                findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                                                break;
                                            case REFUNDING:
                                                statusText.setText(R.string.reservation_in_the_refund);
                                                statusText.setBackgroundResource(R.drawable.reservation_details_label_red_pg);
                                                findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                                                break;
                                        }
                                    }
                                    resetSectionStates();
                                    break;
                                case RESERVING://待支付
                                    inflateAndShow(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.VISIBLE);
                                    inflateAndShow(R.id.viewstub_pay_container, R.id.pay_container, View.GONE);

                                    refundContainer.setVisibility(View.GONE);
                                    findViewById(R.id.cancel_order_container).setVisibility(View.GONE);

                                    // The countdown runs only when there is a create time, and the
                                    // end listener reloads the order so the expired status is
                                    // fetched.
                                    Long createTime = orderDetail.getCreateTime();
                                    if (createTime != null) {
                                        // The remaining time is the create time plus 900,000 ms
                                        // minus now. An order created at 10:00 and opened at 10:05
                                        // starts at 600,000 ms; an order opened after 10:15 gives
                                        // a negative value.
                                        long endTime = createTime + 15 * 60 * 1000;
                                        long restTime = endTime - System.currentTimeMillis();
                                        countdownView.start(restTime);
                                        countdownView.setOnCountdownEndListener(breakTime -> {//倒计时结束
                                            onRefreshListener.onRefresh();
                                        });
                                    }
                                    statusText.setText(R.string.reservation_to_be_pay);
                                    statusText.setBackgroundResource(R.drawable.reservation_details_label_red_pg);
                                    TintUtils.tintViewBackground(statusText, ContextCompat.getColor(OrderDetailActivity.this, R.color.theme));
                                    // Pending payment opens every section, including the
                                    // order-change and visit sections that resetSectionStates
                                    // would otherwise close or leave alone.
                                    accessControlExpanded = true;
                                    expandSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
                                    submitInfoExpanded = true;
                                    expandSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
                                    reserveInfoExpanded = true;//我的信息展开显示
                                    expandSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
                                    orderInfoExpanded = true;
                                    expandSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
                                    orderInfoChangeExpanded = true;
                                    expandSection(R.id.order_info_change_show, R.id.order_info_change_divider, R.id.llt_order_info_change_container);
                                    visitOrderExpanded = true;
                                    expandSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
                                    break;
                                // The only branch that shows the refund block. The amount line is
                                // filled only when the bill has a refund amount, so a null amount
                                // leaves the text from the layout.
                                case REFUNDED://已退款
                                    inflateAndShow(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
                                    inflateAndShow(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
                                    refundContainer.setVisibility(View.VISIBLE);
                                    findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                                    statusText.setText(R.string.order_refunded);
                                    statusText.setBackgroundResource(R.drawable.reservation_details_label_grey_pg);
                                    if (billDetail.getRefundAmount() != null) {
                                        BigDecimal amount = billDetail.getRefundAmount();
                                        refundAmountText.setText(getString(R.string.price_cny, decimalFormat.format(amount)));
                                    }
                                    resetSectionStates();
                                    break;
                                // Both cancelled statuses share the same grey label and layout.
                                case CELLED:
                                case CHARGE_CANCELLED://已取消
                                    inflateAndShow(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
                                    inflateAndShow(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
                                    refundContainer.setVisibility(View.GONE);
                                    findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                                    statusText.setText(R.string.order_canceled);
                                    statusText.setBackgroundResource(R.drawable.reservation_details_label_grey_pg);
                                    resetSectionStates();
                                    break;
                                case COMPLETE:
                                    inflateAndShow(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
                                    inflateAndShow(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
                                    refundContainer.setVisibility(View.GONE);
                                    findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                                    statusText.setText(R.string.order_completed);
                                    statusText.setBackgroundResource(R.drawable.reservation_details_label_grey_pg);
                                    // Completed bills show the invoice, comment and reorder
                                    // actions after the shared collapse layout.
                                    resetSectionStates();

                                    // 是否能预约发票(企业钱包不能开票)
                                    boolean isVendorType = false;
                                    // A null total counts as 0, and a total of 0 hides the invoice
                                    // entry.
                                    double totalPrice = billDetail.getTotalPrice()== null ? 0 : billDetail.getTotalPrice().doubleValue();
                                    if (!TextUtils.isEmpty(billDetail.getVendorType()) && VendorType.fromCode(billDetail.getVendorType()) != null) {
                                        switch (VendorType.fromCode(billDetail.getVendorType())) {
                                            case ENTERPRISE_WALLET:
                                                isVendorType = false;
                                                break;
                                            default:
                                                isVendorType = true;
                                                break;
                                        }
                                    }
                                    // The invoice entry needs three things: a non-zero total, the
                                    // cached invoiceEntryFlag equal to "1", and a known vendor
                                    // type other than ENTERPRISE_WALLET. An empty or unknown
                                    // vendor type leaves isVendorType false, which hides it.
                                    if(totalPrice != 0 && "1".equals(ACache.get(OrderDetailActivity.this).getAsString("invoiceEntryFlag")) && isVendorType) {
                                        // 预约发票
                                        invoiceContainer.setVisibility(View.VISIBLE);

                                        // Only the NONEED and NEED flags set the button text.
                                        // Other flags keep the text from the last render or the
                                        // layout.
                                        switch (InvoiceFlag.fromCode(billDetail.getInvoiceFlag())){
                                            case NONEED:
                                                invoiceButton.setText(R.string.reserve_layout_order_detail_text_5);
                                                break;
                                            case NEED:
                                                invoiceButton.setText(R.string.reservation_has_make_out_invoice);
                                                break;
                                        }
                                    }else {
                                        invoiceContainer.setVisibility(View.GONE);
                                    }

                                    findViewById(R.id.complete_container).setVisibility(View.VISIBLE);
                                    TextView commentText = findViewById(R.id.tv_comment);
                                    TextView reorderText = findViewById(R.id.tv_reorder);
                                    // The comment button hides once the order is marked as
                                    // evaluated (the TRUE code). The reorder button is wired in
                                    // every completed render.
                                    if (Objects.equals(orderDetail.getIsEvaluate(), TrueOrFalseFlag.TRUE.getCode())) {
                                        commentText.setVisibility(View.GONE);
                                    }else{
                                        commentText.setVisibility(View.VISIBLE);
                                        commentText.setOnClickListener(new OrderDetailActivityClosure6(OrderDetailActivity.this));
                                    }
                                    reorderText.setOnClickListener(new OrderDetailActivityClosure7(OrderDetailActivity.this));
                                    break;
                            }
                        }

                        /**
                         * @description 相关会议：仅PM显示，且审批中订单不显示
                         */
                        if (meetingInfoView != null) {
                            // Hidden first, so a meeting shown by an earlier render does not stay
                            // on screen when the conditions now fail.
                            meetingInfoView.setVisibility(View.GONE);
                        }
                        // The meeting block needs a non-FALSE related-meeting flag and a PM user,
                        // no approving status, and a non-zero meeting id. The approving statuses
                        // fall into the empty branch and keep the block hidden.
                        if (orderDetail.getIsRelatedMeeting() != null && !orderDetail.getIsRelatedMeeting().equals(TrueOrFalseFlag.FALSE.getCode())
                                && OrganizationHelper.isPM()) {
                            if(billDetail.getStatus() != null
                                    && (SiteBillStatus.fromCode(billDetail.getStatus()) == SiteBillStatus.APPROVING ||
                                    SiteBillStatus.fromCode(billDetail.getStatus()) == SiteBillStatus.ON_ACCOUNT_APPROVING)) {

                            } else if (orderDetail.getMeetingId() != null && orderDetail.getMeetingId() != 0) {
                                View viewMore = null;
                                // The stub is inflated once. The view-more link is wired only on
                                // that first inflation, with the meeting id of that render.
                                if (meetingInfoView == null) {
                                    ViewStub viewStub = findViewById(R.id.viewstub_meeting_info);
                                    meetingInfoView = viewStub.inflate();
                                    meetingNameText = meetingInfoView.findViewById(R.id.tv_meeting_name);
                                    viewMore = meetingInfoView.findViewById(R.id.tv_view_more);
                                }
                                // viewMore is non-null only just after the inflation, so later
                                // renders keep the first click listener.
                                if (viewMore != null) {
                                    final Long meetingId = orderDetail.getMeetingId();
                                    viewMore.setOnClickListener(new OrderDetailActivityClosure5(OrderDetailActivity.this, meetingId));
                                }
                                meetingInfoView.setVisibility(View.VISIBLE);
                                meetingNameText.setText(getString(R.string.resource_detail_meeting_name, orderDetail.getMeetingName()));
                            }
                        }

                        // Inflating the pay stub here binds the detail fields even when the status
                        // was null or unlisted and no branch inflated it.
                        inflateAndShow(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
                        // An empty address hides both the text and its label. The site name, by
                        // contrast, only fills in when present and never hides.
                        if (!Utils.isNullString(billDetail.getResourceAddress())) {
                            resourceAddressText.setText(billDetail.getResourceAddress());
                        } else {
                            findViewById(R.id.tv_resource_address_tag).setVisibility(View.GONE);
                            resourceAddressText.setVisibility(View.GONE);
                        }

                        if (!Utils.isNullString(billDetail.getSiteName())) {
                            resourceNameText.setText(billDetail.getSiteName());
                        }

                        if (!Utils.isNullString(billDetail.getSpec())) {
                            specText.setText(billDetail.getSpec());
                        } else {
                            findViewById(R.id.tv_specification_tag).setVisibility(View.GONE);
                            specText.setVisibility(View.GONE);
                        }

                        if (!Utils.isNullString(billDetail.getUseDetail())) {
                            useDetailText.setText(RentalUtils.deleteNewLineSign(billDetail.getUseDetail()));
                        } else {
                            useDetailText.setVisibility(View.GONE);
                        }

                        // A count above one shows as "X" plus the integer, for example "X3". A
                        // count of one or null hides the field.
                        if (billDetail.getRentalCount() != null && billDetail.getRentalCount() > 1) {
                            ((TextView) findViewById(R.id.tv_resource_num)).setText("X" + billDetail.getRentalCount().intValue());
                        } else {
                            findViewById(R.id.tv_resource_num).setVisibility(View.GONE);
                        }

                        if (!Utils.isNullString(billDetail.getOpenTime())) {
                            ((TextView) findViewById(R.id.tv_open_time)).setText(billDetail.getOpenTime());
                        } else {
                            findViewById(R.id.tv_open_time).setVisibility(View.GONE);
                            findViewById(R.id.tv_open_time_tag).setVisibility(View.GONE);
                        }

                        // The link is wired on every render. bindOperateInfo, which runs later,
                        // can still hide it.
                        addScheduleText = (TextView) findViewById(R.id.tv_add_schedule);
                        addScheduleText.setOnClickListener(clickListener);

                        /**
                         *  @description 有授权信息时显示门禁
                         */
                        if (!Utils.isNullString(billDetail.getDoorAuthTime())) {
                            // The access section is inflated hidden, and its arrow opens it.
                            // Without a door-auth time the whole title row is hidden.
                            inflateAndShow(R.id.viewstub_access_control_container, R.id.access_control_container, View.GONE);
                            TextView qrTime = findViewById(R.id.tv_qr_time);
                            qrTime.setText(billDetail.getDoorAuthTime());
                            findViewById(R.id.access_control_tv).setOnClickListener(new OrderDetailActivityClosure3(OrderDetailActivity.this));
                        } else {
                            findViewById(R.id.access_control_title_container).setVisibility(View.GONE);
                        }

                        //ViewStub 必须先点开才可以被findViewByid找出来，

                        /**
                         * 购物清单，附件
                         */
                        inflateViewStub(R.id.viewstub_submit_info_container);

                        //库存
                        boolean shouldShowSubmitInfo = false;
                        // Joins the items as "name*count" with a full-width comma. For example,
                        // two items give "Chair*2，Desk*1".
                        if (CollectionUtils.isNotEmpty(billDetail.getSiteItems())) {
                            StringBuilder text = new StringBuilder();
                            List<SiteItemDTO> siteItems = billDetail.getSiteItems();
                            int length = siteItems.size();
                            for (int i = 0; i < length; i++) {
                                SiteItemDTO siteItemDTO = siteItems.get(i);
                                text.append(siteItemDTO.getItemName());
                                text.append("*");
                                text.append(siteItemDTO.getCounts());
                                if (i != length - 1) {
                                    text.append("，");
                                }
                            }
                            shouldShowSubmitInfo = true;
                            ((TextView) findViewById(R.id.tv_goods)).setText(text.toString());
                            findViewById(R.id.goods_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.goods_container).setVisibility(View.GONE);
                        }

                        List<RentalSiteFileDTO> fileUris;
                        //附件
                        if (CollectionUtils.isNotEmpty(billDetail.getBillAttachments())) {
                            List<BillAttachmentDTO> dtos = billDetail.getBillAttachments();
                            // remark and showContent keep the last attachment of their type. URLs,
                            // recommended users and goods items build up across attachments.
                            // Attachments with no type are skipped.
                            String remark = "";
                            String showContent = "";
                            List<String> attachmentDTOS = new ArrayList<>();
                            List<RentalRecommendUser> rentalRecommendUsers = new ArrayList<>();
                            List<RentalGoodItem> rentalGoodItems = new ArrayList<>();
                            for (BillAttachmentDTO dto : dtos) {
                                if (dto.getAttachmentType() != null) {
                                    AttachmentType attachmentType = AttachmentType.fromCode(dto.getAttachmentType());
                                    switch (attachmentType) {
                                        case TEXT_REMARK:
                                            remark = dto.getContent();
                                            break;
                                        case SHOW_CONTENT:
                                            showContent = dto.getContent();
                                            break;
                                        case ATTACHMENT:
                                            if (!Utils.isNullString(dto.getResourceUrl())) {
                                                attachmentDTOS.add(dto.getResourceUrl());
                                            }
                                            break;
                                        case RECOMMEND_USER:
                                            if(CollectionUtils.isNotEmpty(dto.getRecommendUsers())){
                                                rentalRecommendUsers.addAll(dto.getRecommendUsers());
                                            }
                                            break;
                                        case GOOD_ITEM:
                                            if(CollectionUtils.isNotEmpty(dto.getGoodItems())){
                                                rentalGoodItems.addAll(dto.getGoodItems());
                                            }
                                            break;
                                    }
                                }
                            }

                            if (!Utils.isNullString(remark)) {
                                shouldShowSubmitInfo = true;
                                ((TextView) findViewById(R.id.tv_remark)).setText(remark);
                                findViewById(R.id.remark_container).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.remark_container).setVisibility(View.GONE);
                            }

                            //展示内容
                            if (!Utils.isNullString(showContent)) {
                                shouldShowSubmitInfo = true;
                                ((TextView) findViewById(R.id.tv_show_content)).setText(showContent);
                                findViewById(R.id.show_content_container).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.show_content_container).setVisibility(View.GONE);
                            }

                            //推荐人
                            if(CollectionUtils.isNotEmpty(rentalRecommendUsers)){
                                StringBuilder text = new StringBuilder();
                                int length = rentalRecommendUsers.size();
                                for(int i=0;i<length;i++){
                                    RentalRecommendUser recommendUser = rentalRecommendUsers.get(i);
                                    text.append(recommendUser.getUserName());
                                    if(i!=length-1){
                                        text.append("，");
                                    }
                                }
                                shouldShowSubmitInfo = true;
                                TextView tvRecommender = findViewById(R.id.tv_recommender);
                                tvRecommender.setText(text.toString());
                                findViewById(R.id.recommender_container).setVisibility(View.VISIBLE);
                            }else {
                                findViewById(R.id.recommender_container).setVisibility(View.GONE);
                            }

                            //物品
                            if(CollectionUtils.isNotEmpty(rentalGoodItems)){
                                StringBuilder text = new StringBuilder();
                                int length = rentalGoodItems.size();
                                for(int i=0;i<length;i++){
                                    RentalGoodItem rentalGoodItem = rentalGoodItems.get(i);
                                    text.append(rentalGoodItem.getItemName());
                                    if(i!=length-1){
                                        text.append("，");
                                    }
                                }
                                shouldShowSubmitInfo = true;
                                TextView tvMaterial = findViewById(R.id.tv_material);
                                tvMaterial.setText(text.toString());
                                findViewById(R.id.material_container).setVisibility(View.VISIBLE);
                            }else{
                                findViewById(R.id.material_container).setVisibility(View.GONE);
                            }

                            //图片
                            if (CollectionUtils.isNotEmpty(attachmentDTOS)) {
                                // Each image is keyed by its position as a string, "0", "1" and so
                                // on, in the order the attachments were listed.
                                ArrayList<BaseItemView.KeyValue> keyValues = new ArrayList<>();
                                for (int i = 0; i < attachmentDTOS.size(); i++) {
                                    BaseItemView.KeyValue keyValue = new BaseItemView.KeyValue();
                                    keyValue.setKey(i + "");
                                    keyValue.setValue(attachmentDTOS.get(i));
                                    keyValue.setType(BaseItemView.KeyValueType.IMAGE);
                                    keyValues.add(keyValue);
                                }
                                PictureView pictureView = new PictureView(OrderDetailActivity.this, keyValues, 0);
                                View pictureViewWithoutTitle = pictureView.getView();
                                pictureView.bindNoTitleData();
                                LinearLayout picureContainer = (LinearLayout) findViewById(R.id.attachment_resource_container);
                                // The container is cleared first, so a refresh does not add the
                                // pictures again.
                                picureContainer.removeAllViews();
                                picureContainer.addView(pictureViewWithoutTitle);
                                shouldShowSubmitInfo = true;
                                findViewById(R.id.attachment_container).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.attachment_container).setVisibility(View.GONE);
                            }
                        }

                        //附件2
                        if (CollectionUtils.isNotEmpty(billDetail.getFileUris())) {
                            // Each file becomes an AttachmentDTO whose content type is the
                            // extension of its name. The list is built now and handed to the click
                            // listener.
                            shouldShowSubmitInfo = true;
                            findViewById(R.id.check_attachment_container).setVisibility(View.VISIBLE);
                            fileUris = billDetail.getFileUris();
                            List<AttachmentDTO> attachmentDTOS = new ArrayList<>();
                            for (RentalSiteFileDTO dto : fileUris) {
                                AttachmentDTO attachmentDTO = new AttachmentDTO();
                                attachmentDTO.setName(dto.getName());
                                attachmentDTO.setContentUrl(dto.getUrl());
                                attachmentDTO.setContentUri(dto.getUri());
                                attachmentDTO.setContentType(FileUtils.getExtension(dto.getName()));
                                // The size string must be a decimal integer for Integer.parseInt.
                                // An empty size leaves the file size unset.
                                if (!Utils.isNullString(dto.getSize())) {
                                    attachmentDTO.setFileSize(Integer.parseInt(dto.getSize()));
                                }
                                attachmentDTOS.add(attachmentDTO);
                            }
                            findViewById(R.id.check_attachment_container).setOnClickListener(new OrderDetailActivityClosure4(OrderDetailActivity.this, attachmentDTOS));
                        } else {
                            findViewById(R.id.check_attachment_container).setVisibility(View.GONE);
                        }

                        // Parses the same visit JSON as bindVisitInfo. These three rows belong to
                        // the submitted-info section, so each one found turns that section on.
                        if (!Utils.isNullString(billDetail.getCustomObject()) && billDetail.getResourceType().equals(RentalV2ResourceType.GROUP_VISIT.getCode())) {
                            groupVisitUseInfo = GsonHelper.fromJson(billDetail.getCustomObject(), GroupVisitUseInfoDTO.class);
                            if (groupVisitUseInfo.getVisitorSpec() != null) {
                                shouldShowSubmitInfo = true;
                                findViewById(R.id.number_visitors_container).setVisibility(View.VISIBLE);
                                ((TextView) findViewById(R.id.tv_number_visitors)).setText(groupVisitUseInfo.getVisitorSpec().toString());
                            }

                            if (!TextUtils.isEmpty(groupVisitUseInfo.getVisitReason())) {
                                shouldShowSubmitInfo = true;
                                findViewById(R.id.purpose_visit_container).setVisibility(View.VISIBLE);
                                ((TextView) findViewById(R.id.tv_visit_visitors)).setText(groupVisitUseInfo.getVisitReason());
                            }

                            if (!TextUtils.isEmpty(groupVisitUseInfo.getRecommandOrg())) {
                                shouldShowSubmitInfo = true;
                                findViewById(R.id.recommend_unit_container).setVisibility(View.VISIBLE);
                                ((TextView) findViewById(R.id.tv_recommend_unit)).setText(groupVisitUseInfo.getRecommandOrg());
                            }
                        }

                        // Every row above sets shouldShowSubmitInfo, so the submitted-info title
                        // and content hide together only when none of them had data.
                        if (shouldShowSubmitInfo) {
                            findViewById(R.id.submit_title_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.submit_title_container).setVisibility(View.GONE);
                            findViewById(R.id.submit_info_container).setVisibility(View.GONE);
                        }

                        /**
                         * 预约人信息
                         */
                        inflateViewStub(R.id.viewstub_reserve_info_container);
                        // The reserver block is inflated on every render. inflateViewStub makes
                        // repeat calls no-ops.
                        if (!Utils.isNullString(billDetail.getUserName())) {
                            ((TextView) findViewById(R.id.tv_user_name)).setText(billDetail.getUserName());
                            findViewById(R.id.user_name_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.user_name_container).setVisibility(View.GONE);
                        }

                        if (!Utils.isNullString(billDetail.getUserPhone())) {
                            String phoneNum = billDetail.getUserPhone();
                            ((TextView) findViewById(R.id.tv_user_phone)).setText(phoneNum);
                            findViewById(R.id.user_phone_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.user_phone_container).setVisibility(View.GONE);
                        }

                        ((TextView) findViewById(R.id.tv_company_title)).setText(R.string.company_name);
                        // The title resets to the company label first. An apartment name replaces
                        // it and wins over a company name, and with neither the row hides.
                        if (!Utils.isNullString(billDetail.getApartmentName())) {
                            ((TextView) findViewById(R.id.tv_company_title)).setText(R.string.apartment_address);
                            String apartmentName = billDetail.getApartmentName();
                            ((TextView) findViewById(R.id.tv_user_company)).setText(apartmentName);
                            findViewById(R.id.user_company_container).setVisibility(View.VISIBLE);
                        } else if (!Utils.isNullString(billDetail.getCompanyName())) {
                            String companyName = billDetail.getCompanyName();
                            ((TextView) findViewById(R.id.tv_user_company)).setText(companyName);
                            findViewById(R.id.user_company_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.user_company_container).setVisibility(View.GONE);
                        }

                        // 部门
                        TextView tvDepartmentName = findViewById(R.id.tv_user_department);
                        // The department comes from the order, not the bill, unlike the other
                        // reserver fields.
                        if (Utils.isNullString(orderDetail.getDepartmentName())) {
                            findViewById(R.id.user_department_container).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.user_department_container).setVisibility(View.VISIBLE);
                            tvDepartmentName.setText(orderDetail.getDepartmentName());
                        }

                        /**
                         * @description 显示用户类型，后台传三种值以示区分
                         */
                        if(!Utils.isNullString(billDetail.getScene())){
                            findViewById(R.id.user_type_container).setVisibility(View.VISIBLE);
                            // Maps three scene codes, compared without regard to case, to
                            // user-type labels. Any other value hides the row.
                            String scene = billDetail.getScene();
                            TextView tvUserType = findViewById(R.id.tv_user_type);
                            if(scene.equalsIgnoreCase("pm_admin")){
                                tvUserType.setText(R.string.internal_employees);
                            }else if(scene.equalsIgnoreCase("enterprise")){
                                tvUserType.setText(R.string.certification_of_employees);
                            }else if(scene.equalsIgnoreCase("park_tourist")){
                                tvUserType.setText(R.string.unauthenticated_user);
                            }else {
                                findViewById(R.id.user_type_container).setVisibility(View.GONE);
                            }
                        }else{
                            findViewById(R.id.user_type_container).setVisibility(View.GONE);
                        }

                        //会员等级
                        if(!TextUtils.isEmpty(billDetail.getVipLevel())){
                            // This row is only ever made visible here, so with no VIP level its
                            // visibility comes from the layout or the last render.
                            findViewById(R.id.user_level_container).setVisibility(View.VISIBLE);
                            ((TextView)findViewById(R.id.tv_level_type)).setText(billDetail.getVipLevel());
                        }

                        //自定义表单
                        List<RentalCustomFieldDTO> customFields = orderDetail.getCustomField();
                        // The form is rebuilt on each refresh. The container is cleared and a new
                        // controller replaces the old one.
                        if (CollectionUtils.isEmpty(customFields)) {
                            customFormTitleContainer.setVisibility(View.GONE);
                        } else {
                            customFormTitleContainer.setVisibility(View.VISIBLE);
                            formController = new FormController(OrderDetailActivity.this);
                            customFormContainer.removeAllViews();
                            customFormContainer.addView(formController.inflateLayout(customFields, false));
                        }

                        // Both run after the add-schedule lookup, because bindOperateInfo may hide
                        // that link for operateType 2.
                        bindVisitInfo();
                        bindOperateInfo();

                        if (billDetail.getPayChannel() != null) {
                            // Known personal and enterprise channels set the label. A known
                            // channel outside these cases leaves the row as it was, while an
                            // unknown or null channel hides it.
                            PayChannel payWay = PayChannel.fromCode(billDetail.getPayChannel());
                            if(payWay != null){
                                switch (payWay) {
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
                                }
                            }else {
                                findViewById(R.id.pay_mode_container).setVisibility(View.GONE);
                            }
                        } else {
                            findViewById(R.id.pay_mode_container).setVisibility(View.GONE);
                        }

                        // A server-supplied display string shown as given.
                        String payType = billDetail.getPayTypeStr();
                        if (!Utils.isNullString(payType)) {
                            findViewById(R.id.pay_method_container).setVisibility(View.VISIBLE);
                            ((TextView) findViewById(R.id.tv_pay_method)).setText(payType);
                        } else {
                            findViewById(R.id.pay_method_container).setVisibility(View.GONE);
                        }

                        //线下退款
                        payMode = billDetail.getPayMode();
                        // Only an offline-paid bill that is refunding and has an offline pay name
                        // turns the cancel button into a refund contact notice. The cancel area
                        // shows and the shop button hides.
                        if(payMode!=null){
                            if(billDetail.getStatus() != null){
                                if(payMode.equals(PayMode.OFFLINE_PAY.getCode())
                                        && billDetail.getStatus().byteValue() == SiteBillStatus.REFUNDING.getCode()){
                                    if(!Utils.isNullString(billDetail.getOfflinePayName())){
                                        StringBuilder refundAlert = new StringBuilder(String.format(getString(R.string.reservation_refund_format),billDetail.getOfflinePayName()));
                                        // The contact falls back to the name, so without a phone
                                        // the click listener receives the name. With a phone, the
                                        // notice ends with ":" and the phone before the closing
                                        // brackets.
                                        String offlinePayPhone = billDetail.getOfflinePayName();
                                        if(!Utils.isNullString(billDetail.getOfflinePayPhone())){
                                            offlinePayPhone = billDetail.getOfflinePayPhone();
                                            refundAlert.append(":").append(offlinePayPhone);
                                        }
                                        refundAlert.append("）】");

                                        String phone = offlinePayPhone;
                                        cancelOrderButton.setIdleText(refundAlert.toString());
                                        cancelOrderButton.setOnClickListener(new OrderDetailActivityClosure2(OrderDetailActivity.this, phone));
                                        findViewById(R.id.cancel_order_container).setVisibility(View.VISIBLE);
                                        shoppingButton.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }

                    }

                    // Reads the order's status, not the bill's. A completed order replaces the
                    // use-detail text with the actual start and end times and shows the booked
                    // start time.
                    Byte status = orderDetail.getStatus();
                    if(status != null && SiteBillStatus.fromCode(status) == SiteBillStatus.COMPLETE){
                        if(orderDetail.getActualStartTime() != null && orderDetail.getActualEndTime() != null && useDetailText != null) {
                            String timeStr = getString(R.string.date_to_format, dateFormat.format(orderDetail.getActualStartTime()), dateFormat.format(orderDetail.getActualEndTime()));
                            useDetailText.setText(timeStr);
                        }

                        if(orderDetail.getStartTime() != null){
                            findViewById(R.id.subscribe_time_container).setVisibility(View.VISIBLE);
                            ((TextView)findViewById(R.id.tv_subscribe_time)).setText(dateFormat.format(orderDetail.getStartTime()));
                        }else {
                            findViewById(R.id.subscribe_time_container).setVisibility(View.GONE);
                        }
                    }else {
                        findViewById(R.id.subscribe_time_container).setVisibility(View.GONE);
                    }
                    break;
                }
                // A pay URL opens the payment page. No URL means nothing is left to pay, so a
                // success dialog is shown, with its confirm handled by a listener created with
                // code 2.
                case 21: {
                    hideProgress();
                    AddRentalBillItemV3Response res = ((RentalGetRentalBillPayInfoV3RestResponse) response).getResponse();
                    if (res != null && !Utils.isNullString(res.getPayUrl())) {
                        UrlHandler.redirect(OrderDetailActivity.this, res.getPayUrl());
                    } else {
                        new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.booking_success)
                                .setPositiveButton(R.string.button_confirm, new OrderDetailDialogListener(OrderDetailActivity.this, 2)).create().show();
                    }
                    break;
                }
                // An empty tip falls back to the default confirm text. Confirming goes through a
                // listener created with code 1, and declining does nothing.
                case 100: {
                    RentalGetCancelOrderTipRestResponse res = (RentalGetCancelOrderTipRestResponse) response;
                    String alert = res.getResponse().getTip();

                    String title = getString(R.string.dialog_title_hint);
                    String content = Utils.isNullString(alert) ? getString(R.string.reservation_whether_cancellation) : alert;

                    new AlertDialog.Builder(OrderDetailActivity.this)
                            .setTitle(title)
                            .setMessage(content)
                            .setNegativeButton(R.string.reservation_do_not_cancel, null)
                            .setPositiveButton(R.string.confirm, new OrderDetailDialogListener(OrderDetailActivity.this, 1)).create().show();

                    break;
                }
                // CHARGE_CANCELLED shows a failure dialog with a listener created with code 3. Any
                // other result reloads the order to show its new state.
                case 4: {
                    RentalCancelRentalBillRestResponse res = (RentalCancelRentalBillRestResponse) response;
                    switch (CancelResultType.fromCode(res.getResponse().getResult())) {
                        case CHARGE_CANCELLED: {
                            final AlertDialog dialog = new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.reservation_cancel_failure)
                                    .setMessage(R.string.reservation_has_been_cancelled)
                                    .setPositiveButton(R.string.dialog_confirm, new OrderDetailDialogListener(OrderDetailActivity.this, 3)).create();
                            dialog.show();
                            break;
                        }
                        default:
                            onRefreshListener.onRefresh();
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // Drives the progress UI for each request id. RUNNING starts the loading state, waiting
        // dialog or button state. QUIT and DONE undo it, and for the detail request they end in
        // the no-network or success state.
        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                // Only the detail, cancel and cancel-tip requests react when they start. The pay
                // request's progress was already shown by the click that sent it.
                case RUNNING: {
                    switch (request.getId()) {
                        case 99:
                            uiProgress.loading();
                            break;
                        case 4:
                            showWaitingDialog();
                            break;
                        case 100:
                            //底部按钮和加载同时进行
                            cancelOrderButton.updateState(2);
                            break;
                    }
                    break;
                }
                case QUIT: {
                    switch (request.getId()) {
                        case 99: {
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            uiProgress.networkNo();
                            break;
                        }
                        case 4: {
                            ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancellation_failed);
                            hideProgressDialog();
                            break;
                        }
                        case 21: {
                            hideProgress();
                            break;
                        }
                        case 100:
                            //底部按钮和加载同时进行
                            cancelOrderButton.updateState(1);
                            break;
                    }
                    // A QUIT state stops refreshing and hides the progress dialog itself, and does
                    // not reach the DONE actions below.
                    break;
                }
                // On success the detail request clears the spinner and marks the load done, after
                // onComplete has filled the views. The cancel request closes its waiting dialog
                // and the cancel tip restores the button.
                case DONE: {
                    switch (request.getId()) {
                        case 99: {
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            uiProgress.loadingSuccess();
                            break;
                        }
                        case 4: {
                            hideProgressDialog();
                            break;
                        }
                        case 21: {
                            break;
                        }
                        case 100: {
                            //底部按钮和加载同时进行
                            cancelOrderButton.updateState(1);
                            break;
                        }
                    }
                    break;
                }

            }
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent payIntent, int number) {

        }
    };
}
