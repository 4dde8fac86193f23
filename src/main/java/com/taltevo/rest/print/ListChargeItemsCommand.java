/*
 * Request for listing charge items, keyed by a bill group token, a charge app token and a
 * namespace. The token fields match, by name and type, those in BillGroupDTO and
 * ChargeModuleAppDTO. All three fields are boxed, start null and are stored unchecked.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class ListChargeItemsCommand {

    private Long billGroupToken;

    private Long chargeAppToken;

    private Integer namespaceId;

    public Long getBillGroupToken() {
        return billGroupToken;
    }

    public Long getChargeAppToken() {
        return chargeAppToken;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setBillGroupToken(Long billGroupToken) {
        this.billGroupToken = billGroupToken;
    }

    public void setChargeAppToken(Long chargeAppToken) {
        this.chargeAppToken = chargeAppToken;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
