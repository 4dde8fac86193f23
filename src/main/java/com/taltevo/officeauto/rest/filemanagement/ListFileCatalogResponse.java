package com.taltevo.officeauto.rest.filemanagement;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListFileCatalogResponse {

    private List<FileCatalogDTO> catalogs;

    public List<FileCatalogDTO> getCatalogs() {
        return catalogs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
