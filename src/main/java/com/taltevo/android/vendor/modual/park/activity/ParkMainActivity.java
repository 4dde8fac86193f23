package com.taltevo.android.vendor.modual.park.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.databinding.ActivityParkMainBinding;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.event.MyChargeCardEvent;
import com.taltevo.android.vendor.modual.park.view.KeyboardView;
import com.taltevo.android.vendor.modual.park.view.MyChargeCardBanner;
import com.taltevo.android.vendor.modual.park.view.ParkRouterView;
import com.taltevo.android.vendor.modual.park.view.TempCardRechargeView;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalListRentalOrdersRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.parking.ParkingListOwnerCardsRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingCarVerificationsRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingLotsRestResponse;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * Park home page (routes parking/query, parking/index, park-service/parking-recharge): the first
 * parking lot of the community with its temporary fee entry, the user's month cards and the
 * function entries.
 */
public class ParkMainActivity extends BaseFragmentActivity {
    public static int placeholderFlag;

    public ActivityParkMainBinding binding;
    public ParkingLotDTO parkingLot;
    public String invoiceUrl;
    public Long rentalResourceTypeId;
    public ParkRouterView routerView;
    public TempCardRechargeView tempCardRechargeView;
    public MyChargeCardBanner chargeCardBanner;
    public KeyboardView keyboardView;
    public ViewGroup titleBar;
    public String title = "";
    public int titleShowHeight;
    public int topColor;
    public int scrolledColor;
    public int currentBgColor;

    public ParkHandler parkHandler = new ParkHandler(this) {

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, android.content.Intent intent, int requestCode) {
        }

        @Override
        public void call(Request request) {
            ParkMainActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            ParkMainActivity.this.executeCancel(request);
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            if (state != RestRequestBase.RestState.RUNNING && request.getId() == LIST_PARKING_LOTS_REQUEST_ID) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String message) {
            ToastManager.showToastShort(ParkMainActivity.this, message);
            return true;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case LIST_PARKING_LOTS_REQUEST_ID: {
                    List<ParkingLotDTO> lots = ((ParkingListParkingLotsRestResponse) response).getResponse();
                    if (lots != null && !lots.isEmpty()) {
                        bindParkingLot(lots.get(0));
                    }
                    break;
                }
                case LIST_PARKING_CAR_VERIFICATIONS_REQUEST_ID:
                    routerView.setList(((ParkingListParkingCarVerificationsRestResponse) response).getResponse().getRequests());
                    break;
                case LIST_OWNER_CARDS_REQUEST_ID:
                    chargeCardBanner.bindData(parkingLot,
                            ((ParkingListOwnerCardsRestResponse) response).getResponse().getParkingOwnerCardDTOList());
                    break;
                case LIST_RENTAL_ORDERS_REQUEST_ID:
                    onRentalOrders(((RentalListRentalOrdersRestResponse) response).getResponse().getRentalBills());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParkMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // BaseFragmentActivity has registered this already
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rentalResourceTypeId = getIntent().getLongExtra("resourceTypeId", 0L);

        titleBar = binding.zlNavigationBar;
        // The window's bar is this page's one bar (the layout's own bar stays hidden): it carries
        // the name the page was opened with, and the lot's name once scrolled past the header.
        if (!TextUtils.isEmpty(getActionBarTitle())) {
            setTitle(getActionBarTitle());
        }
        topColor = ContextCompat.getColor(this, R.color.bg_transparent);
        scrolledColor = ContextCompat.getColor(this, R.color.sdk_color_white);
        currentBgColor = topColor;
        titleShowHeight = DensityUtils.dp2px(this, 100);

        routerView = new ParkRouterView(this);
        ParkMainListener listener = new ParkMainListener(this, 0);
        routerView.setOnItemClickListener(listener);
        keyboardView = new KeyboardView(this);
        RelativeLayout.LayoutParams keyboardParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        keyboardParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(keyboardView, keyboardParams);
        tempCardRechargeView = new TempCardRechargeView(this, keyboardView);
        chargeCardBanner = new MyChargeCardBanner(this);
        binding.llContainer.addView(tempCardRechargeView.getView());
        binding.llContainer.addView(chargeCardBanner.getView(binding.llContainer));
        binding.llContainer.addView(routerView.getView(binding.llContainer));
        binding.osvContainer.setOnScrollListener(listener);
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadParkingLots);
        loadParkingLots();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void loadParkingLots() {
        parkHandler.listParkingLots(CommunityHelper.getCommunityId());
    }

    public void bindParkingLot(ParkingLotDTO lot) {
        parkingLot = lot;
        tempCardRechargeView.setData(lot);
        routerView.setData(lot);
        chargeCardBanner.bindData(lot, null);
        parkHandler.listParkingCarVerifications(lot.getId(), lot.getOwnerId());
        parkHandler.listOwnerCardsRequest();
    }

    public void openInvoiceUrl() {
        if (!TextUtils.isEmpty(invoiceUrl)) {
            UrlHandler.redirect(this, invoiceUrl);
        }
    }

    /** A current VIP reservation opens its detail on confirm; without one, the reservation page opens. */
    public void onRentalOrders(List<RentalBriefOrderDTO> orders) {
        if (orders != null && !orders.isEmpty()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.vip_park_reservation)
                    .setNegativeButton(R.string.button_cancel, null)
                    .setPositiveButton(R.string.button_confirm, new DialogClickDispatcher(this, orders.get(0)))
                    .show();
        } else if (parkingLot != null && !TextUtils.isEmpty(parkingLot.getVipParkingUrl())) {
            UrlHandler.redirect(this, parkingLot.getVipParkingUrl());
        }
    }

    @Subscribe
    public void getMyChargeCardEvent(MyChargeCardEvent event) {
        if (parkingLot != null) {
            parkHandler.listOwnerCardsRequest();
        }
    }
}
