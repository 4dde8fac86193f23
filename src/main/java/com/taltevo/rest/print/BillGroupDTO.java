/*
 * Mutable value holder for a bill group's name and token; the setters store arguments without
 * checks, so both fields stay null until set, and toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class BillGroupDTO {

    private String billGroupName;

    private Long billGroupToken;

    public String getBillGroupName() {
        return billGroupName;
    }

    public Long getBillGroupToken() {
        return billGroupToken;
    }

    public void setBillGroupName(String billGroupName) {
        this.billGroupName = billGroupName;
    }

    public void setBillGroupToken(Long billGroupToken) {
        this.billGroupToken = billGroupToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
