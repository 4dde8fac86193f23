package com.taltevo.rest.dingzhi.rongjiang;

import com.taltevo.util.StringHelper;

/**
 * Only authType has a setter; the project and user fields are getter-only here.
 */
public class DingzhiRongjiangGetUserAuthInfoDTO {

    /**
     * Byte, so an unset type is null, not 0.
     */
    private Byte authType;
    private String projectAliasName;
    private Long projectId;
    private String projectName;
    private String userName;

    public Byte getAuthType() {
        return authType;
    }

    public String getProjectAliasName() {
        return projectAliasName;
    }

    public Long getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthType(Byte authType) {
        this.authType = authType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
