package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

import java.util.Date;
import java.util.List;

/**
 * Notice fields as raw codes and strings; nothing here validates them or ties the Byte fields to
 * the notice enums.
 */
public class EnterpriseNoticeDTO {

    private List<EnterpriseNoticeAttachmentDTO> attachments;
    private String content;
    /**
     * Held as a Byte code, not an enum, so values outside EnterpriseNoticeContentType pass through
     * unchanged.
     */
    private Byte contentType;
    private Date createTime;
    private Long creatorUid;
    private Long id;
    private String operatorName;
    private Long ownerId;
    private String publisher;
    private String receivers;
    private Byte secretFlag;
    /**
     * Raw code; EnterpriseNoticeStatus.fromCode returns null for anything but 1 or 2.
     */
    private Byte status;
    private Byte stickFlag;
    private String summary;
    private String title;
    private Date updateTime;
    private String webShareUrl;

    public List<EnterpriseNoticeAttachmentDTO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<EnterpriseNoticeAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Byte getContentType() {
        return contentType;
    }

    public void setContentType(Byte contentType) {
        this.contentType = contentType;
    }

    /**
     * The Date is shared with the caller, not copied, so mutating it afterwards changes this
     * object.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getReceivers() {
        return receivers;
    }

    public void setReceivers(String receivers) {
        this.receivers = receivers;
    }

    public Byte getSecretFlag() {
        return secretFlag;
    }

    public void setSecretFlag(Byte secretFlag) {
        this.secretFlag = secretFlag;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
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

    /**
     * Same sharing as createTime: the returned Date is the stored instance.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getWebShareUrl() {
        return webShareUrl;
    }

    public void setWebShareUrl(String webShareUrl) {
        this.webShareUrl = webShareUrl;
    }

    /**
     * MyEnterpriseNoticeDTO overrides this the same way, so both render through
     * StringHelper.toJsonString.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
