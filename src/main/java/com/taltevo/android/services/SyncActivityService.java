package com.taltevo.android.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.statistics.StatisticsAgent;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Records that the user is active (ActivityStrType, e.g. START when the app comes to the foreground) in the
 * statistics event log, which the statistics upload sends.
 */
public class SyncActivityService extends JobIntentServiceBase {

    public static final int JOB_ID = SyncActivityService.class.hashCode();

    private static final String KEY_TYPE = "activityStrType";

    /**
     * The boxed type is stored as a Serializable extra; a null type reaches onHandleWork as 0.
     */
    public static void startService(Context context, Byte activityStrType) {
        if (context == null) {
            return;
        }
        // An action limited to this app's package by setPackage, so no other app can receive it.
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_SYNC_ACTIVITY);
        intent.setPackage(StaticUtils.getPackageName());
        intent.putExtra(KEY_TYPE, activityStrType);
        JobIntentService.enqueueWork(context, SyncActivityService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // Only a logged-in user's activity is recorded; otherwise the work is dropped.
        if (!LogonHelper.isLoggedIn()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Stored as the byte's decimal text, e.g. 1 becomes "1".
        params.put(KEY_TYPE, String.valueOf(intent.getByteExtra(KEY_TYPE, (byte) 0)));
        StatisticsAgent.onEvent(GsonHelper.toJson(StatisticsUtils.generateStatEventLog("system_on_activity", params)));
    }
}
