package com.taltevo.rest.organization.pm.reportForm;

import com.taltevo.util.StringHelper;

public class BuildingReportFormDTO {

    /**
     * Declares no fields; only toString is overridden.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
