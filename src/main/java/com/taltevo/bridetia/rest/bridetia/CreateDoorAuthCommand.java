package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Setter-only body for createDoorAuth. Every field is boxed, so any left unset stays null.
 */
public class CreateDoorAuthCommand {

    private Byte authType;
    private String description;
    private Long doorId;
    private Integer namespaceId;
    private String organization;
    private String phone;
    /**
     * Both bounds are stored as given, with no check of their order.
     */
    private Long validEndMs;
    private Long validFromMs;

    public void setAuthType(Byte authType) {
        this.authType = authType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setValidEndMs(Long validEndMs) {
        this.validEndMs = validEndMs;
    }

    public void setValidFromMs(Long validFromMs) {
        this.validFromMs = validFromMs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
