package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * A fully mutable bean where every field has a setter and starts null.
 */
public class FlowAttachments {

    private String contentType;
    private String contentUri;
    private String fileName;
    /**
     * Integer caps at 2,147,483,647, so a larger size can't be stored here.
     */
    private Integer fileSize;
    private String url;

    public String getContentType() {
        return contentType;
    }

    public String getContentUri() {
        return contentUri;
    }

    public String getFileName() {
        return fileName;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
