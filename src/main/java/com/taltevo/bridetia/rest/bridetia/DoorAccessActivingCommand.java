package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Write-only command for the first activation call. It has setters and no getters, so every field
 * not set before the request is built remains null.
 */
public class DoorAccessActivingCommand {

    private String address;
    private String description;
    private String displayName;
    private String firwareVer;
    private Long groupId;
    private String hardwareId;
    private String name;
    private Long ownerId;
    private Byte ownerType;
    /**
     * Holds the public key text exactly as passed in; this class neither checks nor changes it.
     */
    private String rsaBridetiaPub;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFirwareVer(String firwareVer) {
        this.firwareVer = firwareVer;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public void setRsaBridetiaPub(String rsaBridetiaPub) {
        this.rsaBridetiaPub = rsaBridetiaPub;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
