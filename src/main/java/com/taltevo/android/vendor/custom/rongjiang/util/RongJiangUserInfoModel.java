/*
 * Holds one RongJiang project selection for the current user; RongJiangUserInfoHelper stores it as
 * JSON and builds it from the server's auth-info DTO.
 */
package com.taltevo.android.vendor.custom.rongjiang.util;

import java.io.Serializable;

public class RongJiangUserInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private Byte authType;
    /**
     * Display label for authType, set by RongJiangUserInfoHelper.setCurrent from RongjiangAuthType
     * rather than taken from the server.
     */
    private String authTypeName;
    private String projectAliasName;
    /**
     * Identifies the project; the helper compares it to decide whether the selection changed and
     * listeners must be told.
     */
    private Long projectId;
    private String projectName;
    private String userName;

    public Byte getAuthType() {
        return authType;
    }

    public String getAuthTypeName() {
        return authTypeName;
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

    public void setAuthTypeName(String authTypeName) {
        this.authTypeName = authTypeName;
    }

    public void setProjectAliasName(String projectAliasName) {
        this.projectAliasName = projectAliasName;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
