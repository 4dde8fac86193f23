package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Holds imgUri and imgUrl as two separate strings. needCheck, ownerType and uploadMethod are raw
 * Byte codes. All nine fields are nullable, stay null unless set, and toString renders them as
 * JSON via StringHelper.
 */
public class SetFacialRecognitionPhotoCommand {

    private String imgUri;
    private String imgUrl;
    private Byte needCheck;
    private String orgName;
    private Long ownerId;
    private Byte ownerType;
    private Byte uploadMethod;
    private Long userId;
    private String value;

    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Byte getNeedCheck() {
        return needCheck;
    }

    public void setNeedCheck(Byte needCheck) {
        this.needCheck = needCheck;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public Byte getUploadMethod() {
        return uploadMethod;
    }

    public void setUploadMethod(Byte uploadMethod) {
        this.uploadMethod = uploadMethod;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
