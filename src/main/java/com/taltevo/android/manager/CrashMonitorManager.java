/*
 * Configures and starts Bugly crash reporting, then stamps a user scene tag chosen from the build
 * channel. init stores the channel in the static buildChannel, picks the release or debug app id,
 * and limits uploads to the main process. It then initialises CrashReport and calls
 * resetBuglySceneTag, which reads buildChannel again. So init should run before resetBuglySceneTag
 * or isChangeSceneTag are used. The channel strings compared are "release", "beta" and "debug",
 * with letter case ignored.
 */
package com.taltevo.android.manager;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Bugly
 */
public class CrashMonitorManager {

    /**
     * Holds the channel passed to the last init call and is read by resetBuglySceneTag; it stays
     * null until init has run with a non-null context.
     */
    public static String buildChannel;

    public static void closeBugly(){
        CrashReport.closeBugly();
    }

    /**
     * 初始化
     * @param context
     * @param packageName
     * @param versionName
     */
    public static void init(Context context, String packageName, String versionName, String channel) {

        // With no context nothing is configured and buildChannel keeps its old value.
        if (context == null) {
            return;
        }

        buildChannel = channel;
        // A null channel becomes "" so later readers of buildChannel never see null; "" matches
        // none of the named channels and falls to the default tag.
        if (buildChannel == null) {
            buildChannel = "";
        }


        Context applicationContext = context.getApplicationContext();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(applicationContext);

        String bugly_appid = applicationContext.getString(R.string.bugly_appid);
        // Both "debug" and "beta" report to the debug app id, while every other channel uses
        // bugly_appid.
        if ("debug".equalsIgnoreCase(buildChannel) || "beta".equalsIgnoreCase(buildChannel)) {
            bugly_appid = applicationContext.getString(R.string.bugly_appid_debug);
        }
        /**
         *  设置主进程
         */
        String packName = applicationContext.getPackageName();
        String processName = null;

        BufferedReader reader = null;
        try {
            int pid = android.os.Process.myPid();
            // The kernel file /proc/<pid>/cmdline holds this process's name; trim strips the
            // trailing NUL padding, since String.trim drops all chars up to U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Uploads are enabled in the main process, whose name equals the package name, and also
        // when the name could not be read; secondary processes such as "pkg:remote" are excluded.
        strategy.setUploadProcess(processName == null || processName.equals(packName));
        /**
         *  设置versionName, 上报会携带的versionName
         */
        strategy.setAppVersion(versionName);

        strategy.setAppPackageName(packageName);

        // Delays the report upload by 3000 ms.
        strategy.setAppReportDelay(3000);

        /**
         * 初始化CrashReport
         */
        CrashReport.initCrashReport(applicationContext, bugly_appid, "debug".equalsIgnoreCase(buildChannel), strategy);

        // Runs after initCrashReport so the tag is applied to the started reporter.
        resetBuglySceneTag(context);

    }

    /**
     * true 需要更改 bugly 信息
     * @param context
     * @return
     */
    public static boolean isChangeSceneTag(Context context){
        int tempTag = CrashReport.getUserSceneTagId(context.getApplicationContext());
        // True when the current tag is none of the three ids resetBuglySceneTag sets, meaning the
        // tag was changed elsewhere and needs resetting.
        return tempTag != 71751 && tempTag != 71753 && tempTag != 71752;
    }

    /**
     * 更换到 Bugly 参数的 userSceneTag 来统一
     * @param context
     */
    public static void resetBuglySceneTag(Context context){
        // "release" maps to 71751, "beta" to 71753, and anything else, including "debug" and "",
        // to 71752.
        if ("release".equalsIgnoreCase(buildChannel)){
            CrashMonitorManager.setUserSceneTag(context.getApplicationContext(), 71751);
        } else if ("beta".equalsIgnoreCase(buildChannel)){
            CrashMonitorManager.setUserSceneTag(context.getApplicationContext(), 71753);
        } else {
            CrashMonitorManager.setUserSceneTag(context.getApplicationContext(), 71752);
        }
    }

    /**
     * 设置Bugly场景tag
     * @param context
     * @param sceneTagId
     */
    public static void setUserSceneTag(Context context, int sceneTagId){
        CrashReport.setUserSceneTag(context.getApplicationContext(), sceneTagId);
    }
    
}
