/*
 * Carries the inputs of one list query: a keyword filter, a namespace id, an id, and paging by
 * anchor and page size.
 */
package com.taltevo.rest.organization;

public class QueryCropListCommand {

    private String keyword;

    private Integer namespaceId;

    /**
     * Boxed like every field here, so each stays null until set, and the class applies no default
     * or range check.
     */
    private Long pageAnchor;

    private Long id;

    private Integer pageSize;

    public Long getId() {
        return id;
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

    public void setId(Long id) {
        this.id = id;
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
}
