/*
 * Wraps a CreateWechatJsPayOrderResp body with a boolean result flag; toString emits the JSON form
 * through StringHelper.toJsonString.
 */
package com.taltevo.rest.order;

import com.taltevo.util.StringHelper;

public class PayZuolinCreateWechatJsPayOrderResp {

    /**
     * A primitive boolean reads false until setResult is called, and its getter is named getResult
     * rather than isResult.
     */
    private boolean result;

    private CreateWechatJsPayOrderResp body;

    public CreateWechatJsPayOrderResp getBody() {
        return body;
    }

    public boolean getResult() {
        return result;
    }

    public void setBody(CreateWechatJsPayOrderResp body) {
        this.body = body;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
