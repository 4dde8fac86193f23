/*
 * Holds a UserNotificationSettingDTO as the payload of a RestResponseBase subtype; the constructor
 * sets nothing, so getResponse yields null until setResponse has been called with a value.
 */
package com.taltevo.message.rest.message.notification;

import com.taltevo.message.rest.notification.UserNotificationSettingDTO;
import com.taltevo.rest.RestResponseBase;

public class UserUpdateUserNotificationSettingRestResponse extends RestResponseBase {
    private UserNotificationSettingDTO response;

    public UserUpdateUserNotificationSettingRestResponse() {
    }

    public UserNotificationSettingDTO getResponse() {
        return response;
    }

    public void setResponse(UserNotificationSettingDTO response) {
        this.response = response;
    }
}
