/*
 * Keeps the statistics module's session id, log id counter, upload strategy and upload record in a
 * multi-process MMKV store named "statistics". Loading the class first copies the entries of the
 * "shared_statistics" SharedPreferences into that store and then empties that file, so later loads
 * have nothing left to import. Log ids come from a read-increment-write counter, and the upload
 * record is a JSON map of strings that is rewritten whole on each save.
 */
package com.taltevo.android.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class StatisticsPreferences {

    public static final String KEY_SESSION_ID = "pref_key_session_id";
    public static final String KEY_LOG_ID = "pref_key_log_id";
    public static final String KEY_UPLOAD_STRATEGY = "pref_key_upload_strategy";
    public static final String KEY_LOG_UPLOAD_RECORD = "pref_key_log_upload_record";

    /**
     * MULTI_PROCESS_MODE lets more than one process of the app open and share this same store.
     */
    public static final MMKV mmkv = MMKV.mmkvWithID("statistics", MMKV.MULTI_PROCESS_MODE);

    static {
        // 统计SharedPreferences迁移到MMKV
        SharedPreferences sharedPreferences = ModuleApplication.getContext().getSharedPreferences("shared_statistics", Context.MODE_PRIVATE);
        // The import must come before the clear below, or the old entries would be lost instead of
        // moved.
        mmkv.importFromSharedPreferences(sharedPreferences);
        sharedPreferences.edit().clear().apply();
    }

    public static String getSessionId() {
        // Yields "0" when no session id has been stored.
        return mmkv.decodeString(KEY_SESSION_ID, "0");
    }

    /**
     * Reads the last issued log id without advancing it, unlike getNewLogId.
     */
    public static long getLodId() {
        return mmkv.decodeLong(KEY_LOG_ID);
    }

    /**
     * The class-level lock makes the read, increment and write one step for callers in this
     * process; with nothing stored the first id returned is 1.
     */
    public synchronized static long getNewLogId() {
        long currentId = mmkv.decodeLong(KEY_LOG_ID, 0) + 1;
        mmkv.encode(KEY_LOG_ID, currentId);
        return currentId;
    }

    public static void resetLogId() {
        // After a reset the next getNewLogId returns 1 again.
        mmkv.encode(KEY_LOG_ID, 0);
    }

    public static String getUploadStrategy() {
        return mmkv.decodeString(KEY_UPLOAD_STRATEGY, "");
    }

    public static Map<String, String> getLogUploadRecord() {
        Map<String, String> map = null;
        // A missing key gives an empty string; whenever parsing throws or yields null, map stays
        // null and is replaced below, so callers always get a mutable map.
        String json = mmkv.decodeString(KEY_LOG_UPLOAD_RECORD, "");
        try {
            map = GsonHelper.fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    public static void saveLogUploadRecord(String logId, String time) {
        Map<String, String> logUploadRecord = getLogUploadRecord();
        // Putting an existing logId overwrites its earlier time rather than adding a second entry.
        logUploadRecord.put(logId, time);
        mmkv.encode(KEY_LOG_UPLOAD_RECORD, GsonHelper.toJson(logUploadRecord));
    }
}
