package com.taltevo.android.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs an Alipay payment off the main thread and hands its result map to the handler as message 1.
 */
public class AliPayUtils {

    public static final int SDK_PAY_FLAG = 1;

    public static void pay(final Activity activity, final String orderInfo, final Handler handler) {
        // payV2 blocks until the payment ends, so it runs on its own thread. The handler delivers
        // the result on its own looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // true asks Alipay to show its loading view while paying.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                Message msg = Message.obtain();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
