package com.taltevo.rest.community.admin.user_auth;

import com.taltevo.util.StringHelper;

/**
 * Setters only. No getter is declared, so set values can be read back only through toString or
 * reflection.
 */
public class GetUserAuthFormInfoCommand {

    /**
     * Byte, not byte, so an unset form type stays null.
     */
    private Byte authFormType;
    private Long moduleId;
    private String moduleType;
    private Integer namespaceId;

    public void setAuthFormType(Byte authFormType) {
        this.authFormType = authFormType;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
