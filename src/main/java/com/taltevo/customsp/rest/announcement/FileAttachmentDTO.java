package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

public class FileAttachmentDTO {

    /**
     * contentUri and contentUrl are separate fields. Nothing here derives one from the other.
     */
    private String contentUri;
    private String contentUrl;
    private String iconUrl;
    private String name;
    /**
     * Integer tops out at 2,147,483,647, whatever unit this holds.
     */
    private Integer size;

    public String getContentUri() {
        return contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getSize() {
        return size;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
