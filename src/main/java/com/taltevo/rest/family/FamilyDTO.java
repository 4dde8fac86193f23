package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

/**
 * No setters. memberCount is a boxed Integer, so it reads null when unset, and unboxing it then
 * throws.
 */
public class FamilyDTO {

    private String avatarUrl;
    private String communityName;
    private Long id;
    private Integer memberCount;
    private String name;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Long getId() {
        return id;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
