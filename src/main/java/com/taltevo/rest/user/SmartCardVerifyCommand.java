package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * cardCode is write-only here, and the setter stores it unchecked.
 */
public class SmartCardVerifyCommand {

    private String cardCode;

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
