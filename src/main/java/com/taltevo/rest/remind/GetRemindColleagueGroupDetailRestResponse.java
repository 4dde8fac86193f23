/*
 * REST reply wrapping one RemindColleagueGroupDTO, a type resolved from this package without an
 * import; the payload is null until set.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response:返回信息</li>
 * </ul>
 */
public class GetRemindColleagueGroupDetailRestResponse extends RestResponseBase {

    private RemindColleagueGroupDTO response;

    public RemindColleagueGroupDTO getResponse() {
        return response;
    }

    public void setResponse(RemindColleagueGroupDTO response) {
        this.response = response;
    }
}
