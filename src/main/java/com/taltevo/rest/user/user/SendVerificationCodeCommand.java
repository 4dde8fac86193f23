package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Request to send a verification code. operationType is a plain String, so nothing here limits it
 * to the texts defined in VerificationCodeOperationType.
 */
public class SendVerificationCodeCommand {

    private Integer namespaceId;
    private String newPassword;
    private String oldPassword;
    private String operationType;
    private String phone;
    private Integer regionCode;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
