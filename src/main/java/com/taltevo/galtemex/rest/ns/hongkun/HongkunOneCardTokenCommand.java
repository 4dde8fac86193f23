package com.taltevo.galtemex.rest.ns.hongkun;

import com.taltevo.util.StringHelper;

/**
 * Fields are boxed, so getNamespaceId and getType return null when unset, and unboxing them then
 * throws NullPointerException.
 */
public class HongkunOneCardTokenCommand {

    private String codeData;
    private Integer namespaceId;
    private Integer type;

    public String getCodeData() {
        return codeData;
    }

    public void setCodeData(String codeData) {
        this.codeData = codeData;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
