/*
 * Carries a PostsReviewLogPageResult as the response payload beside what RestResponseBase holds;
 * setResponse keeps the caller's object itself, not a copy.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsReviewLogPageResult;
import com.taltevo.rest.RestResponseBase;

public class ForumAdminPostsReviewListRestResponse extends RestResponseBase {
    private PostsReviewLogPageResult response;

    public PostsReviewLogPageResult getResponse() {
        return response;
    }

    public void setResponse(PostsReviewLogPageResult response) {
        this.response = response;
    }
}
