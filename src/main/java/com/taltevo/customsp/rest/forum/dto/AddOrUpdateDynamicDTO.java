package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Add-or-update input. Nothing in this class enforces which fields a given addType or id requires.
 */
public class AddOrUpdateDynamicDTO {

    /**
     * addType is a raw nullable Integer. This class has no matching enum and no range check.
     */
    private Integer addType;
    private Long appId;
    private Long communityId;
    private String content;
    private Long createOrgId;
    private Long id;
    private List<String> imgList;
    private String linkTitle;
    private String linkUrl;
    private Long topicId;

    public Integer getAddType() {
        return addType;
    }

    public void setAddType(Integer addType) {
        this.addType = addType;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * imgList is not copied. The setter keeps the caller's list and the getter returns that same
     * list, so a change on either side shows through.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    /**
     * linkTitle and linkUrl are set independently, so one can be present without the other.
     */
    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
