/*
 * On every network change, up or down, asks the client controller to re-check its connection.
 */
package com.taltevo.android.message;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.utils.NetHelper;

/**
 * 网络状态监听
 */
public class NetStateForMsgListener implements NetHelper.NetStateListener {

    @Override
    public void onStateChange(boolean isAvailable) {

        TaltevoApp.getClientController().kickConnectionCheck();

    }

}
