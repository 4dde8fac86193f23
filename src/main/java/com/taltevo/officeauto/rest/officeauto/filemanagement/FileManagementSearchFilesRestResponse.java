package com.taltevo.officeauto.rest.officeauto.filemanagement;

import com.taltevo.officeauto.rest.filemanagement.SearchFileResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Search results arrive typed as SearchFileResponse; null until setResponse is called.
 */
public class FileManagementSearchFilesRestResponse extends RestResponseBase {

    private SearchFileResponse response;

    public SearchFileResponse getResponse() {
        return response;
    }

    public void setResponse(SearchFileResponse response) {
        this.response = response;
    }
}
