package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

public class VoteItemVO {

    private Long id;

    public Long getId() {
        return id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
