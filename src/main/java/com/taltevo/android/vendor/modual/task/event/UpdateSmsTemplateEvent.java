package com.taltevo.android.vendor.modual.task.event;

/**
 * Holds the chosen template's code, posted by TaskSetSmsTemplateFragment on done.
 */
public class UpdateSmsTemplateEvent {
    private Integer id;

    public UpdateSmsTemplateEvent(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
