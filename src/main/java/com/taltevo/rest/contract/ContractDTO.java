package com.taltevo.rest.contract;

import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;
import com.taltevo.util.StringHelper;

import java.util.Date;
import java.util.List;

public class ContractDTO {

    private List<BuildingApartmentDTO> buildings;
    private Date contractEndDate;
    private String contractNumber;
    private Long id;

    public List<BuildingApartmentDTO> getBuildings() {
        return buildings;
    }

    /**
     * Returns the held Date itself, so a caller mutating it changes this object too.
     */
    public Date getContractEndDate() {
        return contractEndDate;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public Long getId() {
        return id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
