package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.cache.RemindCache;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindSharedMembersEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindUpdateRemindSharedMembersRestResponse;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.command.UpdateRemindSharedMembersCommand;

import org.greenrobot.eventbus.EventBus;

/**
 * Changes whom a remind is shared with, puts the returned DTO in the cache and posts an event.
 */
public class UpdateRemindSharedMembersRequest extends RestRequestBase {
    public Long remindId;
    public String remindIdentifier;

    public UpdateRemindSharedMembersRequest(Context context, UpdateRemindSharedMembersCommand command) {
        super(context, command);
        // A null command leaves both ids null. These ids find the cached entry to replace.
        if (command != null) {
            remindId = command.getRemindId();
            remindIdentifier = command.getRemindIdentifier();
        }
        setApi("/evh/remind/updateRemindSharedMembers");
        setResponseClazz(RemindUpdateRemindSharedMembersRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // No event is posted without a parsed response. The cache is written only when the
        // response also carries a DTO.
        if (getRestResponse() != null) {
            RemindDTO dto = ((RemindUpdateRemindSharedMembersRestResponse) getRestResponse()).getResponse();
            if (dto != null) {
                // The entry is matched by the ids taken at construction, so it is the remind this
                // request was built for.
                RemindCache.updateItem(getContext(), getApiKey(), remindId, remindIdentifier, dto);
            }
            EventBus.getDefault().post(new UpdateRemindSharedMembersEvent());
        }
    }
}
