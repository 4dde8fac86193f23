package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

import java.util.List;

public class AnnouncementDTO {

    private List<AttachmentDTO> attachments;
    private String communityId;
    private CharSequence content;
    private mgmark.M_AnnouncementDTO__createTime createTime;
    private String creatorAvatarUrl;
    private CharSequence creatorNickName;
    private Long creatorUid;
    private Long embeddedAppId;
    private Integer favoriteCount;
    private Byte favoriteFlag;
    private List<FileAttachmentDTO> fileAttachments;
    private String id;
    private Long likeCount;
    private Byte likeFlag;
    private Byte mediaDisplayFlag;
    private mgmark.M_AnnouncementDTO__ownerToken ownerToken;
    private CharSequence subject;
    private String uuid;
    private Long viewCount;

    public List<AttachmentDTO> getAttachments() {
        return attachments;
    }

    public String getCommunityId() {
        return communityId;
    }

    public CharSequence getContent() {
        return content;
    }

    public mgmark.M_AnnouncementDTO__createTime getCreateTime() {
        return createTime;
    }

    public String getCreatorAvatarUrl() {
        return creatorAvatarUrl;
    }

    public CharSequence getCreatorNickName() {
        return creatorNickName;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public Long getEmbeddedAppId() {
        return embeddedAppId;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public Byte getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(Byte favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public List<FileAttachmentDTO> getFileAttachments() {
        return fileAttachments;
    }

    public String getId() {
        return id;
    }

    public Long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(Byte likeFlag) {
        this.likeFlag = likeFlag;
    }

    public Byte getMediaDisplayFlag() {
        return mediaDisplayFlag;
    }

    public mgmark.M_AnnouncementDTO__ownerToken getOwnerToken() {
        return ownerToken;
    }

    public CharSequence getSubject() {
        return subject;
    }

    public String getUuid() {
        return uuid;
    }

    public Long getViewCount() {
        return viewCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
