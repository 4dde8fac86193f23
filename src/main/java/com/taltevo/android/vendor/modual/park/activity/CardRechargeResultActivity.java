/*
 * Fetches the result of a recharge order and shows either a fail or a success fragment in
 * content_container. It opens through actionActivity or the router path, reads type, orderId,
 * parkingLotId and ownerId from the extras, shows loading and calls getRechargeOrderResult.
 * onComplete picks CardRechargeFailFragment when the status maps to FAILED and
 * CardRechargeSuccessFragment otherwise, passing the order as JSON. Errors show uiProgress's
 * blocked view, and its retry repeats the query.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.fragment.CardRechargeFailFragment;
import com.taltevo.android.vendor.modual.park.fragment.CardRechargeSuccessFragment;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderStatus;
import com.taltevo.parking.rest.parking.parking.ParkingGetRechargeOrderResultRestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * 充值回执结果
 */
@Router(value = {"parking/monthCardRechargeStatus"}, longParams = {"orderId"})
public class CardRechargeResultActivity extends BaseFragmentActivity implements UiProgress.Callback{
    private UiProgress uiProgress;
    private FrameLayout rootFrame;
    private FrameLayout contentContainer;


    private long parkingLotId;
    // Taken from the "type" extra, defaulting to 1, and passed on to the success fragment.
    private int rechargeType;
    private Long orderId;
    public static final int TYPE_CARD_RECHARGE = 1;
    public static final int TYPE_APPLY_PROCESS = 2;
    // Starts as the current community and is replaced in onCreate whenever extras exist.
    private Long ownerId = CommunityHelper.getCommunityId();

    private ParkHandler parkHandler;

    public CardRechargeResultActivity() {
        parkHandler = new ParkHandler(this) {
            @Override
            public void call(Request request) {
                CardRechargeResultActivity.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                CardRechargeResultActivity.this.hideProgress();
                ParkingRechargeOrderDTO rechargeOrderDTO  = ((ParkingGetRechargeOrderResultRestResponse) response).getResponse();
                String rechargeOrderJsonValue = GsonHelper.toJson(rechargeOrderDTO);
                // When the response or its status is null, no fragment is shown and the loading
                // view remains.
                if(rechargeOrderDTO != null && rechargeOrderDTO.getStatus() != null){
                    Byte status = rechargeOrderDTO.getStatus();
                    ParkingRechargeOrderStatus rechargeOrderStatus = ParkingRechargeOrderStatus.fromCode(status);
                    if(status != null){
                        // Maps FAILED to 1 and every other fromCode result to 0, so only FAILED
                        // leads to the fail page.
                        switch (rechargeOrderStatus == ParkingRechargeOrderStatus.FAILED ? 1 : 0){
                            case 1:
                                // commitAllowingStateLoss lets the replace go through even if the
                                // response arrives after the activity state was saved.
                                getSupportFragmentManager().beginTransaction().replace(R.id.content_container, CardRechargeFailFragment.newInstance(rechargeOrderDTO.getErrorDescription(), rechargeOrderJsonValue)).commitAllowingStateLoss();
                                uiProgress.loadingSuccess();
                                break;
                            default:
                                getSupportFragmentManager().beginTransaction().replace(R.id.content_container, CardRechargeSuccessFragment.newInstance(rechargeType, rechargeOrderJsonValue)).commitAllowingStateLoss();
                                uiProgress.loadingSuccess();
                                break;
                        }
                    }
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                uiProgress.networkblocked(errorCode);
                if(errorCode == 500) {
                    //接口出错时展示失败页
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_container, CardRechargeFailFragment.newInstance(null, null)).commitAllowingStateLoss();
                }
                return false;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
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
    }

    public static void actionActivity(Context context, int type, long parkingLotId, Long orderId, Long ownerId){
        Intent intent = new Intent(context,  CardRechargeResultActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a new
        // one. ownerId is added only when orderId is non-null.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("orderId", orderId);
        intent.putExtra("parkingLotId", parkingLotId);
        intent.putExtra("type", type);
        if(orderId != null){
            intent.putExtra("ownerId", ownerId);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_alliance_cate);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing extras default to type 1 and 0 for both ids; with no extras at all, the
            // fields keep their initial values.
            rechargeType = extras.getInt("type", 1);
            orderId = extras.getLong("orderId", 0L);
            parkingLotId = extras.getLong("parkingLotId", 0L);
            ownerId =  BundleUtils.getBundleLong(orderId, extras,"ownerId");
        }
        if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(false);
        }
        rootFrame = findViewById(R.id.frame_root);
        contentContainer = findViewById(R.id.content_container);
        uiProgress = new UiProgress(this, this);

        // No content view is given, so uiProgress works on rootFrame alone.
        uiProgress.attach(rootFrame, null);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.loading();
        setTitle("");
        //查询充值结果
        parkHandler.getRechargeOrderResult(parkingLotId,(orderId != null ? orderId : 0l),ownerId);

        // Runs after the query has been started; the recharge screen registers itself with
        // AppManager.addActivity in its own onCreate.
        AppManager.finishAllActivity();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // The retry from the blocked view repeats the result query with the current field values.
        parkHandler.getRechargeOrderResult(parkingLotId ,orderId, ownerId);
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }
}
