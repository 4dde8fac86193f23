package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Application for an extra event. All thirteen fields start null and are set one by one.
 */
public class ApplyExtraAllianceEventCommand {

    private Long flowCaseId;
    private String topic;
    private Long time;
    /**
     * members is a single String, not a list. Its format is not checked here.
     */
    private String members;
    private String address;
    private String content;
    private String providerName;
    private Long providerId;
    private Long providerCustomerId;
    private Byte applyFlag;
    /**
     * emailFlag and email are independent. Setting the flag does not require an address in this
     * class.
     */
    private Byte emailFlag;
    private String email;
    private List<ExtraEventAttachmentDTO> attachments;

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderId(Long providerId) {
        this.providerId = providerId;
    }

    public void setProviderCustomerId(Long providerCustomerId) {
        this.providerCustomerId = providerCustomerId;
    }

    public void setApplyFlag(Byte applyFlag) {
        this.applyFlag = applyFlag;
    }

    public void setEmailFlag(Byte emailFlag) {
        this.emailFlag = emailFlag;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list are visible.
     */
    public void setAttachments(List<ExtraEventAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
