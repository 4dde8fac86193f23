/*
 * Mutable holder for a charge item's name and numeric token, with no validation in the setters.
 * Both fields start null, and toString passes the whole object to StringHelper.toJsonString.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class ChargeItemDTO {

    private String chargeItemName;

    private Long chargeItemToken;

    public String getChargeItemName() {
        return chargeItemName;
    }

    public Long getChargeItemToken() {
        return chargeItemToken;
    }

    public void setChargeItemName(String chargeItemName) {
        this.chargeItemName = chargeItemName;
    }

    public void setChargeItemToken(Long chargeItemToken) {
        this.chargeItemToken = chargeItemToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
