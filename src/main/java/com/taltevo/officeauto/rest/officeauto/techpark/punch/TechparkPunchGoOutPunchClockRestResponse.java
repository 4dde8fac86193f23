/*
 * Wraps the reply of a go-out punch clock action; the recorded log comes back as a
 * GoOutPunchLogDTO.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.GoOutPunchLogDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 打卡记录</li>
 * </ul>
 */
public class TechparkPunchGoOutPunchClockRestResponse extends RestResponseBase {
    /**
     * This wrapper uses the same payload type as the go-out punch log lookup.
     */
    private GoOutPunchLogDTO response;

    public GoOutPunchLogDTO getResponse() {
        return response;
    }

    public void setResponse(GoOutPunchLogDTO response) {
        this.response = response;
    }
}
