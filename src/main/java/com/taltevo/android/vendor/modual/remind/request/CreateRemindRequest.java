/*
 * Creates a remind on the server and, when a response object exists, inserts the returned remind
 * into RemindCache under this request's API key. It then posts CreateRemindEvent with the
 * command's target id.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.cache.RemindCache;
import com.taltevo.android.vendor.modual.remind.event.CreateRemindEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindCreateRemindRestResponse;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.command.CreateRemindCommand;

import org.greenrobot.eventbus.EventBus;

public class CreateRemindRequest extends RestRequestBase {

    /**
     * Target id copied from the command for the event; null if no command was given.
     */
    public Long targetId;

    public CreateRemindRequest(Context context, CreateRemindCommand command) {
        super(context, command);
        if(command!=null){
            targetId = command.getTargetId();
        }
        setApi("/evh/remind/createRemind");
        setResponseClazz(RemindCreateRemindRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // Both the cache insert and the event are skipped when there is no response object, so
        // listeners hear nothing about a create that produced no result.
        if(getRestResponse()!=null) {
            RemindDTO dto = ((RemindCreateRemindRestResponse)getRestResponse()).getResponse();
            // 缓存
            RemindCache.insertItem(getContext(),getApiKey(), dto);
            // Posted only after the insert above, so a listener that reads RemindCache in response
            // already finds the new remind there.
            EventBus.getDefault().post(new CreateRemindEvent(targetId));
        }
    }
}
