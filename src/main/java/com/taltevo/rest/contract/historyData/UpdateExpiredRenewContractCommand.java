/*
 * Carries the parameters of a request that updates contract records: a single contractId, a
 * separate contractIds string, and the contract type, modify flag, status, scheme id and namespace
 * id. Every field is a nullable wrapper type with a plain getter and setter, and nothing here
 * validates or links the fields, so any field left unset reads as null.
 */
package com.taltevo.rest.contract.historyData;

import com.taltevo.util.StringHelper;

public class UpdateExpiredRenewContractCommand {

    private Long contractId;
    private Byte contractType;
    /**
     * Held as one String rather than a list; this class neither splits nor checks it, so the
     * reader decides how it is parsed.
     */
    private String contractIds;
    private Byte modifyFlag;
    private Byte status;
    private Long schemeId;
    private Integer namespaceId;

    public Long getContractId() {
        return contractId;
    }

    public String getContractIds() {
        return contractIds;
    }

    public Byte getContractType() {
        return contractType;
    }

    public Byte getModifyFlag() {
        return modifyFlag;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getSchemeId() {
        return schemeId;
    }

    public Byte getStatus() {
        return status;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractIds(String contractIds) {
        this.contractIds = contractIds;
    }

    public void setContractType(Byte contractType) {
        this.contractType = contractType;
    }

    public void setModifyFlag(Byte modifyFlag) {
        this.modifyFlag = modifyFlag;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setSchemeId(Long schemeId) {
        this.schemeId = schemeId;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Output comes from StringHelper's JSON rendering of this object, so it follows the
        // current field values rather than a fixed hand-written layout.
        return StringHelper.toJsonString(this);
    }
}
