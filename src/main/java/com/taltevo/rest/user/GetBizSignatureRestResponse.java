package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Carries a GetSignatureCommandResponse as its only payload; no setter.
 */
public class GetBizSignatureRestResponse extends RestResponseBase {

    private GetSignatureCommandResponse response;

    public GetSignatureCommandResponse getResponse() {
        return response;
    }
}
