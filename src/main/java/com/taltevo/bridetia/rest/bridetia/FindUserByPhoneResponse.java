package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * There are no setters and no constructor arguments, so outside this class the fields can only be
 * filled by reflection.
 */
public class FindUserByPhoneResponse {

    private Byte communityType;
    private String familyName;
    private String imgUrl;
    private String name;
    private String orgName;
    private String phone;
    private Byte photoStatus;
    private Long userId;

    public Byte getCommunityType() {
        return communityType;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Byte, so a missing status comes back as null.
     */
    public Byte getPhotoStatus() {
        return photoStatus;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
