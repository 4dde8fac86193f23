package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * regionCode is a String here, unlike the Integer regionCode in SignupCommand.
 */
public class SetPasswordCommand {

    private Integer namespaceId;
    private String newPassword;
    private String oldPassword;
    /**
     * Boxed, so an unset operation type stays null rather than 0.
     */
    private Byte operationType;
    private String phone;
    private String regionCode;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setOperationType(Byte operationType) {
        this.operationType = operationType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Only the two password fields can be read back through this class.
     */
    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
