package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Same list type as the back-date response; it is unassigned here, so null by default.
 */
public class ListPunchScheduleExchangeTargetsResponse {

    private List<ExchangeTargetDTO> targets;

    public List<ExchangeTargetDTO> getTargets() {
        return targets;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
