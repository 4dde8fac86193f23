/*
 * Carries a category id together with a list of news ids, plus namespace and owner scope, as a
 * plain bean whose setters store values unchanged and perform no validation.
 */
package com.taltevo.rest.news;

import java.util.List;

/**
 * <ul>
 * <li>categoryId: 分类Id</li>
 * <li>idList: 新闻ID集合</li>
 * <li>namespaceId: 域空间</li>
 * <li>ownerType: ownerType</li>
 * <li>ownerId: ownerId</li>
 * </ul>
 */
public class UpdateOperateCommand {

    private Long categoryId;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getIdList; null and empty lists are both accepted.
     */
    private List<Long> idList;
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;

    public Long getCategoryId() {
        return categoryId;
    }

    public List<Long> getIdList() {
        return idList;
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

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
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
}
