/*
 * Carries the input for updating a news tag as a mutable bean of boxed fields, each read and
 * written only through its own getter and setter with no checks, so any field left unset stays
 * null. Only ownerType and ownerId carry @NotNull, and that rule takes effect only where a Bean
 * Validation validator checks the object.
 */
package com.taltevo.rest.news;

import javax.validation.constraints.NotNull;

/**
 * <ul>
 * <li>categoryId: 分类Id</li>
 * <li>isSearch: 是否显示搜索按钮</li>
 * <li>deleteFlag: 删除标记</li>
 * </ul>
 */
public class UpdateNewsTagCommand {

    /**
     * Nullable; nothing in this class requires it, unlike the two owner fields below.
     */
    private Long id;

    private Long categoryId;
    private String value;
    private Byte deleteFlag;

    @NotNull
    private String ownerType;
    @NotNull
    private Long ownerId;

    private Integer namespaceId;

    private Long parentId;

    /**
     * Stored as a Byte rather than a boolean, so null, zero and other values are all distinct
     * states for whoever reads it.
     */
    private Byte isSearch;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Byte getIsSearch() {
        return isSearch;
    }

    public void setIsSearch(Byte isSearch) {
        this.isSearch = isSearch;
    }
}
