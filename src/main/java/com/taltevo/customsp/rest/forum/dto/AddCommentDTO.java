package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

/**
 * Comment input. Every field is a nullable wrapper, and nothing here validates the ids, the
 * content or imgUri.
 */
public class AddCommentDTO {

    private Long appId;
    private Long communityId;
    private Long createOrgId;
    private Long postsId;
    private Long parentId;
    /**
     * content is stored exactly as given and may be null. It is not trimmed or length-checked
     * here.
     */
    private String content;
    private String imgUri;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public Long getPostsId() {
        return postsId;
    }

    public void setPostsId(Long postsId) {
        this.postsId = postsId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * imgUri is a single value, independent of content. Either one can be set without the other.
     */
    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
