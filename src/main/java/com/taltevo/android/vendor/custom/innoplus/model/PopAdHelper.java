/*
 * Stores the current popup-ad state (ad id, content URL id, count) as JSON in an MMKV store, with
 * one entry per community. The key is the prefix plus "_" plus the current community id. The
 * static block runs once, on first use of the class: it imports the older SharedPreferences file
 * into MMKV and then clears that file. getCurrent and setCurrent both read the community id at
 * call time, so switching community switches which entry they use.
 */
package com.taltevo.android.vendor.custom.innoplus.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.tencent.mmkv.MMKV;

/**
 * <p>广告 帮助类</p>
 */
public class PopAdHelper {

    public final static String PREF_POP_AD_ID = "pref_pop_ad_id";
    public final static MMKV mmkv;

    static {
        mmkv = MMKV.mmkvWithID("mmkv_pop_ad");
        SharedPreferences preferences = ModuleApplication.getContext().getSharedPreferences("shared_pop_ad", Context.MODE_PRIVATE);
        // The import copies the old preference values into MMKV, and clearing afterwards makes
        // later class loads import nothing.
        mmkv.importFromSharedPreferences(preferences);
        preferences.edit().clear().apply();
    }


    public static PopAdModel getCurrent() {

        // For example, community id 12 gives the key "pref_pop_ad_id_12".
        String json = mmkv.getString(PREF_POP_AD_ID + "_" + CommunityHelper.getCommunityId(), "");

        if (Utils.isNullString(json)) {
            // A fresh empty model is returned instead of null, so callers can read it without a
            // null check.
            return new PopAdModel();
        }

        return GsonHelper.fromJson(json, PopAdModel.class);
    }


    public static void setCurrent(long adId, long contentUrlId, int count) {

        PopAdModel model = new PopAdModel(adId, contentUrlId, count);

        // Any earlier entry for the same community is overwritten.
        mmkv.putString(PREF_POP_AD_ID + "_" +  CommunityHelper.getCommunityId(), GsonHelper.toJson(model));
    }


}
