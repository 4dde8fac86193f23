package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.AddOrUpdatePostsVO;
import com.taltevo.rest.RestResponseBase;

/**
 * Adding or updating a vote replies with AddOrUpdatePostsVO, a posts type, not VoteVO.
 */
public class ForumVoteAddOrUpdateRestResponse extends RestResponseBase {

    private AddOrUpdatePostsVO response;

    public AddOrUpdatePostsVO getResponse() {
        return response;
    }

    public void setResponse(AddOrUpdatePostsVO response) {
        this.response = response;
    }
}
