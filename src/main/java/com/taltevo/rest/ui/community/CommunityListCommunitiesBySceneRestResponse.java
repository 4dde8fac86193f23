package com.taltevo.rest.ui.community;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.ui.organization.ListCommunitiesBySceneResponse;

/**
 * Lives in ui.community but wraps ListCommunitiesBySceneResponse from ui.organization.
 */
public class CommunityListCommunitiesBySceneRestResponse extends RestResponseBase {

    private ListCommunitiesBySceneResponse response;

    public ListCommunitiesBySceneResponse getResponse() {
        return response;
    }
}
