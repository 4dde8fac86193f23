/*
 * Keeps the user's current namespace id and community type in the multi-process MMKV store
 * "namespace". Changing the namespace also updates the base config, the server base and the Volley
 * setup, so those stay aligned with the stored id.
 */
package com.taltevo.android.app.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.saas.mmkv.SaasMMKV;
import com.tencent.mmkv.MMKV;

/**
 * 域管理
 * *** key 使用常量，统一管理。
 * ******** key-value
 * ***** namespace: -> 域信息
 */
public class NamespaceMMKV {

    public static MMKV namespaceMmkv;

    /**
     * 当前域
     */
    public static final String KEY_CURRENT_NAMESPACE = "currentNamespaceId";
    /**
     * 社区类型
     */
    public static final String KEY_COMMUNITY_TYPE = "community_type";

    static {
        namespaceMmkv = MMKV.mmkvWithID("namespace", MMKV.MULTI_PROCESS_MODE);

        SharedPreferences sharedPreferences = ModuleApplication.getContext().getSharedPreferences("taltevo_education", Context.MODE_PRIVATE);
        // No import flag is kept: the legacy key is removed right after the copy, so later class
        // loads find nothing to copy.
        if (sharedPreferences.contains("key_namespace_community_type")) {
            namespaceMmkv.encode(KEY_COMMUNITY_TYPE, sharedPreferences.getString("key_namespace_community_type", ""));
        }
        sharedPreferences.edit().remove("key_namespace_community_type")
                .apply();
    }

    /**
     * 用户当前域
     */
    public static int getCurrentNamespace() {
        // 0 means no namespace is set; isAddressNamespaceIdValid treats 0 or below as invalid.
        return namespaceMmkv.decodeInt(KEY_CURRENT_NAMESPACE, 0);
    }

    public static MMKV getMmkv() {
        return namespaceMmkv;
    }

    /**
     * name: isAddressNamespaceIdValid
     * note: 验证域id是否有效
     * return: Boolean
     */
    public static boolean isAddressNamespaceIdValid() {
        return namespaceMmkv.decodeInt(KEY_CURRENT_NAMESPACE, 0) > 0;
    }

    public static void setCurrentNamespace(Integer namespaceId) {
        // Null, 0 or a negative id clears the stored key and resets the config namespace to 0; for
        // example setCurrentNamespace(0) leaves getCurrentNamespace() returning 0.
        if (namespaceId != null && namespaceId > 0) {
            namespaceMmkv.encode(KEY_CURRENT_NAMESPACE, namespaceId);
            TaltevoApp.getBaseConfig().setNamespace(namespaceId);
            StaticUtils.setServerBase(SaasMMKV.getDomainByNamespace(namespaceId));
            // 刷新Volley
            TaltevoApp.initializeVolley();
        } else {
            namespaceMmkv.removeValueForKey(KEY_CURRENT_NAMESPACE);
            TaltevoApp.getBaseConfig().setNamespace(0);
            TaltevoApp.initializeVolley();
        }
    }
}
