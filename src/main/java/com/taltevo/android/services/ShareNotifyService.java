package com.taltevo.android.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.rest.share.ShareNotifyRequest;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.share.ShareCommand;

import java.util.concurrent.TimeUnit;

/**
 * Tells the server in the background that something was shared; the ShareCommand comes as JSON.
 */
public class ShareNotifyService extends JobIntentServiceBase {

    /**
     * The same id for every enqueue of this class, as enqueueWork expects one id per service.
     */
    public static final int JOB_ID = ShareNotifyService.class.hashCode();
    private static final String KEY_COMMAND = "share_command";

    public static void startService(Context context, String commandJson) {
        // A missing context or empty JSON is only logged; nothing is queued.
        if (context == null || TextUtils.isEmpty(commandJson)) {
            ELog.e("ShareNotifyService", "null == context or empty command");
            return;
        }
        Intent intent = new Intent(context, ShareNotifyService.class);
        intent.putExtra(KEY_COMMAND, commandJson);
        JobIntentService.enqueueWork(context, ShareNotifyService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // Work arriving while offline is dropped, not kept or retried.
        if (!NetHelper.isNetworkConnected(getBaseContext())) {
            return;
        }
        // Work with no command that parses ends here without a request.
        ShareCommand command = GsonHelper.fromJson(intent.getStringExtra(KEY_COMMAND), ShareCommand.class);
        if (command == null) {
            return;
        }
        RequestFuture requestFuture = RequestFuture.newFuture();
        ShareNotifyRequest request = new ShareNotifyRequest(getBaseContext(), command);
        executeRequest(new GsonRequest<>(request, requestFuture, requestFuture));
        try {
            // Blocks this worker thread for up to 15 seconds for the answer; a timeout or failure
            // is only logged, never retried.
            requestFuture.get(15, TimeUnit.SECONDS);
        } catch (Exception e) {
            ELog.e("ShareNotifyService", "share notify failed: " + e);
        }
    }
}
