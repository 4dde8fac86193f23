package com.taltevo.android.app;

import android.content.Context;

import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.events.user.LogoffEvent;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * The logon state: stores a successful logon (account, token, content server) and clears it on logout.
 */
public class LogonHelper {

    /** UserInfoCache's logon_state of a logged-in user. */
    private static final int LOGON_STATE_LOGGED_IN = 3;

    public static boolean isLoggedIn() {
        return UserInfoCache.getLogonState() == LOGON_STATE_LOGGED_IN;
    }

    public static void logonSuccess(Context context, String account, int regionCode, LogonCommandResponse response) {
        UserInfoCache.logon(account, regionCode, response);
        if (response != null) {
            NetworkSdkPreferences.logonSuccess(context, response.getLoginToken(), response.getContentServer());
            AppMMKV.mMMKV.encode(AppMMKV.KEY_CONTENT_SERVER, response.getContentServer());
        }
    }

    public static void offLine(Context context) {
        UserInfoCache.offLine();
        NetworkSdkPreferences.offLine(context);
        EventBus.getDefault().post(new LogoffEvent());
    }
}
