package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * A read-only pair, where router and value are both null on a fresh instance.
 */
public class FlowCaseEntityRouterValue {

    private String router;
    private String value;

    public String getRouter() {
        return router;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
