package com.taltevo.officeauto.rest.filemanagement;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * The class declares no setters. Each of the three lists stays null until something assigns the
 * field.
 */
public class SearchFileResponse {

    private List<FileCatalogDTO> catalogs;
    private List<FileContentDTO> files;
    private List<FileContentDTO> folders;

    public List<FileCatalogDTO> getCatalogs() {
        return catalogs;
    }

    public List<FileContentDTO> getFiles() {
        return files;
    }

    public List<FileContentDTO> getFolders() {
        return folders;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
