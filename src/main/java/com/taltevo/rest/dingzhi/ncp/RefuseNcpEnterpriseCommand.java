package com.taltevo.rest.dingzhi.ncp;

import com.taltevo.util.StringHelper;

public class RefuseNcpEnterpriseCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
