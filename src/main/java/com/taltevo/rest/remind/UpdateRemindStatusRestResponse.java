package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class UpdateRemindStatusRestResponse extends RestResponseBase {

    /**
     * Getter only; stays null unless populated reflectively.
     */
    private UpdateRemindStatusResponse response;

    public UpdateRemindStatusResponse getResponse() {
        return response;
    }
}
