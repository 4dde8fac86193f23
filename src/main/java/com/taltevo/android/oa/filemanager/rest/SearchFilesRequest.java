/*
 * Request for searching files. It takes a search command and stores the searchFiles server path
 * and the response class expected back.
 */
package com.taltevo.android.oa.filemanager.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.filemanagement.SearchFileCommand;
import com.taltevo.officeauto.rest.officeauto.filemanagement.FileManagementSearchFilesRestResponse;

public class SearchFilesRequest extends RestRequestBase {

    public SearchFilesRequest(Context context, SearchFileCommand command) {
        super(context, command);
        setOriginApi("/officeauto/fileManagement/searchFiles");
        setResponseClazz(FileManagementSearchFilesRestResponse.class);
    }
}
