/*
 * Holds a charge app's name and Long token as plain mutable state. Setters store values unchecked,
 * fields default to null, and toString renders through StringHelper.toJsonString.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class ChargeModuleAppDTO {

    private String chargeAppName;

    private Long chargeAppToken;

    public String getChargeAppName() {
        return chargeAppName;
    }

    public Long getChargeAppToken() {
        return chargeAppToken;
    }

    public void setChargeAppName(String chargeAppName) {
        this.chargeAppName = chargeAppName;
    }

    public void setChargeAppToken(Long chargeAppToken) {
        this.chargeAppToken = chargeAppToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
