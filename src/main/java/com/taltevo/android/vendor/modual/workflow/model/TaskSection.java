package com.taltevo.android.vendor.modual.workflow.model;

/**
 * One entry of the task list switcher (to do, done, supervised): its title and flow case search type.
 */
public class TaskSection {

    private final String tag;
    /**
     * Boxed, so a section may carry a null type.
     */
    private final Byte type;

    public TaskSection(String tag, Byte type) {
        this.tag = tag;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public Byte getType() {
        return type;
    }
}
