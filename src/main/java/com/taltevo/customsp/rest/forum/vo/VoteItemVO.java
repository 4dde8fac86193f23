package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

public class VoteItemVO {

    private mgmark.M_VoteItemVO__id id;

    public mgmark.M_VoteItemVO__id getId() {
        return id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
