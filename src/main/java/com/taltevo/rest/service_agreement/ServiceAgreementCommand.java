package com.taltevo.rest.service_agreement;

import com.taltevo.util.StringHelper;

public class ServiceAgreementCommand {

    /**
     * Boxed Integer: namespaceId stays null until set, so unboxing it without a check throws.
     */
    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
