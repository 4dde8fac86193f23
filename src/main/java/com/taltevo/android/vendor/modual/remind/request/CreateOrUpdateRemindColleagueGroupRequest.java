/*
 * Sends a create-or-update command for a remind colleague group and, after the background result,
 * posts CreateOrUpdateRemindColleagueGroupEvent with the command's target id. The response body is
 * never read and nothing is cached.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.vendor.modual.remind.event.CreateOrUpdateRemindColleagueGroupEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindCreateOrUpdateRemindColleagueGroupRestResponse;
import com.taltevo.rest.remind.command.CreateOrUpdateRemindColleagueGroupCommand;

import org.greenrobot.eventbus.EventBus;

public class CreateOrUpdateRemindColleagueGroupRequest extends RestRequestBase {

    /**
     * Captured in the constructor because the event is posted later from onBackgroundResult, where
     * only this field still holds the target; null if the command was null.
     */
    public Long targetId;

    public CreateOrUpdateRemindColleagueGroupRequest(Context context, CreateOrUpdateRemindColleagueGroupCommand command) {
        super(context, command);
        if (command != null) {
            targetId = command.getTargetId();
        }
        setApi("/evh/remind/createOrUpdateRemindColleagueGroup");
        setResponseClazz(RemindCreateOrUpdateRemindColleagueGroupRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        EventBus.getDefault().post(new CreateOrUpdateRemindColleagueGroupEvent(targetId));
    }
}
