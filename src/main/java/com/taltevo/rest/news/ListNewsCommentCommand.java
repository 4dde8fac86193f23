/*
 * Paging request for comments keyed by newsToken. None of its three fields carries a constraint,
 * so any of them may be null.
 */
package com.taltevo.rest.news;

import com.taltevo.util.StringHelper;

public class ListNewsCommentCommand {

    private String newsToken;

    /**
     * This is a Long cursor, the same type as ListNewsCommentResponse.nextPageAnchor, rather than
     * a page number.
     */
    private Long pageAnchor;

    private Integer pageSize;

    public String getNewsToken() {
        return newsToken;
    }

    
    public Long getPageAnchor() {
        return pageAnchor;
    }


    
    public Integer getPageSize() {
        return pageSize;
    }

    
    public void setNewsToken(String newsToken) {
        this.newsToken = newsToken;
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
