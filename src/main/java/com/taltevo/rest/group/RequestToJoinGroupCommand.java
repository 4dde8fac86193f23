package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Setters only: none of the applicant fields can be read back from this class.
 */
public class RequestToJoinGroupCommand {

    /**
     * The applicant fields mirror GuildApplyDTO, but the image is called avatar here versus
     * avatarUrl there.
     */
    private String avatar;
    private String email;
    private Long groupId;
    private String industryType;
    /**
     * inviterId is boxed; null means no inviter was set.
     */
    private Long inviterId;
    private String name;
    private String organizationName;
    private String phone;
    private String registeredCapital;
    private String requestText;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setInviterId(Long inviterId) {
        this.inviterId = inviterId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setRequestText(String requestText) {
        this.requestText = requestText;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
