/*
 * Decides whether HMS push should be used. It returns true only when the manifest meta-data holds
 * a non-zero integer app id, the device is EMUI and OSUtils reports an API level of at least 9.
 */
package com.taltevo.android.push.hmspush;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.OSUtils;

public class HmsPushUtils {

    public static boolean isPushEnable(){
        int appId = 0;
        try {
            ApplicationInfo ai = ModuleApplication.getContext().getPackageManager().getApplicationInfo(ModuleApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            appId = bundle.getInt("com.huawei.hms.client.appid", 0);
        } catch (Exception e){
            e.printStackTrace();
        }

        if (appId != 0 && OSUtils.isEMUI() && OSUtils.getApiLevel() >= 9){
            return true;
        }
        return false;
    }
}
