/*
 * Carries one boxed monitor privilege code for a user; the codes are not defined in this class,
 * and null means unset.
 */
package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

public class UserMonitorPrivilegeDTO {

    private Byte monitorPrivilege;

    public Byte getMonitorPrivilege() {
        return monitorPrivilege;
    }

    public void setMonitorPrivilege(Byte monitorPrivilege) {
        this.monitorPrivilege = monitorPrivilege;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
