/*
 * Wraps one GuidelineNotificationDTO in the common REST response envelope; the payload stays null
 * until setResponse is called.
 */
package com.taltevo.rest.guideline_notifications;

import com.taltevo.rest.RestResponseBase;

public class ListGuidelineNotificationsRestResponse extends RestResponseBase {

    private GuidelineNotificationDTO response;

    public GuidelineNotificationDTO getResponse() {
        return response;
    }

    public void setResponse(GuidelineNotificationDTO response) {
        this.response = response;
    }
}
