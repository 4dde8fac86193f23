package com.taltevo.rest.launchpadbase.indexconfigjson;

import com.taltevo.util.StringHelper;

public class Application {

    /**
     * Only field; no setter, so reflection alone can populate it.
     */
    private String router;

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
