package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One page of posts plus a separate total. Nothing ties total to list.size(), so a page of 20
 * posts can report a total of 135.
 */
public class PostsPageResult {

    private List<PostsVO> list;
    private Integer total;

    public List<PostsVO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
