/*
 * Carries a badge counter result on top of the fields inherited from RestResponseBase; the payload
 * starts as null, is stored by setResponse and is returned unchanged by getResponse.
 */
package com.taltevo.message.rest.message.message.admin;

import com.taltevo.message.rest.messaging.BadgeCounterResultDTOToWeb;
import com.taltevo.rest.RestResponseBase;

public class AdminGetBadgeCounterRestResponse  extends RestResponseBase {
    private BadgeCounterResultDTOToWeb response;

    public AdminGetBadgeCounterRestResponse() {
    }

    public BadgeCounterResultDTOToWeb getResponse() {
        return response;
    }

    public void setResponse(BadgeCounterResultDTOToWeb response) {
        this.response = response;
    }
}
