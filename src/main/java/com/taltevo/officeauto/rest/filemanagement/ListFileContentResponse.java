package com.taltevo.officeauto.rest.filemanagement;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Files and folders come back as two separate lists of the same FileContentDTO type. Either one
 * stays null if its setter was never called.
 */
public class ListFileContentResponse {

    private List<FileContentDTO> files;
    private List<FileContentDTO> folders;

    public List<FileContentDTO> getFiles() {
        return files;
    }

    public void setFiles(List<FileContentDTO> files) {
        this.files = files;
    }

    public List<FileContentDTO> getFolders() {
        return folders;
    }

    public void setFolders(List<FileContentDTO> folders) {
        this.folders = folders;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
