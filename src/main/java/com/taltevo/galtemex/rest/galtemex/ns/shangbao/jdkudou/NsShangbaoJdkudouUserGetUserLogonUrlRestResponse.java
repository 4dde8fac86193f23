package com.taltevo.galtemex.rest.galtemex.ns.shangbao.jdkudou;

import com.taltevo.galtemex.rest.ns.shangbao.jdkudou.GetUserLogonUrlDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Carries the GetUserLogonUrlDTO payload in response, beside RestResponseBase's own data; response
 * is null until set.
 */
public class NsShangbaoJdkudouUserGetUserLogonUrlRestResponse extends RestResponseBase {

    private GetUserLogonUrlDTO response;

    public GetUserLogonUrlDTO getResponse() {
        return response;
    }

    public void setResponse(GetUserLogonUrlDTO response) {
        this.response = response;
    }
}
