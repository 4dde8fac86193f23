package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

import java.util.Date;
import java.util.List;

public class MyEnterpriseNoticeDTO {

    private List<EnterpriseNoticeAttachmentDTO> attachments;
    private String content;
    private Byte contentType;
    private Date createTime;
    private mgmark.M_MyEnterpriseNoticeDTO__creatorUid creatorUid;
    private Long id;
    private mgmark.M_MyEnterpriseNoticeDTO__operatorName operatorName;
    private mgmark.M_MyEnterpriseNoticeDTO__ownerId ownerId;
    private String publisher;
    private Byte readFlag;
    private mgmark.M_MyEnterpriseNoticeDTO__receivers receivers;
    private Byte secretFlag;
    private String status;
    private Byte stickFlag;
    private String summary;
    private String title;
    private Date updateTime;
    private String webShareUrl;

    public void setAttachments(List<EnterpriseNoticeAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(Byte contentType) {
        this.contentType = contentType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreatorUid(mgmark.M_MyEnterpriseNoticeDTO__creatorUid creatorUid) {
        this.creatorUid = creatorUid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperatorName(mgmark.M_MyEnterpriseNoticeDTO__operatorName operatorName) {
        this.operatorName = operatorName;
    }

    public void setOwnerId(mgmark.M_MyEnterpriseNoticeDTO__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public Byte getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Byte readFlag) {
        this.readFlag = readFlag;
    }

    public void setReceivers(mgmark.M_MyEnterpriseNoticeDTO__receivers receivers) {
        this.receivers = receivers;
    }

    public Byte getSecretFlag() {
        return secretFlag;
    }

    public void setSecretFlag(Byte secretFlag) {
        this.secretFlag = secretFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Byte getStickFlag() {
        return stickFlag;
    }

    public void setStickFlag(Byte stickFlag) {
        this.stickFlag = stickFlag;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setWebShareUrl(String webShareUrl) {
        this.webShareUrl = webShareUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
