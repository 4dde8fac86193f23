package com.taltevo.android.vendor.module.rental.model;

/** A booked half day: the date and whether it is the morning, afternoon or evening; sorted by date, then by that part. */
public class HalfDailyTimeModel implements Comparable<HalfDailyTimeModel> {
    private Long date;
    private Byte amorpm;

    public Long getDate() {
        return date;
    }

    public Byte getAmorpm() {
        return amorpm;
    }

    @Override
    public int compareTo(HalfDailyTimeModel o) {
        // Both fields must be set: comparing unboxes them, and a null throws NullPointerException.
        int c = Long.compare(date, o.date);
        return c != 0 ? c : Byte.compare(amorpm, o.amorpm);
    }
}
