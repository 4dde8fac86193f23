package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

/**
 * One announcement. Only the favorite and like fields and childCount have setters, so only they
 * can change through this class after it is filled.
 */
public class AnnouncementDTO {

    /**
     * Two attachment lists with different shapes. AttachmentDTO holds a type and a URL;
     * FileAttachmentDTO adds a URI, name, icon and size. Both are returned uncopied.
     */
    private List<AttachmentDTO> attachments;
    private Long communityId;
    private String content;
    /**
     * The getter hands out this mutable Timestamp itself, not a copy.
     */
    private Timestamp createTime;
    private String creatorAvatarUrl;
    private String creatorNickName;
    private Long creatorUid;
    private Long embeddedAppId;
    /**
     * favoriteCount is Integer and caps at 2,147,483,647, while likeCount and viewCount are Long.
     * Copying a Long count into it can overflow.
     */
    private Integer favoriteCount;
    /**
     * Flags are boxed Byte and null when unset. This class gives their values no meaning.
     */
    private Byte favoriteFlag;
    private List<FileAttachmentDTO> fileAttachments;
    private Long id;
    private Long likeCount;
    private Byte likeFlag;
    private Byte mediaDisplayFlag;
    private String ownerToken;
    private String subject;
    private String uuid;
    private Long viewCount;
    /**
     * childCount can be set but has no getter in this class.
     */
    private Long childCount;
    private String embeddedJson;
    private Byte interactFlag;
    private String shareUrl;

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

    public Long getId() {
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

    public String getOwnerToken() {
        return ownerToken;
    }

    public String getSubject() {
        return subject;
    }

    public String getUuid() {
        return uuid;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public String getEmbeddedJson() {
        return embeddedJson;
    }

    public Byte getInteractFlag() {
        return interactFlag;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setChildCount(Long childCount) {
        this.childCount = childCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
