package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.archives.ListArchivesContactsCommand;
import com.taltevo.officeauto.rest.officeauto.archives.ArchivesListArchivesContactsRestResponse;

/**
 * Unlike the parking requests in this package, its path has no /evh prefix.
 */
public class listArchivesContactsRequest extends RestRequestBase {

    public listArchivesContactsRequest(Context context, ListArchivesContactsCommand command) {
        super(context, command);
        setApi("/archives/listArchivesContacts");
        setResponseClazz(ArchivesListArchivesContactsRestResponse.class);
    }
}
