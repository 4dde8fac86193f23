/*
 * Wraps the reply for one day's punch logs; here the payload is a PunchLogsDay itself, not a
 * separate response type.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.PunchLogsDay;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 日打卡记录</li>
 * </ul>
 */
public class TechparkPunchGetDayPunchLogsRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private PunchLogsDay response;

    public PunchLogsDay getResponse() {
        return response;
    }

    public void setResponse(PunchLogsDay response) {
        this.response = response;
    }
}
