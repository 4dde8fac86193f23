package com.taltevo.rest.hotTag;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListHotTagRestResponse extends RestResponseBase {

    /**
     * Bare list with no page anchor, unlike SearchTagResponse.
     */
    private List<TagDTO> response;

    public List<TagDTO> getResponse() {
        return response;
    }
}
