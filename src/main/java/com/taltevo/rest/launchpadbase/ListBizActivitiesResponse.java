package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListBizActivitiesResponse {

    /**
     * Holds ActivityExtensionDTO entries under the name body; it is null until populated.
     */
    private List<ActivityExtensionDTO> body;

    public List<ActivityExtensionDTO> getBody() {
        return body;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
