package com.taltevo.customsp.rest.yellowPage.faq;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only response: every field is null until filled by reflection.
 */
public class GetLatestServiceStateResponse {

    private Byte channelPos;
    private List<String> channels;
    private String currentStatus;
    private String phoneNumber;
    private Long serviceCustomerId;
    private String serviceListUrl;
    private String serviceName;
    private String topFAQUrl;

    /**
     * channelPos is a boxed Byte and may be null, so check it before unboxing to byte.
     */
    public Byte getChannelPos() {
        return channelPos;
    }

    /**
     * Returns the stored list itself, possibly null; callers should not assume an empty list.
     */
    public List<String> getChannels() {
        return channels;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Long getServiceCustomerId() {
        return serviceCustomerId;
    }

    public String getServiceListUrl() {
        return serviceListUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTopFAQUrl() {
        return topFAQUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
