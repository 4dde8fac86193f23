package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class SignupCommand {

    private mgmark.M_SignupCommand__channel_id channel_id;
    private mgmark.M_SignupCommand__ifExistsThenOverride ifExistsThenOverride;
    private mgmark.M_SignupCommand__regionCode regionCode;
    private mgmark.M_SignupCommand__token token;

    public void setChannel_id(mgmark.M_SignupCommand__channel_id channel_id) {
        this.channel_id = channel_id;
    }

    public void setIfExistsThenOverride(mgmark.M_SignupCommand__ifExistsThenOverride ifExistsThenOverride) {
        this.ifExistsThenOverride = ifExistsThenOverride;
    }

    public void setRegionCode(mgmark.M_SignupCommand__regionCode regionCode) {
        this.regionCode = regionCode;
    }

    public void setToken(mgmark.M_SignupCommand__token token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
