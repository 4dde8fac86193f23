/*
 * Logs in to and out of a Wi-Fi portal gateway over HTTP. The constructor reads the device's IP,
 * MAC and gateway IP once through NetHelper and builds the target URL from the gateway IP. login
 * and logout each send an asynchronous form POST to that URL. OkHttp runs its callbacks on its own
 * threads, so both methods pass their result to notifySuccess or notifyFailure, which post to the
 * main looper. The form values are read only at construction, so a later network change needs a
 * new instance.
 */
package com.taltevo.android.plugin.wifi;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import cn.eshore.wifisdk.WifiSDKResultListener;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.NetHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WifiWebSDK {

    private static final String TAG = WifiWebSDK.class.getSimpleName();

    private String gatewayIp;
    private String macAddress;
    private String ipAddress;
    /**
     * Redirects are turned off, so a 3xx reply from the gateway reaches onResponse as it is and is
     * not followed.
     */
    private OkHttpClient httpClient;

    private String loginUrl;
    private Handler mainHandler;

    public WifiWebSDK(Context context) {
        mainHandler = new Handler(context.getMainLooper());
        httpClient = new OkHttpClient.Builder()
                .followRedirects(false).build();
        ipAddress = NetHelper.getIpAddress(context);
        gatewayIp = NetHelper.getCurrentWiFiGatewayIp(context);
        macAddress = NetHelper.getCurrentWifiMacAddress(context);

        if (!TextUtils.isEmpty(gatewayIp)) {
            ELog.d("aaa", gatewayIp);
            loginUrl = "http://"+ gatewayIp +"/msa/main.xp";
            ELog.d("aaa", loginUrl);
            ELog.d("aaa", ipAddress);
            ELog.d("aaa", macAddress);
        }
    }

    /**
     * Sends the third-party auth command with this device's client IP and MAC. The listener gets
     * true and the raw body for any HTTP reply, error statuses included, and false with a fixed
     * JSON error (code -3) only when the request itself fails.
     */
    public void login(final WifiSDKResultListener listener) {
        FormBody formBody = new FormBody.Builder()
                .add("Fun", "msathirdauth")
                .add("token", "YOUR_WIFI_AUTH_TOKEN")
                .add("xclientip", ipAddress)
                .add("devmac", macAddress)
                .build();
        Request request = new Request.Builder()
                .url(loginUrl)
                .post(formBody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ELog.d(TAG, e.getLocalizedMessage() + "," + e.getMessage());
                notifyFailure(listener, "{\"code\":\"-3\",\"msg\": \"网络错误\"}");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body on OkHttp's worker thread, before the hand-off to
                // the main thread.
                String result = response.body().string();
                notifySuccess(listener, result);
            }
        });
    }

    /**
     * Asks the gateway to drop the online user, identified by the client IP alone, at the same
     * endpoint as login; results are passed to the listener the same way.
     */
    public void logout(final WifiSDKResultListener listener) {
        FormBody formBody = new FormBody.Builder()
                .add("Fun", "msaDelOnlinuser")
                .add("ip", ipAddress)
                .build();
        Request request = new Request.Builder()
                .url(loginUrl)
                .post(formBody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyFailure(listener, "{\"code\":\"-3\",\"msg\": \"网络错误\"}");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                notifySuccess(listener, result);
            }
        });
    }

    /**
     * notifySuccess and notifyFailure differ only in the boolean passed to onResult.
     */
    private void notifySuccess(final WifiSDKResultListener listener,
                                       final String result) {
        post2(new Runnable() {
            @Override
            public void run() {
                listener.onResult(true, result);
            }
        });
    }

    private void notifyFailure(final WifiSDKResultListener listener,
                                       final String result) {
        post2(new Runnable() {
            @Override
            public void run() {
                listener.onResult(false, result);
            }
        });
    }

    /**
     * mainHandler was built on the context's main looper, so this post moves every listener call
     * onto the main thread.
     */
    private void post2(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
