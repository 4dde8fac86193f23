package com.taltevo.android.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.rest.user.GetUserInfoRequest;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;

import java.util.concurrent.TimeUnit;

/**
 * Fetches the logged-in user's profile in the background; GetUserInfoRequest stores it in the user info cache.
 */
public class GetUserInfoService extends JobIntentServiceBase {

    /**
     * The identity hash of the Class object. It is fixed while the process lives but may differ
     * after a restart.
     */
    public static final int JOB_ID = GetUserInfoService.class.hashCode();

    public static void startService(Context context) {
        if (context == null) {
            ELog.e("GetUserInfoService", "null == context");
            return;
        }
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_GET_USER_INFO);
        // The package is set so that the intent stays within this app.
        intent.setPackage(StaticUtils.getPackageName());
        JobIntentService.enqueueWork(context, GetUserInfoService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // Skipped quietly when logged out or offline, and no retry is scheduled here.
        if (!LogonHelper.isLoggedIn() || !NetHelper.isNetworkConnected(getBaseContext())) {
            return;
        }
        RequestFuture requestFuture = RequestFuture.newFuture();
        GetUserInfoRequest request = new GetUserInfoRequest(getBaseContext());
        // The future is both the success and the error listener, so get() returns or throws either
        // way.
        executeRequest(new GsonRequest<>(request, requestFuture, requestFuture));
        try {
            // Blocks this background worker for up to 15 seconds. A timeout or failure is only
            // logged.
            requestFuture.get(15, TimeUnit.SECONDS);
        } catch (Exception e) {
            ELog.e("GetUserInfoService", "getUserInfo failed: " + e);
        }
    }
}
