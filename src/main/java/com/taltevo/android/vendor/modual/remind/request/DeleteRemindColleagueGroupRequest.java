/*
 * Deletes a remind colleague group on the server and, after the background result, posts
 * DeleteUserRemindColleagueGroupEvent with the command's target id. The string response body is
 * not read and nothing is cached.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.vendor.modual.remind.event.DeleteUserRemindColleagueGroupEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.remind.command.DeleteRemindColleagueGroupCommand;

import org.greenrobot.eventbus.EventBus;

public class DeleteRemindColleagueGroupRequest extends RestRequestBase {

    /**
     * Target id taken from the command for the event; null if the command was null.
     */
    public Long targetId;

    public DeleteRemindColleagueGroupRequest(Context context, DeleteRemindColleagueGroupCommand command) {
        super(context, command);
        if(command!=null){
            targetId = command.getTargetId();
        }
        setApi("/evh/remind/deleteRemindColleagueGroup");
        setResponseClazz(StringRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        EventBus.getDefault().post(new DeleteUserRemindColleagueGroupEvent(targetId));

    }
}
