/*
 * Requests the list of dismissal reasons from the archives endpoint.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.archives.ArchivesListArchivesDismissCategoriesRestResponse;

/**
 * 获取离职原因
 */
public class ListArchivesDismissCategoriesRequest extends RestRequestBase {

    /**
     * Takes no command object, so the one-argument base constructor is used and only the path and
     * reply type are set.
     */
    public ListArchivesDismissCategoriesRequest(Context context) {
        super(context);
        setApi("/archives/listArchivesDismissCategories");
        setResponseClazz(ArchivesListArchivesDismissCategoriesRestResponse.class);
    }
}
