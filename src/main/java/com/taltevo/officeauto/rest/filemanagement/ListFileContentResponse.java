package com.taltevo.officeauto.rest.filemanagement;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListFileContentResponse {

    private List files;
    private List folders;

    public List getFiles() {
        return files;
    }

    public void setFiles(List files) {
        this.files = files;
    }

    public List getFolders() {
        return folders;
    }

    public void setFolders(List folders) {
        this.folders = folders;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
