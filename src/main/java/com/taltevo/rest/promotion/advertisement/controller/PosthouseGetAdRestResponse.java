/*
 * Carries a List of PosthouseAdvertDTO on top of RestResponseBase, the same payload type as
 * AdminPosthouseGetAdsRestResponse; the field is null until setResponse stores it.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.advertisement.PosthouseAdvertDTO;

import java.util.List;

public class PosthouseGetAdRestResponse extends RestResponseBase {

    private List<PosthouseAdvertDTO> response;

    public List<PosthouseAdvertDTO> getResponse() {
        return response;
    }

    public void setResponse(List<PosthouseAdvertDTO> response) {
        this.response = response;
    }
}
