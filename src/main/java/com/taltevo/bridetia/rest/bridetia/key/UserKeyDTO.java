package com.taltevo.bridetia.rest.bridetia.key;

import com.taltevo.util.StringHelper;

public class UserKeyDTO {

    private mgmark.M_UserKeyDTO__authMode authMode;
    private Byte doorGroup;
    private Long doorId;
    private mgmark.M_UserKeyDTO__doorName doorName;
    private mgmark.M_UserKeyDTO__driver driver;
    private mgmark.M_UserKeyDTO__hardwareId hardwareId;
    private Long id;
    private KeyModeDTO mode;
    private mgmark.M_UserKeyDTO__ownerName ownerName;
    private Byte supportTempAuth;

    public mgmark.M_UserKeyDTO__authMode getAuthMode() {
        return authMode;
    }

    public Byte getDoorGroup() {
        return doorGroup;
    }

    public Long getDoorId() {
        return doorId;
    }

    public mgmark.M_UserKeyDTO__doorName getDoorName() {
        return doorName;
    }

    public mgmark.M_UserKeyDTO__driver getDriver() {
        return driver;
    }

    public mgmark.M_UserKeyDTO__hardwareId getHardwareId() {
        return hardwareId;
    }

    public Long getId() {
        return id;
    }

    public KeyModeDTO getMode() {
        return mode;
    }

    public mgmark.M_UserKeyDTO__ownerName getOwnerName() {
        return ownerName;
    }

    public Byte getSupportTempAuth() {
        return supportTempAuth;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
