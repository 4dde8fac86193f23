/*
 * Stores door-access data for the signed-in user in one MMKV store through paired static save and
 * load methods. Network responses and key objects are turned into JSON with GsonHelper; list
 * responses and QR code lists are first wrapped together with the current user id from
 * UserInfoCache. Each loader that checks ownership reads the JSON back, parses it, and compares
 * the stored id with the id of the user signed in at load time. The capability list and the tip
 * flag are written as a Parcelable and a boolean instead of JSON. Key and setting objects are
 * written unwrapped, so the id their loaders check is whatever the object itself carries.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taltevo.bridetia.rest.bridetia.DoorAccessGroupResp;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCardsRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessPasswordsRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewRestResponse;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.BluetoothRestResponseBase;
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCapability;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrkeyCache;
import com.taltevo.android.vendor.module.bridetia.main.common.model.UserKey;
import com.taltevo.android.vendor.module.bridetia.main.common.model.WanglongUserKey;
import com.taltevo.android.vendor.module.bridetia.main.common.temp.RsaKey;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardRestResponseBase;
import com.taltevo.android.vendor.module.bridetia.main.key.model.UserNewKey;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordRestResponseBase;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.model.QRCodeRestResponseBase;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.DefaultModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.user.UserInfo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * Every entry lives in the single MMKV instance "bridetia", so any key below must stay unique within
 * it. Most JSON entries record the user id at write time, and their loaders return null unless it
 * matches the current user, so one account's keys are not shown to another.
 */
public class CacheAccessControl {
    //门禁的功能列表，用于门禁的功能展示
    public static void cacheAccessCapability(AccessCapability accessCapability) {
        // A null capability is ignored, so the previously stored one stays in place.
        if (accessCapability == null)
            return;
        // The store is looked up by id on every call rather than held in a field, so every method
        // here reads and writes the same "bridetia" instance.
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        bridetia.encode("pref_access_capapility", accessCapability);
    }
    public static AccessCapability loadAccessCapability() {
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        // With nothing stored, a new default AccessCapability is returned instead of null, so
        // callers always receive an object.
        return bridetia.decodeParcelable("pref_access_capapility", AccessCapability.class, new AccessCapability());
    }

    //存储获取的蓝牙钥匙
    public static void cacheBluetoothResponse(Context context, ListAesUserKeyRestResponse response) {
        if (response == null)
            return;
        // Without a signed-in user that has an id, nothing is written and any older entry under
        // this key is left as it was.
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null)
            return;

        // Wrapping the response with the owner id lets the matching loader reject a list that was
        // saved under another account.
        BluetoothRestResponseBase responseBase = new BluetoothRestResponseBase();
        responseBase.setUserId(userInfo.getId());
        responseBase.setResponse(response);
        String json = GsonHelper.toJson(responseBase);
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        bridetia.encode("pref_bluetooth_cache", json);
    }

    //加载获取的蓝牙钥匙
    public static ListAesUserKeyRestResponse loadCacheBluetoothRestResponseBase(Context context) {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null) {
            return null;
        }
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        String json = bridetia.decodeString("pref_bluetooth_cache", null);
        if (json != null) {
            BluetoothRestResponseBase responseBase = GsonHelper.fromJson(json, BluetoothRestResponseBase.class);
            // The list is returned only if parsing gave an object, a user id was recorded (0
            // counts as none), it equals the current id, and the response is present; for example,
            // stored id 42 with current user 42 gives the list, while current user 7 gets null.
            return responseBase != null && responseBase.getUserId() != 0l &&
                    responseBase.getUserId() == userInfo.getId() && responseBase.getResponse() != null ?
                    responseBase.getResponse() : null;
        }
        return null;
    }

    //清除缓存的蓝牙钥匙列表
    public static void clearBluetoothResponse() {
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        // Only the bluetooth list is removed; every other entry in the store is kept.
        bridetia.removeValueForKey("pref_bluetooth_cache");
    }

    //存储的二维码及相关信息
    public static void cacheQrkey(Context context, ArrayList<QrKey> rows, String introurl) {
        if (rows == null)
            return;
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null)
            return;

        // The rows, the intro url and the owner id are saved as one object, so a later load
        // restores them together.
        QrkeyCache qrkey = new QrkeyCache();
        qrkey.setDataList(rows);
        qrkey.setUserId(userInfo.getId());
        qrkey.setIntroUrl(introurl);
        String json = GsonHelper.toJson(qrkey);
        if (json != null) {
            MMKV bridetia = MMKV.mmkvWithID("bridetia");
            bridetia.encode("pref_key_qrkey", json);
        }
    }

    //加载上次的二维码
    public static QrkeyCache loadCacheQrkey(Context context) {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null) {
            return null;
        }

        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        String json = bridetia.decodeString("pref_key_qrkey", null);
        if (json != null) {
            QrkeyCache qrkey = GsonHelper.fromJson(json, QrkeyCache.class);
            // The whole QrkeyCache is returned, not just the rows, so callers also get the intro
            // url that was saved with them.
            return qrkey != null && qrkey.getUserId() != 0l &&
                    qrkey.getUserId() == userInfo.getId() ? qrkey : null;
        }
        return null;
    }

    //存储停车场二维码
    public static void cacheParkbusQrkey(Context context, ArrayList<QrKey> rows, String introurl) {
        if (rows == null)
            return;
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null)
            return;

        QrkeyCache qrkey = new QrkeyCache();
        qrkey.setDataList(rows);
        qrkey.setUserId(userInfo.getId());
        qrkey.setIntroUrl(introurl);
        String json = GsonHelper.toJson(qrkey);
        if (json != null) {
            MMKV bridetia = MMKV.mmkvWithID("bridetia");
            // Same layout as cacheQrkey but under its own key, so parking codes and door QR codes
            // never overwrite each other.
            bridetia.encode("pref_key_parkbus", json);
        }
    }

    //获取停车场二维码
    public static QrkeyCache loadParkbusQrkey(Context context) {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null) {
            return null;
        }

        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        String json = bridetia.decodeString("pref_key_parkbus", null);
        if (json != null) {
            QrkeyCache qrkey = GsonHelper.fromJson(json, QrkeyCache.class);
            return qrkey != null && qrkey.getUserId() != 0l &&
                    qrkey.getUserId() == userInfo.getId() ? qrkey : null;
        }
        return null;
    }

    //存取新版的蓝牙钥匙
    public static void cacheNewDoorkey(UserNewKey key) {
        if (key == null) {
            return;
        }
        // The key is stored exactly as given; no user id is added at this point.
        String json = GsonHelper.toJson(key);
        if (json != null) {
            MMKV bridetia = MMKV.mmkvWithID("bridetia");
            bridetia.encode("pref_key_newkey", json);
        }
    }

    //获取新版的蓝牙钥匙
    public static UserNewKey loadUserNewKey() {
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        // No user check is made here; whatever key was last saved is returned to any signed-in or
        // signed-out caller, and null is returned only when nothing is stored.
        String json = bridetia.decodeString("pref_key_newkey", null);
        if (json != null) {
            UserNewKey key = GsonHelper.fromJson(json, UserNewKey.class);
            return key;
        }
        return null;
    }

    //缓存蓝牙钥匙
    public static void cacheWanglongDoorkey(WanglongUserKey key) {
        if (key == null) {
            return;
        }
        // Nothing is added to the key before saving, so the id that loadCacheWanglongDoorkey
        // compares comes from the key object itself.
        String json = GsonHelper.toJson(key);
        if (json != null) {
            MMKV bridetia = MMKV.mmkvWithID("bridetia");
            bridetia.encode("pref_key_wanglong", json);
        }
    }

    //获取缓存的蓝牙钥匙
    public static WanglongUserKey loadCacheWanglongDoorkey(Context context) {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null) {
            return null;
        }

        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        String json = bridetia.decodeString("pref_key_wanglong", null);
        if (json != null) {
            WanglongUserKey key = GsonHelper.fromJson(json, WanglongUserKey.class);
            // A key whose user id is 0 is treated as unowned and never returned.
            return key != null && key.getUserId() != 0l &&
                    userInfo.getId() == key.getUserId() ? key : null;
        }
        return null;
    }

    //缓存门禁分组数据
    public static void cacheWanglongDoorkey1(DoorAccessGroupResp key) {
        if (key == null) {
            return;
        }
        String json = GsonHelper.toJson(key);
        if (json != null) {
            MMKV bridetia = MMKV.mmkvWithID("bridetia");
            // This key differs from "pref_key_wanglong", so group data and the Wanglong key are
            // kept as separate entries.
            bridetia.encode("pref_data_wanglong", json);
        }
    }

    //加载缓存的门禁分组数据
    public static DoorAccessGroupResp loadCacheWanglongDoorkey1(Context context) {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null) {
            return null;
        }

        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        String json = bridetia.decodeString("pref_data_wanglong", null);
        if (json != null) {
            DoorAccessGroupResp key = GsonHelper.fromJson(json, DoorAccessGroupResp.class);
            // Unlike the other loaders, the stored id is checked for null and compared with
            // equals, so a missing id yields null instead of failing.
            return key != null && key.getUserId() != null &&
                    userInfo.getId().equals(key.getUserId()) ? key : null;
        }
        return null;
    }

    //存储rsa生成的公钥和私钥
    public static void cacheRsaKey(RsaKey rsaKey) {
        if (rsaKey == null) {
            return;
        }
        // The key pair is stored with no owner id, and loadRsaKey returns it no matter which user
        // is signed in.
        String json = GsonHelper.toJson(rsaKey);
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        bridetia.encode("pref_rsa_key", json);
    }

    //取出存储的RSA公钥和私钥
    public static RsaKey loadRsaKey() {
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        String json = bridetia.decodeString("pref_rsa_key", null);
        // Null is returned when nothing has been saved; otherwise the parsed pair.
        if (json != null) {
            RsaKey rsaKey = GsonHelper.fromJson(json, RsaKey.class);
            return rsaKey != null ? rsaKey : null;
        }

        return null;
    }

    //缓存蓝牙钥匙
    public static void cacheDoorkey(UserKey key) {
        if (key == null) {
            return;
        }

        // As with the other key writers, the object is saved as is and its own user id decides
        // whether loadCacheDoorkey returns it.
        String json = GsonHelper.toJson(key);
        if (json != null) {
            MMKV bridetia = MMKV.mmkvWithID("bridetia");
            bridetia.encode("pref_key_btkey", json);
        }
    }

    //加载缓存的蓝牙钥匙
    public static UserKey loadCacheDoorkey(Context context) {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null) {
            return null;
        }

        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        String json = bridetia.decodeString("pref_key_btkey", null);
        if (json != null) {
            UserKey key = GsonHelper.fromJson(json, UserKey.class);
            // Returns null when the saved key belongs to another user or carries id 0.
            return key != null && key.getUserId() != 0l &&
                    userInfo.getId() == key.getUserId() ? key : null;
        }
        return null;
    }

    //缓存二维码钥匙列表
    public static void cacheQRResponse(Context context, ListDoorAccessQRKeyNewRestResponse response) {
        if (response == null)
            return;
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null)
            return;

        // The QR list is wrapped with the owner id for the same reason as the bluetooth list.
        QRCodeRestResponseBase responseBase = new QRCodeRestResponseBase();
        responseBase.setUserId(userInfo.getId());
        responseBase.setResponse(response);
        String json = GsonHelper.toJson(responseBase);
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        bridetia.encode("pref_qr_cache", json);
    }

    //加载缓存的二维码钥匙列表
    public static ListDoorAccessQRKeyNewRestResponse loadCacheQRRestResponseBase(Context context) {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null) {
            return null;
        }

        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        String json = bridetia.decodeString("pref_qr_cache", null);
        if (json != null) {
            QRCodeRestResponseBase responseBase = GsonHelper.fromJson(json, QRCodeRestResponseBase.class);
            // Requires a recorded, matching user id and a non-null response; any other case yields
            // null.
            return responseBase != null && responseBase.getUserId() != 0l && responseBase.getUserId() == userInfo.getId() &&
                    responseBase.getResponse() != null ? responseBase.getResponse() : null;
        }
        return null;
    }

    //清除缓存的二维码钥匙列表
    public static void clearQRResponse() {
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        // Only the QR list entry is removed.
        bridetia.removeValueForKey("pref_qr_cache");
    }

    //缓存密码列表
    public static void cachePasswordResponse(@NonNull Context context, ListDoorAccessPasswordsRestResponse response) {

        // There is no null check on the response here, so a null response is still wrapped and
        // written; loadPasswordsCache then returns null for it because it requires a non-null
        // response.
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null)
            return;

        PasswordRestResponseBase responseBase = new PasswordRestResponseBase();
        responseBase.setUserId(userInfo.getId());
        responseBase.setResponse(response);
        String json = GsonHelper.toJson(responseBase);
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        bridetia.encode("pref_password_cache", json);
    }

    //读取缓存的密码列表
    public static ListDoorAccessPasswordsRestResponse loadPasswordsCache(@NonNull Context context) {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null) {
            return null;
        }

        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        String json = bridetia.decodeString("pref_password_cache", null);
        if (json != null) {
            PasswordRestResponseBase responseBase = GsonHelper.fromJson(json, PasswordRestResponseBase.class);
            // Same ownership rule as the other list loaders: stored id non-zero, equal to the
            // current id, and a response present.
            return responseBase != null && responseBase.getUserId() != 0l && responseBase.getUserId() == userInfo.getId() &&
                    responseBase.getResponse() != null ? responseBase.getResponse() : null;
        }
        return null;
    }

    //缓存门禁卡列表
    public static void cacheICCardResponse(@NonNull Context context, ListDoorAccessCardsRestResponse response) {
        if (response == null) {
            return;
        }
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null) {
            return;
        }
        // Card lists get the same owner-id wrapper as bluetooth, QR and password lists.
        ICCardRestResponseBase responseBase = new ICCardRestResponseBase();
        responseBase.setUserId(userInfo.getId());
        responseBase.setResponse(response);
        String json = GsonHelper.toJson(responseBase);
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        bridetia.encode("pref_ic_card_cache", json);
    }

    //读取缓存的门禁卡列表
    public static ListDoorAccessCardsRestResponse loadICCardCache(@NonNull Context context) {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null) {
            return null;
        }

        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        String json = bridetia.decodeString("pref_ic_card_cache", null);
        if (json != null) {
            ICCardRestResponseBase responseBase = GsonHelper.fromJson(json, ICCardRestResponseBase.class);
            // Returns null when the cached card list was saved for a different user.
            return responseBase != null && responseBase.getUserId() != 0 && responseBase.getUserId() == userInfo.getId() &&
                    responseBase.getResponse() != null ? responseBase.getResponse() : null;
        }
        return null;
    }

    /**
     * Stores a single flag that is not tied to any user, so it applies to whoever uses the app on
     * this device.
     */
    public static void cacheTempAuthTipHaveShow(boolean haveShow) {
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        bridetia.encode("pref_tempauth_switch", haveShow);
    }

    public static boolean loadTempAuthTipHaveShow() {
        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        // Defaults to false, so the tip counts as not yet shown until true has been saved.
        return bridetia.decodeBool("pref_tempauth_switch", false);
    }

    //缓存梯控的设置信息
    public static void cacheTikongSetting(DefaultModel settings) {
        if(settings == null) {
            return;
        }
        // Settings are saved as given; the id checked in loadTikongSetting is whatever the
        // settings object holds.
        String json = GsonHelper.toJson(settings);
        if (json != null) {
            MMKV bridetia = MMKV.mmkvWithID("bridetia");
            bridetia.encode("pref_tikong_cache", json);
        }
    }

    //加载梯控的设置信息
    public static DefaultModel loadTikongSetting(Context context) {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null || userInfo.getId() == null) {
            return null;
        }

        MMKV bridetia = MMKV.mmkvWithID("bridetia");
        String json = bridetia.decodeString("pref_tikong_cache", null);
        if (json != null) {
            DefaultModel settings = GsonHelper.fromJson(json, DefaultModel.class);
            // Settings with user id 0 or with another user's id are not returned.
            return settings != null && settings.getUserId() != 0l &&
                    userInfo.getId() == settings.getUserId() ? settings : null;
        }
        return null;
    }
}
