package com.taltevo.bridetia.rest.bridetia.wallet.huawei;

import com.taltevo.util.StringHelper;

/**
 * Holds only the instance id sent to confirmInstanceAddSuccess; it stays null if unset.
 */
public class WalletInstanceCallbackCommand {

    private Long instanceId;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
