package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class CommentVO {

    /**
     * The whole ForumUserInfoVO is stored and returned by reference, not copied.
     */
    private ForumUserInfoVO commentUserInfo;
    private String content;
    /**
     * imgUrl and imgUri are stored separately, and setting one never updates the other.
     */
    private String imgUrl;
    private String imgUri;
    private Long id;
    private Long createUid;
    /**
     * java.sql.Timestamp is mutable and is held by reference, so the setter's caller and every
     * getter's caller share one object.
     */
    private Timestamp createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreateUid() {
        return createUid;
    }

    public void setCreateUid(Long createUid) {
        this.createUid = createUid;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public void setCommentUserInfo(ForumUserInfoVO commentUserInfo) {
        this.commentUserInfo = commentUserInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public ForumUserInfoVO getCommentUserInfo() {
        return commentUserInfo;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
