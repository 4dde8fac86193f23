/*
 * Wraps the reply that lists item details for one punch exception request, keeping the
 * ListPunchExceptionRequestItemDetailResponse payload in one field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestItemDetailResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 异常申请项目信息列表</li>
 * </ul>
 */
public class TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private ListPunchExceptionRequestItemDetailResponse response;

    public ListPunchExceptionRequestItemDetailResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchExceptionRequestItemDetailResponse response) {
        this.response = response;
    }
}
