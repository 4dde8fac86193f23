/*
 * Handles the OPPO push client's results. onRegister ignores errorCode, saves any non-empty
 * register id through ZlPushManager with an "oppo:" prefix, and stops GtPushManager's service.
 * Every other callback does nothing.
 */
package com.taltevo.android.push.oppo;

import com.taltevo.android.push.ZlPushManager;
import com.taltevo.android.push.getui.GtPushManager;
import com.taltevo.android.utils.Utils;

import com.heytap.msp.push.callback.ICallBackResultService;

public class OPushCallBack implements ICallBackResultService {
    @Override
    public void onRegister(int errorCode, String registerId) {
        if (!Utils.isNullString(registerId)) {
            ZlPushManager.savePushIdentify("oppo:" + registerId);
            GtPushManager.stopService();
        }
    }

    @Override
    public void onUnRegister(int i) {

    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {

    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {

    }

    @Override
    public void onSetPushTime(int i, String s) {

    }
}
