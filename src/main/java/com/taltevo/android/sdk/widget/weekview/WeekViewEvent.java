package com.taltevo.android.sdk.widget.weekview;

import java.util.Calendar;

/**
 * One block on the {@link WeekView} timeline.
 */
public class WeekViewEvent {
    private long id;
    /**
     * A null name draws the block with no text.
     */
    private String name;
    /**
     * WeekView clamps start and end to the shown day and draws a null time as midnight.
     */
    private Calendar startTime;
    private Calendar endTime;
    /**
     * headerColor draws the left strip and footerColor fills the block; both are ARGB ints.
     */
    private int headerColor;
    private int footerColor;
    private boolean enabled;
    private String router;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    public int getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
    }

    public int getFooterColor() {
        return footerColor;
    }

    public void setFooterColor(int footerColor) {
        this.footerColor = footerColor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }
}
