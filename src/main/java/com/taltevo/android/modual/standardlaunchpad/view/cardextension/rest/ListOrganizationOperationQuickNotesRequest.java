package com.taltevo.android.modual.standardlaunchpad.view.cardextension.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.ListOrganizationOperationQuickNotesCommand;
import com.taltevo.rest.organization.ListOrganizationOperationQuickNotesRestResponse;

public class ListOrganizationOperationQuickNotesRequest extends RestRequestBase {

    public ListOrganizationOperationQuickNotesRequest(Context context, ListOrganizationOperationQuickNotesCommand command) {
        super(context, command);
        // Answers from this path are parsed into ListOrganizationOperationQuickNotesRestResponse;
        // keep both in step.
        setApi("/evh/org/listOrganizationOperationQuickNotes");
        setResponseClazz(ListOrganizationOperationQuickNotesRestResponse.class);
    }
}
