package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * channelCode is an Integer key paired with channelName. Getters only.
 */
public class OfflinePaymentTypeDTO {

    private Integer channelCode;
    private String channelName;

    public Integer getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
