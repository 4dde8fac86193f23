package com.taltevo.android.group.model;

import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupMemberDTO;

/**
 * A row of the club member list: a section header (type 0, text) or a member (type 1 in a club,
 * 2 in a guild).
 */
public class MemberItem {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_GUILD = 2;

    public int type;
    public String text;
    public GroupMemberDTO groupMemberDTO;

    /**
     * Guilds get TYPE_GUILD rows; every other type, null included, gets TYPE_NORMAL.
     */
    public static int getMemberType(ClubType clubType) {
        return clubType == ClubType.GUILD ? TYPE_GUILD : TYPE_NORMAL;
    }
}
