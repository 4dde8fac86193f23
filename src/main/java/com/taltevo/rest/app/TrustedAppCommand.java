package com.taltevo.rest.app;

import com.taltevo.util.StringHelper;

/**
 * Write-only: the app key has a setter but no getter.
 */
public class TrustedAppCommand {

    private String thirdPartyAppKey;

    public void setThirdPartyAppKey(String thirdPartyAppKey) {
        this.thirdPartyAppKey = thirdPartyAppKey;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
