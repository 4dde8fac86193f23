package com.taltevo.rest.remind.command;

import com.taltevo.rest.remind.ShareMemberDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Only targetId has a getter; every other field has a setter only.
 */
public class CreateRemindCommand {

    private String addressName;
    private Long ownerId;
    private String planDescription;
    private Long planEndDate;
    private Integer remainTypeId;
    private String remark;
    private Long remindTagId;
    private Byte repeatType;
    /**
     * The setter keeps the caller's list, not a copy, so later changes to that list show here.
     */
    private List<ShareMemberDTO> shareToMembers;
    private Long targetId;
    /**
     * Boxed coordinates; either may be null independently of the other and of addressName.
     */
    private Double latitude;
    private Double longitude;
    /**
     * planDate, planTime and planEndDate are separate Longs; nothing here checks their order.
     */
    private Long planDate;
    private Long planTime;

    public Long getTargetId() {
        return targetId;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public void setPlanEndDate(Long planEndDate) {
        this.planEndDate = planEndDate;
    }

    public void setRemainTypeId(Integer remainTypeId) {
        this.remainTypeId = remainTypeId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemindTagId(Long remindTagId) {
        this.remindTagId = remindTagId;
    }

    public void setRepeatType(Byte repeatType) {
        this.repeatType = repeatType;
    }

    public void setShareToMembers(List<ShareMemberDTO> shareToMembers) {
        this.shareToMembers = shareToMembers;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPlanDate(Long planDate) {
        this.planDate = planDate;
    }

    public void setPlanTime(Long planTime) {
        this.planTime = planTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
