package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

public class UserInfoDTO {

    private String iconUrl;
    private String nickName;
    private String description;
    /**
     * time is free text; no date parsing or format check happens here.
     */
    private String time;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
