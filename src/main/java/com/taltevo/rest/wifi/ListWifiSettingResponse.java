package com.taltevo.rest.wifi;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListWifiSettingResponse {

    private Long nextPageAnchor;
    /**
     * Gson reads this list under the key requests, so renaming the field changes the expected
     * JSON.
     */
    private List<WifiSettingDTO> requests;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<WifiSettingDTO> getRequests() {
        return requests;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
