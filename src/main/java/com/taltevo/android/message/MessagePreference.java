/*
 * Stores message-module flags in an MMKV store; the only one kept here is whether the notification
 * guide was shown. On the first class load, entries from the old shared-preferences file are
 * imported and the file is cleared, so later loads import nothing.
 */
package com.taltevo.android.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.tencent.mmkv.MMKV;

public class MessagePreference {
    /**
     * 通知样式开放引导提示框显示状态
     */
    public static final String PREF_NOTIFICATION_OPEN_GUIDE_SHOW = "notification_open_guide_show";

    private static final String PREF_MESSAGE = "shared_prefs_message";

    public static final MMKV messageStore = MMKV.mmkvWithID("message");

    static {
        SharedPreferences sp = ModuleApplication.getContext().getSharedPreferences(PREF_MESSAGE, Context.MODE_PRIVATE);
        messageStore.importFromSharedPreferences(sp);
        sp.edit().clear().apply();
    }

    /**
     * 保存通知样式开放引导提示框显示状态
     */
    public static void saveNotificationsOpenGuideShow(boolean isShow) {
        messageStore.encode(PREF_NOTIFICATION_OPEN_GUIDE_SHOW, isShow);
    }

    public static boolean isNotificationsOpenGuideShow() {
        // Reads false until the flag has been saved.
        return messageStore.decodeBool(PREF_NOTIFICATION_OPEN_GUIDE_SHOW, false);
    }

}
