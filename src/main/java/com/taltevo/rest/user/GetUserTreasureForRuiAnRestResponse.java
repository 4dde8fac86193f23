package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetUserTreasureForRuiAnResponse; getter only, no setter.
 */
public class GetUserTreasureForRuiAnRestResponse extends RestResponseBase {

    private GetUserTreasureForRuiAnResponse response;

    public GetUserTreasureForRuiAnResponse getResponse() {
        return response;
    }
}
