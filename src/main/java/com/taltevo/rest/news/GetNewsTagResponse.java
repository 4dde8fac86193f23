/*
 * Holds one page of news tags together with a total count and a Long page anchor. All three are
 * plain properties with no defaults, so any left unset stays null.
 */
package com.taltevo.rest.news;

import com.taltevo.discover.ItemType;

import java.util.List;

public class GetNewsTagResponse {

    private Long pageAnchor;

    @ItemType(NewsTagDTO.class)
    private List<NewsTagDTO> tags;
    
    private Integer totalCount;

    
    public Long getPageAnchor() {
        return pageAnchor;
    }

    
    public List<NewsTagDTO> getTags() {
        return tags;
    }

    
    public Integer getTotalCount() {
        return totalCount;
    }

    
    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    
    public void setTags(List<NewsTagDTO> tags) {
        this.tags = tags;
    }

    
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
