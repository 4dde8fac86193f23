package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class RemindGetUserRemindTagDetailRestResponse extends RestResponseBase {

    private mgmark.M_RemindGetUserRemindTagDetailRestResponse___response response;

    public mgmark.M_RemindGetUserRemindTagDetailRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RemindGetUserRemindTagDetailRestResponse___response response) {
        this.response = response;
    }
}
