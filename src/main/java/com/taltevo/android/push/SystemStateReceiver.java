/*
 * Converts the wake-up alarm and any other broadcast it receives into local broadcasts that
 * PushService's receiver turns into actions. The alarm action becomes alarm; everything else
 * becomes kick. LocalBroadcastManager delivers only within this process, so nothing happens unless
 * PushService has registered its receiver.
 */
package com.taltevo.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.developer.ELog;

/**
 * Desc: 系统广播接收器<br/>
 * 将闹钟及其他系统事件转发给PushService<br/>
 */
public class SystemStateReceiver extends BroadcastReceiver {
    private static final String TAG = SystemStateReceiver.class.getSimpleName();

    public static final String BROADCAST_ACTION = "com.taltevo.android.alarm";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Targets PushService's local action so that stateReceiver reads the ACTION_TYPE extra
        // instead of treating the intent as a screen event.
        Intent intentServer = new Intent(PushService.BROADCAST_ACTION);

        final String action = intent.getAction();
        if (SystemStateReceiver.BROADCAST_ACTION.equals(action)) {
            intentServer.putExtra(PushService.ACTION_TYPE, PushService.ActionType.alarm);
            ELog.d(3, TAG, " alarm ");
        } else {
            intentServer.putExtra(PushService.ACTION_TYPE, PushService.ActionType.kick);
            ELog.d(3, TAG, " kick ");
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(intentServer);
    }
}
