// Stand-in for Huawei HMS push (HMSAgent and com.huawei.hms): no HMS core is reachable here.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /**
     * Always throws, where HMS would return a token.
     */
    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS core is not available");
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS core is not available");
    }
}
