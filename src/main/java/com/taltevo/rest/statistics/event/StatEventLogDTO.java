package com.taltevo.rest.statistics.event;

import com.taltevo.util.StringHelper;

import java.util.Map;

public class StatEventLogDTO {

    private Long deviceTime;
    private String eventName;
    private Long logId;
    private Map<String,String> param;
    private String sessionId;
    private String version;

    public void setDeviceTime(Long deviceTime) {
        this.deviceTime = deviceTime;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    /**
     * Stores the caller's map itself, not a copy. Later changes to that map show up here and in
     * toString.
     */
    public void setParam(Map<String,String> param) {
        this.param = param;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
