package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

public class EnterpriseNoticeAttachmentDTO {

    /**
     * contentUri and contentUrl are separate fields; nothing here derives one from the other.
     */
    private String contentUri;
    private String contentUrl;
    private String iconUrl;
    private Long id;
    private String name;
    /**
     * An Integer, so the largest value it can hold is 2,147,483,647; a size of 2,147,483,648 or
     * more does not fit.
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

    public Long getId() {
        return id;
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
