package com.taltevo.android.modual.standardlaunchpad.model;

/**
 * Where the "more" entry of a launchpad card leads: the app and router the card list response names.
 */
public class LaunchPadMoreAction {

    /**
     * Boxed fields stay null until set, so a caller must check them before unboxing.
     */
    private Long appId;
    /**
     * Kept as the raw byte code; this class gives no meaning to its values.
     */
    private Byte clientHandlerType;
    private Long moduleId;
    private String router;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Byte getClientHandlerType() {
        return clientHandlerType;
    }

    public void setClientHandlerType(Byte clientHandlerType) {
        this.clientHandlerType = clientHandlerType;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }
}
