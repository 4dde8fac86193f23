package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.cache.RemindCache;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindUpdateRemindRestResponse;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.command.UpdateRemindCommand;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves an edited remind, replaces the cached one with the returned DTO (its id may change) and
 * posts an update event.
 */
public class UpdateRemindRequest extends RestRequestBase {
    public Long remindId;
    public String remindIdentifier;

    public UpdateRemindRequest(Context context, UpdateRemindCommand command) {
        super(context, command);
        // A null command leaves both ids null. They are taken from the command because the
        // returned DTO may carry a new id.
        if (command != null) {
            remindId = command.getId();
            remindIdentifier = command.getRemindIdentifier();
        }
        setApi("/evh/remind/updateRemind");
        setResponseClazz(RemindUpdateRemindRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // No event is posted without a parsed response. The cache is touched only when that
        // response also holds a DTO.
        if (getRestResponse() != null) {
            RemindDTO dto = ((RemindUpdateRemindRestResponse) getRestResponse()).getResponse();
            if (dto != null) {
                // The old entry is found by the command's ids, not the DTO's, since the saved
                // remind may come back under another id.
                RemindCache.updateItem(getContext(), getApiKey(), remindId, remindIdentifier, dto);
            }
            EventBus.getDefault().post(new UpdateRemindEvent());
        }
    }
}
