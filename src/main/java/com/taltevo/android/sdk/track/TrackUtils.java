/*
 * Helpers for log upload settings and for the current network type. The default strategy covers
 * general events only: upload immediately on WIFI, and every hour on GSM. The access strings
 * "WIFI" and "GSM" are the same values that getCurrentNetworkType returns.
 */
package com.taltevo.android.sdk.track;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taltevo.rest.statistics.event.StatEventLogType;
import com.taltevo.rest.statistics.event.StatLogUploadStrategy;
import com.taltevo.rest.statistics.event.StatLogUploadStrategyDTO;
import com.taltevo.rest.statistics.event.StatLogUploadStrategyEnvironmentDTO;

import java.util.ArrayList;
import java.util.List;

public class TrackUtils {

    /**
     * 默认的上传策略
     */
    public static List<StatLogUploadStrategyDTO> generateDefaultLogUploadStrategy() {

        // Each call builds a new list holding one strategy.
        List<StatLogUploadStrategyDTO> results = new ArrayList<>();

        StatLogUploadStrategyDTO strategyDTO = new StatLogUploadStrategyDTO();
        strategyDTO.setLogType(StatEventLogType.GENERAL_EVENT.getCode());

        List<StatLogUploadStrategyEnvironmentDTO> environments = new ArrayList<>();
        StatLogUploadStrategyEnvironmentDTO environment = new StatLogUploadStrategyEnvironmentDTO();
        environment.setAccess("WIFI");
        environment.setStrategy(StatLogUploadStrategy.IMMEDIATELY.getCode());
        environments.add(environment);

        environment = new StatLogUploadStrategyEnvironmentDTO();
        environment.setAccess("GSM");
        environment.setStrategy(StatLogUploadStrategy.INTERVAL.getCode());
        // 60*60 = 3600 seconds, so mobile uploads are one hour apart.
        environment.setIntervalSeconds(60*60);
        environments.add(environment);

        strategyDTO.setEnvironments(environments);
        results.add(strategyDTO);
        return results;
    }

    public static String getCurrentNetworkType(Context context) {

        // Stays "unknown" when there is no active network, when the type is neither Wi-Fi nor
        // mobile, or when the lookup throws.
        String netType = "unknown";
        try{
            ConnectivityManager connectionMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetworkInfo = connectionMgr.getActiveNetworkInfo();

            // A network counts only if it is both available and connected.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                int type = activeNetworkInfo.getType();

                if (type == ConnectivityManager.TYPE_WIFI) {
                    netType = "WIFI";
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    netType = "GSM";
                }
            }

        }catch(Exception e){
            e.printStackTrace();
        }

        return netType;
    }
}
