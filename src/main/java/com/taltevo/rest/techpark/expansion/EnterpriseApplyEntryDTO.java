package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class EnterpriseApplyEntryDTO {

    private String apartmentName;
    private String applyContact;
    private String applyUserName;
    private String buildingName;
    /**
     * getCreateTime returns the stored Timestamp instance, which is mutable.
     */
    private Timestamp createTime;
    private String description;
    private String enterpriseName;
    private Long id;
    /**
     * status is a raw Byte. ApplyEntryStatus.fromCode maps 1 to 3 and returns null for anything
     * else.
     */
    private Byte status;

    public String getApartmentName() {
        return apartmentName;
    }

    public String getApplyContact() {
        return applyContact;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public Long getId() {
        return id;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
