package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is a MessageSessionInfoDTO, readable through the getter only.
 */
public class GetMessageSessionInfoRestResponse extends RestResponseBase {

    private MessageSessionInfoDTO response;

    public MessageSessionInfoDTO getResponse() {
        return response;
    }
}
