package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.app_bind_wx.CheckUserWechatBindingDTO;

/**
 * response may be set directly or filled by Gson, and it stays null otherwise.
 */
public class CheckUserWechatBindingStatusRestResponse extends RestResponseBase {

    private CheckUserWechatBindingDTO response;

    public CheckUserWechatBindingDTO getResponse() {
        return response;
    }

    public void setResponse(CheckUserWechatBindingDTO response) {
        this.response = response;
    }
}
