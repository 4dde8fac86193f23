package com.taltevo.android.group.utils;

import android.content.Context;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.group.JoinGuildClubRequestActivity;
import com.taltevo.android.group.JoinNormaClubRequestActivity;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupJoinPolicy;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.TouristPostPolicyFlag;

import java.util.HashMap;
import java.util.Map;

/**
 * Club rules shared by the club screens: member roles (4 creator, 5 admin, 7 member), and per club
 * type the title and the server's club parameters, kept for the running process.
 */
public class ClubHelper {
    public static final long ROLE_CREATOR = 4L;
    public static final long ROLE_ADMIN = 5L;
    public static final long ROLE_MEMBER = 7L;

    /**
     * Plain, unsynchronized HashMaps whose contents last only as long as the process.
     */
    private static final Map<ClubType, String> TITLES = new HashMap<>();
    private static final Map<ClubType, Integer> JOINED_COUNTS = new HashMap<>();
    private static final Map<ClubType, Boolean> CREATE_FLAGS = new HashMap<>();
    private static final Map<ClubType, Boolean> CREATE_VERIFY_FLAGS = new HashMap<>();
    private static final Map<ClubType, Boolean> ADMIN_BROADCAST_FLAGS = new HashMap<>();
    private static final Map<ClubType, Boolean> MEMBER_POST_FLAGS = new HashMap<>();

    public static boolean isCreator(GroupDTO group) {
        return group != null && isCreator(group.getMemberRole());
    }

    public static boolean isCreator(Long memberRole) {
        // Unboxes only after the null check. A role other than 4, 5 or 7 matches none of the role
        // checks.
        return memberRole != null && memberRole == ROLE_CREATOR;
    }

    public static boolean isAdmin(GroupDTO group) {
        return group != null && isAdmin(group.getMemberRole());
    }

    public static boolean isAdmin(Long memberRole) {
        return memberRole != null && memberRole == ROLE_ADMIN;
    }

    public static boolean isUser(GroupDTO group) {
        return group != null && group.getMemberRole() != null && group.getMemberRole() == ROLE_MEMBER;
    }

    public static boolean isJoined(GroupDTO group) {
        return group != null && group.getMemberStatus() != null
                && group.getMemberStatus() == GroupMemberStatus.ACTIVE.getCode();
    }

    public static boolean isWaitForAudit(GroupDTO group) {
        return group != null && group.getMemberStatus() != null
                && group.getMemberStatus() == GroupMemberStatus.WAITING_FOR_APPROVAL.getCode();
    }

    public static boolean isNeedVerify(GroupDTO group) {
        // Called on the constant so a null join policy reads as false instead of throwing.
        return group != null && GroupJoinPolicy.NEED_APPROVE.getCode().equals(group.getJoinPolicy());
    }

    /**
     * True when outsiders may see the club's posts.
     */
    public static boolean isPublicTourist(GroupDTO group) {
        // A null policy counts as hidden; any code other than HIDE counts as visible.
        return group != null && group.getTouristPostPolicy() != null
                && group.getTouristPostPolicy() != TouristPostPolicyFlag.HIDE.getCode();
    }

    public static ForumModuleType getClubForumModuleType(ClubType clubType) {
        return clubType == ClubType.GUILD ? ForumModuleType.GUILD : ForumModuleType.CLUB;
    }

    public static void actionJoinClubRequestActivity(Context context, ClubType clubType, Long groupId) {
        // Every type other than GUILD, null included, opens the normal club request screen.
        if (clubType == ClubType.GUILD) {
            JoinGuildClubRequestActivity.actionActivity(context, groupId);
        } else {
            JoinNormaClubRequestActivity.actionActivity(context, groupId);
        }
    }

    public static void setTilt(ClubType clubType, String title) {
        TITLES.put(clubType, title);
    }

    public static String getTitle(ClubType clubType) {
        String title = TITLES.get(clubType);
        // Falls back to the generic club title until setTilt stores one for this type.
        return title != null ? title : ModuleApplication.getContext().getString(R.string.combo_club);
    }

    public static String getPostListTitle(ClubType clubType) {
        return ModuleApplication.getContext().getString(R.string.community_forum_topic);
    }

    public static int getJoinedCount(ClubType clubType) {
        Integer count = JOINED_COUNTS.get(clubType);
        // 0 until setJoinedCount is called for this type.
        return count != null ? count : 0;
    }

    public static void setJoinedCount(ClubType clubType, int count) {
        JOINED_COUNTS.put(clubType, count);
    }

    public static boolean getCreateFlag(ClubType clubType) {
        // An absent flag reads false; the same holds for the other flag getters.
        return Boolean.TRUE.equals(CREATE_FLAGS.get(clubType));
    }

    public static void setCreateFlag(ClubType clubType, boolean flag) {
        CREATE_FLAGS.put(clubType, flag);
    }

    public static boolean getCreateVerifyFlag(ClubType clubType) {
        return Boolean.TRUE.equals(CREATE_VERIFY_FLAGS.get(clubType));
    }

    public static void setCreateVerifyFlag(ClubType clubType, boolean flag) {
        CREATE_VERIFY_FLAGS.put(clubType, flag);
    }

    public static boolean getAdminBroadcastFlag(ClubType clubType) {
        return Boolean.TRUE.equals(ADMIN_BROADCAST_FLAGS.get(clubType));
    }

    public static void setAdminBroadcastFlag(ClubType clubType, boolean flag) {
        ADMIN_BROADCAST_FLAGS.put(clubType, flag);
    }

    public static boolean getMemberPostFlag(ClubType clubType) {
        return Boolean.TRUE.equals(MEMBER_POST_FLAGS.get(clubType));
    }

    public static void setMemberPostFlag(ClubType clubType, boolean flag) {
        MEMBER_POST_FLAGS.put(clubType, flag);
    }
}
