package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Member view with getters and setters for every field except guildApplyDTO. That field has a
 * getter only, so it stays null unless filled from outside this class.
 */
public class GroupMemberDTO {

    /**
     * approveTime, createTime and inviteTime are mutable Timestamps that their setters store by
     * reference. A caller's later setTime shows through this DTO.
     */
    private Timestamp approveTime;
    private String cellPhone;
    private Timestamp createTime;
    private Long groupId;
    private GuildApplyDTO guildApplyDTO;
    private String groupName;
    private Long id;
    private Timestamp inviteTime;
    /**
     * inviterAvatar/inviterAvatarUrl and memberAvatar/memberAvatarUrl are independent pairs. No
     * setter fills the other half of its pair.
     */
    private String inviterAvatar;
    private String inviterAvatarUrl;
    private String inviterNickName;
    private Long inviterUid;
    private String memberAvatar;
    private String memberAvatarUrl;
    /**
     * memberId and id are separate Long fields. Neither setter touches the other, and both stay
     * null until set.
     */
    private Long memberId;
    private String memberNickName;
    private Long memberRole;
    /**
     * memberStatus and the two flag fields are boxed Bytes. Unboxing one that was never set throws
     * NullPointerException.
     */
    private Byte memberStatus;
    /**
     * memberType is a free String. Nothing here restricts its values or checks it for null.
     */
    private String memberType;
    private Byte muteNotificationFlag;
    private Byte phonePrivateFlag;

    public GuildApplyDTO getGuildApplyDTO() {
        return guildApplyDTO;
    }

    public Timestamp getApproveTime() {
        return approveTime;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }

    public Timestamp getInviteTime() {
        return inviteTime;
    }

    public String getInviterAvatar() {
        return inviterAvatar;
    }

    public String getInviterAvatarUrl() {
        return inviterAvatarUrl;
    }

    public String getInviterNickName() {
        return inviterNickName;
    }

    public Long getInviterUid() {
        return inviterUid;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getMemberAvatarUrl() {
        return memberAvatarUrl;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public Long getMemberRole() {
        return memberRole;
    }

    public Byte getMemberStatus() {
        return memberStatus;
    }

    public String getMemberType() {
        return memberType;
    }

    public Byte getMuteNotificationFlag() {
        return muteNotificationFlag;
    }

    public Byte getPhonePrivateFlag() {
        return phonePrivateFlag;
    }

    public void setApproveTime(Timestamp approveTime) {
        this.approveTime = approveTime;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInviteTime(Timestamp inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setInviterAvatar(String inviterAvatar) {
        this.inviterAvatar = inviterAvatar;
    }

    public void setInviterAvatarUrl(String inviterAvatarUrl) {
        this.inviterAvatarUrl = inviterAvatarUrl;
    }

    public void setInviterNickName(String inviterNickName) {
        this.inviterNickName = inviterNickName;
    }

    public void setInviterUid(Long inviterUid) {
        this.inviterUid = inviterUid;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public void setMemberAvatarUrl(String memberAvatarUrl) {
        this.memberAvatarUrl = memberAvatarUrl;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public void setMemberRole(Long memberRole) {
        this.memberRole = memberRole;
    }

    public void setMemberStatus(Byte memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMuteNotificationFlag(Byte muteNotificationFlag) {
        this.muteNotificationFlag = muteNotificationFlag;
    }

    public void setPhonePrivateFlag(Byte phonePrivateFlag) {
        this.phonePrivateFlag = phonePrivateFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
