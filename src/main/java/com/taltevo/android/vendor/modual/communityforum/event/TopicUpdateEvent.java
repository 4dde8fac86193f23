package com.taltevo.android.vendor.modual.communityforum.event;

public class TopicUpdateEvent {
    /**
     * Boxed, so it can be null, and unboxing a null type throws.
     */
    private Integer type;

    public TopicUpdateEvent(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
