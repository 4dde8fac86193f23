/*
 * Wraps one TaskDetailResponse in a RestResponseBase subclass, reached only through getResponse
 * and setResponse.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.invest.manage;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.invest.manage.TaskDetailResponse;

/**
 * <ul>
 * <li>response: 见TaskDetailResponse{@link com.taltevo.galtemex.rest.ns.cangshan.invest.manage.TaskDetailResponse}</li>
 * </ul>
 */
public class NsCangshanInvestManageTaskDetailRestResponse extends RestResponseBase {

    /**
     * Null by default until set.
     */
    private TaskDetailResponse response;

    public TaskDetailResponse getResponse() {
        return response;
    }

    /**
     * Stores the reference directly, so later changes to that object show through getResponse.
     */
    public void setResponse(TaskDetailResponse response) {
        this.response = response;
    }
}
