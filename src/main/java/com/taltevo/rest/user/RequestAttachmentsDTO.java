package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Write-only through this class: four setters and no getters. Each setter stores its argument
 * unchecked, null included.
 */
public class RequestAttachmentsDTO {

    private String contentType;
    private String contentUri;
    private String fileName;
    private String targetFieldName;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTargetFieldName(String targetFieldName) {
        this.targetFieldName = targetFieldName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
