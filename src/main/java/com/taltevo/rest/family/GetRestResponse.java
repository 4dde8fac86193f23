package com.taltevo.rest.family;

import com.taltevo.rest.RestResponseBase;

/**
 * The payload has no setter, so a new instance returns null from getResponse.
 */
public class GetRestResponse extends RestResponseBase {

    private FamilyDTO response;

    public FamilyDTO getResponse() {
        return response;
    }
}
