package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Every field is boxed or a reference, so an unset field is null and distinct from zero or an
 * empty string.
 */
public class UpdateGroupCommand {

    private String avatar;
    private Long categoryId;
    private String description;
    private Byte descriptionType;
    private Long groupId;
    /**
     * joinPolicy is an Integer while the other policy-like fields are Byte; match the type when
     * setting.
     */
    private Integer joinPolicy;
    private String name;
    private String phoneNumber;
    private String tag;
    private Byte touristPostPolicy;
    private Byte visibilityScope;
    private Long visibilityScopeId;

    /**
     * No getters: values can be set but not read back from this class.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionType(Byte descriptionType) {
        this.descriptionType = descriptionType;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setJoinPolicy(Integer joinPolicy) {
        this.joinPolicy = joinPolicy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTouristPostPolicy(Byte touristPostPolicy) {
        this.touristPostPolicy = touristPostPolicy;
    }

    public void setVisibilityScope(Byte visibilityScope) {
        this.visibilityScope = visibilityScope;
    }

    public void setVisibilityScopeId(Long visibilityScopeId) {
        this.visibilityScopeId = visibilityScopeId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
