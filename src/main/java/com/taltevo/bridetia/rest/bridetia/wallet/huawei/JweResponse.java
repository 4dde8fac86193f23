package com.taltevo.bridetia.rest.bridetia.wallet.huawei;

import com.taltevo.util.StringHelper;

/**
 * Read-only reply; instanceId is a boxed Long and may be null.
 */
public class JweResponse {

    private Long instanceId;
    private String jwe;

    public Long getInstanceId() {
        return instanceId;
    }

    public String getJwe() {
        return jwe;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
