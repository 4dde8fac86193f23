package com.taltevo.rest.rpc;

import com.taltevo.util.StringHelper;

/**
 * A frame of the push socket; the payload travels as a JSON string inside the frame.
 */
public class PduFrame {

    private Long appId;
    private String name;
    private String payload;
    private String version;

    /**
     * Parses a whole frame; payload stays a JSON string and must be parsed separately.
     */
    public static PduFrame fromJson(String json) {
        return StringHelper.fromJsonString(json, PduFrame.class);
    }

    public String getName() {
        return name;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Serializes the object at set time, so later changes to that object do not reach the frame.
     */
    public void setPayload(Object payload) {
        this.payload = StringHelper.toJsonString(payload);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
