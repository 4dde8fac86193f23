package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

/**
 * Carries formOriginId and formVersion together with the sourceId/sourceType pair. All four are
 * boxed and null until set.
 */
public class GetGeneralFormByOriginIdAndVersionCommand {

    private Long formOriginId;
    private Long formVersion;
    private Long sourceId;
    private String sourceType;

    public void setFormOriginId(Long formOriginId) {
        this.formOriginId = formOriginId;
    }

    public void setFormVersion(Long formVersion) {
        this.formVersion = formVersion;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
