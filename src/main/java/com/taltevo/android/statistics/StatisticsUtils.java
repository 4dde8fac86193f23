/*
 * Builds statistics event logs and supports their upload and archiving. generateStatEventLog
 * stamps each event with the stored session id and a fresh log id from StatisticsPreferences, and
 * the log* methods turn that DTO into JSON and hand it to StatisticsAgent.onEvent. The default
 * upload strategy keys on the same "WIFI" and "GSM" labels that getCurrentNetworkType returns. The
 * archive helpers work on files in the LoggerManager log folder, where an archived file ends in
 * ".log.archive" and carries a number after its last underscore.
 */
package com.taltevo.android.statistics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.track.LogFileComparator;
import com.taltevo.android.statistics.filter.ArchiveLogFileFilter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.statistics.event.StatEventLogDTO;
import com.taltevo.rest.statistics.event.StatEventLogType;
import com.taltevo.rest.statistics.event.StatLogUploadStrategy;
import com.taltevo.rest.statistics.event.StatLogUploadStrategyDTO;
import com.taltevo.rest.statistics.event.StatLogUploadStrategyEnvironmentDTO;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsUtils {

    /**
     * Returns a single strategy, for general events: upload at once on WIFI, and on GSM upload at
     * an interval of 3600 seconds, i.e. one hour. No entry is made for other access types.
     */
    public static List<StatLogUploadStrategyDTO> generateDefaultLogUploadStrategy() {
        List<StatLogUploadStrategyDTO> uploadStrategies = new ArrayList<>();

        //==================== 通用日志上传策略 ====================
        StatLogUploadStrategyDTO uploadStrategy = new StatLogUploadStrategyDTO();
        uploadStrategy.setLogType(StatEventLogType.GENERAL_EVENT.getCode());

        List<StatLogUploadStrategyEnvironmentDTO> environments = new ArrayList<>();

        // WIFI环境 立即上传
        StatLogUploadStrategyEnvironmentDTO wifiEnvironment = new StatLogUploadStrategyEnvironmentDTO();
        wifiEnvironment.setAccess("WIFI");
        wifiEnvironment.setStrategy(StatLogUploadStrategy.IMMEDIATELY.getCode());
        environments.add(wifiEnvironment);

        // gsm环境 间隔1小时上传
        StatLogUploadStrategyEnvironmentDTO gsmEnvironment = new StatLogUploadStrategyEnvironmentDTO();
        gsmEnvironment.setAccess("GSM");
        gsmEnvironment.setStrategy(StatLogUploadStrategy.INTERVAL.getCode());
        gsmEnvironment.setIntervalSeconds(3600);
        environments.add(gsmEnvironment);

        uploadStrategy.setEnvironments(environments);
        uploadStrategies.add(uploadStrategy);
        //==================== 通用日志上传策略 ====================

        return uploadStrategies;
    }

    /**
     * Each call takes a new log id from StatisticsPreferences, so a DTO built and never sent still
     * uses up an id. The params map is stored as passed, and the format version is fixed at "2.0".
     */
    public static StatEventLogDTO generateStatEventLog(String eventName, Map<String, String> params) {
        StatEventLogDTO statEventLogDTO = new StatEventLogDTO();
        statEventLogDTO.setSessionId(StatisticsPreferences.getSessionId());
        statEventLogDTO.setLogId(StatisticsPreferences.getNewLogId());
        statEventLogDTO.setDeviceTime(System.currentTimeMillis());
        statEventLogDTO.setEventName(eventName);
        statEventLogDTO.setVersion("2.0");
        statEventLogDTO.setParam(params);

        return statEventLogDTO;
    }

    /**
     * "WIFI" or "GSM" is returned only for an active network that is both available and connected
     * and whose type is Wi-Fi or mobile. No network, any other type, or any exception along the
     * way gives "unknown".
     */
    public static String getCurrentNetworkType() {
        try {
            Context context = ModuleApplication.getContext();
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
            if (null != activeNetwork) {
                if (activeNetwork.isAvailable() && activeNetwork.isConnected()) {
                    int type = activeNetwork.getType();
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        return "WIFI";
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        // 3G,4G
                        return "GSM";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "unknown";
    }

    /**
     * Returns the index of the latest archive file whose name starts with "ZL_EVENTS", or 0 when
     * the folder is missing or has none.
     */
    public static synchronized int getLatestArchiveLogFileIndex() {
        int index = 0;
        File[] fileList = new File(LoggerManager.getInstance().getLogFolder()).listFiles(new ArchiveLogFileFilter("ZL_EVENTS"));
        if (fileList == null || fileList.length == 0) {
            return index;
        }

        // The file LogFileComparator sorts last is taken as the latest one.
        Arrays.sort(fileList, new LogFileComparator());
        String lastFileName = fileList[fileList.length - 1].getName();
        try {
            // The index is the text between the last "_" and the first "."; for
            // "ZL_EVENTS_6_300.log.archive" that is "300", giving 300. Text that is not a number
            // is caught below and leaves 0.
            String indexStr = lastFileName.substring(lastFileName.lastIndexOf("_") + 1, lastFileName.indexOf("."));
            index = Integer.parseInt(indexStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return index;
    }

    /**
     * 将日志文件重命名为xxx.log.archive，并将文件名中的序号替换为successNum
     *
     * @param file       日志文件
     * @param successNum 写入文件名的序号
     */
    public static void archiveLogFile(File file, int successNum) {
        // A null or missing file is left alone. Example with successNum 5: "ZL_EVENT_6_300.log"
        // becomes "ZL_EVENT_6_300.log.archive", then the regex "_\d*\." matches "_300." and gives
        // "ZL_EVENT_6_5.log.archive". "_6_" does not match because no "." follows the 6.
        if (file != null && file.exists()) {
            // ZL_EVENT_6_300.log --> ZL_EVENT_6_xxx.log.archive
            file.renameTo(new File(file.getParent(), file.getName().replace(".log", ".log.archive")
                    .replaceAll("_\\d*\\.", "_" + successNum + ".")));
        }
    }

    /**
     * 路由跳转埋点
     * @param router
     */
    public static void logRouterEvent(String router) {
        Map<String, String> params = new HashMap<>();
        params.put("router", router);
        // Logs the route as the "system_on_visit_router" event under the "router" key.
        StatEventLogDTO eventLog = generateStatEventLog("system_on_visit_router", params);
        StatisticsAgent.onEvent(GsonHelper.toJson(eventLog));
    }

    /**
     * 底部Navigation埋点
     * @param identifier
     */
    public static void logBottomNavigationClick(String identifier) {
        // Passes a null originId, so the event carries only the identifier.
        logBottomNavigationClick(identifier, null);
    }

    /**
     * 底部Navigation埋点
     * @param identifier
     * @param originId
     */
    public static void logBottomNavigationClick(String identifier, Long originId) {
        Map<String, String> params = new HashMap<>();
        params.put("identifier", identifier);
        // originId is added only when given, as its decimal string.
        if (originId != null) {
            params.put("originId", String.valueOf(originId));
        }
        StatEventLogDTO eventLog = generateStatEventLog("portal_on_bottom_navigation_click", params);
        StatisticsAgent.onEvent(GsonHelper.toJson(eventLog));
    }

    /**
     * Navigation埋点
     * @param identifier
     */
    public static void logNavigationClick(String identifier) {
        Map<String, String> params = new HashMap<>();
        params.put("identifier", identifier);
        // Same as the bottom-navigation event but named "portal_on_navigation_click" and with no
        // originId.
        StatEventLogDTO eventLog = generateStatEventLog("portal_on_navigation_click", params);
        StatisticsAgent.onEvent(GsonHelper.toJson(eventLog));
    }
}
