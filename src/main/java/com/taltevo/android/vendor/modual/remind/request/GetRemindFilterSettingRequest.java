/*
 * Loads the remind filter setting for a target. Only when that target is the signed-in user does
 * it replace the trustees list cached under this request's API key. AddRemindTrusteeRequest and
 * DeleteRemindTrusteeRequest build instances of this class solely to compute that same key.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.RemindTrusteesMeCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetRemindFilterSettingRestResponse;
import com.taltevo.rest.remind.command.GetRemindFilterSettingCommand;
import com.taltevo.rest.remind.response.RemindFilterSettingResponse;

public class GetRemindFilterSettingRequest extends RestRequestBase {

    /**
     * Compared against UserInfoCache.getUid() to decide whether the result is cached.
     */
    public Long targetId;

    public GetRemindFilterSettingRequest(Context context, GetRemindFilterSettingCommand command) {
        super(context, command);
        if (command != null) {
            targetId = command.getTargetId();
        }
        setApi("/evh/remind/getRemindFilterSetting");
        setResponseClazz(RemindGetRemindFilterSettingRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // Settings for any other target, or a missing targetId, are not cached. The null check
        // also keeps longValue() from unboxing null.
        if (targetId != null && targetId.longValue() == UserInfoCache.getUid()) {
            RemindFilterSettingResponse setting =  ((RemindGetRemindFilterSettingRestResponse) getRestResponse()).getResponse();
            // A null setting leaves the previously cached trustees list in place.
            if (setting != null) {
                RemindTrusteesMeCache.updateAll(getContext(), getApiKey(), setting.getTrusteesList());
            }
        }
    }
}
