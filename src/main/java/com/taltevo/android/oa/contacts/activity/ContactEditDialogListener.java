/*
 * Handles the buttons of the contact edit screen's dialogs. One instance closes the screen. The
 * other builds a delete command for the shown contact's detail id in the screen's organization and
 * runs it as a REST request whose response goes back to the activity.
 */
package com.taltevo.android.oa.contacts.activity;

import android.content.DialogInterface;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.contacts.rest.DeleteArchivesContactsRequest;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.archives.DeleteArchivesContactsCommand;
import com.taltevo.rest.organization_v6.OrgMemberDetailDTO;

import java.util.ArrayList;

public final class ContactEditDialogListener
implements DialogInterface.OnClickListener {
    // 0: close the screen, otherwise: delete the contact
    public final int caseIndex;
    public final ContactEditActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.caseIndex) {
            case 0: {
                this.activity.finish();
                return;
            }
            default: {
                DeleteArchivesContactsCommand command = new DeleteArchivesContactsCommand();
                command.setOrganizationId(this.activity.organizationId);
                ArrayList<Long> detailIds = new ArrayList<>();
                OrgMemberDetailDTO memberDetail = this.activity.memberDetail;
                // Falls back to 0 when the screen has no member detail or the detail has no id, so
                // the command always carries exactly one id, e.g. [0] for a contact whose detail
                // was never set.
                long detailId = 0L;
                if (memberDetail != null && memberDetail.getDetailId() != null) {
                    detailId = this.activity.memberDetail.getDetailId();
                }
                detailIds.add(detailId);
                command.setDetailIds(detailIds);
                RestRequestBase request = new DeleteArchivesContactsRequest(ModuleApplication.getContext(), command);
                // The activity is the REST callback, so it handles the delete response; id 6 is
                // set on the request before call() runs.
                request.setRestCallback(this.activity);
                request.setId(6);
                this.activity.executeRequest(request.call());
                return;
            }
        }
    }

    public ContactEditDialogListener(ContactEditActivity contactEditActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = contactEditActivity;
    }
}
