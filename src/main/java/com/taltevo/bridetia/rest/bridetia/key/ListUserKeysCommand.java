package com.taltevo.bridetia.rest.bridetia.key;

import com.taltevo.util.StringHelper;

/**
 * Query command; every field is boxed and may stay null. viewModels has a getter only, so it
 * cannot be set through this class.
 */
public class ListUserKeysCommand {

    private String keyword;
    private Integer namespaceId;
    private Long pageAnchor;
    private String viewModels;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public String getViewModels() {
        return viewModels;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
