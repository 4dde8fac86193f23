package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class GetPersonInfoCommand {

    private mgmark.M_GetPersonInfoCommand__personId personId;

    public void setPersonId(mgmark.M_GetPersonInfoCommand__personId personId) {
        this.personId = personId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
