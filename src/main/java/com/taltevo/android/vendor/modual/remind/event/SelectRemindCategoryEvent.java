package com.taltevo.android.vendor.modual.remind.event;

/**
 * Carries the category as a String, stored as given, null included.
 */
public class SelectRemindCategoryEvent {
    private String remindCategory;

    public SelectRemindCategoryEvent(String remindCategory) {
        this.remindCategory = remindCategory;
    }

    public String getRemindCategory() {
        return remindCategory;
    }
}
