package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class ConversationsDTO {

    /**
     * Boxed Long: null when absent, and unboxing it throws.
     */
    private Long startTime;

    public Long getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
