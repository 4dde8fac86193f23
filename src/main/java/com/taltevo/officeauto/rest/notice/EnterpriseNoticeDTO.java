package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

import java.util.Date;
import java.util.List;

public class EnterpriseNoticeDTO {

    private List<EnterpriseNoticeAttachmentDTO> attachments;
    private CharSequence content;
    private Byte contentType;
    private Date createTime;
    private mgmark.M_EnterpriseNoticeDTO__creatorUid creatorUid;
    private Long id;
    private mgmark.M_EnterpriseNoticeDTO__operatorName operatorName;
    private mgmark.M_EnterpriseNoticeDTO__ownerId ownerId;
    private String publisher;
    private mgmark.M_EnterpriseNoticeDTO__receivers receivers;
    private Byte secretFlag;
    private Byte status;
    private Byte stickFlag;
    private String summary;
    private String title;
    private Date updateTime;
    private String webShareUrl;

    public List<EnterpriseNoticeAttachmentDTO> getAttachments() {
        return attachments;
    }

    public CharSequence getContent() {
        return content;
    }

    public Byte getContentType() {
        return contentType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public mgmark.M_EnterpriseNoticeDTO__creatorUid getCreatorUid() {
        return creatorUid;
    }

    public Long getId() {
        return id;
    }

    public mgmark.M_EnterpriseNoticeDTO__operatorName getOperatorName() {
        return operatorName;
    }

    public mgmark.M_EnterpriseNoticeDTO__ownerId getOwnerId() {
        return ownerId;
    }

    public String getPublisher() {
        return publisher;
    }

    public mgmark.M_EnterpriseNoticeDTO__receivers getReceivers() {
        return receivers;
    }

    public Byte getSecretFlag() {
        return secretFlag;
    }

    public Byte getStatus() {
        return status;
    }

    public Byte getStickFlag() {
        return stickFlag;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getWebShareUrl() {
        return webShareUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
