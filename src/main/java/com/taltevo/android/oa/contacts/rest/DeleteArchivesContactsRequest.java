/*
 * Sends a DeleteArchivesContactsCommand to the archives deleteArchivesContacts endpoint.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.oa.contacts.bean.OAContactRequestListEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.archives.DeleteArchivesContactsCommand;

import org.greenrobot.eventbus.EventBus;

public class DeleteArchivesContactsRequest extends RestRequestBase {
    public DeleteArchivesContactsRequest(Context context, DeleteArchivesContactsCommand request) {
        super(context, request);
        // No response class is set, unlike the add and update member requests.
        setApi("/evh/archives/deleteArchivesContacts");
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // Runs after base handling and tells EventBus subscribers that a delete request has
        // completed.
        EventBus.getDefault().post(new OAContactRequestListEvent());
    }
}
