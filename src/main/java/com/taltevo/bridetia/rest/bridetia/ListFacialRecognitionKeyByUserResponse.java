package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Page of AesUserKeyDTO entries plus nextPageAnchor. There are no setters, so both fields stay
 * null unless filled reflectively.
 */
public class ListFacialRecognitionKeyByUserResponse {

    private List<AesUserKeyDTO> aesUserKeys;
    private Long nextPageAnchor;

    public List<AesUserKeyDTO> getAesUserKeys() {
        return aesUserKeys;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
