/*
 * Collects the parameters of a journal listing request: app and namespace ids, a page anchor and
 * size, a keyword, and the current project and PM ids. Every field is boxed and starts null. The
 * class applies no default page size and does no keyword trimming, so those rules belong to
 * whoever reads it.
 */
package com.taltevo.rest.journal;

import com.taltevo.util.StringHelper;

public class ListJournalsCommand {

    private Long appId;
    private Integer namespaceId;
    /**
     * Typed Long and kept separate from pageSize; nothing here ties the two together or bounds
     * pageSize.
     */
    private Long pageAnchor;
    private Integer pageSize;
    private String keyword;

    //assign current project and pm
    private Long currentProjectId;
    private Long currentPMId;

    public Long getAppId() {
        return appId;
    }

    public Long getCurrentPMId() {
        return currentPMId;
    }

    public Long getCurrentProjectId() {
        return currentProjectId;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCurrentPMId(Long currentPMId) {
        this.currentPMId = currentPMId;
    }

    public void setCurrentProjectId(Long currentProjectId) {
        this.currentProjectId = currentProjectId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
