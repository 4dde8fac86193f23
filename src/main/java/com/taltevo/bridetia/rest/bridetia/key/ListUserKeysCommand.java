package com.taltevo.bridetia.rest.bridetia.key;

import com.taltevo.util.StringHelper;

public class ListUserKeysCommand {

    private mgmark.M_ListUserKeysCommand__it it;
    private String keyword;
    private mgmark.M_ListUserKeysCommand__namespaceId namespaceId;
    private mgmark.M_ListUserKeysCommand__pageAnchor pageAnchor;
    private mgmark.M_ListUserKeysCommand__viewModels viewModels;

    public mgmark.M_ListUserKeysCommand__it getIt() {
        return it;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNamespaceId(mgmark.M_ListUserKeysCommand__namespaceId namespaceId) {
        this.namespaceId = namespaceId;
    }

    public mgmark.M_ListUserKeysCommand__pageAnchor getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(mgmark.M_ListUserKeysCommand__pageAnchor pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public mgmark.M_ListUserKeysCommand__viewModels getViewModels() {
        return viewModels;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
