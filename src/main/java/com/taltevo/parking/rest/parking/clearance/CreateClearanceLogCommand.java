package com.taltevo.parking.rest.parking.clearance;

import com.taltevo.util.StringHelper;

/**
 * Setters only, with no getters. Fields are not readable here except through toString.
 */
public class CreateClearanceLogCommand {

    private Long parkingLotId;
    private Long communityId;
    private String plateNumber;
    /**
     * clearanceTime is a Long whose unit this class does not fix. Its setter, like the others,
     * accepts null.
     */
    private Long clearanceTime;
    private String remarks;
    private Long organizationId;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setClearanceTime(Long clearanceTime) {
        this.clearanceTime = clearanceTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
