package com.taltevo.customsp.rest.customsp.news;

import com.taltevo.customsp.rest.ui.news.ListNewsBySceneResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The payload type comes from the rest.ui.news package and is null until setResponse is called.
 */
public class UiNewsListNewsBySceneRestResponse extends RestResponseBase {

    private ListNewsBySceneResponse response;

    public ListNewsBySceneResponse getResponse() {
        return response;
    }

    public void setResponse(ListNewsBySceneResponse response) {
        this.response = response;
    }
}
