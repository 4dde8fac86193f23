package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class GetUserKeyInfoCommand {

    private String asLiveData;
    private Long authId;

    public String getAsLiveData() {
        return asLiveData;
    }

    public Long getAuthId() {
        return authId;
    }

    /**
     * authId is the only field with a setter, and it stays null until set.
     */
    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
