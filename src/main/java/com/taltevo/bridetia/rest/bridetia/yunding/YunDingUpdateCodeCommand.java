package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.util.StringHelper;

/**
 * authId and password can be set, but asLiveData has a getter only, so it cannot be set through
 * this class.
 */
public class YunDingUpdateCodeCommand {

    private String asLiveData;
    private Long authId;
    private String password;

    public String getAsLiveData() {
        return asLiveData;
    }

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
