/*
 * One page of brief news items with a next-page anchor and an Integer total count. Every field is
 * a plain nullable property, and toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.news;

import com.taltevo.customsp.rest.news.BriefNewsDTO;
import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListNewsResponse {

    @ItemType(value=BriefNewsDTO.class)
    private List<BriefNewsDTO> newsList;

    private Long nextPageAnchor;

    /**
     * totalCount is an Integer here, while ListNewsCommentResponse counts with a Long.
     */
    private Integer totalCount;

    public List<BriefNewsDTO> getNewsList() {
        return newsList;
    }


    
    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    
    public Integer getTotalCount() {
        return totalCount;
    }

    
    public void setNewsList(List<BriefNewsDTO> newsList) {
        this.newsList = newsList;
    }

    
    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
