package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

/**
 * Read-only view: with no setters, all four fields remain null unless set by reflection.
 */
public class ServiceAllianceProviderDTO {

    private Long customerId;
    private Long id;
    private String mail;
    private String name;

    public Long getCustomerId() {
        return customerId;
    }

    public Long getId() {
        return id;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
