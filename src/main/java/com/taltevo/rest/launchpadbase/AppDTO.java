package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

/**
 * One app entry, used in category lists, default lists and ListLaunchPadAppsResponse. Getters
 * only. accessControlType and clientHandlerType are raw Byte codes with no enum here.
 */
public class AppDTO {

    private Byte accessControlType;
    private Long appId;
    private Byte clientHandlerType;
    private String iconUrl;
    private Long itemId;
    private Long moduleId;
    private String name;
    private String router;

    public Byte getAccessControlType() {
        return accessControlType;
    }

    public Long getAppId() {
        return appId;
    }

    public Byte getClientHandlerType() {
        return clientHandlerType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getItemId() {
        return itemId;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
