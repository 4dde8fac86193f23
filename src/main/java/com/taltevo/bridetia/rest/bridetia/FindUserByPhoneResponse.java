package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class FindUserByPhoneResponse {

    private mgmark.M_FindUserByPhoneResponse__communityType communityType;
    private mgmark.M_FindUserByPhoneResponse__familyName familyName;
    private mgmark.M_FindUserByPhoneResponse__imgUrl imgUrl;
    private mgmark.M_FindUserByPhoneResponse__name name;
    private mgmark.M_FindUserByPhoneResponse__orgName orgName;
    private mgmark.M_FindUserByPhoneResponse__phone phone;
    private mgmark.M_FindUserByPhoneResponse__photoStatus photoStatus;
    private mgmark.M_FindUserByPhoneResponse__userId userId;

    public mgmark.M_FindUserByPhoneResponse__communityType getCommunityType() {
        return communityType;
    }

    public mgmark.M_FindUserByPhoneResponse__familyName getFamilyName() {
        return familyName;
    }

    public mgmark.M_FindUserByPhoneResponse__imgUrl getImgUrl() {
        return imgUrl;
    }

    public mgmark.M_FindUserByPhoneResponse__name getName() {
        return name;
    }

    public mgmark.M_FindUserByPhoneResponse__orgName getOrgName() {
        return orgName;
    }

    public mgmark.M_FindUserByPhoneResponse__phone getPhone() {
        return phone;
    }

    public mgmark.M_FindUserByPhoneResponse__photoStatus getPhotoStatus() {
        return photoStatus;
    }

    public mgmark.M_FindUserByPhoneResponse__userId getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
