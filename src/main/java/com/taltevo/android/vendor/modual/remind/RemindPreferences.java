package com.taltevo.android.vendor.modual.remind;

import com.tencent.mmkv.MMKV;

/**
 * Reminder settings kept across starts: the list style and the last tab of the reminder main screen.
 */
public class RemindPreferences {
    public static final String PREF_KEY_REMIND_STYLE = "pref_key_remind_style";
    public static final String PREF_KEY_REMIND_MAIN_TAB = "pref_key_remind_main_tab";

    /**
     * All reminder settings share this one store with id "remind". A new key added here must
     * differ from the two keys above.
     */
    public static final MMKV remindStore = MMKV.mmkvWithID("remind");

    /**
     * Returns defaultStyle until a style has been saved.
     */
    public static int getRemindStyle(int defaultStyle) {
        return remindStore.decodeInt(PREF_KEY_REMIND_STYLE, defaultStyle);
    }

    public static void saveRemindStyle(int style) {
        remindStore.encode(PREF_KEY_REMIND_STYLE, style);
    }

    public static int getRemindMainTab(int defaultTab) {
        return remindStore.decodeInt(PREF_KEY_REMIND_MAIN_TAB, defaultTab);
    }

    public static void saveRemindMainTab(int tab) {
        remindStore.encode(PREF_KEY_REMIND_MAIN_TAB, tab);
    }
}
