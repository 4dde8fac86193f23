/*
 * Request for listing the entries of a folder. It takes a content-list command and stores the
 * listFileContents server path and the expected response class on the base request.
 */
package com.taltevo.android.oa.filemanager.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.filemanagement.ListFileContentCommand;
import com.taltevo.officeauto.rest.officeauto.filemanagement.FileManagementListFileContentsRestResponse;

public class ListFileContentsRequest extends RestRequestBase {

    public ListFileContentsRequest(Context context, ListFileContentCommand command) {
        super(context, command);
        setOriginApi("/officeauto/fileManagement/listFileContents");
        setResponseClazz(FileManagementListFileContentsRestResponse.class);
    }
}
