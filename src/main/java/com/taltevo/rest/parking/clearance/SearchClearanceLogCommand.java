/*
 * Holds search criteria for clearance logs. Community, organization and parking lot ids are
 * required. Applicant, plate number, status and the start or end time bounds are optional filters,
 * and pageAnchor with pageSize gives cursor-style paging.
 */
package com.taltevo.rest.parking.clearance;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SearchClearanceLogCommand {
    private Long appId;
    private String applicant;
    private Long applicantId;
    @NotNull
    private Long communityId;
    private Long currentPMId;
    private Long currentProjectId;
    private Long endTime;
    private String identifierToken;
    private Integer namespaceId;
    @NotNull
    private Long organizationId;
    private Long pageAnchor;
    private Integer pageSize;
    @NotNull
    private Long parkingLotId;
    private String plateNumber;
    private Long startTime;
    /**
     * Typed as a raw Byte rather than the enum, so any byte value passes validation here.
     */
    private Byte status;

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
