package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class GetSignatureCommandResponse {

    private String appKey;
    private Long id;
    private String name;
    private Integer randomNum;
    private String signature;
    /**
     * timeStamp is a String while randomNum is an Integer; changing either type changes how
     * toString renders it.
     */
    private String timeStamp;

    public String getAppKey() {
        return appKey;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getRandomNum() {
        return randomNum;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
