package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

public class ListCommentDTO {

    private mgmark.M_ListCommentDTO__pageNo pageNo;
    private mgmark.M_ListCommentDTO__pageSize pageSize;
    private mgmark.M_ListCommentDTO__postsId postsId;

    public void setPageNo(mgmark.M_ListCommentDTO__pageNo pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(mgmark.M_ListCommentDTO__pageSize pageSize) {
        this.pageSize = pageSize;
    }

    public void setPostsId(mgmark.M_ListCommentDTO__postsId postsId) {
        this.postsId = postsId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
