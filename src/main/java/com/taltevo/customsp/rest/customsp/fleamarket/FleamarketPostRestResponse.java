/*
 * Adds a PostDTO payload field to RestResponseBase; the field stays null until setResponse stores
 * a reference to it.
 */
package com.taltevo.customsp.rest.customsp.fleamarket;

import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;

public class FleamarketPostRestResponse extends RestResponseBase {

    private PostDTO response;

    public PostDTO getResponse() {
        return response;
    }
    
    public void setResponse(PostDTO response) {
        this.response = response;
    }

}
