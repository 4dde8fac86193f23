package com.taltevo.officeauto.rest.filemanagement;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * catalogs can be set, but response has only a getter, so no method here assigns response.
 */
public class ListFileCatalogResponse {

    private List<FileCatalogDTO> catalogs;
    private Long response;

    public List<FileCatalogDTO> getCatalogs() {
        return catalogs;
    }

    public void setCatalogs(List<FileCatalogDTO> catalogs) {
        this.catalogs = catalogs;
    }

    public Long getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
