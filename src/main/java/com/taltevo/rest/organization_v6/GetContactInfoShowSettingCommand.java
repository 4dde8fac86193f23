package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

/**
 * Setters only. fieldType is a raw Byte code, and ContactInfoFieldType.fromCode turns such codes
 * into an enum value or null.
 */
public class GetContactInfoShowSettingCommand {

    private Byte fieldType;
    private Integer namespaceId;
    private Long organizationId;

    public void setFieldType(Byte fieldType) {
        this.fieldType = fieldType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
