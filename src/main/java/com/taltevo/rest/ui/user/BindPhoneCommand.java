package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

public class BindPhoneCommand {
    private Long uid;
    /**
     * Kept as a String so a code such as 012345 keeps its leading zero.
     */
    private String verificationCode;

    /**
     * phone stays a String so leading zeros and a leading plus sign survive. The region is held
     * separately.
     */
    private String phone;
    /**
     * An Integer here, while SceneContactV2DTO holds regionCode as a String. Converting between
     * them needs an explicit step.
     */
    private Integer regionCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
