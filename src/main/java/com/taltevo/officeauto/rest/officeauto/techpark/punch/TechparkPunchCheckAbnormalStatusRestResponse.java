/*
 * Wraps the reply that says whether the day's punch status is abnormal, keeping the
 * CheckAbnormalStatusResponse payload in one field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.CheckAbnormalStatusResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 该日签到状态是否有异常</li>
 * </ul>
 */
public class TechparkPunchCheckAbnormalStatusRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private CheckAbnormalStatusResponse response;

    public CheckAbnormalStatusResponse getResponse() {
        return response;
    }

    public void setResponse(CheckAbnormalStatusResponse response) {
        this.response = response;
    }
}
