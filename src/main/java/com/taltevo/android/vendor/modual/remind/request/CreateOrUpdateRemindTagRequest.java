/*
 * Sends a create-or-update command for a user remind tag and, on the background result, posts
 * CreateOrUpdateRemindTagEvent with the command's target id and the Long the server returned.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.vendor.modual.remind.event.CreateOrUpdateRemindTagEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.response.LongRestResponse;
import com.taltevo.rest.remind.command.CreateRemindTagCommand;

import org.greenrobot.eventbus.EventBus;

public class CreateOrUpdateRemindTagRequest extends RestRequestBase {

    /**
     * Target id from the command, kept for the event; null when the command was null.
     */
    public Long targetId;

    public CreateOrUpdateRemindTagRequest(Context context, CreateRemindTagCommand command) {
        super(context, command);
        if (command != null) {
            targetId = command.getTargetId();
        }
        setApi("/evh/remind/createOrUpdateUserRemindTag");
        setResponseClazz(LongRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        LongRestResponse restResponse = (LongRestResponse)getRestResponse();
        // The Long body travels with the event unchanged, so listeners receive exactly the value
        // the server returned.
        Long rsp = restResponse.getResponse();
        EventBus.getDefault().post(new CreateOrUpdateRemindTagEvent(targetId,rsp));
    }
}
