package com.taltevo.rest.acl.admin;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * organizationId sits beside the one in each item, and nothing in this class keeps them equal.
 */
public class CreateOrganizationAdminsCommand {

    private List<CreateOrganizationAdminCommand> commands;
    private Long organizationId;

    public void setCommands(List<CreateOrganizationAdminCommand> commands) {
        this.commands = commands;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
