package com.taltevo.android.vendor.module.bridetia.main.password;

import com.taltevo.bridetia.rest.bridetia.ListDoorAccessPasswordsRestResponse;

/** A cached password list response with the user it belongs to. */
public class PasswordRestResponseBase {

    /**
     * Keeps the owner with the cached list, so one user's response can be told apart from
     * another's.
     */
    private Long userId;
    private ListDoorAccessPasswordsRestResponse response;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public ListDoorAccessPasswordsRestResponse getResponse() {
        return response;
    }

    public void setResponse(ListDoorAccessPasswordsRestResponse response) {
        this.response = response;
    }
}
