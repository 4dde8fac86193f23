/*
 * REST reply whose payload is a list of ColleagueRemindDTO, stored and returned by reference, so
 * changes made to the list after it is set show through the getter.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;

import java.util.List;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetColleagueGroupBusyTimeRestResponse extends RestResponseBase {

    private List<ColleagueRemindDTO> response;

    public List<ColleagueRemindDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ColleagueRemindDTO> response) {
        this.response = response;
    }
}
