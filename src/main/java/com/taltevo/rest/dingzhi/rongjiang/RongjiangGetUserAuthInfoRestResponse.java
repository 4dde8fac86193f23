package com.taltevo.rest.dingzhi.rongjiang;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Unlike its sibling, response is a bare List, not a wrapper object.
 */
public class RongjiangGetUserAuthInfoRestResponse extends RestResponseBase {

    private List<DingzhiRongjiangGetUserAuthInfoDTO> response;

    public List<DingzhiRongjiangGetUserAuthInfoDTO> getResponse() {
        return response;
    }
}
