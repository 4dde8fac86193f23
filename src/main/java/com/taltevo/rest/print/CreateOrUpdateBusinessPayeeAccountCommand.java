/*
 * Carries the inputs for creating or updating a payee account for an owner as six independently
 * settable fields. No field is required or checked here. Every boxed field starts null, so callers
 * can tell an omitted value from a zero. toString renders the object through
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class CreateOrUpdateBusinessPayeeAccountCommand {

    /**
     * Boxed Long, so a request can leave it null; the class does not itself act on whether it is
     * set.
     */
    private Long id;

    private Integer namespaceId;

    private Long ownerId;

    private String ownerType;

    private Long payeeId;

    private String payeeUserType;

    public Long getId() {
        return id;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayeeUserType() {
        return payeeUserType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeUserType(String payeeUserType) {
        this.payeeUserType = payeeUserType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
