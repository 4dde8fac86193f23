package com.taltevo.rest.launchpadbase;

import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope wrapping ListBulletinsCardsResponse; getter only.
 */
public class ListBulletinsCardsRestResponse extends RestResponseBase {

    private ListBulletinsCardsResponse response;

    public ListBulletinsCardsResponse getResponse() {
        return response;
    }
}
