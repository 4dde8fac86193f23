package com.taltevo.officeauto.rest.officeauto.filemanagement;

import com.taltevo.officeauto.rest.filemanagement.ListFileCatalogResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Carries a ListFileCatalogResponse in response, alongside whatever RestResponseBase itself holds;
 * null until set.
 */
public class FileManagementListFileCatalogsRestResponse extends RestResponseBase {

    private ListFileCatalogResponse response;

    public ListFileCatalogResponse getResponse() {
        return response;
    }

    public void setResponse(ListFileCatalogResponse response) {
        this.response = response;
    }
}
