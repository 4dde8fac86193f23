// Stand-in for Huawei HMS push (HMSAgent and com.huawei.hms): no HMS core is reachable here.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {
    /** The result code for a client that cannot reach HMS. */
    private static final int RESULT_UNAVAILABLE = -1005;

    public static boolean init(Application application, Activity activity) {
        return true;
    }

    /**
     * Answers at once with RESULT_UNAVAILABLE instead of connecting to HMS.
     */
    public static void connect(Activity activity, ConnectHandler handler) {
        handler.onConnect(RESULT_UNAVAILABLE);
    }

    public static final class Push {

        public static void getToken(GetTokenHandler handler) {
            handler.onResult(RESULT_UNAVAILABLE, null);
        }
    }
}
