package com.taltevo.rest.address;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is a single SuggestCommunityDTO, not a list. It may be null.
 */
public class SuggestCommunityRestResponse extends RestResponseBase {

    private SuggestCommunityDTO response;

    public SuggestCommunityDTO getResponse() {
        return response;
    }
}
