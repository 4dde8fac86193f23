package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PostGeneralFormFileValue {

    /**
     * The list is stored by reference. A null list and an empty list are distinct states here.
     */
    private List<PostGeneralFormFileValueItem> files;

    public List<PostGeneralFormFileValueItem> getFiles() {
        return files;
    }

    public void setFiles(List<PostGeneralFormFileValueItem> files) {
        this.files = files;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
