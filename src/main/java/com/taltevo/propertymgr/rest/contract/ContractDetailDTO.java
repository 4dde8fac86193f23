package com.taltevo.propertymgr.rest.contract;

import com.taltevo.propertymgr.rest.contract.chargingitem.ContractChargingItemDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Exposes only the charging items. Each item carries its own adjusts and frees lists.
 */
public class ContractDetailDTO {

    private List<ContractChargingItemDTO> chargingItems;

    public List<ContractChargingItemDTO> getChargingItems() {
        return chargingItems;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
