package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One member row of an activity roster. confirmFlag is the only field with a setter; the rest can
 * only be read through this class.
 */
public class ActivityMemberDTO {

    private Integer confirmFlag;
    private Integer creatorFlag;
    private Long familyId;
    private Long id;
    /**
     * A list, so one member can carry several numbers. It may be null and is returned without
     * copying.
     */
    private List<String> phone;
    private Long uid;
    private String userAvatar;
    private String userName;

    public void setConfirmFlag(Integer confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public Integer getConfirmFlag() {
        return confirmFlag;
    }

    public Integer getCreatorFlag() {
        return creatorFlag;
    }

    public Long getFamilyId() {
        return familyId;
    }

    public Long getId() {
        return id;
    }

    public List<String> getPhone() {
        return phone;
    }

    public Long getUid() {
        return uid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
