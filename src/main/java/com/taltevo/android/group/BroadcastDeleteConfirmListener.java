package com.taltevo.android.group;

import android.content.DialogInterface;

import com.taltevo.android.rest.group.DeleteBroadcastByTokenRequest;
import com.taltevo.rest.group.DeleteBroadcastByTokenCommand;

/**
 * Confirming the delete dialog of a broadcast deletes it; the answer comes back to the screen as request 2, which
 * closes it.
 */
public class BroadcastDeleteConfirmListener implements DialogInterface.OnClickListener {

    private final BroadcastDetailActivity activity;

    public BroadcastDeleteConfirmListener(BroadcastDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeleteBroadcastByTokenCommand command = new DeleteBroadcastByTokenCommand();
        command.setBroadcastToken(activity.broadcastToken);
        DeleteBroadcastByTokenRequest request = new DeleteBroadcastByTokenRequest(activity, command);
        request.setId(2);
        request.setRestCallback(activity);
        activity.showProgress();
        activity.executeRequest(request.call());
    }
}
