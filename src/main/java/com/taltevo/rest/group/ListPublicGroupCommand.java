package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Both fields are write-only here and boxed, so an unset one is null.
 */
public class ListPublicGroupCommand {

    private Byte clubType;
    private Long userId;

    public void setClubType(Byte clubType) {
        this.clubType = clubType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
