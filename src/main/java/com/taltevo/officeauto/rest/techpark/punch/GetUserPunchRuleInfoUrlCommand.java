package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Setters only; ownerId, punchDate and timeZone cannot be read back from Java.
 */
public class GetUserPunchRuleInfoUrlCommand {

    private Long ownerId;
    private Long punchDate;
    private String timeZone;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPunchDate(Long punchDate) {
        this.punchDate = punchDate;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
