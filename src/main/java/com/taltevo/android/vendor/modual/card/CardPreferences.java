package com.taltevo.android.vendor.modual.card;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse;
import com.taltevo.rest.user.SmartCardHandler;
import com.taltevo.rest.user.SmartCardInfo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Smart card settings kept in their own MMKV store: the saved card list and its order, the last user
 * config, and the user's switches.
 */
public class CardPreferences {
    private static final String KEY_CARD_LIST = "card_list";
    private static final String KEY_USER_CONFIG = "user_config";
    private static final String KEY_AUTO_OPEN = "auto_open";
    private static final String KEY_SHOW_E_CARD = "show_e_card";
    private static final String KEY_SUPPORT_ACCESS = "support_access";
    private static final String KEY_SUPPORT_PAY = "support_pay";
    private static final String KEY_SUPPORT_CUSTOM = "support_custom";
    private static final String KEY_ROUTER_URL = "router_url";

    /**
     * All keys live in the store with id "smart_card", apart from other MMKV data.
     */
    private static MMKV mmkv() {
        return MMKV.mmkvWithID("smart_card");
    }

    public static List<CardModel> getCardList() {
        String json = mmkv().decodeString(KEY_CARD_LIST);
        if (TextUtils.isEmpty(json)) {
            // no list saved yet (the start-up config has not come): no cards, as the card page reads it
            return new ArrayList<>();
        }
        // Returns the list in the order it was saved.
        return GsonHelper.fromJson(json, new TypeToken<ArrayList<CardModel>>() {}.getType());
    }

    public static void saveCardList(List<CardModel> cardList) {
        // The whole list is stored as one JSON string, so saving replaces any earlier list and its
        // order.
        mmkv().encode(KEY_CARD_LIST, GsonHelper.toJson(cardList));
    }

    /**
     * Returns null when no config has been saved.
     */
    public static GetUserConfigAfterStartupResponse getUserConfig() {
        String json = mmkv().decodeString(KEY_USER_CONFIG);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonHelper.fromJson(json, GetUserConfigAfterStartupResponse.class);
    }

    public static void saveUserConfig(GetUserConfigAfterStartupResponse userConfig) {
        mmkv().encode(KEY_USER_CONFIG, GsonHelper.toJson(userConfig));
    }

    /** The code segments of the user's smart card, one per handler of the saved user config. */
    public static List<SmartCardDisplayConfigModel> getSegmentDisplay() {
        List<SmartCardDisplayConfigModel> list = new ArrayList<>();
        GetUserConfigAfterStartupResponse userConfig = getUserConfig();
        SmartCardInfo info = userConfig == null ? null : userConfig.getSmartCardInfo();
        // With no config, no card info or no handlers, the result is an empty list.
        if (info != null && info.getSmartCardHandlers() != null) {
            for (SmartCardHandler handler : info.getSmartCardHandlers()) {
                // Every segment starts switched on.
                list.add(new SmartCardDisplayConfigModel(handler, true));
            }
        }
        return list;
    }

    /** The segments of a custom smart card: access and pay as the custom card was set up. */
    public static List<SmartCardDisplayConfigModel> getCustomSmartCardSegmentDisplay() {
        // This is a new list built from the saved config, so changing open here never changes what
        // is stored.
        List<SmartCardDisplayConfigModel> list = getSegmentDisplay();
        for (SmartCardDisplayConfigModel model : list) {
            // Every segment gets the same flag, whatever its handler.
            model.setOpen(SmartCardUtils.CUSTOM_SMART_CARD_SUPPORT_ACCESS);
        }
        return list;
    }

    /**
     * The e-card counts as open only when the saved config has card info with a non-empty key.
     */
    public static boolean isOpenECard() {
        GetUserConfigAfterStartupResponse userConfig = getUserConfig();
        return userConfig != null && userConfig.getSmartCardInfo() != null
                && !TextUtils.isEmpty(userConfig.getSmartCardInfo().getSmartCardKey());
    }

    public static boolean isAutoOpen() {
        return mmkv().decodeBool(KEY_AUTO_OPEN, false);
    }

    public static void saveAutoOpen(boolean autoOpen) {
        mmkv().encode(KEY_AUTO_OPEN, autoOpen);
    }

    public static boolean isShowECard() {
        // Showing the e-card defaults to on. The other switches default to off.
        return mmkv().decodeBool(KEY_SHOW_E_CARD, true);
    }

    public static void setShowECard(boolean show) {
        mmkv().encode(KEY_SHOW_E_CARD, show);
    }

    public static boolean isSupportAccess() {
        return mmkv().decodeBool(KEY_SUPPORT_ACCESS, false);
    }

    public static void saveSupportAccess(boolean support) {
        mmkv().encode(KEY_SUPPORT_ACCESS, support);
    }

    public static boolean isSupportPay() {
        return mmkv().decodeBool(KEY_SUPPORT_PAY, false);
    }

    public static void saveSupportPay(boolean support) {
        mmkv().encode(KEY_SUPPORT_PAY, support);
    }

    public static boolean isSupportCustom() {
        return mmkv().decodeBool(KEY_SUPPORT_CUSTOM, false);
    }

    public static String getRouterUrl() {
        // Returns null when no router URL has been stored.
        return mmkv().decodeString(KEY_ROUTER_URL);
    }
}
