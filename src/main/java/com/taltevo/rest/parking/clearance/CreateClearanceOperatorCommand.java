/*
 * Carries a request to register clearance operators. Community, organization and parking lot ids
 * are required under @NotNull, while the app, namespace and current PM or project ids may be left
 * null. The operator kind travels as a string, checked against ParkingClearanceOperatorType, and
 * the users to register come as a list of ids.
 */
package com.taltevo.rest.parking.clearance;

import com.taltevo.discover.ItemType;
import com.taltevo.realty.rest.energy.util.EnumType;
import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CreateClearanceOperatorCommand {
    private Long       appId;

    @NotNull
    private Long       communityId;
    private Long       currentPMId;
    private Long       currentProjectId;
    private Integer    namespaceId;
    /**
     * @see ParkingClearanceOperatorType
     */
    @EnumType(ParkingClearanceOperatorType.class)
    private String     operatorType;
    @NotNull
    private Long       organizationId;

    @NotNull
    private Long       parkingLotId;
    @ItemType(Long.class)
    private List<Long> userIds;

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
