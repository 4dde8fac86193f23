// Stand-in for the Bluetooth receipt-printer service of the vendor printer SDK: no printer is driven here;
// every connection attempt is answered as failed (message 100005, arg1 0).
package com.taltevo.android.vendor.modual.printer.common;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class WorkService extends Service {
    /** The message that reports a connection result; arg1 1 is success. */
    private static final int MSG_CONNECT_RESULT = 100005;

    public static WorkThread workThread;
    private static final List<Handler> handlers = new ArrayList<>();

    public static void addHandler(Handler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public static void delHandler(Handler handler) {
        handlers.remove(handler);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        workThread = new WorkThread();
    }

    @Override
    public void onDestroy() {
        workThread = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class WorkThread {

        public void connectBt(String address) {
            for (Handler handler : new ArrayList<>(handlers)) {
                Message message = handler.obtainMessage(MSG_CONNECT_RESULT);
                message.arg1 = 0;
                handler.sendMessage(message);
            }
        }

        public void disconnectBt() {
        }

        public boolean isConnected() {
            return false;
        }

        public void handleCmd(int cmd, Bundle data) {
        }
    }
}
