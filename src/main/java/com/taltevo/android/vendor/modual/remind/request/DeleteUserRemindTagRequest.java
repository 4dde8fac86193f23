/*
 * Deletes a user remind tag on the server, then posts DeleteUserRemindTagEvent with the command's
 * target id. LongRestResponse is set as the response class, but its value is never read here.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.vendor.modual.remind.event.DeleteUserRemindTagEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.response.LongRestResponse;
import com.taltevo.rest.remind.command.DeleteUserRemindTagCommand;

import org.greenrobot.eventbus.EventBus;

public class DeleteUserRemindTagRequest extends RestRequestBase {

    /**
     * Target id copied from the command for the event; null when no command was given.
     */
    public Long targetId;

    public DeleteUserRemindTagRequest(Context context, DeleteUserRemindTagCommand command) {
        super(context, command);
        if (command != null) {
            targetId = command.getTargetId();
        }
        setApi("/evh/remind/deleteUserRemindTag");
        setResponseClazz(LongRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        EventBus.getDefault().post(new DeleteUserRemindTagEvent(targetId));

    }
}
