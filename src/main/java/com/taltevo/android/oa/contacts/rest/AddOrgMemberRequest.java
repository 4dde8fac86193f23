/*
 * Sends an AddOrUpdateOrgMemberCommand to the org_v6 addOrgMember endpoint and parses the reply as
 * AddOrgMemberRestResponse.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.oa.contacts.bean.OAContactRequestListEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.AddOrUpdateOrgMemberCommand;
import com.taltevo.rest.organization_v6.AddOrgMemberRestResponse;

import org.greenrobot.eventbus.EventBus;

public class AddOrgMemberRequest extends RestRequestBase {
    public AddOrgMemberRequest(Context context, AddOrUpdateOrgMemberCommand request) {
        super(context, request);
        setApi("/evh/org_v6/addOrgMember");
        setResponseClazz(AddOrgMemberRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        // Base result handling runs first. Then an OAContactRequestListEvent goes to the default
        // EventBus so that any subscriber hears the add finished.
        super.onBackgroundResult();
        EventBus.getDefault().post(new OAContactRequestListEvent());
    }
}
