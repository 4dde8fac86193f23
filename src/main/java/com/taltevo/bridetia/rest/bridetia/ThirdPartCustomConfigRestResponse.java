package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ThirdPartCustomConfigResponse. getResponse returns null unless the field has been set.
 */
public class ThirdPartCustomConfigRestResponse extends RestResponseBase {

    private ThirdPartCustomConfigResponse response;

    public ThirdPartCustomConfigResponse getResponse() {
        return response;
    }

    public void setResponse(ThirdPartCustomConfigResponse response) {
        this.response = response;
    }
}
