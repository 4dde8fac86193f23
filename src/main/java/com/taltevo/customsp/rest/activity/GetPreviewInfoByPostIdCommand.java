package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Query keyed by postId, with categoryId and communityId alongside. All three are Long, stay null
 * when unset, and can only be set here.
 */
public class GetPreviewInfoByPostIdCommand {

    private Long categoryId;
    private Long communityId;
    private Long postId;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
