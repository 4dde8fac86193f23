package com.taltevo.bridetia.rest.bridetia.key;

import com.taltevo.util.StringHelper;

/**
 * Read-only key entry except sortCode, the one field with a setter, so callers can change it after
 * receipt. Byte and Long fields are boxed and may be null.
 */
public class UserKeyDTO {

    private Byte authMode;
    private Byte doorGroup;
    private Long doorId;
    private String doorName;
    private String driver;
    private String hardwareId;
    private Long id;
    private KeyModeDTO mode;
    private String ownerName;
    private String sortCode;
    private Byte supportTempAuth;

    public Byte getAuthMode() {
        return authMode;
    }

    public Byte getDoorGroup() {
        return doorGroup;
    }

    public Long getDoorId() {
        return doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getDriver() {
        return driver;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public Long getId() {
        return id;
    }

    public KeyModeDTO getMode() {
        return mode;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public Byte getSupportTempAuth() {
        return supportTempAuth;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
