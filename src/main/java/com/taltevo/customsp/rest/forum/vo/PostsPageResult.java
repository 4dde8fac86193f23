package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PostsPageResult {

    private List<PostsVO> list;

    public List<PostsVO> getList() {
        return list;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
