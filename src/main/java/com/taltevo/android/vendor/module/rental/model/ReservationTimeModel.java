package com.taltevo.android.vendor.module.rental.model;

/** One half-hour slot of the hourly time line. */
public class ReservationTimeModel {
    private String time;
    private boolean visible;
    private String desc;
    private String tag;
    /**
     * date and ruleId are boxed and stay null until set; visible starts false.
     */
    private Long date;
    private Long ruleId;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }
}
