/*
 * Callbacks through which navigator views request cached or remote app data and report an updated
 * app list.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.listener;

import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;

import java.util.List;

public interface OnDataListener {

    void onRequestLoadCache();

    /**
     * 请求加载最新数据，maxAge 要求数据新鲜度
     */
    void onRequestLoadRemote(long maxAge);

    void onDataUpdate(List<LaunchPadApp> apps);

}
