package com.taltevo.android.plugin.wifi.rest;

/** Whether the probed URL answered with a success status. */
public class CheckNetworkRestResponse {

    /**
     * False until the probed URL answers with success.
     */
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
