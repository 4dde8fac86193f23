package com.taltevo.android.user.account;

import com.tencent.mmkv.MMKV;

/**
 * Account page settings kept in their own MMKV store: the personal center config as JSON.
 */
public class AccountPreferences {
    /**
     * The store id "account" keeps this key apart from other MMKV stores, so any reader must open
     * the same id.
     */
    private static final String KEY_ACCOUNT_CONFIG = "account_config";

    private static MMKV mmkv() {
        return MMKV.mmkvWithID("account");
    }

    public static void saveAccountConfig(String json) {
        mmkv().encode(KEY_ACCOUNT_CONFIG, json);
    }
}
