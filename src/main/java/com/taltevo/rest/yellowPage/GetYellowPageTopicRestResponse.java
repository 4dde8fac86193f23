package com.taltevo.rest.yellowPage;

import com.taltevo.rest.RestResponseBase;

/**
 * There is no setter, so response is filled only by reflective JSON reading such as Gson's.
 */
public class GetYellowPageTopicRestResponse extends RestResponseBase {

    private YellowPageDTO response;

    public YellowPageDTO getResponse() {
        return response;
    }
}
