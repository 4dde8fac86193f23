/*
 * Stores login session and user profile data in two MMKV stores: a multi-process plain store for
 * account, uid, token, cookies, login state and the user JSON, and an encrypted single-process
 * store for the password, remember flag and login method. Lists and UserInfo are kept as JSON
 * strings through GsonHelper and decoded on read, with empty fallbacks on parse errors. logon
 * fills the session keys, offLine clears them, and saveUserInfo posts an UpdateUserCacheEvent when
 * the stored profile JSON changes. On first class load, legacy "shared_prefs" login keys are
 * imported once.
 */
package com.taltevo.android.app.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.UpdateUserCacheEvent;
import com.taltevo.android.utils.LoginUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.taltevo.rest.user.user.LogonCookie;
import com.taltevo.rest.user.user.UserInfo;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 用户登录信息
 */
public class UserInfoCache {

    /**
     * Values stored by saveLogonMethod; getLogonMethod returns 0, the verification-code method,
     * when none has been saved.
     */
    public static final int LOGON_METHOD_VERIFICATION_CODE = 0;
    public static final int LOGON_METHOD_ACCOUNT_PASSWORD = 1;
    public static final int LOGON_METHOD_AD = 2;
    public static final int LOGON_METHOD_VERIFICATION_AND_PASSWORD = 3;
    /**
     * Same key name as in AppMMKV, but kept in a separate store, so each import flag is tracked on
     * its own.
     */
    public static final String KEY_SHAREDPREFERENCES_IMPORTED = "sharedPreferences_imported";
    /**
     * 用户信息，非敏感数据
     */
    public static final MMKV userInfoMmkv;
    /**
     * * 敏感数据使用加密模式
     */
    public static final MMKV encryptedUserInfoMmkv;


    static {
        userInfoMmkv = MMKV.mmkvWithID("user_info", MMKV.MULTI_PROCESS_MODE);
        // The encrypted store is opened in single-process mode, so its values are meant to be read
        // and written from one process only.
        encryptedUserInfoMmkv = MMKV.mmkvWithID("encrypt_user_info", MMKV.SINGLE_PROCESS_MODE, "YOUR_CRYPT_KEY");

        // 数据迁移
        if (userInfoMmkv != null && !userInfoMmkv.decodeBool(KEY_SHAREDPREFERENCES_IMPORTED)) {
            // Set before copying, so the import runs at most once even if a later step throws.
            userInfoMmkv.encode(KEY_SHAREDPREFERENCES_IMPORTED, true);
            SharedPreferences sharedPreferences = ModuleApplication.getContext().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            if (sharedPreferences.contains("pref_key_logon_state")) {
                userInfoMmkv.encode("logon_state", sharedPreferences.getInt("pref_key_logon_state", 1));
            }
            if (sharedPreferences.contains("pref_key_latest_logon_version")) {
                userInfoMmkv.encode("app_version", sharedPreferences.getInt("pref_key_latest_logon_version", 0));
            }
            if (sharedPreferences.contains("pref_key_last_logon_account_region")) {
                userInfoMmkv.encode("phone_region", sharedPreferences.getInt("pref_key_last_logon_account_region", 86));
            }
            if (sharedPreferences.contains("pref_key_last_logon_account")) {
                userInfoMmkv.encode("account", sharedPreferences.getString("pref_key_last_logon_account", ""));
            }
            if (sharedPreferences.contains("pref_key_last_logon_uid")) {
                userInfoMmkv.encode("uid", sharedPreferences.getLong("pref_key_last_logon_uid", 0));
            }
            if (sharedPreferences.contains("pref_key_token")) {
                userInfoMmkv.encode("token", sharedPreferences.getString("pref_key_token", ""));
            }
            if (sharedPreferences.contains("pref_key_logon_cookie")) {
                userInfoMmkv.encode("cookies", sharedPreferences.getString("pref_key_logon_cookie", ""));
            }
            if (sharedPreferences.contains("pref_userinfo")) {
                userInfoMmkv.encode("user_info", sharedPreferences.getString("pref_userinfo", ""));
            }
            // Mirrors the imported token into NetworkSdkPreferences; this runs even when no legacy
            // token was present.
            NetworkSdkPreferences.saveToken(ModuleApplication.getContext(), userInfoMmkv.decodeString("token"));

            sharedPreferences.edit().remove("pref_key_logon_state")
                    .remove("pref_key_latest_logon_version")
                    .remove("pref_key_last_logon_account_region")
                    .remove("pref_key_last_logon_account")
                    .remove("pref_key_last_logon_uid")
                    .remove("pref_key_token")
                    .remove("pref_key_logon_cookie")
                    .remove("pref_userinfo")
                    .apply();
        }
    }

    /**
     * 查询
     */
    public static List<Long> getAccessCommunities() {
        // Starts as an empty list, which is what is returned when the store is null or parsing
        // throws.
        List<Long> communityList = new ArrayList<>();
        if (userInfoMmkv != null) {
            String json = userInfoMmkv.decodeString("access_communities");
            try {
                communityList = GsonHelper.fromJson(json, new TypeToken<List<Long>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return communityList;
    }

    public static String getAccount() {
        return userInfoMmkv.decodeString("account");
    }

    public static List<LogonCookie> getCookies() {
        String cookies = userInfoMmkv.decodeString("cookies");
        List<LogonCookie> cookieList;
        try {
            cookieList = GsonHelper.fromJson(cookies, new TypeToken<List<LogonCookie>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error and a null result both end as an empty list, so callers never get null
            // from this method.
            cookieList = null;
        }
        if (cookieList == null) {
            cookieList = new ArrayList<>();
        }
        return cookieList;
    }

    public static int getLogonAppVersion() {
        return userInfoMmkv.decodeInt("app_version");
    }

    public static int getLogonMethod() {
        return encryptedUserInfoMmkv.decodeInt("logon_method", 0);
    }

    public static int getLogonState() {
        // Returns 1 when the key is absent, which is also the state after offLine removes it.
        return userInfoMmkv.decodeInt("logon_state", 1);
    }

    public static String getPassword() {
        return encryptedUserInfoMmkv.decodeString("password");
    }

    public static int getPhoneRegion() {
        // Falls back to LoginUtils.getRegionCode(null) when no region was saved.
        return userInfoMmkv.decodeInt("phone_region", LoginUtils.getRegionCode(null));
    }

    public static String getToken() {
        return userInfoMmkv.decodeString("token");
    }

    public static long getUid() {
        return userInfoMmkv.decodeLong("uid");
    }

    public static UserInfo getUserInfo() {
        try {
            if (userInfoMmkv != null) {
                String userInfoJson = userInfoMmkv.decodeString("user_info");
                return GsonHelper.fromJson(userInfoJson, UserInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a null store or a parse exception this returns a new empty UserInfo instead of
        // throwing.
        return new UserInfo();
    }

    public static boolean isRememberPassword() {
        return encryptedUserInfoMmkv.decodeBool("remember_password");
    }

    /**
     * 登录
     */
    public static void logon(String account, int phoneRegion, LogonCommandResponse response) {
        if (userInfoMmkv == null) {
            return;
        }
        userInfoMmkv.encode("account", account);
        userInfoMmkv.encode("phone_region", phoneRegion);
        userInfoMmkv.encode("app_version", StaticUtils.getVersionCode());
        // Logged-in sessions are marked with 3, distinct from the unset default 1.
        userInfoMmkv.encode("logon_state", 3);

        // With a null response only the account, region, version and state are written; uid and
        // token keep their old values.
        if (response != null) {
            userInfoMmkv.encode("uid", response.getUid());
            userInfoMmkv.encode("token", response.getLoginToken());
            // Cookies are replaced only by a non-empty list, so an empty response keeps the
            // previously stored cookies.
            if (CollectionUtils.isNotEmpty(response.getCookies())) {
                userInfoMmkv.encode("cookies", GsonHelper.toJson(response.getCookies()));
            }
        }
    }

    public static void offLine() {
        if (userInfoMmkv == null) {
            return;
        }
        // Clears only session keys; account, phone_region, access_communities and everything in
        // the encrypted store (password, remember flag, logon method) survive.
        userInfoMmkv.remove("logon_state")
                .remove("app_version")
                .remove("uid")
                .remove("token")
                .remove("cookies")
                .remove("user_info");
    }

    public static void saveAccount(String account) {
        userInfoMmkv.encode("account", account);
    }

    public static void saveLogonAppVersion(int versionCode) {
        userInfoMmkv.encode("app_version", versionCode);
    }

    public static void saveLogonMethod(int logonMethod) {
        encryptedUserInfoMmkv.encode("logon_method", logonMethod);
    }

    /**
     * 保存登录状态
     */
    public static void saveLogonState(int logonState) {
        userInfoMmkv.encode("logon_state", logonState);
    }

    public static void savePassword(String password) {
        encryptedUserInfoMmkv.encode("password", password);
    }

    public static void savePhoneRegion(int phoneRegion) {
        userInfoMmkv.encode("phone_region", phoneRegion);
    }

    public static void saveRememberPassword(boolean isRememberPassword) {
        encryptedUserInfoMmkv.encode("remember_password", isRememberPassword);
    }

    /**
     * 保存用户信息
     */
    public static synchronized void saveUserInfo(UserInfo userInfo) {
        if (userInfoMmkv == null) {
            return;
        }
        // Null old or new JSON is normalized to an empty string so the comparison below never
        // dereferences null; for example, a first save with nothing stored compares "" with the
        // new JSON and posts the event.
        String oldInfo = userInfoMmkv.decodeString("user_info");
        if (oldInfo == null) oldInfo = "";
        String newInfo = GsonHelper.toJson(userInfo);
        if (newInfo == null) newInfo = "";

        // The read, write and comparison happen under the class lock, so two concurrent calls in
        // one process cannot both see the same old value.
        userInfoMmkv.encode("user_info", newInfo);

        // uid follows the profile id, so a saved profile overrides the uid written by logon.
        if (userInfo != null && userInfo.getId() != null) {
            userInfoMmkv.encode("uid", userInfo.getId());
        }

        // The event fires only when the serialized profile changed; saving the same UserInfo twice
        // posts once.
        if (!oldInfo.equals(newInfo)) {
            EventBus.getDefault().post(new UpdateUserCacheEvent());
        }
    }

    public static void setAccessCommunities(List<Long> communityList) {
        if (userInfoMmkv != null) {
            // A null or empty list deletes the key instead of storing an empty JSON array.
            if (CollectionUtils.isEmpty(communityList)) {
                userInfoMmkv.remove("access_communities");
            } else {
                userInfoMmkv.encode("access_communities", GsonHelper.toJson(communityList));
            }
        }
    }

    public static void setCookies(List<LogonCookie> cookieList) {
        // An empty or null list is ignored, so this cannot clear stored cookies; offLine does
        // that.
        if (CollectionUtils.isNotEmpty(cookieList) && userInfoMmkv != null) {
            userInfoMmkv.encode("cookies", GsonHelper.toJson(cookieList));
        }
    }

    public static void setToken(String token) {
        userInfoMmkv.encode("token", token);
    }
}
