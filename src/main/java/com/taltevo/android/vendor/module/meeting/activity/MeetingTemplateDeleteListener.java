/*
 * Serves two screens through one target. As the delete popup's dismiss listener on the template
 * edit screen it sends a delete-template request, and as the item click listener on the meeting
 * manager screen it returns the picked contact to the calling activity. Each callback casts target
 * to the activity it expects, so an instance must only receive the callback that matches its
 * constructor, or the cast throws ClassCastException.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingManagerHolder;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingModelDeletePopupWindow;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.template.DeleteMeetingTemplateCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.DeleteMeetingTemplateRequest;

public final class MeetingTemplateDeleteListener implements
        OAMeetingModelDeletePopupWindow.OnDismissListener,
        OAMeetingManagerHolder.OnItemClickListener {

    public final Object target;

    public MeetingTemplateDeleteListener(OAMeetingModelEditActivity editActivity) {
        target = editActivity;
    }

    public MeetingTemplateDeleteListener(OAMeetingManagerActivity activity) {
        target = activity;
    }

    @Override
    public void onDismiss(boolean delete) {
        OAMeetingModelEditActivity editActivity = (OAMeetingModelEditActivity) target;
        // Nothing happens when the popup closes without confirming deletion.
        if (delete) {
            // The progress indicator is shown before the request is queued.
            editActivity.showProgress(editActivity.getString(R.string.is_delete_loading));
            DeleteMeetingTemplateCommand command = new DeleteMeetingTemplateCommand();
            command.setOrganizationId(editActivity.organizationId);
            command.setTemplateId(editActivity.templateId);
            RestRequestBase request = new DeleteMeetingTemplateRequest(editActivity, command);
            // Id 3 tags this request for editActivity.restCallback, which receives its response.
            request.setId(3);
            request.setRestCallback(editActivity.restCallback);
            editActivity.executeRequest(request.call());
        }
    }

    @Override
    public void onItemClick(Contact contact) {
        OAMeetingManagerActivity activity = ((OAMeetingManagerActivity) target);
        Bundle bundle = new Bundle();
        // The contact travels as a Gson JSON string under keyContactDto, so the caller has to
        // parse it back into a Contact.
        bundle.putString("keyContactDto", GsonHelper.newGson().toJson(contact));
        Intent intent = new Intent();
        intent.putExtras(bundle);

        // The result is set before finish() so the calling activity receives RESULT_OK together
        // with this intent.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
