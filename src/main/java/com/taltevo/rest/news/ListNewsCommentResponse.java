/*
 * One page of comments: the NewsCommentDTO list, a Long comment count and the anchor for the next
 * page. All are plain nullable properties, and toString renders the object through
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.news;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListNewsCommentResponse {

    /**
     * Nothing here ties this count to the size of commentList, which holds only the current page.
     */
    private Long commentCount;

    @ItemType(NewsCommentDTO.class)
    private List<NewsCommentDTO> commentList;

    private Long nextPageAnchor;

    public Long getCommentCount() {
        return commentCount;
    }


    
    public List<NewsCommentDTO> getCommentList() {
        return commentList;
    }


    
    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }


    
    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }


    
    public void setCommentList(List<NewsCommentDTO> commentList) {
        this.commentList = commentList;
    }


    
    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
