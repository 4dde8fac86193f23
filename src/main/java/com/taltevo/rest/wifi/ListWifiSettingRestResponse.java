package com.taltevo.rest.wifi;

import com.taltevo.rest.RestResponseBase;

/**
 * There is no setter, so response is filled only by reflective JSON reading such as Gson's.
 */
public class ListWifiSettingRestResponse extends RestResponseBase {

    private ListWifiSettingResponse response;

    public ListWifiSettingResponse getResponse() {
        return response;
    }
}
