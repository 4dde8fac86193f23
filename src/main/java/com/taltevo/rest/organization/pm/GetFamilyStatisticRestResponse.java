package com.taltevo.rest.organization.pm;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetFamilyStatisticCommandResponse as its read-only payload.
 */
public class GetFamilyStatisticRestResponse extends RestResponseBase {

    private GetFamilyStatisticCommandResponse response;

    public GetFamilyStatisticCommandResponse getResponse() {
        return response;
    }
}
