package com.taltevo.rest.techpark.expansion;

/**
 * Holds constants only. MODULE_ID is a boxed Long, so compare it with equals. Using == between
 * Long objects compares identity and only happens to work for small cached values.
 */
public class ExpansionConst {

    /**
     * The server's module id of the settle-in flow is not named anywhere in the app; 0 is the id
     * CaseInfoViewMapping.DEFAULT uses, which shows the same DefaultCaseInfoView.
     */
    public static final Long MODULE_ID = 0L;
}
