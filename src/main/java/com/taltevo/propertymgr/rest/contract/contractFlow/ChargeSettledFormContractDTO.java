package com.taltevo.propertymgr.rest.contract.contractFlow;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Settlement form data for a contract. java.sql.Timestamp is mutable, and the getter returns the
 * held instance itself.
 */
public class ChargeSettledFormContractDTO {

    private Byte costGenerationMethod;
    private String denunciationName;
    private String denunciationReason;
    private Timestamp denunciationTime;

    public Byte getCostGenerationMethod() {
        return costGenerationMethod;
    }

    public String getDenunciationName() {
        return denunciationName;
    }

    public String getDenunciationReason() {
        return denunciationReason;
    }

    public Timestamp getDenunciationTime() {
        return denunciationTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
