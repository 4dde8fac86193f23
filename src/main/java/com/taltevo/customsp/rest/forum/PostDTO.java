package com.taltevo.customsp.rest.forum;

import com.taltevo.rest.comment.CommentDTO;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

/**
 * A forum post carrying content, creator, counts, flags and location. Every field is a boxed type,
 * so any of them may be null, and unboxing a null one throws NullPointerException.
 */
public class PostDTO {

    /**
     * actionCategory and contentCategory are both Long and sit beside categoryId; they are
     * separate fields, not aliases.
     */
    private Long actionCategory;
    private Byte assignedFlag;
    private List<AttachmentDTO> attachments;
    private Long categoryId;
    private Long childCount;
    private List<CommentDTO> commentDtos;
    private Long communityId;
    private String content;
    private String contentAbstract;
    private Long contentCategory;
    private String coverUrl;
    private Timestamp createTime;
    private Byte creatorAdminFlag;
    private String creatorAvatar;
    private String creatorAvatarUrl;
    private String creatorNickName;
    private String creatorTag;
    private Long creatorUid;
    private String currentOrgName;
    private Long dislikeCount;
    private Long embeddedAppId;
    private Long embeddedId;
    /**
     * embeddedJson is kept as a raw string; nothing here parses or checks it.
     */
    private String embeddedJson;
    /**
     * Flags such as favoriteFlag, likeFlag, privateFlag and stickFlag are Byte codes with no enum
     * in this class, and any byte value is accepted.
     */
    private Byte favoriteFlag;
    private Long floorNumber;
    private Long forumEntryId;
    private Long forumId;
    private String forumName;
    private Long forumPreviewId;
    private Long forwardCount;
    private Byte hasPreviewData;
    private Long id;
    /**
     * interactFlag is a Byte, so it can be passed to InteractFlag.fromCode, where anything but 1
     * decodes to null.
     */
    private Byte interactFlag;
    private Byte isForwarded;
    /**
     * isJump is an Integer, unlike the Byte flags, and has a getter but no setter.
     */
    private Integer isJump;
    /**
     * latitude and longitude are independent Doubles; one can be set while the other is null.
     */
    private Double latitude;
    /**
     * Counts are Long objects: computing likeCount + 1 while it is null throws
     * NullPointerException, so check before doing arithmetic.
     */
    private Long likeCount;
    private Byte likeFlag;
    private Double longitude;
    private Byte mediaDisplayFlag;
    private Byte moduleType;
    private String ownerToken;
    /**
     * parentPostId and floorNumber are stored as given, with no check against id or against each
     * other.
     */
    private Long parentPostId;
    private Byte privateFlag;
    private String readOnlyUrl;
    private String shareUrl;
    private Byte showCreatorOrgFlag;
    private Byte stickFlag;
    private String subject;
    private String tag;
    private String targetTag;
    private Timestamp updateTime;
    private Long viewCount;
    private Long visibleRegionId;
    /**
     * visibleRegionId and visibleRegionType are set separately; nothing here ties one to the
     * other.
     */
    private Byte visibleRegionType;

    public Long getActionCategory() {
        return actionCategory;
    }

    public void setActionCategory(Long actionCategory) {
        this.actionCategory = actionCategory;
    }

    public Byte getAssignedFlag() {
        return assignedFlag;
    }

    public void setAssignedFlag(Byte assignedFlag) {
        this.assignedFlag = assignedFlag;
    }

    public List<AttachmentDTO> getAttachments() {
        return attachments;
    }

    /**
     * Both lists are stored and returned by reference, never copied, so changing the caller's list
     * changes this post.
     */
    public void setAttachments(List<AttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    /**
     * categoryId, forumEntryId, forumPreviewId, hasPreviewData, moduleType, ownerToken and
     * readOnlyUrl have getters only, so code cannot assign them.
     */
    public Long getCategoryId() {
        return categoryId;
    }

    public Long getChildCount() {
        return childCount;
    }

    public void setChildCount(Long childCount) {
        this.childCount = childCount;
    }

    public List<CommentDTO> getCommentDtos() {
        return commentDtos;
    }

    public void setCommentDtos(List<CommentDTO> commentDtos) {
        this.commentDtos = commentDtos;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentAbstract() {
        return contentAbstract;
    }

    public void setContentAbstract(String contentAbstract) {
        this.contentAbstract = contentAbstract;
    }

    public Long getContentCategory() {
        return contentCategory;
    }

    public void setContentCategory(Long contentCategory) {
        this.contentCategory = contentCategory;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    /**
     * java.sql.Timestamp is mutable and the setters keep the caller's instance, so later changes
     * to it show up here.
     */
    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Byte getCreatorAdminFlag() {
        return creatorAdminFlag;
    }

    public void setCreatorAdminFlag(Byte creatorAdminFlag) {
        this.creatorAdminFlag = creatorAdminFlag;
    }

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    /**
     * creatorAvatar and creatorAvatarUrl are distinct strings; setting one leaves the other
     * unchanged.
     */
    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public String getCreatorAvatarUrl() {
        return creatorAvatarUrl;
    }

    public void setCreatorAvatarUrl(String creatorAvatarUrl) {
        this.creatorAvatarUrl = creatorAvatarUrl;
    }

    public String getCreatorNickName() {
        return creatorNickName;
    }

    public void setCreatorNickName(String creatorNickName) {
        this.creatorNickName = creatorNickName;
    }

    public String getCreatorTag() {
        return creatorTag;
    }

    public void setCreatorTag(String creatorTag) {
        this.creatorTag = creatorTag;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public String getCurrentOrgName() {
        return currentOrgName;
    }

    public void setCurrentOrgName(String currentOrgName) {
        this.currentOrgName = currentOrgName;
    }

    /**
     * dislikeCount is separate from likeCount; setting one never changes the other.
     */
    public Long getDislikeCount() {
        return dislikeCount;
    }

    public void setDislikeCount(Long dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public Long getEmbeddedAppId() {
        return embeddedAppId;
    }

    public void setEmbeddedAppId(Long embeddedAppId) {
        this.embeddedAppId = embeddedAppId;
    }

    public Long getEmbeddedId() {
        return embeddedId;
    }

    public void setEmbeddedId(Long embeddedId) {
        this.embeddedId = embeddedId;
    }

    public String getEmbeddedJson() {
        return embeddedJson;
    }

    public void setEmbeddedJson(String embeddedJson) {
        this.embeddedJson = embeddedJson;
    }

    public Byte getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(Byte favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public Long getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(Long floorNumber) {
        this.floorNumber = floorNumber;
    }

    public Long getForumEntryId() {
        return forumEntryId;
    }

    public Long getForumId() {
        return forumId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public Long getForumPreviewId() {
        return forumPreviewId;
    }

    public Long getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(Long forwardCount) {
        this.forwardCount = forwardCount;
    }

    public Byte getHasPreviewData() {
        return hasPreviewData;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Byte getInteractFlag() {
        return interactFlag;
    }

    public void setInteractFlag(Byte interactFlag) {
        this.interactFlag = interactFlag;
    }

    public Byte getIsForwarded() {
        return isForwarded;
    }

    public void setIsForwarded(Byte isForwarded) {
        this.isForwarded = isForwarded;
    }

    public Integer getIsJump() {
        return isJump;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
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

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Byte getMediaDisplayFlag() {
        return mediaDisplayFlag;
    }

    public void setMediaDisplayFlag(Byte mediaDisplayFlag) {
        this.mediaDisplayFlag = mediaDisplayFlag;
    }

    public Byte getModuleType() {
        return moduleType;
    }

    public String getOwnerToken() {
        return ownerToken;
    }

    public Long getParentPostId() {
        return parentPostId;
    }

    public void setParentPostId(Long parentPostId) {
        this.parentPostId = parentPostId;
    }

    public Byte getPrivateFlag() {
        return privateFlag;
    }

    public void setPrivateFlag(Byte privateFlag) {
        this.privateFlag = privateFlag;
    }

    public String getReadOnlyUrl() {
        return readOnlyUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Byte getShowCreatorOrgFlag() {
        return showCreatorOrgFlag;
    }

    public void setShowCreatorOrgFlag(Byte showCreatorOrgFlag) {
        this.showCreatorOrgFlag = showCreatorOrgFlag;
    }

    public Byte getStickFlag() {
        return stickFlag;
    }

    public void setStickFlag(Byte stickFlag) {
        this.stickFlag = stickFlag;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTargetTag() {
        return targetTag;
    }

    public void setTargetTag(String targetTag) {
        this.targetTag = targetTag;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public void setViewCount(Long viewCount) {
        this.viewCount = viewCount;
    }

    public Long getVisibleRegionId() {
        return visibleRegionId;
    }

    public void setVisibleRegionId(Long visibleRegionId) {
        this.visibleRegionId = visibleRegionId;
    }

    public Byte getVisibleRegionType() {
        return visibleRegionType;
    }

    public void setVisibleRegionType(Byte visibleRegionType) {
        this.visibleRegionType = visibleRegionType;
    }

    /**
     * toString delegates the whole post to StringHelper.toJsonString.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
