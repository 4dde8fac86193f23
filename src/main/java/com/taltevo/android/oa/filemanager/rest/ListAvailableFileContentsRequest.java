/*
 * Request for listing file catalogs. It takes a catalog-list command and stores the
 * listAvailableFileCatalogs server path and the expected response class on the base request.
 */
package com.taltevo.android.oa.filemanager.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.filemanagement.ListFileCatalogsCommand;
import com.taltevo.officeauto.rest.officeauto.filemanagement.FileManagementListFileCatalogsRestResponse;

public class ListAvailableFileContentsRequest extends RestRequestBase {

    public ListAvailableFileContentsRequest(Context context, ListFileCatalogsCommand command) {
        // The command is handed to the base request before the endpoint and response type are set.
        super(context, command);
        setOriginApi("/officeauto/fileManagement/listAvailableFileCatalogs");
        setResponseClazz(FileManagementListFileCatalogsRestResponse.class);
    }
}
