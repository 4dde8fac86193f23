package com.taltevo.android.rest.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.PunchClockResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Carries the punch result as the body of the punchClock answer.
 */
public class PunchClockRestResponse extends RestResponseBase {

    private PunchClockResponse response;

    public PunchClockResponse getResponse() {
        return response;
    }
}
