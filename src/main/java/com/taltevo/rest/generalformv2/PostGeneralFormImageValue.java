package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PostGeneralFormImageValue {

    /**
     * Same shape as PostGeneralFormFileValue, but its items carry no fileSize.
     */
    private List<PostGeneralFormImageValueItem> files;

    public List<PostGeneralFormImageValueItem> getFiles() {
        return files;
    }

    public void setFiles(List<PostGeneralFormImageValueItem> files) {
        this.files = files;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
