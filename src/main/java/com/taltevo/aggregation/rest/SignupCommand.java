package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

/**
 * Signup request; toString renders it as JSON through StringHelper.
 */
public class SignupCommand {

    /**
     * The accessors keep the underscore, so bean-based serializers see this property as
     * channel_id.
     */
    private Long channel_id;
    /**
     * An Integer flag rather than a boolean; null when unset.
     */
    private Integer ifExistsThenOverride;
    private Integer regionCode;
    private String token;

    public Long getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(Long channel_id) {
        this.channel_id = channel_id;
    }

    public Integer getIfExistsThenOverride() {
        return ifExistsThenOverride;
    }

    public void setIfExistsThenOverride(Integer ifExistsThenOverride) {
        this.ifExistsThenOverride = ifExistsThenOverride;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
