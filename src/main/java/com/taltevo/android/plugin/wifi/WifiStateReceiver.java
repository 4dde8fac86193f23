/*
 * Logs Wi-Fi and connectivity broadcasts and takes no other action. onReceive compares the
 * Intent's action with three broadcast actions, each in its own if, so only the matching block
 * runs. A Wi-Fi on/off change logs the state name. A Wi-Fi network change logs the NetworkInfo
 * state. A connectivity change logs a multi-line summary of the NetworkInfo.
 */
package com.taltevo.android.plugin.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;

import com.taltevo.android.developer.ELog;

public class WifiStateReceiver extends BroadcastReceiver {
    private final static String TAG = WifiStateReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if(WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // A missing extra defaults to WIFI_STATE_UNKNOWN, which no case matches, so nothing is
            // logged.
            switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                case WifiManager.WIFI_STATE_DISABLED:
                    ELog.d(TAG, "WIFI_STATE_DISABLED");
                    break;
                case WifiManager.WIFI_STATE_DISABLING:
                    ELog.d(TAG, "WIFI_STATE_DISABLING");
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    ELog.d(TAG, "WIFI_STATE_ENABLED");
                    break;
                case WifiManager.WIFI_STATE_ENABLING:
                    ELog.d(TAG, "WIFI_STATE_ENABLING");
                    break;
            }
        }

        if(WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // Read as a Parcelable and cast only after the null check; a missing extra skips the
            // whole block.
            Parcelable networkInfoExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (null != networkInfoExtra)
            {
                NetworkInfo networkInfo = (NetworkInfo) networkInfoExtra;
                NetworkInfo.State state = networkInfo.getState();
                // Every NetworkInfo.State value has its own case, so each state logs exactly its
                // name.
                switch(state) {
                    case CONNECTED:
                        ELog.d(TAG, "CONNECTED");
                        break;
                    case CONNECTING:
                        ELog.d(TAG, "CONNECTING");
                        break;
                    case SUSPENDED:
                        ELog.d(TAG, "SUSPENDED");
                        break;
                    case DISCONNECTING:
                        ELog.d(TAG, "DISCONNECTING");
                        break;
                    case DISCONNECTED:
                        ELog.d(TAG, "DISCONNECTED");
                        break;
                    case UNKNOWN:
                        ELog.d(TAG, "UNKNOWN");
                        break;
                }

            }
        }

        if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            //获取联网状态的NetworkInfo对象
            NetworkInfo info  =intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Without the network-info extra nothing is logged for this action.
            if(info!= null){
                // Collects the fields into one log entry with one field per line; the last line
                // has no trailing newline.
                StringBuilder sb = new StringBuilder();
                sb.append("info.getTypeName() : ").append(info.getTypeName()).append("\n");
                sb.append("getSubtypeName() : ").append(info.getSubtypeName()).append("\n");
                sb.append("getState() : ").append(info.getState()).append("\n");
                sb.append("getDetailedState() : ").append(info.getDetailedState().name()).append("\n");
                sb.append("getDetailedState() : ").append(info.getExtraInfo()).append("\n");
                sb.append("getType() : ").append(info.getType());
                ELog.d(TAG, sb.toString());
            }
        }
    }
}
