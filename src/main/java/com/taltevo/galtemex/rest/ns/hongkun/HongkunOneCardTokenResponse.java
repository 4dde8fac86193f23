package com.taltevo.galtemex.rest.ns.hongkun;

import com.taltevo.util.StringHelper;

/**
 * Getter-only: json, token and url stay null unless filled by reflection.
 */
public class HongkunOneCardTokenResponse {

    private String json;
    private String token;
    private String url;

    public String getJson() {
        return json;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
