/*
 * Wraps an OrganizationDTO with a selection flag so the choice can be tracked per organization.
 * choosen starts false and changes only through its setter.
 */
package com.taltevo.android.modual.address.model;

import com.taltevo.rest.organization.OrganizationDTO;

public class CheckOrganizationDTO {

    private OrganizationDTO organizationDTO;
    private boolean choosen;

    public OrganizationDTO getOrganizationDTO() {
        return organizationDTO;
    }

    public boolean isChoosen() {
        return choosen;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }

    public void setOrganizationDTO(OrganizationDTO organizationDTO) {
        this.organizationDTO = organizationDTO;
    }
}
