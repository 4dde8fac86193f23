/*
 * Names the community and organization, both required, for listing clearance logs by applicant.
 */
package com.taltevo.rest.parking.clearance;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ListClearanceLogByApplicantCommand {
    @NotNull
    private Long       communityId;
    @NotNull
    private Long       organizationId;  
    
    /**
     * The applicant id has no constraint and may be null.
     */
    private Long       applicantId;
    
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
