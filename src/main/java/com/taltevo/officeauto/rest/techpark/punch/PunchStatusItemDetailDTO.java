package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * logTime and punchDate are separate Long values. Both are boxed and may be null.
 */
public class PunchStatusItemDetailDTO {

    private String description;
    private Long logTime;
    private Long punchDate;

    public String getDescription() {
        return description;
    }

    public Long getLogTime() {
        return logTime;
    }

    public Long getPunchDate() {
        return punchDate;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
