package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ExtraAllianceEventDTO {

    private String address;
    private List<ExtraEventAttachmentDTO> attachments;
    private String content;
    /**
     * createTime and time are separate Long values. Nothing here orders or compares them.
     */
    private Long createTime;
    private String creatorName;
    private String members;
    private String providerName;
    private Long time;
    private String topic;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ExtraEventAttachmentDTO> getAttachments() {
        return attachments;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getMembers() {
        return members;
    }

    public String getProviderName() {
        return providerName;
    }

    public Long getTime() {
        return time;
    }

    public String getTopic() {
        return topic;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
