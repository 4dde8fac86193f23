package com.taltevo.android.vendor.modual.task.model;

/**
 * A time filter of the task list: its label and the number of days it reaches from today, none for
 * "no limit".
 */
public class TaskTimeFilter {
    private final String name;
    /**
     * Null means no limit; boxed rather than int so that this case can be held.
     */
    private final Integer days;

    public TaskTimeFilter(String name, Integer days) {
        this.name = name;
        this.days = days;
    }

    public String getName() {
        return name;
    }

    public Integer getDays() {
        return days;
    }
}
