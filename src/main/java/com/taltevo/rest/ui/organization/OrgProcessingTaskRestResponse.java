package com.taltevo.rest.ui.organization;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.forum.PostDTO;

/**
 * The payload is a forum PostDTO from the customsp package.
 */
public class OrgProcessingTaskRestResponse extends RestResponseBase {

    private PostDTO response;

    public PostDTO getResponse() {
        return response;
    }
}
