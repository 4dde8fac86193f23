/*
 * Plain data holder for one conversation entry, with private fields behind getters and setters
 * plus two fields, key and unreadCount, that are public and can also be written directly.
 */
package com.taltevo.android.modual.hotlines.model;

import java.sql.Timestamp;

public class ListConversationsModels {
    /**
     * Boxed types such as this Long and the Byte evaluation read as null until set, so callers
     * must check before unboxing.
     */
    private Long id;

    private Long senderUid;

    private String nickName;

    /**
     * java.sql.Timestamp is a subclass of java.util.Date that also carries nanoseconds.
     */
    private Timestamp startTime;

    private String url;

    private String lastMessageBody;

    private Long customerServiceId;

    private String realName;

    private Byte evaluation;

    private String evaluationRemark;

    /**
     * Kept separately from the numeric id; the two are set independently and nothing here keeps
     * them in step.
     */
    private String conversationId;
    /**
     * Public and also reachable through accessors, so writes by either path hit the same field;
     * starts as null.
     */
    public String key;
    /**
     * A primitive int, so an unset count reads as 0 rather than null.
     */
    public int unreadCount;
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSenderUid() {
        return this.senderUid;
    }

    public void setSenderUid(Long senderUid) {
        this.senderUid = senderUid;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Timestamp getStartTime() {
        return this.startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLastMessageBody() {
        return this.lastMessageBody;
    }

    public void setLastMessageBody(String lastMessageBody) {
        this.lastMessageBody = lastMessageBody;
    }

    public Long getCustomerServiceId() {
        return this.customerServiceId;
    }

    public void setCustomerServiceId(Long customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public String getRealName() {
        return this.realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Byte getEvaluation() {
        return this.evaluation;
    }

    public void setEvaluation(Byte evaluation) {
        this.evaluation = evaluation;
    }

    public String getEvaluationRemark() {
        return this.evaluationRemark;
    }

    public void setEvaluationRemark(String evaluationRemark) {
        this.evaluationRemark = evaluationRemark;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
