package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is a RequestTemplateDTO, exposed through a getter only.
 */
public class GetCustomRequestTemplateRestResponse extends RestResponseBase {

    private RequestTemplateDTO response;

    public RequestTemplateDTO getResponse() {
        return response;
    }
}
