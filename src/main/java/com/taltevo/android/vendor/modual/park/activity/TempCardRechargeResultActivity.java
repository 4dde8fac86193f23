package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.fragment.TempCardRechargeFailFragment;
import com.taltevo.android.vendor.modual.park.fragment.TempCardRechargeSuccessFragment;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderStatus;
import com.taltevo.parking.rest.parking.parking.ParkingGetRechargeOrderResultRestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The router passes orderId as a long extra under the same key onCreate reads; parkingLotId and
 * ownerId then fall back to their defaults.
 */
@Router(value = {"parking/tempFeeStatus"}, longParams = {"orderId"})
public class TempCardRechargeResultActivity extends BaseFragmentActivity implements UiProgress.Callback {
    public FrameLayout rootLayout;
    public UiProgress progress;
    public FrameLayout contentContainer;
    public long parkingLotId;
    public Long orderId;
    public Long ownerId = CommunityHelper.getCommunityId();

    public static final int defaultCode4;

    static {
        defaultCode4 = 0;
    }

    // ownerId is added only when it is non-null, so that onCreate can fall back to the community
    // id when it is absent.
    public static void actionActivity(Context context,long parkingLotId, long orderId, Long ownerId) {
        Intent intent = new Intent(context, TempCardRechargeResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("parkingLotId", parkingLotId);
        intent.putExtra("orderId", orderId);
        if (ownerId != null)
            intent.putExtra("ownerId", ownerId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_alliance_cate);
        Intent intent = getIntent();
        parkingLotId = intent.getLongExtra("parkingLotId", 0);
        orderId = intent.getLongExtra("orderId", 0);
        // With no ownerId extra, the community id from the field initializer is kept, or 0 if that
        // id is null.
        ownerId = intent.getLongExtra("ownerId", ownerId != null ? ownerId: 0);
        rootLayout = (FrameLayout) findViewById(R.id.frame_root);
        contentContainer = (FrameLayout) findViewById(R.id.content_container);
        progress = new UiProgress(this, this);
        progress.attach(contentContainer, null);
        progress.setThemeColor(R.color.sdk_color_001);
        progress.loading();
        if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(false);
        }
        setTitle("");
        // The request is sent right away, and the page stays in the loading state until onComplete
        // or onError runs.
        parkHandler.getRechargeOrderResult(parkingLotId, orderId, ownerId);
        AppManager.addActivity(this);
    }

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
            executeCancel(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int requestCode) {

        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // Treats any completed request as an order result. If the order or its status is null,
            // the loading state is cleared but no fragment is shown.
            hideProgress();
            progress.loadingSuccess();
            ParkingGetRechargeOrderResultRestResponse orderResultResponse = (ParkingGetRechargeOrderResultRestResponse) response;
            ParkingRechargeOrderDTO orderResultResponseResponse = orderResultResponse.getResponse();
            String orderJson = GsonHelper.toJson(orderResultResponseResponse);
            if (orderResultResponseResponse != null) {
                if (orderResultResponseResponse.getStatus() != null) {
                    Byte status = orderResultResponseResponse.getStatus();
                    if (status!=null) {
                        // FAILED shows the fail fragment with the server's error description;
                        // every other status shows the success fragment. Both fragments receive
                        // the whole order as JSON.
                        switch (ParkingRechargeOrderStatus.fromCode(status)) {
                            case FAILED:
                                // The fragment replaces the activity's whole content view;
                                // commitAllowingStateLoss lets the commit go through even after
                                // the activity state has been saved.
                                getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                                        TempCardRechargeFailFragment.newInstance(orderResultResponseResponse.getErrorDescription(), orderJson))
                                        .commitAllowingStateLoss();
                                break;
                            default:
                                getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                                        TempCardRechargeSuccessFragment.newInstance(orderJson))
                                        .commitAllowingStateLoss();
                                break;
                        }
                    }
                }
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int httpCode, String message) {
            progress.networkblocked(httpCode);
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }
    };

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Sends the same query again with the stored ids, so each network-blocked callback starts
        // one new request.
        parkHandler.getRechargeOrderResult(parkingLotId, orderId, ownerId);
    }
}
