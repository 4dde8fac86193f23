package com.taltevo.rest.hotTag;

import com.taltevo.util.StringHelper;

public class SearchTagCommand {

    private String keyword;
    private Long pageAnchor;
    /**
     * serviceType can be set but not read back; keyword and pageAnchor have both accessors.
     */
    private String serviceType;

    public String getKeyword() {
        return keyword;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
