/*
 * Reads the user's notification setting. The caller's command goes to the base class, and the
 * reply is parsed as the message module's user notification setting response, with no extra
 * handling after the result arrives.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.message.rest.message.notification.UserGetUserNotificationSettingRestResponse;
import com.taltevo.rest.user.GetUserNotificationSettingCommand;

public class GetUserNotificationSettingRequest extends RestRequestBase {

    public GetUserNotificationSettingRequest(Context context, GetUserNotificationSettingCommand command) {
        super(context, command);
        setApi("/evh/user/getUserNotificationSetting");
        setResponseClazz(UserGetUserNotificationSettingRestResponse.class);
    }

}
