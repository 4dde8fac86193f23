/*
 * Assigns the fixed integers 0 to 4 to five notification states, in declaration order.
 */
package com.taltevo.rest.guideline_notifications;

public enum GuidelineNotificationsStatus {

    INVALID(0),
    AUDIT(1),
    NORMAL(2),
    OVERDUE(3),
    CANCEL(4);

    private Integer status;

    GuidelineNotificationsStatus(Integer status){
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
