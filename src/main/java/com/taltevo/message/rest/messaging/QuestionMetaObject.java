package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Only getters are declared and nothing in the class assigns the fields, so a new instance returns
 * null from every getter.
 */
public class QuestionMetaObject {

    private String contactDescription;
    private String contactName;
    private Byte detailType;
    private Byte enterpriseManageFlag;
    private Byte gender;
    private String jsonInfo;
    private String phoneNo;
    /**
     * regionCode is an Integer; unboxing a null value to int throws NullPointerException.
     */
    private Integer regionCode;
    private String requestInfo;
    /**
     * java.sql.Timestamp is mutable and getRequestTime returns the stored reference, so a caller's
     * setTime also changes this object.
     */
    private Timestamp requestTime;
    private String requestorAvatarUrl;
    private String requestorNickName;
    private String requestorPhone;
    private Long requestorUid;
    private Long resourceId;

    public String getContactDescription() {
        return contactDescription;
    }

    public String getContactName() {
        return contactName;
    }

    public Byte getDetailType() {
        return detailType;
    }

    public Byte getEnterpriseManageFlag() {
        return enterpriseManageFlag;
    }

    public Byte getGender() {
        return gender;
    }

    public String getJsonInfo() {
        return jsonInfo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public String getRequestInfo() {
        return requestInfo;
    }

    public Timestamp getRequestTime() {
        return requestTime;
    }

    public String getRequestorAvatarUrl() {
        return requestorAvatarUrl;
    }

    public String getRequestorNickName() {
        return requestorNickName;
    }

    public String getRequestorPhone() {
        return requestorPhone;
    }

    public Long getRequestorUid() {
        return requestorUid;
    }

    public Long getResourceId() {
        return resourceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
