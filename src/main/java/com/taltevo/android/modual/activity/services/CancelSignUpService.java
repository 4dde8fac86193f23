package com.taltevo.android.modual.activity.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.taltevo.android.modual.activity.event.CancelSignUpEvent;
import com.taltevo.android.rest.activity.CancelSignUpRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.customsp.activity.ActivityCancelSignupRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.activity.ActivityCancelSignupCommand;

import org.greenrobot.eventbus.EventBus;

/**
 * Cancels a sign-up in the background, e.g. after its payment failed; on success a
 * CancelSignUpEvent with the updated activity goes out. The service stops when the request ends.
 */
public class CancelSignUpService extends Service implements RestCallback {

    private static final String KEY_ACTIVITY_ID = "activityId";

    /**
     * Each call starts one cancel request. Overlapping calls share the one service instance.
     */
    public static void startService(Context context, Long activityId) {
        Intent intent = new Intent(context, CancelSignUpService.class);
        intent.putExtra(KEY_ACTIVITY_ID, activityId);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starts without an activity id send nothing and release their start id at once.
        if (intent == null || !intent.hasExtra(KEY_ACTIVITY_ID)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        ActivityCancelSignupCommand cmd = new ActivityCancelSignupCommand();
        cmd.setActivityId(intent.getLongExtra(KEY_ACTIVITY_ID, 0L));
        CancelSignUpRequest request = new CancelSignUpRequest(this, cmd, null, null);
        // The start id travels with the request so the callback can stop this start. stopSelf(int)
        // only stops the service when the id is the latest one, so the service stays up until the
        // last overlapping request ends.
        request.setId(startId);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
        // Not sticky, so if the process dies mid-request the cancel is not retried.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast holds because only CancelSignUpRequest reports to this callback.
        EventBus.getDefault().post(new CancelSignUpEvent(((ActivityCancelSignupRestResponse) response).getResponse()));
        stopSelf(request.getId());
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // Failures stop the start without posting any event.
        stopSelf(request.getId());
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is only ever started.
        return null;
    }
}
