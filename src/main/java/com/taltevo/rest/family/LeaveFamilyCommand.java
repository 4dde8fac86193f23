package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

/**
 * Unlike the other single-id family commands, the id here is readable too.
 */
public class LeaveFamilyCommand {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
