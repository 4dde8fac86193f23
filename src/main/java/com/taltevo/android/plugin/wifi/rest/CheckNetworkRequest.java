/*
 * Checks whether a URL answers with a success status. call() runs checkUrl on a background task
 * through ThreadUtil and WeakAsyncTask, then reports to CheckNetworkRestCallback. checkUrl writes
 * its result into the response field, and onPostExecute reads that field rather than the value the
 * task returned. A status of 200, 204 or 206 marks the response active and any other status marks
 * it inactive; after a connection error, active is never set.
 */
package com.taltevo.android.plugin.wifi.rest;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class CheckNetworkRequest {
    private static final String TAG = CheckNetworkRequest.class.getSimpleName();

    private CheckNetworkRestCallback callback;
    private CheckNetworkRestResponse response;
    private String testUrl;

    /**
     * The context is taken but not kept.
     */
    public CheckNetworkRequest(Context context, String url, CheckNetworkRestCallback callback) {
        this.testUrl = url;
        this.callback = callback;
    }

    /**
     * With an empty URL no task runs and the callback is never called.
     */
    public void call() {
        if (TextUtils.isEmpty(testUrl)) {
            ELog.w(TAG, "testUrl empty!");
            return;
        }

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(this) {
            @Override
            public Object doInBackground(Object thisObject, Object... params) {
                return checkUrl(testUrl);
            }

            @Override
            public void onPostExecute(Object thisObject, Object result) {
                if (callback != null) {
                    // checkUrl assigns response before it connects, so completion is reported even
                    // when the connection failed; callers must read the active flag to learn the
                    // outcome.
                    if (response != null) {
                        callback.onCheckNetworkComplete(CheckNetworkRequest.this, response);
                    } else {
                        callback.onCheckNetworkFailed(CheckNetworkRequest.this, "");
                    }
                }
                super.onPostExecute(thisObject, result);
            }
        });
    }

    private CheckNetworkRestResponse checkUrl(String url) {
        long startTime = System.currentTimeMillis();
        response = new CheckNetworkRestResponse();
        try {
            URL url1 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
            // Only the connect phase is limited, to 2 seconds; no read timeout is set here.
            urlConnection.setConnectTimeout(2*1000);
            urlConnection.connect();
            int status = urlConnection.getResponseCode();
            // For example, a 404 or 500 gives an inactive response.
            if (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_NO_CONTENT || status == HttpURLConnection.HTTP_PARTIAL) {
                response.setActive(true);
            } else {
                response.setActive(false);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The catches fall through, so the logged time also covers failed attempts.
        long endTime = System.currentTimeMillis();
        ELog.d(TAG, "HttpURLConnection time: " + (endTime - startTime));
        return response;
    }
}
