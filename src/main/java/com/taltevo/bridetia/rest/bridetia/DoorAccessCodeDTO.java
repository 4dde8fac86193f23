package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class DoorAccessCodeDTO {

    private mgmark.M_DoorAccessCodeDTO__codeStatus codeStatus;
    private mgmark.M_DoorAccessCodeDTO__newCode newCode;
    private mgmark.M_DoorAccessCodeDTO__oldCode oldCode;
    private Integer status;
    private mgmark.M_DoorAccessCodeDTO__validEndMs validEndMs;
    private Long validFromMs;

    public mgmark.M_DoorAccessCodeDTO__codeStatus getCodeStatus() {
        return codeStatus;
    }

    public mgmark.M_DoorAccessCodeDTO__newCode getNewCode() {
        return newCode;
    }

    public mgmark.M_DoorAccessCodeDTO__oldCode getOldCode() {
        return oldCode;
    }

    public Integer getStatus() {
        return status;
    }

    public mgmark.M_DoorAccessCodeDTO__validEndMs getValidEndMs() {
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
