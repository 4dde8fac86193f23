package com.taltevo.android.oa.meeting.bean;

/**
 * 参会人
 */
public class OAMeetingAttendee {

    /**
     * Both ids are boxed and may be null, so compare them with equals rather than ==.
     */
    private Long detailId;
    private Long targetId;
    private String userName;
    private String avatar;
    /**
     * Selection flag for the list; it is false on a new instance.
     */
    private boolean checked;

    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
