package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Getters only. Nothing in this class sets these fields, so each stays null unless something
 * writes the fields directly.
 */
public class DoorAccessCodeDTO {

    private Integer codeStatus;
    private String newCode;
    private String oldCode;
    private Byte status;
    private Long validEndMs;
    private Long validFromMs;

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public String getNewCode() {
        return newCode;
    }

    public String getOldCode() {
        return oldCode;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getValidEndMs() {
        return validEndMs;
    }

    public Long getValidFromMs() {
        return validFromMs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
