/*
 * Holds the input for an authority check as a plain data object: an action type, a community id
 * and an organization id, all three marked @NotNull for bean validation, plus an optional parking
 * lot id. Lombok generates the getters and the actionType setter.
 */
package com.taltevo.rest.parking.clearance;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * <ul>
 * <li>organizationId:运营者 pmAdmin 工作人员 structure 办公地址</li>
 * <li>communityId:所属小区pm_id</li>
 * <li>actionType: 类型</li>
 * </ul>
 */
@Setter
@Getter
public class CheckAuthorityCommand {
    @NotNull
    private Byte actionType;
    @NotNull
    private Long communityId;
    @NotNull
    private Long organizationId;
    private Long parkingLotId;

    /**
     * Lombok skips generating a setter that is already declared, so this setter and the two below
     * replace the generated ones. A change here is not overridden.
     */
    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }
    
    @Override
    public String toString() {
        // Delegates to StringHelper.toJsonString, so logging this command prints its fields
        // through that helper.
        return StringHelper.toJsonString(this);
    }
}
