/*
 * Carries a single MeetingDetailDTO in a RestResponseBase subclass through a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.MeetingDetailDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 查询单个会议详情接口
 */
public class RentalAdminGetMeetingDetailByIdRestResponse extends RestResponseBase {

    /**
     * Null until set; the setter stores the reference without copying.
     */
    private MeetingDetailDTO response;

    public MeetingDetailDTO getResponse() {
        return response;
    }

    public void setResponse(MeetingDetailDTO response) {
        this.response = response;
    }
}
