/*
 * Keeps the selected RongJiang project as JSON in an MMKV store, next to a separate e-RongJiang
 * community id, and tells registered listeners when the selected project changes. Both setCurrent
 * overloads end in the model version. It fills in the auth type label, writes the store, and calls
 * notifyListeners only when the selection moves to another project, appears or disappears.
 * Listeners are held weakly in a WeakHashMap guarded by the CommunityHelper class lock, so each
 * one must stay referenced elsewhere to keep getting callbacks.
 */
package com.taltevo.android.vendor.custom.rongjiang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.dingzhi.rongjiang.DingzhiRongjiangGetUserAuthInfoDTO;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class RongJiangUserInfoHelper {

    public static final MMKV mmkv = MMKV.mmkvWithID("mmkv_rongjiang");

    private static WeakHashMap<OnRongJiangChangedListener, Void> listeners = new WeakHashMap<>();

    static {
        // 从旧版迁移过来.
        SharedPreferences old = ModuleApplication.getContext().getSharedPreferences("shared_rongjiang", Context.MODE_PRIVATE);
        // Runs once when the class loads, so the first use of any member copies the old
        // SharedPreferences into MMKV and then clears them, which leaves later imports nothing to
        // copy.
        mmkv.importFromSharedPreferences(old);
        old.edit().clear().apply();
    }

    public static RongJiangUserInfoModel getCurrent() {
        String json = mmkv.getString("current_rongjiang", "");
        // An empty string is how setCurrent(null) records that nothing is selected, so it reads
        // back as null.
        if (Utils.isEmpty(json)) {
            return null;
        }
        return GsonHelper.fromJson(json, RongJiangUserInfoModel.class);
    }

    /**
     * authTypeName is not copied; the model overload derives it from authType.
     */
    public static boolean setCurrent(DingzhiRongjiangGetUserAuthInfoDTO dto) {
        RongJiangUserInfoModel model = new RongJiangUserInfoModel();
        model.setUserName(dto.getUserName());
        model.setAuthType(dto.getAuthType());
        model.setProjectId(dto.getProjectId());
        model.setProjectName(dto.getProjectName());
        model.setProjectAliasName(dto.getProjectAliasName());
        return setCurrent(model);
    }

    public static boolean setCurrent(RongJiangUserInfoModel newRongJiangModel) {
        // Read before writing so the old and new project ids can be compared afterwards.
        RongJiangUserInfoModel orgRongJiangModel = getCurrent();
        if (newRongJiangModel == null) {
            mmkv.putString("current_rongjiang", "");
        } else {
            newRongJiangModel.setAuthTypeName("");
            if (newRongJiangModel.getAuthType() != null) {
                // fromCode falls back to PARK, so an unknown code still gets the PARK label rather
                // than an empty name.
                RongjiangAuthType item = RongjiangAuthType.fromCode(newRongJiangModel.getAuthType());
                newRongJiangModel.setAuthTypeName(item.getText());
            }
            mmkv.putString("current_rongjiang", GsonHelper.toJson(newRongJiangModel));
        }
        // True only when a selection appears, disappears or changes projectId. Changing just the
        // name or auth type of the same project writes the store but notifies no one.
        if ((orgRongJiangModel != null && newRongJiangModel == null) || (orgRongJiangModel == null && newRongJiangModel != null) || (orgRongJiangModel != null && newRongJiangModel != null && !Objects.equals(orgRongJiangModel.getProjectId(), newRongJiangModel.getProjectId()))) {
            notifyListeners();
            return true;
        }
        return false;
    }

    public static Long getERongJiangCommunityId() {
        // 0 means no e-RongJiang community, since the setter stores 0 for null.
        return mmkv.getLong("current_erongjiang", 0L);
    }

    public static void setERongJiangCommunityId(Long mCommunityId) {
        if (mCommunityId == null) {
            mmkv.putLong("current_erongjiang", 0L);
        } else {
            mmkv.putLong("current_erongjiang", mCommunityId);
        }
    }

    private static void notifyListeners() {
        if (listeners == null) {
            return;
        }
        // Locks on CommunityHelper.class, not this class, so it serializes with code that also
        // locks there. The add and remove methods lock there too.
        synchronized (CommunityHelper.class) {
            if (listeners.isEmpty()) {
                return;
            }
            // Iterating over a copy lets a callback add or remove listeners on this thread without
            // disturbing the loop.
            ArrayList<OnRongJiangChangedListener> keys = new ArrayList<>(listeners.keySet());
            for (OnRongJiangChangedListener listener : keys) {
                listener.onRongJiangChanged();
            }
        }
    }

    public static Long getCommunityId() {
        RongJiangUserInfoModel item = getCurrent();
        return item == null ? null : item.getProjectId();
    }

    public static void addOnCommunityChangedListener(OnRongJiangChangedListener listener) {
        if (listeners != null) {
            synchronized (CommunityHelper.class) {
                listeners.put(listener, null);
            }
        }
    }

    public static void removeOnCommunityChangedListener(OnRongJiangChangedListener listener) {
        if (listeners != null) {
            synchronized (CommunityHelper.class) {
                listeners.remove(listener);
            }
        }
    }

    public interface OnRongJiangChangedListener {
        void onRongJiangChanged();
    }


    public static CommunityModel getERongJiangModel() {
        Long ecommunityId = getERongJiangCommunityId();
        CommunityModel communityModel = new CommunityModel();
        communityModel.setId(ecommunityId);
        return communityModel;
    }
}
