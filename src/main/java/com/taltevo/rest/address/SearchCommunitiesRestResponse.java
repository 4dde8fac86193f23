package com.taltevo.rest.address;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.CommunityDoc;

import java.util.List;

/**
 * Payload is a list of CommunityDoc, not CommunityDTO. It may be null.
 */
public class SearchCommunitiesRestResponse extends RestResponseBase {

    private List<CommunityDoc> response;

    public List<CommunityDoc> getResponse() {
        return response;
    }
}
