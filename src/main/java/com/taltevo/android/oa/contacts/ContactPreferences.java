/*
 * Reads and writes a watermark string in the contact_preferences MMKV store, under a key that ends
 * with the current user's uid, so each user keeps a separate value.
 */
package com.taltevo.android.oa.contacts;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.tencent.mmkv.MMKV;

public class ContactPreferences {

    public static final MMKV preferences = MMKV.mmkvWithID("contact_preferences");

    public static String getWatermark() {
        return preferences.decodeString("key_pre_watermark_" + UserInfoCache.getUid());
    }

    public static void saveWatermark(String watermark) {
        preferences.encode("key_pre_watermark_" + UserInfoCache.getUid(), watermark);
    }

}
