/*
 * Carries one PostsReviewLogVO payload over RestResponseBase, with a plain getter and setter and
 * no other state of its own.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsReviewLogVO;
import com.taltevo.rest.RestResponseBase;

public class ForumAdminPostsReviewDetailRestResponse extends RestResponseBase {
    private PostsReviewLogVO response;

    public PostsReviewLogVO getResponse() {
        return response;
    }

    public void setResponse(PostsReviewLogVO response) {
        this.response = response;
    }
}
