/*
 * Names the notice-message preferences file and the key base used for the last seen message id.
 */
package com.taltevo.android.message.notice;

import com.taltevo.android.core.data.BasePreferences;

public class NoticeMessagePerferences extends BasePreferences {

    public static final String KEY_HISTORY_ID = "key_history_id";

    static {
        preferenceName = "shared_prefs_notice_message";
    }
}
