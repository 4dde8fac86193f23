/*
 * Lets the page scan a QR code. qrParse checks camera permission and launches CaptureActivity for
 * a result, and onActivityResult turns the returned extras into the page's answer. Without
 * permission, it posts a PermissionEvent with request code 4 and keeps the call in pendingContext
 * until a matching PermissionGrantedEvent replays it on the main thread. Launched calls are
 * tracked through newJsContext under a generated request code and a tag, which onActivityResult
 * reads and then expires.
 */
package com.taltevo.android.browser.jssdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.browser.event.PermissionEvent;
import com.taltevo.android.browser.event.PermissionGrantedEvent;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanApi extends ApiWrapper {
    /**
     * At most one call waits for camera permission; a newer qrParse made before the grant replaces
     * it.
     */
    public JsContext pendingContext;

    public ScanApi(FeatureProxy p) {
        super(p);
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onRecycle() {
        EventBus.getDefault().unregister(this);
        super.onRecycle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Context and tag are read and the entry expired before any check, so each request code is
        // answered at most once.
        JsContext jsContext = getJsContext(requestCode);
        String option = getOption(requestCode);
        expiredJsContext(requestCode);

        if(jsContext == null) {
            return;
        }
        // Success needs an OK result, non-null data and the "scan_api_qr_parse" tag; other tags,
        // non-OK results or null data all cancel. A returned scan without the flag set or with
        // empty data fails instead.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (option.equals("scan_api_qr_parse")) {
                boolean qrscan = data.getBooleanExtra("key_result_qr_scan", false);
                String qrdata = data.getStringExtra("key_result_qr_data");
                // The data type falls back to 2 when the extra is absent.
                int dataType = data.getIntExtra("key_result_data_type", 2);
                if (qrscan && !Utils.isNullString(qrdata)) {
                    ELog.d("ScanApi", "qrdata = " + qrdata);
                    jsContext.success(result4QrParse(qrdata, dataType));
                } else {
                    jsContext.fail();
                }
            } else {
                jsContext.cancel();
            }
        } else {
            jsContext.cancel();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionGrantedEvent(PermissionGrantedEvent event) {
        if(event == null) {
            return;
        }

        if(event.requestCode == 4 && pendingContext != null) {
            JsContext context = pendingContext;
            // Cleared before the retry so a repeated grant event cannot launch the scanner twice
            // for one call.
            pendingContext = null;
            qrParse(context);
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void qrParse(JsContext context) {

        if(!PermissionUtils.hasPermissionForCamera(getActivity())) {
            EventBus.getDefault().post(new PermissionEvent(4));
            pendingContext = context;
            return;
        }

        // Album scanning defaults to on; if reading scanFromAlbumEnable throws, the error is
        // logged and the value stays true.
        boolean fromAlbum = true;
        try {
            JSONObject arg = context.getArg();
            fromAlbum = arg.getBoolean("scanFromAlbumEnable");
        } catch (JSONException e) {
            ELog.e("ScanApi", "param error");
        }
        Intent intent = CaptureActivity.buildIntent(getActivity(), fromAlbum, true);

        try {
            // The context is registered before launching so onActivityResult can find it by
            // request code. If no activity handles the intent, launchError answers the call
            // instead.
            int requestCode = contextIdGenerator();
            newJsContext(requestCode, context, "scan_api_qr_parse");
            startActivityForResult(requestCode, intent);
        }catch (ActivityNotFoundException e) {
            launchError(context);
        }
    }

    /**
     * e.g. qrData "abc" with dataType 1 gives {"qrData":"abc","type":1}.
     */
    public JSONObject result4QrParse(String qrData, int dataType) {
        JSONObject param = new JSONObject();
        param.put("qrData", qrData);
        param.put("type", dataType);
        return param;
    }

}
