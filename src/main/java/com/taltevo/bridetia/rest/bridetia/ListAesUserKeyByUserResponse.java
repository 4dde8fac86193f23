package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Payload for both ListAesUserKeyRestResponse and ListAdminAesUserKeyRestResponse. There are no
 * setters, so fields are null unless filled by reflection.
 */
public class ListAesUserKeyByUserResponse {

    private List<AesUserKeyDTO> aesUserKeys;
    private String driver;
    private Long nextPageAnchor;
    private List<AesUserKeyDTO> topKeys;

    public List<AesUserKeyDTO> getAesUserKeys() {
        return aesUserKeys;
    }

    public String getDriver() {
        return driver;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<AesUserKeyDTO> getTopKeys() {
        return topKeys;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
