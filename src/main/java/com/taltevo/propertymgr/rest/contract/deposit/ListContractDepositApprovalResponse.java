package com.taltevo.propertymgr.rest.contract.deposit;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Response holding the deposit approval rows. With no setter, the list is null unless filled
 * reflectively.
 */
public class ListContractDepositApprovalResponse {

    private List<ContractDepositApprovalDTO> contractDepositApprovals;

    public List<ContractDepositApprovalDTO> getContractDepositApprovals() {
        return contractDepositApprovals;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
