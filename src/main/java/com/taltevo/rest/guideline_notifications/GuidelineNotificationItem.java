package com.taltevo.rest.guideline_notifications;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so it carries no data of its own.
 */
public class GuidelineNotificationItem {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
