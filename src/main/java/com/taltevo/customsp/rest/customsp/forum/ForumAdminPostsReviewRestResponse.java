/*
 * Holds a PostsReviewLogVO payload on a RestResponseBase subclass; its field and accessors match
 * ForumAdminPostsReviewDetailRestResponse member for member.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsReviewLogVO;
import com.taltevo.rest.RestResponseBase;

public class ForumAdminPostsReviewRestResponse extends RestResponseBase {

    private PostsReviewLogVO response;

    public PostsReviewLogVO getResponse() {
        return response;
    }

    public void setResponse(PostsReviewLogVO response) {
        this.response = response;
    }
}
