package com.taltevo.android.statistics;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.rest.stat.PostDeviceRequest;
import com.taltevo.android.rest.stat.PostLogRequest;
import com.taltevo.android.services.JobIntentServiceBase;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.statistics.event.StatPostLogCommand;

/**
 * Statistics uploads: mode 0 posts the device (/evh/stat/event/postDevice), whose answer starts mode 1,
 * which posts the log (/evh/stat/event/postLog).
 */
public class StatisticsIntentService extends JobIntentServiceBase {

    public static final int JOB_ID = StatisticsIntentService.class.hashCode();

    private static final String KEY_MODE = "mode";

    public static void startService(Context context, int mode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_STATISTICS);
        intent.setPackage(StaticUtils.getPackageName());
        intent.putExtra(KEY_MODE, mode);
        JobIntentService.enqueueWork(context, StatisticsIntentService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        RestRequestBase request = intent.getIntExtra(KEY_MODE, 0) == 0
                ? new PostDeviceRequest(getApplicationContext())
                : new PostLogRequest(getApplicationContext(), new StatPostLogCommand());
        GsonRequest gsonRequest = request.call();
        // Tagged with the application, so the request outlives this job (onDestroy cancels the job's own).
        if (gsonRequest != null) {
            RestRequestManager.addRequest(gsonRequest, getApplicationContext());
        }
    }
}
