package com.taltevo.rest.user;

import com.taltevo.rest.launchpadbase.IndexDTO;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

public class SystemInfoResponse {

    /**
     * addressDialogStyle is an Integer, while licenseNoticeStatus and sceneShowType are Byte.
     */
    private Integer addressDialogStyle;
    private String contentServer;
    private List<IndexDTO> customIndexDtos;
    /**
     * java.sql.Timestamp is mutable and the getter returns the stored instance, so a caller's
     * setTime changes this response.
     */
    private Timestamp expireDate;
    private List<String> ignoreParameters;
    private List<IndexDTO> indexDtos;
    private Byte licenseNoticeStatus;
    private Long paymentPlatform;
    private Byte sceneShowType;

    public Integer getAddressDialogStyle() {
        return addressDialogStyle;
    }

    public String getContentServer() {
        return contentServer;
    }

    public List<IndexDTO> getCustomIndexDtos() {
        return customIndexDtos;
    }

    public Timestamp getExpireDate() {
        return expireDate;
    }

    public List<String> getIgnoreParameters() {
        return ignoreParameters;
    }

    public List<IndexDTO> getIndexDtos() {
        return indexDtos;
    }

    public Byte getLicenseNoticeStatus() {
        return licenseNoticeStatus;
    }

    public Long getPaymentPlatform() {
        return paymentPlatform;
    }

    public Byte getSceneShowType() {
        return sceneShowType;
    }

    /**
     * paymentPlatform is the only field with a setter. The rest are read-only through this class.
     */
    public void setPaymentPlatform(Long paymentPlatform) {
        this.paymentPlatform = paymentPlatform;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
