package com.taltevo.android.vendor.custom.innoplus.model;

/**
 * The pop-up ad record of a community: which ad, when it was last shown and how often it was shown
 * that day.
 */
public class PopAdModel {

    private long id;
    private long time;
    private int number;

    /**
     * Leaves every field zero.
     */
    public PopAdModel() {
    }

    public PopAdModel(long id, long time, int number) {
        this.id = id;
        this.time = time;
        this.number = number;
    }

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Only the count changes after construction; id and time stay fixed.
     */
    public void setNumber(int number) {
        this.number = number;
    }
}
