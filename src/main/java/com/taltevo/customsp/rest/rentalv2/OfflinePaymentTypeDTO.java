package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class OfflinePaymentTypeDTO {

    private mgmark.M_OfflinePaymentTypeDTO__channelCode channelCode;
    private String channelName;

    public mgmark.M_OfflinePaymentTypeDTO__channelCode getChannelCode() {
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
