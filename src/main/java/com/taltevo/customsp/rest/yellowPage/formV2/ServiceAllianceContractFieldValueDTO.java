package com.taltevo.customsp.rest.yellowPage.formV2;

import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ServiceAllianceContractFieldValueDTO {

    private List<BuildingApartmentDTO> buildings;
    private mgmark.M_ServiceAllianceContractFieldValueDTO__contractEndDate contractEndDate;
    private CharSequence contractNumber;
    private mgmark.M_ServiceAllianceContractFieldValueDTO__contractStartDate contractStartDate;
    private CharSequence customerName;

    public List<BuildingApartmentDTO> getBuildings() {
        return buildings;
    }

    public mgmark.M_ServiceAllianceContractFieldValueDTO__contractEndDate getContractEndDate() {
        return contractEndDate;
    }

    public CharSequence getContractNumber() {
        return contractNumber;
    }

    public mgmark.M_ServiceAllianceContractFieldValueDTO__contractStartDate getContractStartDate() {
        return contractStartDate;
    }

    public CharSequence getCustomerName() {
        return customerName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
