/*
 * Request input holding an organization id, a contact name and a list of group type strings. All
 * three fields are marked @NotNull for Bean Validation. toString returns the JSON form from
 * StringHelper.
 */
package com.taltevo.rest.organization;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotNull;

public class ListAllChildOrganizationPersonnelCommand {
    @NotNull
    private Long organizationId;
    @NotNull
    private String contactName;
    @ItemType(value = String.class)
    @NotNull
    private List<String> groupTypes;

    public ListAllChildOrganizationPersonnelCommand() {
    }

    public String getContactName() {
        return contactName;
    }

    public List<String> getGroupTypes() {
        return groupTypes;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setGroupTypes(List<String> groupTypes) {
        this.groupTypes = groupTypes;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
