package com.taltevo.android.vendor.module.rental.model;

/** A reservation mode offered in the time filter: its title and its type code (0 hourly, 1 half day, 2 daily). */
public class TimeFilter {
    private String title;
    /**
     * Boxed, so the type is null until set.
     */
    private Byte type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }
}
