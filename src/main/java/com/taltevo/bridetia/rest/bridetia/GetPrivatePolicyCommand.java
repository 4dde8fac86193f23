package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class GetPrivatePolicyCommand {

    private mgmark.M_GetPrivatePolicyCommand__execute execute;
    private mgmark.M_GetPrivatePolicyCommand__namespaceId namespaceId;

    public mgmark.M_GetPrivatePolicyCommand__execute getExecute() {
        return execute;
    }

    public void setNamespaceId(mgmark.M_GetPrivatePolicyCommand__namespaceId namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
