package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model;

/** The scene (project or enterprise) a device is activated in. */
public class SceneModel {

    /**
     * The owner is named by the pair ownerType and ownerId. The id alone does not say which kind
     * of owner it is.
     */
    private byte ownerType;
    private long ownerId;
    private String sceneName;

    public byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(byte ownerType) {
        this.ownerType = ownerType;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }
}
