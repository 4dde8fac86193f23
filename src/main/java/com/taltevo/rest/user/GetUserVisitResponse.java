package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GetUserVisitResponse {

    /**
     * May be null rather than an empty list when unset.
     */
    private List<UserVisitDTO> userVisits;

    public List<UserVisitDTO> getUserVisits() {
        return userVisits;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
