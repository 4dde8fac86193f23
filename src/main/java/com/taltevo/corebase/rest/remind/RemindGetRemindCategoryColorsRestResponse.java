package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class RemindGetRemindCategoryColorsRestResponse extends RestResponseBase {

    private mgmark.M_RemindGetRemindCategoryColorsRestResponse___response response;

    public mgmark.M_RemindGetRemindCategoryColorsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RemindGetRemindCategoryColorsRestResponse___response response) {
        this.response = response;
    }
}
