package com.taltevo.propertymgr.rest.asset.deposit;

import com.taltevo.propertymgr.rest.asset.AssetDepositDeductionSchemeDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * The list holds AssetDepositDeductionSchemeDTO entries. With no setter or initializer, it stays
 * null unless filled reflectively.
 */
public class DepositSettledFormFieldValueDTO {

    private List<AssetDepositDeductionSchemeDTO> depositApprovalInfoDTOList;

    public List<AssetDepositDeductionSchemeDTO> getDepositApprovalInfoDTOList() {
        return depositApprovalInfoDTOList;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
