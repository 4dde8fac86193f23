/*
 * Removes a trustee on the server and mirrors the change locally. After the background result it
 * deletes the entry identified by targetDetailId from the trustees cache slot for the owner and
 * the current user, then posts SetRemindTrusteeMeEvent. AddRemindTrusteeRequest writes to that
 * same slot.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.RemindTrusteesMeCache;
import com.taltevo.android.vendor.modual.remind.event.SetRemindTrusteeMeEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindDeleteRemindTrusteeRestResponse;
import com.taltevo.rest.remind.command.DeleteRemindTrusteeCommand;
import com.taltevo.rest.remind.command.GetRemindFilterSettingCommand;

import org.greenrobot.eventbus.EventBus;

public class DeleteRemindTrusteeRequest extends RestRequestBase {
    /**
     * Owner used to rebuild the filter-setting cache key.
     */
    public Long ownerId;
    /**
     * Identifies which trustee entry to drop within that cache slot.
     */
    public Long targetDetailId;

    public DeleteRemindTrusteeRequest(Context context, DeleteRemindTrusteeCommand command) {
        super(context, command);
        if (command != null) {
            ownerId = command.getOwnerId();
            targetDetailId = command.getTargetDetailId();
        }

        setApi("/evh/remind/deleteRemindTrustee");
        setResponseClazz(RemindDeleteRemindTrusteeRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        GetRemindFilterSettingCommand cmd = new GetRemindFilterSettingCommand();
        cmd.setOwnerId(ownerId);
        cmd.setTargetId(UserInfoCache.getUid());
        // The key comes from a throwaway GetRemindFilterSettingRequest targeting the current user,
        // matching the slot its updateAll fills. The server response is not read; the local delete
        // uses only the command's values.
        RemindTrusteesMeCache.deleteByApiKey(getContext(), new GetRemindFilterSettingRequest(getContext(),cmd).getApiKey(),targetDetailId);
        EventBus.getDefault().post(new SetRemindTrusteeMeEvent());
    }
}
