package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.rest.comment.CommentDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Most fields have getters only. Only commentCount, comments, favourites, likeCount and likeFlag
 * have setters, so only these can be changed through this class's methods.
 */
public class MomentDTO {

    private List<MommentAttachmentDTO> attachments;
    /**
     * Held separately from the comments list, so it need not equal that list's size.
     */
    private Integer commentCount;
    private List<CommentDTO> comments;
    private String content;
    private String contentType;
    /**
     * A Long, unlike the Timestamp in FileCatalogDTO. Its unit is not fixed here.
     */
    private Long createTime;
    private String creatorAvatarUrl;
    private Long creatorDetailId;
    private String creatorName;
    private Long creatorUid;
    /**
     * editAble is an Integer and likeFlag a Byte rather than booleans, so either can also be null.
     */
    private Integer editAble;
    private List<FavouriteDTO> favourites;
    private Long id;
    private Double latitude;
    /**
     * Held separately from the favourites list, so it need not equal that list's size.
     */
    private Integer likeCount;
    private Byte likeFlag;
    private String location;
    private Double longitude;
    private String ownerToken;
    private List<MomentScopeDTO> scopes;
    private Long tagId;
    private String tagName;

    public List<MommentAttachmentDTO> getAttachments() {
        return attachments;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public List<CommentDTO> getComments() {
        return comments;
    }

    public void setComments(List<CommentDTO> comments) {
        this.comments = comments;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreatorAvatarUrl() {
        return creatorAvatarUrl;
    }

    public Long getCreatorDetailId() {
        return creatorDetailId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public Integer getEditAble() {
        return editAble;
    }

    public List<FavouriteDTO> getFavourites() {
        return favourites;
    }

    public void setFavourites(List<FavouriteDTO> favourites) {
        this.favourites = favourites;
    }

    public Long getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(Byte likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getLocation() {
        return location;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getOwnerToken() {
        return ownerToken;
    }

    public List<MomentScopeDTO> getScopes() {
        return scopes;
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
