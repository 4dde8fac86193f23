package com.taltevo.rest.announcement;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

public class AnnouncementDTO {

    private List<AttachmentDTO> attachments;
    private Long childCount;
    private Long communityId;
    private String content;
    private Timestamp createTime;
    private String creatorAvatarUrl;
    private String creatorNickName;
    private Long creatorUid;
    private Long embeddedAppId;
    private String embeddedJson;
    private Long id;
    private Byte interactFlag;
    private Long likeCount;
    private Byte likeFlag;
    private Byte mediaDisplayFlag;
    private String ownerToken;
    private String shareUrl;
    private String subject;
    private Long viewCount;

    public List<AttachmentDTO> getAttachments() {
        return attachments;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getContent() {
        return content;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getCreatorAvatarUrl() {
        return creatorAvatarUrl;
    }

    public String getCreatorNickName() {
        return creatorNickName;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public Long getEmbeddedAppId() {
        return embeddedAppId;
    }

    public String getEmbeddedJson() {
        return embeddedJson;
    }

    public Long getId() {
        return id;
    }

    public Byte getInteractFlag() {
        return interactFlag;
    }

    public Long getLikeCount() {
        return likeCount;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public Byte getMediaDisplayFlag() {
        return mediaDisplayFlag;
    }

    public String getOwnerToken() {
        return ownerToken;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSubject() {
        return subject;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public void setChildCount(Long childCount) {
        this.childCount = childCount;
    }

    public void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeFlag(Byte likeFlag) {
        this.likeFlag = likeFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
