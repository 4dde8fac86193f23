package com.taltevo.android.app.mmkv;

import android.content.Context;

import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.SystemInfoResponse;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The last /user/systemInfo answer, kept as JSON in the "user_system_info" MMKV.
 */
public class UserSystemInfoMMKV {

    private static final String KEY_SYSTEM_INFO = "system_info";

    private static MMKV mmkv() {
        return MMKV.mmkvWithID("user_system_info");
    }

    public static void saveUserSystemInfo(Context context, SystemInfoResponse response) {
        if (response == null) {
            mmkv().removeValueForKey(KEY_SYSTEM_INFO);
        } else {
            mmkv().encode(KEY_SYSTEM_INFO, GsonHelper.toJson(response));
        }
        EventBus.getDefault().post(new UserSystemInfoChangedEvent());
    }

    public static SystemInfoResponse getUserSystemInfo() {
        String json = mmkv().decodeString(KEY_SYSTEM_INFO);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GsonHelper.fromJson(json, SystemInfoResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Query parameters to leave out of image cache keys. */
    public static List<String> getIgnoreParameters() {
        SystemInfoResponse info = getUserSystemInfo();
        return info == null ? null : info.getIgnoreParameters();
    }

    /** Number of index (tab) configs, standard and custom, in the given system info. */
    public static int getConfigIndexCount(SystemInfoResponse response) {
        if (response == null) {
            return 0;
        }
        int count = 0;
        if (response.getIndexDtos() != null) {
            count += response.getIndexDtos().size();
        }
        if (response.getCustomIndexDtos() != null) {
            count += response.getCustomIndexDtos().size();
        }
        return count;
    }
}
