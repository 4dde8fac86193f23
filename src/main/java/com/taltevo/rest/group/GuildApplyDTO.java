package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Read-only from Java: fields have getters but no setters or constructor, so only reflection fills
 * them; otherwise every getter returns null.
 */
public class GuildApplyDTO {

    private String avatarUrl;

    private String email;
    private String groupName;
    private String industryType;
    private String name;
    private String organizationName;
    private String phone;
    private String registeredCapital;

    public String getEmail() {
        return email;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getName() {
        return name;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
