package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

/**
 * Request carrying only an id. An unset id stays null.
 */
public class GetEvaluationCommand {

    private Long id;

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
