package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListServiceAllianceProvidersResponse {

    private List<ServiceAllianceProviderDTO> providers;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ServiceAllianceProviderDTO> getProviders() {
        return providers;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
