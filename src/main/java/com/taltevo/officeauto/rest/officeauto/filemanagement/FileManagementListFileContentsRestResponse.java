package com.taltevo.officeauto.rest.officeauto.filemanagement;

import com.taltevo.officeauto.rest.filemanagement.ListFileContentResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The payload sits in response as a ListFileContentResponse; it stays null until the setter runs.
 */
public class FileManagementListFileContentsRestResponse extends RestResponseBase {

    private ListFileContentResponse response;

    public ListFileContentResponse getResponse() {
        return response;
    }

    public void setResponse(ListFileContentResponse response) {
        this.response = response;
    }
}
