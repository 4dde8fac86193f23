package com.taltevo.bridetia.rest.bridetia.wallet;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; it carries nothing beyond its type.
 */
public class WalletNFCCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
