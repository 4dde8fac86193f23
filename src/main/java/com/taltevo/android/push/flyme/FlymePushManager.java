/*
 * On Meizu devices, reads the Meizu app id and key from the application's manifest meta-data and
 * registers with Meizu push. The registration result is delivered to the SDK's receiver callbacks.
 * On other brands, `init` does nothing.
 */
package com.taltevo.android.push.flyme;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.Utils;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;

import java.util.List;

public class FlymePushManager {
    public static void init() {
        if (MzSystemUtils.isBrandMeizu(ModuleApplication.getContext())) {
            String appId = null;
            String appKey = null;
            try {
                ApplicationInfo app = ModuleApplication.getContext().getPackageManager()
                        .getApplicationInfo(ModuleApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
                // The id is stored as an int meta-data value. A missing or non-positive value
                // becomes null, which later skips registration.
                int id = app.metaData.getInt("meizu_appId", 0);
                appId = id <= 0? null : String.valueOf(id);
                appKey = app.metaData.getString("meizu_appKey");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Registration happens only when both values are present.
            if (!Utils.isNullString(appId) && !Utils.isNullString(appKey)) {
                PushManager.register(ModuleApplication.getContext(), appId, appKey);
            }
        }
    }

    public static void setAliases(List<String> aliases) {
    }
}
