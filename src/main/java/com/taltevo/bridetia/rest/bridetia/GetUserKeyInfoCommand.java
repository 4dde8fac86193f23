package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class GetUserKeyInfoCommand {

    private mgmark.M_GetUserKeyInfoCommand__asLiveData asLiveData;
    private Long authId;

    public mgmark.M_GetUserKeyInfoCommand__asLiveData getAsLiveData() {
        return asLiveData;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
