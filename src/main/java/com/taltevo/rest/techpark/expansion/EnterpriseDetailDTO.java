package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

/**
 * Read-only through getters. All five fields are null until assigned, since this class has no
 * setters.
 */
public class EnterpriseDetailDTO {

    private String address;
    private String avatarUrl;
    private String enterpriseName;
    private Long id;
    private String initial;

    public String getAddress() {
        return address;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public Long getId() {
        return id;
    }

    public String getInitial() {
        return initial;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
