/*
 * Holds the request parameters for listing records: an id, an isClient flag and three paging
 * values, pageAnchor, pageNo and pageSize. Nothing here makes the paging values exclusive or fills
 * in defaults, so each unset boxed field stays null.
 */
package com.taltevo.rest.servicehotline;

public class ListConversationRecordsCommand {
    private Long id;
    private Integer isClient;
    private Long pageAnchor;
    private Integer pageNo;
    private Integer pageSize;

    public Long getId() {
        return id;
    }

    public Integer getIsClient() {
        return isClient;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsClient(Integer isClient) {
        this.isClient = isClient;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
