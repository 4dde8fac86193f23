// Stand-in for Huawei HMS push (HMSAgent and com.huawei.hms): no HMS core is reachable here.
package com.huawei.android.hms.agent.push.handler;

import com.huawei.hms.support.api.push.TokenResult;

public interface GetTokenHandler {

    void onResult(int rtnCode, TokenResult tokenResult);
}
