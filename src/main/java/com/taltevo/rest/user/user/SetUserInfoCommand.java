package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Profile fields to update. Every field is nullable. birthday is a String, so its format is not
 * checked here.
 */
public class SetUserInfoCommand {

    private Integer age;
    private String avatarUri;
    private String birthday;
    private String education;
    private String email;
    /**
     * Boxed Byte whose allowed values are not defined in this class. Null means no gender was
     * given.
     */
    private Byte gender;
    private String identityNumberTag;
    private String nickName;
    private String occupation;
    private String statusLine;
    private String userName;

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setIdentityNumberTag(String identityNumberTag) {
        this.identityNumberTag = identityNumberTag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setStatusLine(String statusLine) {
        this.statusLine = statusLine;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
