package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class GetPersonInfoCommand {

    /**
     * A boxed Long that is null until set; unboxing getPersonId then throws.
     */
    private Long personId;

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
