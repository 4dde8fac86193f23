package com.taltevo.rest.statistics.event;

import com.taltevo.util.StringHelper;

public class StatLogUploadStrategyEnvironmentDTO {

    private String access;
    /**
     * Boxed, so it can be null. No range is checked here, and zero or negative values are accepted
     * as given.
     */
    private Integer intervalSeconds;
    private Byte strategy;

    public void setAccess(String access) {
        this.access = access;
    }

    public void setIntervalSeconds(Integer intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    public void setStrategy(Byte strategy) {
        this.strategy = strategy;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
