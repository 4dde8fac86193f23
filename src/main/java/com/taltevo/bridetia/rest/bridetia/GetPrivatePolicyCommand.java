package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class GetPrivatePolicyCommand {

    private String execute;
    private Integer namespaceId;

    public String getExecute() {
        return execute;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    /**
     * namespaceId is an Integer, so it stays null unless this setter is called.
     */
    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
