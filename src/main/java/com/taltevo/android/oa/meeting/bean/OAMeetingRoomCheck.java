package com.taltevo.android.oa.meeting.bean;

/**
 * 会议室的一个 15 分钟时段
 */
public class OAMeetingRoomCheck {

    private String title;
    /**
     * The slot start is a plain long, so it reads as 0 until set.
     */
    private long startTimes;
    private boolean checked;
    /**
     * Checked and conflict are separate flags; both are false on a new instance.
     */
    private boolean conflict;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(long startTimes) {
        this.startTimes = startTimes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isConflict() {
        return conflict;
    }

    public void setConflict(boolean conflict) {
        this.conflict = conflict;
    }
}
