package com.taltevo.customsp.rest.yellowPage.formV2;

import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;
import com.taltevo.util.StringHelper;

import java.util.Date;
import java.util.List;

/**
 * Getters hand out the stored Date and List objects themselves, so a caller's changes show up
 * here.
 */
public class ServiceAllianceContractFieldValueDTO {

    private List<BuildingApartmentDTO> buildings;
    private Date contractEndDate;
    private String contractNumber;
    private Date contractStartDate;
    private String customerName;

    public List<BuildingApartmentDTO> getBuildings() {
        return buildings;
    }

    /**
     * Any field may be null, since no setter or constructor here fills it.
     */
    public Date getContractEndDate() {
        return contractEndDate;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public Date getContractStartDate() {
        return contractStartDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
