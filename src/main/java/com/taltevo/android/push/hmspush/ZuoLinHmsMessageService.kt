/*
 * Handles Huawei push callbacks: messages go only to the base handling, and a new non-empty token
 * is saved as the push identity with a "huawei:" prefix, after which the other push service is
 * stopped.
 */
package com.taltevo.android.push.hmspush

import android.os.Bundle
import com.taltevo.android.push.ZlPushManager
import com.taltevo.android.push.getui.GtPushManager
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class ZuoLinHmsMessageService: HmsMessageService() {

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
    }


    override fun onNewToken(s: String?, bundle: Bundle?) {
        if (!s.isNullOrEmpty()) {
            ZlPushManager.savePushIdentify("huawei:$s")
            GtPushManager.stopService()
        }
    }
}
