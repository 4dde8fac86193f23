package com.taltevo.rest.acl.admin;

import com.taltevo.util.StringHelper;

/**
 * Names the current holder (original*) and the successor (new*) by name and token. Nothing here
 * checks that they differ or that all five fields are set. There are no getters.
 */
public class TransferOrganizationSuperAdminCommand {

    private String newContactName;
    private String newContactToken;
    private Long organizationId;
    private String originalContactName;
    private String originalContactToken;

    public void setNewContactName(String newContactName) {
        this.newContactName = newContactName;
    }

    public void setNewContactToken(String newContactToken) {
        this.newContactToken = newContactToken;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOriginalContactName(String originalContactName) {
        this.originalContactName = originalContactName;
    }

    public void setOriginalContactToken(String originalContactToken) {
        this.originalContactToken = originalContactToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
