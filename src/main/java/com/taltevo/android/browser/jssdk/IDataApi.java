/*
 * Connects a barcode scanner to page JavaScript. The constructor registers a receiver for
 * scan-result broadcasts, and each result is packed into a JSON object with value, length and
 * decode time, then passed to the JsContext most recently stored by listener. execute reads a
 * "method" name from the call's argument and forwards that scanner command, with any "mode",
 * "enable", "value", "text", "num" or "keycode" argument, to the scanner instance. Results reach
 * the page only after listener has run; until then they are only logged. onRecycle removes the
 * receiver that the constructor registered.
 */
package com.taltevo.android.browser.jssdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.idata.ScannerInerface;

public class IDataApi extends ApiWrapper {

    /**
     * Shared between listener, which writes it, and the receiver, which reads it. It is null until
     * listener runs, and each later listener call replaces it, so only the most recent context
     * gets results.
     */
    public JsContext jsContext;
    /**
     * Runs for every broadcast that matches the filter set up in the constructor, for as long as
     * the receiver stays registered.
     */
    public BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Returns null when the intent has no "value" extra, and that null goes into the JSON
            // unchanged.
            String readLineStr = intent.getStringExtra("value");
            // A missing length or decodetime extra becomes 0, so the page cannot tell an absent
            // extra from a real zero.
            int readlen = intent.getIntExtra("length", 0);
            int decodetime = intent.getIntExtra("decodetime", 0);
            ELog.d(2, TAG, "" + new StringBuilder("intent : ").append(intent.getExtras()).toString());

            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("value", readLineStr);
            jsonObject.put("length", readlen);
            jsonObject.put("decodetime", decodetime);

            // With no listener registered yet, the scan is logged below and then dropped.
            if (jsContext != null) {
                jsContext.success(jsonObject, false);
            }
            ELog.d(2, TAG, "" + new StringBuilder("JsContext : ").append(jsContext).append("; jsonObject : ").append(jsonObject).toString());
        }
    };
    private static final String TAG = "IDataApi";
    public ScannerInerface scanner;

    /**
     * The receiver is live as soon as this constructor returns, even before any page call has
     * touched the scanner.
     */
    public IDataApi(FeatureProxy featureProxy) {
        super(featureProxy);

        /** register scan broadcast **/
        scanner = ScannerInerface.getInstance(getContext());
        // Only broadcasts with this exact action reach scanReceiver.
        IntentFilter filter = new IntentFilter("android.intent.action.SCANRESULT");
        getContext().registerReceiver(scanReceiver, filter);
    }

    @Override
    public void onRecycle() {
        // This undoes the constructor's registration. Run it once per instance, because Android
        // throws IllegalArgumentException when asked to unregister a receiver that is not
        // registered.
        getContext().unregisterReceiver(scanReceiver);
        super.onRecycle();
    }

    /**
     * Each branch forwards one command to the scanner and logs the argument it passed. Names that
     * match no branch do nothing except the final log.
     */
    @JsInterface(RunOnType.UI_THREAD)
    public void execute(JsContext jsContext) {
        JSONObject jsonObject = jsContext.getArg();
        String method = jsonObject.optString("method");
        // Nothing is dispatched or logged when Utils.isNullString rejects the name.
        if (!Utils.isNullString(method)) {
            // Names are compared ignoring case, so "SHOWUI" and "showui" both reach ShowUI.
            if ("ShowUI".equalsIgnoreCase(method)) {
                scanner.ShowUI();
            } else if ("open".equalsIgnoreCase(method)) {
                scanner.open();
            } else if ("close".equalsIgnoreCase(method)) {
                scanner.close();
            } else if ("scan_start".equalsIgnoreCase(method)) {
                scanner.scan_start();
            } else if ("scan_stop".equalsIgnoreCase(method)) {
                scanner.scan_stop();
            } else if ("lockScanKey".equalsIgnoreCase(method)) {
                scanner.lockScanKey();
            } else if ("unlockScanKey".equalsIgnoreCase(method)) {
                scanner.unlockScanKey();
            } else if ("setCharSetMode".equalsIgnoreCase(method)) {
                // The argument is read a second time for the log line, so the logged value comes
                // from the same key as the value passed to the scanner.
                scanner.setCharSetMode(jsonObject.optInt("mode"));
                ELog.d(2, TAG, "mode : " + jsonObject.optInt("mode"));
            } else if ("setOutputMode".equalsIgnoreCase(method)) {
                scanner.setOutputMode(jsonObject.optInt("mode"));
                ELog.d(2, TAG, "mode : " + jsonObject.optInt("mode"));
            } else if ("enablePlayBeep".equalsIgnoreCase(method)) {
                scanner.enablePlayBeep(jsonObject.optBoolean("enable"));
                ELog.d(2, TAG, "enable : " + jsonObject.optBoolean("enable"));
            } else if ("enableFailurePlayBeep".equalsIgnoreCase(method)) {
                scanner.enableFailurePlayBeep(jsonObject.optBoolean("enable"));
                ELog.d(2, TAG, "enable : " + jsonObject.optBoolean("enable"));
            } else if ("enablePlayVibrate".equalsIgnoreCase(method)) {
                scanner.enablePlayVibrate(jsonObject.optBoolean("enable"));
                ELog.d(2, TAG, "enable : " + jsonObject.optBoolean("enable"));
            } else if ("enablePower".equalsIgnoreCase(method)) {
                scanner.enablePower(jsonObject.optBoolean("enable"));
                ELog.d(2, TAG, "enable : " + jsonObject.optBoolean("enable"));
            } else if ("enableAddKeyValue".equalsIgnoreCase(method)) {
                scanner.enableAddKeyValue(jsonObject.optInt("value"));
                ELog.d(2, TAG, "value : " + jsonObject.optInt("value"));
            } else if ("enablShowNoticeIcon".equalsIgnoreCase(method)) {
                scanner.enablShowNoticeIcon(jsonObject.optBoolean("enable"));
                ELog.d(2, TAG, "enable : " + jsonObject.optBoolean("enable"));
            } else if ("enablShowAPPIcon".equalsIgnoreCase(method)) {
                scanner.enablShowAPPIcon(jsonObject.optBoolean("enable"));
                ELog.d(2, TAG, "enable : " + jsonObject.optBoolean("enable"));
            } else if ("addPrefix".equalsIgnoreCase(method)) {
                scanner.addPrefix(jsonObject.optString("text"));
                ELog.d(2, TAG, "text : " + jsonObject.optString("text"));
            } else if ("addSuffix".equalsIgnoreCase(method)) {
                scanner.addSuffix(jsonObject.optString("text"));
                ELog.d(2, TAG, "text : " + jsonObject.optString("text"));
            } else if ("interceptTrimleft".equalsIgnoreCase(method)) {
                scanner.interceptTrimleft(jsonObject.optInt("num"));
                ELog.d(2, TAG, "num : " + jsonObject.optInt("num"));
            } else if ("interceptTrimright".equalsIgnoreCase(method)) {
                scanner.interceptTrimright(jsonObject.optInt("num"));
                ELog.d(2, TAG, "num : " + jsonObject.optInt("num"));
            } else if ("lightSet".equals(method)) {
                scanner.lightSet(jsonObject.optBoolean("enable"));
                ELog.d(2, TAG, "enable : " + jsonObject.optBoolean("enable"));
            } else if ("timeOutSet".equalsIgnoreCase(method)) {
                scanner.timeOutSet(jsonObject.optInt("value"));
                ELog.d(2, TAG, "value : " + jsonObject.optInt("value"));
            } else if ("filterCharacter".equalsIgnoreCase(method)) {
                scanner.filterCharacter(jsonObject.optString("text"));
                ELog.d(2, TAG, "text : " + jsonObject.optString("text"));
            } else if ("continceScan".equalsIgnoreCase(method)) {
                scanner.continceScan(jsonObject.optBoolean("enable"));
                ELog.d(2, TAG, "enable : " + jsonObject.optBoolean("enable"));
            } else if ("intervalSet".equalsIgnoreCase(method)) {
                scanner.intervalSet(jsonObject.optInt("value"));
                ELog.d(2, TAG, "value : " + jsonObject.optInt("value"));
            } else if ("SetErrorBroadCast".equalsIgnoreCase(method)) {
                scanner.SetErrorBroadCast(jsonObject.optBoolean("enable"));
                ELog.d(2, TAG, "enable : " + jsonObject.optBoolean("enable"));
            } else if ("resultScan".equalsIgnoreCase(method)) {
                scanner.resultScan();
            } else if ("scanKeySet".equalsIgnoreCase(method)) {
                // This is the only command that takes two arguments, read from the "keycode" and
                // "value" keys of the same call argument.
                scanner.scanKeySet(jsonObject.optInt("keycode"), jsonObject.optInt("value"));
                ELog.d(2, TAG, "keycode : " + jsonObject.optInt("keycode"));
                ELog.d(2, TAG, "value : " + jsonObject.optInt("value"));
            }
            // Logged for every non-empty name, matched or not, which makes an unknown command show
            // up in the log.
            ELog.d(2, TAG, "" + method);
        }
    }

    /**
     * Subscribes the page to scan results. Only the latest caller is kept, because the receiver
     * holds just one context.
     */
    @JsInterface(RunOnType.UI_THREAD)
    public void listener(JsContext jsContext) {
        // Results arriving before this assignment are not queued or replayed.
        this.jsContext = jsContext;
    }

}
