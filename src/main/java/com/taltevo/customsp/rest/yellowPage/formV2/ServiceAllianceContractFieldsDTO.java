package com.taltevo.customsp.rest.yellowPage.formV2;

import com.taltevo.util.StringHelper;

public class ServiceAllianceContractFieldsDTO {

    private ServiceAllianceContractFieldValueDTO serviceAllianceContractFields;

    /**
     * May return null; this class never creates the nested value DTO.
     */
    public ServiceAllianceContractFieldValueDTO getServiceAllianceContractFields() {
        return serviceAllianceContractFields;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
