/*
 * Lists the guideline notification message types; the single constant carries a string equal to
 * its own name.
 */
package com.taltevo.rest.guideline_notifications;

public enum GuidelineNotificationsMsgType {

    // 组织机构信息完善
    ORG_INFO_COMPLETE("ORG_INFO_COMPLETE");

    private String msgType;

    GuidelineNotificationsMsgType (String msgType) {
        this.msgType = msgType;
    }

    public String getMsgType() {
        return msgType;
    }
}
