package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.util.List;

public class CommentPageResult {

    private List<CommentVO> list;
    /**
     * total is set separately from list, and nothing here keeps it equal to list.size().
     */
    private Integer total;

    public List<CommentVO> getList() {
        return list;
    }

    public void setList(List<CommentVO> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
