package com.taltevo.rest.launchpadbase.groupinstanceconfig;

import com.taltevo.util.StringHelper;

public class CardExtension {

    private Long appId;
    private Long moduleId;
    private String router;
    /**
     * Held as a String rather than a boolean, so any text passes through unchecked.
     */
    private String showPublishBtn;

    public Long getAppId() {
        return appId;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getRouter() {
        return router;
    }

    public String getShowPublishBtn() {
        return showPublishBtn;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
