package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Getter-only. adminFlag, hasSubDpts and queryPrivilege are Bytes, so null stays distinct from any
 * flag value. None of them is assigned in this class.
 */
public class CheckUserStatisticPrivilegeResponse {

    private Byte adminFlag;
    private Long deptId;
    private String deptName;
    private Byte hasSubDpts;
    private Byte queryPrivilege;

    public Byte getAdminFlag() {
        return adminFlag;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Byte getHasSubDpts() {
        return hasSubDpts;
    }

    public Byte getQueryPrivilege() {
        return queryPrivilege;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
