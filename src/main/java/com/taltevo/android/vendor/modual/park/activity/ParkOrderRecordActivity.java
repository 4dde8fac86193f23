/*
 * Shows a paged list of parking orders, filtered by a drop-down of four tabs. Tabs 0 to 2 request
 * recharge orders with no type, TEMPORARY or MONTHLY, and tab 3 requests rental orders. Two fields
 * are shared state: selectedTabPosition picks the request in loadOrders, and nextPageAnchor is the
 * paging cursor. Pull-to-refresh clears the cursor, load-more keeps it, and onComplete stores the
 * next cursor from each response. UiProgress covers the RecyclerView with loading, empty or
 * network-blocked states only while the adapter has no rows. Once rows exist, an error becomes a
 * toast.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.mmkv.ParkHelper;
import com.taltevo.android.oa.base.view.GeneralTopSelectDialog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.adapter.ParkOrderRecordAdapter;
import com.taltevo.android.vendor.modual.park.bean.ParkOrderRecordDto;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalListRentalOrdersRestResponse;
import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersCommand;
import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersResponse;
import com.taltevo.customsp.rest.rentalv2.SceneType;
import com.taltevo.parking.rest.parking.ListParkingRechargeOrdersCommand;
import com.taltevo.parking.rest.parking.ListParkingRechargeOrdersResponse;
import com.taltevo.parking.rest.parking.ParkingRechargeType;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingRechargeOrdersRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ParkOrderRecordActivity extends BaseFragmentActivity implements UiProgress.Callback, OnRefreshLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public LinearLayout titleLayout;
    public TextView tabTitleView;
    public UiProgress uiProgress;
    public FrameLayout contentContainer;
    public RecyclerView recyclerView;
    public ParkOrderRecordAdapter orderAdapter;
    public GeneralTopSelectDialog topSelectDialog;
    public Drawable foldDrawable;
    public Drawable unfoldDrawable;
    /**
     * Index into tabTitles that loadOrders switches on; 0 matches the title set in onCreate and
     * the first request sent there.
     */
    public int selectedTabPosition = 0;
    /**
     * Paging cursor; null means the next load asks for the first page, whose response replaces the
     * adapter contents instead of appending.
     */
    public Long nextPageAnchor;
    public String vipParkingUrl;
    /**
     * Initial value read from CommunityHelper at construction; onCreate overwrites it with the
     * intent extra when one was passed.
     */
    public Long ownerId = CommunityHelper.getCommunityId();
    /**
     * Set in onCreate from ParkHelper storage and passed to the rental-order request for the
     * reservation tab.
     */
    public Long resourceTypeId;


    /**
     * Each extra is added only when it has a value, so onCreate's defaults apply for a missing URL
     * or a null owner id.
     */
    public static void actionActivity(Context context, String vipParkingUrl, Long ownerId) {
        Intent intent = new Intent(context, ParkOrderRecordActivity.class);
        if (!TextUtils.isEmpty(vipParkingUrl)) {
            intent.putExtra("vipParkingUrl", vipParkingUrl);
        }
        if (ownerId != null) {
            intent.putExtra("ownerId", ownerId);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_order_record);

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        // Arrow icons for the tab title; the unfold arrow is set when the drop-down opens.
        foldDrawable = getResources().getDrawable(R.drawable.ic_fold_grey);
        unfoldDrawable = getResources().getDrawable(R.drawable.ic_unfold_grey);

        Intent intent = getIntent();
        vipParkingUrl = intent.getStringExtra("vipParkingUrl");
        // Falls back to the community id read at construction, or 0 if that is null, because
        // getLongExtra needs a primitive default.
        ownerId = intent.getLongExtra("ownerId", ownerId != null ? ownerId : 0);
        // Read from ParkHelper storage, using a built-in default id when nothing is stored.
        resourceTypeId = ParkHelper.getLong("park_vip_resource_type_id", 10065L);

        refreshLayout = findViewById(R.id.srl_container);
        titleLayout = findViewById(R.id.ll_tab_title);
        tabTitleView = findViewById(R.id.tv_tab_title);
        contentContainer = findViewById(R.id.fl_container);
        recyclerView = findViewById(R.id.rv_list);

        orderAdapter = new ParkOrderRecordAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderAdapter);

        uiProgress = new UiProgress(this, this);
        // UiProgress swaps the RecyclerView inside contentContainer for its state views and
        // reports retries back through the Callback methods below.
        uiProgress.attach(contentContainer, recyclerView);
        uiProgress.setThemeColor(R.color.sdk_color_001);

        // Must agree with selectedTabPosition, which starts at 0.
        tabTitleView.setText(tabTitles.get(0));
        titleLayout.setOnClickListener(tabClickListener);
        orderAdapter.setOnItemClickListener(new ParkOrderRecordListener(this, 2));

        refreshLayout.setOnRefreshLoadMoreListener(this);

        // First load for tab 0 with a null anchor, so its response calls setData rather than
        // addData.
        parkHandler.listParkingRechargeOrders(nextPageAnchor, null);
    }

    /**
     * Only the reservation tab passes true, so a button labelled to reserve appears only there.
     * Recharge tabs show an empty page with no action.
     */
    public final void showEmptyView(boolean showToReserver) {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.park_no_order_yet), showToReserver ? getString(R.string.to_reserve) : null);
    }

    /**
     * The dialog is built lazily on the first click and reused after that. The selected position
     * is reapplied before every show so the highlighted entry follows selectedTabPosition.
     */
    public MildClickListener tabClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.ll_tab_title) {
                if (topSelectDialog == null) {
                    topSelectDialog = new GeneralTopSelectDialog(ParkOrderRecordActivity.this);
                    topSelectDialog.setOnDateSelectListener(new ParkOrderRecordListener(ParkOrderRecordActivity.this, 0));
                    topSelectDialog.setOnDismissListener(new ParkOrderRecordListener(ParkOrderRecordActivity.this, 1));
                    topSelectDialog.setList(tabTitles);
                }
                topSelectDialog.setSelectPosition(selectedTabPosition);
                topSelectDialog.showAsDropDown(tabTitleView);
                tabTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, unfoldDrawable, null);
            }
        }
    };

    /**
     * Built from the application context because field initialisers run while the activity is
     * constructed, before onCreate. Entry order must match the cases in loadOrders.
     */
    public List<String> tabTitles = Arrays.asList(ModuleApplication.getContext().getString(R.string.park_all), ModuleApplication.getContext().getString(R.string.park_temporary_recharge),
            ModuleApplication.getContext().getString(R.string.monthly_card_recharge), ModuleApplication.getContext().getString(R.string.vip_park_reservation));

    /**
     * Sends the request for the current tab at the current cursor. A position outside 0 to 3 sends
     * nothing.
     */
    public final void loadOrders() {
        switch (selectedTabPosition) {
            case 0: {
                parkHandler.listParkingRechargeOrders(nextPageAnchor, null);
                break;
            }
            case 1: {
                parkHandler.listParkingRechargeOrders(nextPageAnchor, ParkingRechargeType.TEMPORARY.getCode());
                break;
            }
            case 2: {
                parkHandler.listParkingRechargeOrders(nextPageAnchor, ParkingRechargeType.MONTHLY.getCode());
                break;
            }
            case 3: {
                // Reservation tab: rental orders are filtered by resourceTypeId instead of a
                // recharge type.
                parkHandler.listRentalOrders(null, resourceTypeId, nextPageAnchor, null);
                break;
            }
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Retry reloads the current tab at the current cursor, so it repeats the page that failed.
        loadOrders();
    }

    @Override
    public void todoAfterError() {
        loadOrders();
    }

    @Override
    public void todoAfterEmpty() {
        // The scene type is appended with "&", so vipParkingUrl must already carry a query string.
        // For example, "…?id=1" becomes "…?id=1&sceneType=<code>". The organisation's scene type
        // is used when present, otherwise PARK_TOURIST.
        if (!Utils.isNullString(vipParkingUrl)) {
            String sceneType = "";
            if (!Utils.isNullString(OrganizationHelper.getSceneType(this))) {
                sceneType = OrganizationHelper.getSceneType(this);
            } else {
                sceneType = SceneType.PARK_TOURIST.getCode();
            }
            UrlHandler.redirect(this, vipParkingUrl + "&sceneType=" + sceneType);
        } else {
            // With no VIP URL, the empty-page button only shows a toast.
            ToastManager.showToastShort(this, this.getString(R.string.current_park_not_open_vip_reserve));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the cursor makes the response replace the list instead of appending to it.
        nextPageAnchor = null;
        loadOrders();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Keeps the cursor stored by the last response, so the next page is fetched.
        loadOrders();
    }

    public ParkHandler parkHandler = new ParkHandler(this) {
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // Request ids separate the recharge-order list (ListParkingRechargeOrdersCommand) from
            // the rental-order list (ListRentalOrdersCommand).
            switch (request.getId()) {
                case 2014:
                    ListParkingRechargeOrdersCommand rechargeOrdersCommand = (ListParkingRechargeOrdersCommand) request.getCommand();
                    // The anchor comes from the command that was sent, not the current field, so
                    // replace versus append follows what this request asked for.
                    Long requestPageOffset = rechargeOrdersCommand.getPageAnchor();

                    ListParkingRechargeOrdersResponse rechargeOrdersResponse = ((ParkingListParkingRechargeOrdersRestResponse) response).getResponse();
                    if (null != rechargeOrdersResponse) {
                        List<ParkOrderRecordDto> list = ParkUtil.transformParkOrderByRechargeOrder(rechargeOrdersResponse.getOrders());
                        if (requestPageOffset == null) {
                            orderAdapter.setData(list);
                        } else {
                            orderAdapter.addData(list);
                        }
                        // A null next anchor switches the footer to no-more-data, and further
                        // load-more gestures stop requesting.
                        nextPageAnchor = rechargeOrdersResponse.getNextPageAnchor();
                        if (nextPageAnchor != null) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    // Runs even when the response body is null, so an empty adapter always ends in
                    // the empty state, and with no reserve button.
                    if (CollectionUtils.isEmpty(orderAdapter.getData())) {
                        showEmptyView(false);
                    } else {
                        uiProgress.loadingSuccess();
                    }
                    break;
                case 2021:
                    ListRentalOrdersCommand displayOrdersCommand = (ListRentalOrdersCommand) request.getCommand();
                    Long requestPageAnchor = displayOrdersCommand.getPageAnchor();
                    ListRentalOrdersResponse listRentalOrdersResponse = ((RentalListRentalOrdersRestResponse) response).getResponse();
                    if (listRentalOrdersResponse != null) {
                        List<ParkOrderRecordDto> list = ParkUtil.transformParkOrderByBriefOrder(listRentalOrdersResponse.getRentalBills());
                        if (requestPageAnchor == null) {
                            orderAdapter.setData(list);
                        } else {
                            orderAdapter.addData(list);
                        }
                        nextPageAnchor = listRentalOrdersResponse.getNextPageAnchor();
                        if (nextPageAnchor != null) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Unlike the recharge branch, loadingSuccess runs only for a non-null
                        // body, and the empty check afterwards shows the reserve button.
                        uiProgress.loadingSuccess();
                    }
                    if (CollectionUtils.isEmpty(orderAdapter.getData())) {
                        showEmptyView(true);
                    }
                    break;
            }
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void call(Request request) {
            ParkOrderRecordActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            ParkOrderRecordActivity.this.executeCancel(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // RUNNING shows full-page loading only when there are no rows, so refreshes over
            // existing rows rely on the pull indicator.
            switch (state) {
                case QUIT:
                    switch (request.getId()) {
                        case 2014:
                        case 2021:
                            if (CollectionUtils.isEmpty(orderAdapter.getData())) {
                                uiProgress.networkblocked();
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            break;
                    }
                    break;
                case RUNNING:
                    switch (request.getId()) {
                        case 2014:
                        case 2021:
                            if (CollectionUtils.isEmpty(orderAdapter.getData())) {
                                uiProgress.loading();
                            }
                            break;
                    }
                    break;
                case DONE:
                    switch (request.getId()) {
                        case 2014:
                        case 2021:
                            // DONE stops only the refresh, because onComplete already finished or
                            // closed load-more.
                            refreshLayout.finishRefresh();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            switch (request.getId()) {
                case 2014:
                case 2021: {
                    // Both indicators are stopped, since an error can come from either gesture.
                    // The full-page error is used only when nothing is shown yet.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (CollectionUtils.isEmpty(orderAdapter.getData())) {
                        uiProgress.networkblocked(errorCode);
                    } else {
                        ToastManager.showToastShort(ParkOrderRecordActivity.this, errorDescription);
                    }
                    break;
                }
            }
            return true;
        }
    };
}
