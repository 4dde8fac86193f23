package com.taltevo.rest.ui.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Same SceneContactV2DTO payload as UserGetRelevantContactInfoRestResponse; only the class
 * differs.
 */
public class UserGetContactInfoByUserIdRestResponse extends RestResponseBase {

    private SceneContactV2DTO response;

    public SceneContactV2DTO getResponse() {
        return response;
    }
}
