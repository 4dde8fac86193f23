package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

/**
 * Pairs a fileName with a uri. Both are nullable strings, and neither is checked here.
 */
public class PostApprovalFormFileDTO {

    private String fileName;
    private String uri;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
