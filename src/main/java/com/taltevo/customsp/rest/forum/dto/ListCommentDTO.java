package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

public class ListCommentDTO {

    /**
     * The paging values are nullable and unchecked. No default page number or page size is
     * applied.
     */
    private Integer pageNo;
    private Integer pageSize;
    private Long postsId;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getPostsId() {
        return postsId;
    }

    public void setPostsId(Long postsId) {
        this.postsId = postsId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
