package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.ArrayList;

public class GetDoorAccessByHardwareIdCommand {

    private ArrayList<String> hardwareIds;
    private Long organizationId;

    /**
     * Keeps the caller's list by reference, so later changes to that list show up in the command.
     */
    public void setHardwareIds(ArrayList<String> hardwareIds) {
        this.hardwareIds = hardwareIds;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
