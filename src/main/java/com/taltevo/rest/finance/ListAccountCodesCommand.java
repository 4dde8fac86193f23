/*
 * Holds parameters for an account code query: namespace and owner scope, an account code type, a
 * parent id, a keyword, and paging by size plus anchor. It is a plain mutable bean with no
 * validation. Its toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.finance;

import com.taltevo.util.StringHelper;

public class ListAccountCodesCommand {
    private Integer namespaceId;
    private String ownerType;
    private Long ownerId;
    private Byte accountCodeType;
    /**
     * parentId stays null unless set, and this class gives no meaning to a null parent.
     */
    private Long parentId;
    private Integer pageSize;
    /**
     * pageAnchor is an Integer, the same type as nextPageAnchor in ListAccountCodesResponse, so a
     * returned anchor can be sent back unchanged.
     */
    private Integer pageAnchor;
    /**
     * keyWord is stored exactly as given, with no trimming and no special handling of an empty
     * string.
     */
    private String keyWord;

    public Byte getAccountCodeType() {
        return accountCodeType;
    }

    public String getKeyWord() {
        return keyWord;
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

    public Integer getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setAccountCodeType(Byte accountCodeType) {
        this.accountCodeType = accountCodeType;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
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

    public void setPageAnchor(Integer pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
