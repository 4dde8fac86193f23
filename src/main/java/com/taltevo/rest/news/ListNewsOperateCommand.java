/*
 * Search parameters for listing news operate entries by namespace, app, owner, title and category,
 * paged by number and size. No field has a validation constraint, and there is no toString
 * override. Its appId is an Integer, while DeleteNewsCommand and ImportNewsCommand use Long, so
 * values cannot be assigned between them without conversion.
 */
package com.taltevo.rest.news;

/**
 * <ul>
 * <li>namespaceId: namespaceId</li>
 * <li>appId: appId</li>
 * <li>ownerId: ownerId</li>
 * <li>ownerType: ownerType</li>
 * <li>title: 标题</li>
 * <li>categoryId: 分类</li>
 * <li>pageNo: 页码</li>
 * <li>pageSize: 每页几个</li>
 * </ul>
 */
public class ListNewsOperateCommand {
    private Integer namespaceId;
    private Integer appId;
    private Long ownerId;
    private String ownerType;
    private String title;
    private Long categoryId;
    /**
     * Uses page-number paging like GetNewsTagCommand, not the anchor cursor of
     * ListNewsCommentCommand. Both paging values are boxed and may be null.
     */
    private Integer pageNo;
    private Integer pageSize;

    public Integer getAppId() {
        return appId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getTitle() {
        return title;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
