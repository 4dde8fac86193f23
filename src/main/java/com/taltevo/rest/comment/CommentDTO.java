package com.taltevo.rest.comment;

import com.taltevo.util.StringHelper;

public class CommentDTO {

    private String creatorNickName;
    private Long creatorUid;
    private Long id;

    public String getCreatorNickName() {
        return creatorNickName;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public Long getId() {
        return id;
    }

    public void setCreatorNickName(String creatorNickName) {
        this.creatorNickName = creatorNickName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
