package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;

import java.util.List;

/**
 * The list of ColleagueRemindDTO may be null rather than empty until setResponse is called.
 */
public class RemindGetColleagueGroupBusyTimeRestResponse extends RestResponseBase {

    private List<ColleagueRemindDTO> response;

    public List<ColleagueRemindDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ColleagueRemindDTO> response) {
        this.response = response;
    }
}
