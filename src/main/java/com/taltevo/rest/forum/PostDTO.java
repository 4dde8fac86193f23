package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PostDTO {

    private List<AttachmentDTO> attachments;
    private String embeddedJson;

    public String getEmbeddedJson() {
        return embeddedJson;
    }

    public void setAttachments(List<AttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public void setEmbeddedJson(String embeddedJson) {
        this.embeddedJson = embeddedJson;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
