/*
 * Keeps task settings in the MMKV store with ID "task". Loading the class first copies the old
 * "shared_prefs_task" SharedPreferences file into that store and then clears the file.
 */
package com.taltevo.android.vendor.modual.task;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.tencent.mmkv.MMKV;

public class TaskPreferences {
	public final static String PREF_KEY_UPDATE_CHILD_TASK_STATUS = "pref_key_update_child_task_status";

    public static final MMKV taskStore = MMKV
            .mmkvWithID("task");

    static {
        SharedPreferences preferences = ModuleApplication.getContext().getSharedPreferences("shared_prefs_task", Context.MODE_PRIVATE);
        taskStore.importFromSharedPreferences(preferences);
        // Clearing the old file after the import means later loads find it empty, so the copy
        // happens only once.
        preferences.edit().clear().apply();
    }
	
	public static boolean getUpdateChildTaskStatus() {
        // This returns false until a value has been saved.
        return taskStore.decodeBool(PREF_KEY_UPDATE_CHILD_TASK_STATUS, false);
    }
	
	public static void saveUpdateChildTaskStatus(boolean enable) {
        taskStore.encode(PREF_KEY_UPDATE_CHILD_TASK_STATUS, enable);
    }
}
