/*
 * Fetches the Wi-Fi settings list from the /wifi/listWifiSetting API through RestRequestBase,
 * which parses the reply into ListWifiSettingRestResponse. After the base class handles the
 * background result, a separate async task saves any non-empty list to WifiSettingListCache. The
 * list is stored under the "community" key with the current community id.
 */
package com.taltevo.android.plugin.wifi.rest;

import android.content.Context;

import com.taltevo.android.cache.WifiSettingListCache;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.wifi.ListWifiSettingCommand;
import com.taltevo.rest.wifi.ListWifiSettingRestResponse;
import com.taltevo.rest.wifi.WifiSettingDTO;

import java.util.List;

public class ListWifiSettingRequest extends RestRequestBase {

    public ListWifiSettingRequest(Context context, ListWifiSettingCommand listWifiSettingCommand) {
        super(context, listWifiSettingCommand);
        setApi("/wifi/listWifiSetting");
        setResponseClazz(ListWifiSettingRestResponse.class);
    }

    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object thisObject, Object... params) {
                // The instanceof test also rules out null before the cast.
                if (getRestResponse() != null && getRestResponse() instanceof ListWifiSettingRestResponse) {
                    List<WifiSettingDTO> requests = ((ListWifiSettingRestResponse) getRestResponse()).getResponse().getRequests();
                    ListWifiSettingCommand command = (ListWifiSettingCommand) getCommand();
                    // An empty or missing list leaves the cache as it was, so earlier cached
                    // settings stay. The command is only checked for presence.
                    if (requests != null && requests.size() > 0 && command != null) {
                        // The cache key comes from CommunityHelper's current community id, not
                        // from the command.
                        WifiSettingListCache.updateAll(getContext(), "community",  CommunityHelper.getCommunityId(), requests);//缓存当前园区的WiFi设置列表
                    }
                }
                return null;
            }
        });

    }
}
