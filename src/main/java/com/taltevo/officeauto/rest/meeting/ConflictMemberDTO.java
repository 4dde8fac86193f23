package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

/**
 * Getters only, so plain Java code cannot fill these fields; all of them may be null.
 */
public class ConflictMemberDTO {

    private String avatarUrl;
    private Long memberDetailId;
    private String name;
    private Long targetId;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Long getMemberDetailId() {
        return memberDetailId;
    }

    public String getName() {
        return name;
    }

    public Long getTargetId() {
        return targetId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
