/*
 * Holds five nullable Long ids set and read through plain accessors that store and return values
 * unchanged; no id is checked against another.
 */
package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

public class UpdateLeasePromotionOrderCommand {

    private Long appId;

    private Long currentPMId;

    private Long currentProjectId;

    private Long exchangeId;

    private Long id;

    public Long getAppId() {
        return appId;
    }

    public Long getCurrentPMId() {
        return currentPMId;
    }

    public Long getCurrentProjectId() {
        return currentProjectId;
    }

    public Long getExchangeId() {
        return exchangeId;
    }

    public Long getId() {
        return id;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCurrentPMId(Long currentPMId) {
        this.currentPMId = currentPMId;
    }

    public void setCurrentProjectId(Long currentProjectId) {
        this.currentProjectId = currentProjectId;
    }

    public void setExchangeId(Long exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * toString passes this whole object to StringHelper.toJsonString instead of Object's
     * class-and-hash default, so logging or concatenating the command shows that form.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
