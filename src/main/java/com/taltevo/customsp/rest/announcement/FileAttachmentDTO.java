package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

public class FileAttachmentDTO {

    private mgmark.M_FileAttachmentDTO__contentUri contentUri;
    private mgmark.M_FileAttachmentDTO__contentUrl contentUrl;
    private mgmark.M_FileAttachmentDTO__iconUrl iconUrl;
    private CharSequence name;
    private Integer size;

    public mgmark.M_FileAttachmentDTO__contentUri getContentUri() {
        return contentUri;
    }

    public mgmark.M_FileAttachmentDTO__contentUrl getContentUrl() {
        return contentUrl;
    }

    public mgmark.M_FileAttachmentDTO__iconUrl getIconUrl() {
        return iconUrl;
    }

    public CharSequence getName() {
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
