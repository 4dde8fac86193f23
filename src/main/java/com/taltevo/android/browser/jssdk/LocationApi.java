/*
 * Answers a web page's location request through the JS bridge with latitude and longitude or an
 * error code. getLocation first checks location permission. If it is missing, getLocation posts a
 * permission request with code 1 and parks the call in pendingContext, and the EventBus subscriber
 * replays the call when a grant with that code arrives. The instance registers with EventBus when
 * built and unregisters in onRecycle. With permission granted and GPS on, a MapHelper locate
 * supplies the result.
 */
package com.taltevo.android.browser.jssdk;

import com.taltevo.android.R;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.JsLocateErrorCode;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.browser.event.PermissionEvent;
import com.taltevo.android.browser.event.PermissionGrantedEvent;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.map.v2.MapHelper;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.PermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationApi extends ApiWrapper {
    /**
     * Holds at most one call waiting for permission; a second request before the grant replaces
     * the first, whose context then gets no reply.
     */
    public JsContext pendingContext;

    public LocationApi(FeatureProxy p) {
        super(p);
        // EventBus rejects registering the same subscriber twice, hence the check.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onRecycle() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onRecycle();
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void getLocation(final JsContext context) {

        if(!PermissionUtils.hasPermissionForLocation(getActivity())) {
            EventBus.getDefault().post(new PermissionEvent(1));
            pendingContext = context;
            return;
        }

        if(!PermissionUtils.isGPSProviderEnabled(getActivity())) {
            context.fail(return4GetLocationFailed(JsLocateErrorCode.PERMISSION_ERROR));
            return;
        }

        //1. 获取参数 传给native map
        String type = context.getArg().getString("type", "wgs84");

        //2. 定位
        MapHelper mapHelper = new MapHelper(ModuleApplication.getContext());
        showProgress(R.string.locating);
        mapHelper.setTargetCoorType(type);
        mapHelper.locate(new LocateResultListener() {
            @Override
            public void locateResult(LocationMsg msg) {
                // The progress indicator is dismissed before either outcome is reported, so it
                // does not stay on screen.
                hideProgress();
                if(msg.isSuccess()) {
                    context.success(return4GetLocation(msg.getLatitude(), msg.getLongitude()));
                } else {
                    int errCode = JsLocateErrorCode.generateErrorCodeFromAMap(msg.getLocateType());
                    context.fail(return4GetLocationFailed(errCode));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionGrantedEvent(PermissionGrantedEvent event) {
        if(event == null) {
            return;
        }

        switch (event.requestCode) {
            case 1:
                if(pendingContext != null) {
                    JsContext ctx = pendingContext;
                    // The field is cleared before the retry, so getLocation can park the same
                    // context again if permission is still missing.
                    pendingContext = null;
                    getLocation(ctx);
                }
                break;
        }
    }

    public JSONObject return4GetLocation(double latitude, double longitude) {
        JSONObject param = new JSONObject();
        param.put("latitude", latitude);
        param.put("longitude", longitude);
        return param;
    }

    public JSONObject return4GetLocationFailed(int errCode) {
        JSONObject param = new JSONObject();
        param.put("errCode", errCode);
        return param;
    }
}
