/*
 * Sends an AddOrUpdateOrgMemberCommand to the org_v6 updateOrgMember endpoint and parses the reply
 * as UpdateOrgMemberRestResponse.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.oa.contacts.bean.OAContactRequestListEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.AddOrUpdateOrgMemberCommand;
import com.taltevo.rest.organization_v6.UpdateOrgMemberRestResponse;

import org.greenrobot.eventbus.EventBus;

public class UpdateOrgMemberRequest extends RestRequestBase {
    public UpdateOrgMemberRequest(Context context, AddOrUpdateOrgMemberCommand request) {
        super(context, request);
        setApi("/evh/org_v6/updateOrgMember");
        setResponseClazz(UpdateOrgMemberRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        // Base result handling runs first. Then an OAContactRequestListEvent is posted on the
        // default EventBus, the same event the add and delete requests post.
        super.onBackgroundResult();
        EventBus.getDefault().post(new OAContactRequestListEvent());
    }
}
