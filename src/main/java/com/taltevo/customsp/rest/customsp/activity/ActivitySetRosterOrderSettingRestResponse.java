/*
 * Carries a RosterOrderSettingDTO payload on a RestResponseBase reply.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.activity.RosterOrderSettingDTO;
import com.taltevo.rest.RestResponseBase;

public class ActivitySetRosterOrderSettingRestResponse extends RestResponseBase {

    /**
     * Null until setResponse runs; the given reference is stored as is.
     */
    private RosterOrderSettingDTO response;


    public ActivitySetRosterOrderSettingRestResponse() {

    }

    public RosterOrderSettingDTO getResponse() {
        return response;
    }

    public void setResponse(RosterOrderSettingDTO response) {
        this.response = response;
    }

}
