package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

/**
 * Getter only; contractName stays null unless populated reflectively.
 */
public class SharingPersonDTO {

    private String contractName;

    public String getContractName() {
        return contractName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
