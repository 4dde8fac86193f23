package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

public class FlowSubjectDTO {

    private List<FlowAttachments> attachments;
    private String content;
    /**
     * Images are a list here. Only images has a setter; attachments and content are read-only.
     */
    private List<String> images;

    public List<FlowAttachments> getAttachments() {
        return attachments;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
