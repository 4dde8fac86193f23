/*
 * Sends an add-trustee command to the remind API and, once the background result arrives, merges
 * the returned trustee record into RemindTrusteesMeCache and then posts SetRemindTrusteeMeEvent.
 * The cache key is taken from a filter-setting request built with the same owner and the current
 * user as target, the same key GetRemindFilterSettingRequest fills for the current user.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.RemindTrusteesMeCache;
import com.taltevo.android.vendor.modual.remind.event.SetRemindTrusteeMeEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindAddRemindTrusteeRestResponse;
import com.taltevo.rest.remind.command.AddRemindTrusteeCommand;
import com.taltevo.rest.remind.command.GetRemindFilterSettingCommand;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

import org.greenrobot.eventbus.EventBus;

public class AddRemindTrusteeRequest extends RestRequestBase {

    /**
     * Owner copied from the command so the background callback can rebuild the filter-setting key;
     * it stays null when the command is null.
     */
    public Long ownerId;

    public AddRemindTrusteeRequest(Context context, AddRemindTrusteeCommand command) {
        super(context, command);
        if (command != null) {
            ownerId = command.getOwnerId();
        }
        setApi("/evh/remind/addRemindTrustee");
        setResponseClazz(RemindAddRemindTrusteeRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        RemindTrusteesDTO dto = ((RemindAddRemindTrusteeRestResponse)getRestResponse()).getResponse();
        GetRemindFilterSettingCommand cmd = new GetRemindFilterSettingCommand();
        cmd.setOwnerId(ownerId);
        cmd.setTargetId(UserInfoCache.getUid());
        // A GetRemindFilterSettingRequest is built here only to read its API key, so this
        // single-item update lands in the slot that the filter-setting fetch replaces with
        // updateAll.
        RemindTrusteesMeCache.updateItem(getContext(), new GetRemindFilterSettingRequest(getContext(),cmd).getApiKey(),dto);
        EventBus.getDefault().post(new SetRemindTrusteeMeEvent());
    }
}
