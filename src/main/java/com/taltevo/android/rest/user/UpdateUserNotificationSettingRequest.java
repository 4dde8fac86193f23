package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.message.rest.message.notification.UserUpdateUserNotificationSettingRestResponse;
import com.taltevo.message.rest.notification.UpdateUserNotificationSettingCommand;

/**
 * Saves a notification setting.
 */
public class UpdateUserNotificationSettingRequest extends RestRequestBase {

    public UpdateUserNotificationSettingRequest(Context context, UpdateUserNotificationSettingCommand command) {
        super(context, command);
        // This path has no "/evh" prefix, unlike the other user requests.
        setApi("/user/updateUserNotificationSetting");
        setResponseClazz(UserUpdateUserNotificationSettingRestResponse.class);
    }
}
