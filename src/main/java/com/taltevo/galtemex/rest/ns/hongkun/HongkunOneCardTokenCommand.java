package com.taltevo.galtemex.rest.ns.hongkun;

import com.taltevo.util.StringHelper;

public class HongkunOneCardTokenCommand {

    private mgmark.M_HongkunOneCardTokenCommand__codeData codeData;
    private mgmark.M_HongkunOneCardTokenCommand__namespaceId namespaceId;
    private mgmark.M_HongkunOneCardTokenCommand__type type;

    public void setCodeData(mgmark.M_HongkunOneCardTokenCommand__codeData codeData) {
        this.codeData = codeData;
    }

    public void setNamespaceId(mgmark.M_HongkunOneCardTokenCommand__namespaceId namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setType(mgmark.M_HongkunOneCardTokenCommand__type type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
