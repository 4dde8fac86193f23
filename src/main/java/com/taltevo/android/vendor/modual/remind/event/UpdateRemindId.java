package com.taltevo.android.vendor.modual.remind.event;

/** A reminder got a new id or identifier, e.g. after an edit; screens showing it switch to the new one. */
public class UpdateRemindId {
    /**
     * Both the id and the identifier are stored as given and may be null, so readers must handle
     * either one missing.
     */
    private final Long id;
    private final String remindIdentifier;

    public UpdateRemindId(Long id, String remindIdentifier) {
        this.id = id;
        this.remindIdentifier = remindIdentifier;
    }

    public Long getId() {
        return id;
    }

    public String getRemindIdentifier() {
        return remindIdentifier;
    }
}
