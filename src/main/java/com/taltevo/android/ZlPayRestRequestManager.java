package com.taltevo.android;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.toolbox.HurlStack;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.framwork.RequestQueue;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;

/**
 * The payment queue: requests built on the app's server address are sent to the pay server instead.
 */
public class ZlPayRestRequestManager {

    private static ZlPayRestRequestManager instance;

    private final RequestQueue requestQueue;

    private ZlPayRestRequestManager(final Context context) {
        requestQueue = new RequestQueue(context, new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                // Both bases are read on every request, so a changed server setting applies
                // without rebuilding the queue.
                String serverBase = NetworkSdkPreferences.getServerBase(context);
                String payServerBase = StaticUtils.getPayServerBase();
                // If either base is unset, or the URL is not on the app server, the URL passes
                // through unchanged.
                if (TextUtils.isEmpty(serverBase) || TextUtils.isEmpty(payServerBase) || !originalUrl.startsWith(serverBase)) {
                    return originalUrl;
                }
                String path = originalUrl.substring(serverBase.length());
                // Join with exactly one slash. For example, base "S", pay base "P/" and URL
                // "S/order" give path "/order", trimmed to "order", so the result is "P/order".
                if (payServerBase.endsWith("/") && path.startsWith("/")) {
                    path = path.substring(1);
                } else if (!payServerBase.endsWith("/") && !path.startsWith("/")) {
                    path = "/" + path;
                }
                return payServerBase + path;
            }
        }));
        requestQueue.start();
    }

    public static synchronized ZlPayRestRequestManager getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so this process-wide instance does not hold on to an
            // Activity.
            instance = new ZlPayRestRequestManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A null request is ignored. A null tag keeps whatever tag the request already has.
     */
    public void addRequest(Request request, Object tag) {
        if (request == null) {
            return;
        }
        if (tag != null) {
            request.setTag(tag);
        }
        requestQueue.add(request);
    }

    public void cancelAll(Object tag) {
        // With a null tag nothing is cancelled.
        if (tag != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
