package com.taltevo.propertymgr.rest.contract.chargingitem;

import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * A contract charging item with its time span, apartments and formula, plus two lists of
 * ContractChargingChangeDTO: adjusts and frees.
 */
public class ContractChargingItemDTO {

    private List<ContractChargingChangeDTO> adjusts;
    private List<BuildingApartmentDTO> apartments;
    private Long chargingExpiredTime;
    private String chargingItemName;
    private Long chargingStartTime;
    /**
     * Held as a single String, unlike the typed list in ChargingVariablesDTO. Any conversion
     * between the two happens outside this class.
     */
    private String chargingVariables;
    private String formula;
    private List<ContractChargingChangeDTO> frees;

    public List<ContractChargingChangeDTO> getAdjusts() {
        return adjusts;
    }

    public List<BuildingApartmentDTO> getApartments() {
        return apartments;
    }

    public Long getChargingExpiredTime() {
        return chargingExpiredTime;
    }

    public String getChargingItemName() {
        return chargingItemName;
    }

    public Long getChargingStartTime() {
        return chargingStartTime;
    }

    public String getChargingVariables() {
        return chargingVariables;
    }

    public String getFormula() {
        return formula;
    }

    public List<ContractChargingChangeDTO> getFrees() {
        return frees;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
