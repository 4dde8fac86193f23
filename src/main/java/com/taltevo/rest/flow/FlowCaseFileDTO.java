package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Read-only file entry: there are no setters, so every field stays null unless it is set
 * reflectively.
 */
public class FlowCaseFileDTO {

    private String fileName;
    private Integer fileSize;
    private String uri;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
