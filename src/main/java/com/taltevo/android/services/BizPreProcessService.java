/*
 * Fetches the business entry URL and realm in background work, caches both in BasePreferences, and
 * signs the cached URL when its fragment asks for it. startService enqueues a job; onHandleWork
 * blocks up to 15 seconds on the list request, saves the URL and realm, then calls
 * requestBizSignature. That method checks the URL's fragment, fetches a signature, turns it into a
 * query with buildQuery and overwrites the cached URL with the signed one. Each request is queued
 * through executeRequest and awaited on a RequestFuture.
 */
package com.taltevo.android.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.browser.oauth.FragmentFilter;
import com.taltevo.android.browser.oauth.Oauth;
import com.taltevo.android.browser.oauth.OauthHelper;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.rest.user.GetBizSignatureRequest;
import com.taltevo.android.rest.user.ListTreasureRequest;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.rest.user.GetBizSignatureRestResponse;
import com.taltevo.rest.user.GetSignatureCommandResponse;
import com.taltevo.rest.user.ListTreasureRestResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BizPreProcessService extends JobIntentServiceBase {
    /**
     * Computed once from the Class object, so every enqueueWork call in a process passes the same
     * job id.
     */
    public static final int JOB_ID = BizPreProcessService.class.hashCode();
    /**
     * Preference key for the entry URL: first the unsigned URL, then the signed one if signing
     * succeeds.
     */
    public static final String KEY_BIZ_ENTRY_CACHE = "key_biz_entry_cache";
    public static final String KEY_BIZ_REALM = "key_biz_realm";

    /**
     * A null context returns silently with no work queued.
     */
    public static void startService(Context context) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_BIZ_PRE_PROCESS);
        intent.setPackage(TaltevoApp.getBaseConfig().getApplicationId());
        intent.setPackage(StaticUtils.getPackageName());
        // JobIntentService runs the queued intent later in onHandleWork on a background thread, so
        // the blocking future.get calls below do not run on the main thread.
        JobIntentService.enqueueWork(context, BizPreProcessService.class, JOB_ID, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ELog.d("BizPreProcessService", "onDestroy");
    }

    @Override
    public void onHandleWork(Intent intent) {

        RequestFuture future = RequestFuture.newFuture();
        ListTreasureRequest request = new ListTreasureRequest(getBaseContext());
        executeRequest(new GsonRequest<>(request, future, future));
        try {
            ListTreasureRestResponse response = (ListTreasureRestResponse) future.get(15, TimeUnit.SECONDS);
            // A null response or a null body writes nothing, and any earlier cached values stay as
            // they were.
            if (response != null && response.getResponse() != null) {
                String url = response.getResponse().getBusinessUrl();
                // The unsigned URL is cached before signing, so if the signature request fails or
                // times out, callers still find a usable entry URL.
                BasePreferences.saveString(getBaseContext(), KEY_BIZ_ENTRY_CACHE, url);
                BasePreferences.saveString(getBaseContext(), KEY_BIZ_REALM, response.getResponse().getBusinessRealm());

                // Called even when the URL is null; requestBizSignature returns at once in that
                // case.
                requestBizSignature(url);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that future.get cleared, so code further up can still
            // see the interrupt.
            Thread.currentThread().interrupt();
            stopSelf();
        } catch (ExecutionException e) {
            e.printStackTrace();
            stopSelf();
        } catch (TimeoutException e) {
            e.printStackTrace();
            stopSelf();
        }
    }

    public final void requestBizSignature(String url) {
        if (null == url) {
            return;
        }

        // The parsed result is compared case-insensitively with the fragment of Oauth.SIGN_SUFFIX;
        // any other value means the URL needs no signature and the unsigned copy stays cached.
        String beforeParseFragment = FragmentFilter.parse(url);
        if (!beforeParseFragment.equalsIgnoreCase(Oauth.SIGN_SUFFIX.getFragment())) {
            return;
        }

        RequestFuture future = RequestFuture.newFuture();
        GetBizSignatureRequest request = new GetBizSignatureRequest(getBaseContext());
        executeRequest(new GsonRequest<>(request, future, future));

        try {
            GetBizSignatureRestResponse response = (GetBizSignatureRestResponse) future.get(15, TimeUnit.SECONDS);
            // No signature body means no rewrite; the unsigned URL saved in onHandleWork remains
            // in the cache.
            if (response == null || response.getResponse() == null) {
                return;
            }
            GetSignatureCommandResponse entity = response.getResponse();

            // OauthHelper.sign merges the built query into the URL; the result replaces the cached
            // entry under the same key.
            url = OauthHelper.sign(url, buildQuery(entity));
            BasePreferences.saveString(getBaseContext(), KEY_BIZ_ENTRY_CACHE, url);
            stopSelf();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            stopSelf();
        } catch (ExecutionException e) {
            e.printStackTrace();
            stopSelf();
        } catch (TimeoutException e) {
            e.printStackTrace();
            stopSelf();
        }
    }

    /**
     * Appends "key=value&" for each non-null field in the order id, name, signature, appKey,
     * timeStamp, randomNum; only name and signature are URL-encoded. For example, id 7 and name "a
     * b" give "id=7&name=a+b&", which becomes "id=7&name=a+b".
     */
    public final String buildQuery(GetSignatureCommandResponse command) {
        if (null == command) {
            // A null command yields an empty query string rather than null.
            return "";
        }
        StringBuffer queryString = new StringBuffer();
        try {
            if (null != command.getId()) {
                queryString.append("id=")
                        .append(command.getId())
                        .append("&");
            }
            if (null != command.getName()) {
                queryString.append("name=")
                        .append(URLEncoder.encode(command.getName(), "UTF-8"))
                        .append("&");
            }

            if (null != command.getSignature()) {
                queryString.append("signature=")
                        .append(URLEncoder.encode(command.getSignature(), "UTF-8"))
                        .append("&");
            }

            if (null != command.getAppKey()) {
                queryString.append("appKey=")
                        .append(command.getAppKey())
                        .append("&");
            }

            if (null != command.getTimeStamp()) {
                queryString.append("timeStamp=")
                        .append(command.getTimeStamp())
                        .append("&");
            }

            if (null != command.getRandomNum()) {
                queryString.append("randomNum=")
                        .append(command.getRandomNum())
                        .append("&");
            }

        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform, so this branch is not expected to
            // run.
            e.printStackTrace();
            stopSelf();
        }
        if (queryString.toString().endsWith("&")) {
            // The "&$" pattern removes only the single trailing separator; if every field is null,
            // the buffer is empty and is returned as is.
            return queryString.toString().replaceAll("&$", "");
        }
        return queryString.toString();
    }
}
