package com.taltevo.rest.launchpadbase;

import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope wrapping a single CommunityBizDTO payload; getter only.
 */
public class FindCommunityBizForAppRestResponse extends RestResponseBase {

    private CommunityBizDTO response;

    public CommunityBizDTO getResponse() {
        return response;
    }
}
