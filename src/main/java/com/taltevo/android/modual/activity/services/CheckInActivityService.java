package com.taltevo.android.modual.activity.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.taltevo.android.rest.activity.CheckInRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.activity.ActivityCheckinCommand;
import com.taltevo.rest.RestResponseBase;

/**
 * Checks the user in to an activity in the background, e.g. from a scanned check-in link. The service stops when the
 * request ends.
 */
public class CheckInActivityService extends Service implements RestCallback {

    private static final String KEY_ACTIVITY_ID = "activityId";

    public static void startService(Context context, long activityId) {
        Intent intent = new Intent(context, CheckInActivityService.class);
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
        ActivityCheckinCommand cmd = new ActivityCheckinCommand();
        cmd.setActivityId(intent.getLongExtra(KEY_ACTIVITY_ID, 0L));
        CheckInRequest request = new CheckInRequest(this, cmd, null);
        // The start id travels with the request. stopSelf(int) only stops the service once the
        // latest start has finished, so overlapping check-ins all complete.
        request.setId(startId);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
        // Not sticky, so if the process dies mid-request the check-in is not retried.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Success and failure both just stop; no event is posted either way.
        stopSelf(request.getId());
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        stopSelf(request.getId());
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
