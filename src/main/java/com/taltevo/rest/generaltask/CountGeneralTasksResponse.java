package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

public class CountGeneralTasksResponse {

    /**
     * Getter only, so totalTask stays null unless set outside this class.
     */
    private Long totalTask;

    public Long getTotalTask() {
        return totalTask;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
