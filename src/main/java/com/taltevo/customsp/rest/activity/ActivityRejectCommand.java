package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Rejection of a roster entry. Only rosterId can be read here; familyId and reason can only be
 * set.
 */
public class ActivityRejectCommand {

    private Long familyId;
    private String reason;
    private Long rosterId;

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getRosterId() {
        return rosterId;
    }

    public void setRosterId(Long rosterId) {
        this.rosterId = rosterId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
