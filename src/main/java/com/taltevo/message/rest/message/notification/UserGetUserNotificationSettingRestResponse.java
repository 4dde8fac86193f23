/*
 * Carries a UserNotificationSettingDTO beside the inherited RestResponseBase fields; the payload
 * starts as null, and setResponse stores the given reference that getResponse later returns
 * unchanged.
 */
package com.taltevo.message.rest.message.notification;

import com.taltevo.message.rest.notification.UserNotificationSettingDTO;
import com.taltevo.rest.RestResponseBase;

public class UserGetUserNotificationSettingRestResponse extends RestResponseBase {
    private UserNotificationSettingDTO response;

    public UserGetUserNotificationSettingRestResponse() {
    }

    public UserNotificationSettingDTO getResponse() {
        return response;
    }

    public void setResponse(UserNotificationSettingDTO response) {
        this.response = response;
    }
}
