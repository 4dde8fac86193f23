package com.taltevo.android.group.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.taltevo.android.rest.group.RequestToJoinGroupByQRCodeRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.RequestToJoinGroupCommand;

/**
 * Asks in the background to join a private group whose QR code was scanned, naming the inviter. The service stops when
 * the request ends.
 */
public class JoinGroupByQRCodeService extends Service implements RestCallback {

    private static final String KEY_GROUP_ID = "groupId";
    private static final String KEY_INVITER_ID = "inviterId";

    public static void startService(Context context, long groupId, long inviterId) {
        Intent intent = new Intent(context, JoinGroupByQRCodeService.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        intent.putExtra(KEY_INVITER_ID, inviterId);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null or id-less intent has nothing to send, so only this start is stopped.
        if (intent == null || !intent.hasExtra(KEY_GROUP_ID)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        RequestToJoinGroupCommand cmd = new RequestToJoinGroupCommand();
        cmd.setGroupId(intent.getLongExtra(KEY_GROUP_ID, 0L));
        // A missing inviter id is sent as 0.
        cmd.setInviterId(intent.getLongExtra(KEY_INVITER_ID, 0L));
        RequestToJoinGroupByQRCodeRequest request = new RequestToJoinGroupByQRCodeRequest(this, cmd);
        // The start id rides on the request so each callback stops exactly this start.
        // stopSelf(int) stops the service only when the id is the latest start.
        request.setId(startId);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
        // Not restarted after being killed, so a lost request is not retried.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Success and error both end this start; the response is not inspected.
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
