/*
 * Wraps the HMS agent setup. init registers the application with HMSAgent, and connect opens the
 * link; the connect callback then asks for a push token through getTokenOnConnect. isPushEnable
 * decides from the manifest meta-data and the device OS whether Huawei push applies.
 */
package com.taltevo.android.push.huawei;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.OSUtils;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.huawei.hms.support.api.push.TokenResult;

public class HuaweiPushUtils {

    public static void init(Application application, Activity activity) {

        // 注册应用
        HMSAgent.init(application, activity);
    }

    public static void connect(Activity activity){
        // The token request runs inside this callback, so it happens only after the connect
        // attempt reports back, whatever the result code rst is.
        HMSAgent.connect(activity, new ConnectHandler() {
            @Override
            public void onConnect(int rst) {
                // 连接回调后调用获token接口
                getTokenOnConnect();
            }
        });
    }

    static void getTokenOnConnect(){
        registerTokenCallback();
    }

    private static void registerTokenCallback() {
        HMSAgent.Push.getToken(new GetTokenHandler() {
            @Override
            public void onResult(int rtnCode, TokenResult tokenResult) {
            }
        });
    }

    public static boolean isPushEnable() {
        int appId = 0;
        try {
            ApplicationInfo appInfo = ModuleApplication.getContext().getPackageManager()
                    .getApplicationInfo(ModuleApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            // A missing app id entry yields the default 0, and any exception in the lookup also
            // leaves appId at 0.
            appId = appInfo.metaData.getInt("com.huawei.hms.client.appid", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All three conditions must hold: a non-zero app id, an EMUI device and an API level of at
        // least 9. For example, an appId of 0 returns false whatever the OS checks say.
        return appId != 0 && OSUtils.isEMUI() && OSUtils.getApiLevel() >= 9;
    }
}
