/*
 * Wraps a shop search reply: a Boolean result flag plus a body list of ShopInfoDTO entries.
 */
package com.taltevo.rest.rentalv2.admin;

import java.util.List;

public class SearchShopsResponse {
    /**
     * Boxed Boolean, so result can be null as well as true or false.
     */
    private Boolean result;
    private List<ShopInfoDTO> body;

    public SearchShopsResponse() {
    }

    public List<ShopInfoDTO> getBody() {
        return body;
    }

    public Boolean getResult() {
        return result;
    }

    public void setBody(List<ShopInfoDTO> body) {
        this.body = body;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
