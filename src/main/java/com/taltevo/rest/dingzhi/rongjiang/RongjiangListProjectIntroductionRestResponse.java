package com.taltevo.rest.dingzhi.rongjiang;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload wraps the list in DingzhiRongjiangListProjectIntroductionResponse; call getDtos for the
 * items.
 */
public class RongjiangListProjectIntroductionRestResponse extends RestResponseBase {

    private DingzhiRongjiangListProjectIntroductionResponse response;

    public DingzhiRongjiangListProjectIntroductionResponse getResponse() {
        return response;
    }
}
