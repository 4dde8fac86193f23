package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.rest.RestResponseBase;

/**
 * response holds a ConfigWeigenDeviceResponse and stays null until set.
 */
public class ConfigWeigenRestResponse extends RestResponseBase {

    private ConfigWeigenDeviceResponse response;

    public ConfigWeigenDeviceResponse getResponse() {
        return response;
    }

    public void setResponse(ConfigWeigenDeviceResponse response) {
        this.response = response;
    }
}
