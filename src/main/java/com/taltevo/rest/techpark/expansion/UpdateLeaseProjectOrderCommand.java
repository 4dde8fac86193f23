/*
 * Holds two nullable Long ids, exchangeId and id, set and read through plain accessors with no
 * checks or defaults.
 */
package com.taltevo.rest.techpark.expansion;

public class UpdateLeaseProjectOrderCommand {

    private Long exchangeId;

    private Long id;

    public Long getExchangeId() {
        return exchangeId;
    }

    public Long getId() {
        return id;
    }

    public void setExchangeId(Long exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
