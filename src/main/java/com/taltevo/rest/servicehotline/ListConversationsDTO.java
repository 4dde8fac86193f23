/*
 * Describes one conversation row in a list: its conversation and record ids, the customer service
 * and sender user ids, the names shown for each side, the last message body, the start time, a
 * url, and an evaluation with its remark. Values are stored as given, without copying or
 * validation.
 */
package com.taltevo.rest.servicehotline;

import java.sql.Timestamp;

public class ListConversationsDTO {
    /**
     * conversationId is a String while id is a Long, so the two identifiers are kept in different
     * forms.
     */
    private String conversationId;
    private Long customerServiceId;
    /**
     * evaluation is a raw byte code, and evaluationRemark holds its text.
     */
    private Byte evaluation;
    private String evaluationRemark;
    private Long id;
    private String lastMessageBody;
    private String nickName;
    private String oppositionName;
    private String realName;
    private Long senderUid;
    /**
     * startTime is a java.sql.Timestamp, unlike the Long startTime on ListConversationsCommand.
     * The getter returns the same mutable Timestamp object that was set, so changing that object
     * changes this DTO.
     */
    private Timestamp startTime;
    private String url;

    public String getConversationId() {
        return conversationId;
    }

    public Long getCustomerServiceId() {
        return customerServiceId;
    }

    public Byte getEvaluation() {
        return evaluation;
    }

    public String getEvaluationRemark() {
        return evaluationRemark;
    }

    public Long getId() {
        return id;
    }

    public String getLastMessageBody() {
        return lastMessageBody;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOppositionName() {
        return oppositionName;
    }

    public String getRealName() {
        return realName;
    }

    public Long getSenderUid() {
        return senderUid;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public String getUrl() {
        return url;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCustomerServiceId(Long customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public void setEvaluation(Byte evaluation) {
        this.evaluation = evaluation;
    }

    public void setEvaluationRemark(String evaluationRemark) {
        this.evaluationRemark = evaluationRemark;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastMessageBody(String lastMessageBody) {
        this.lastMessageBody = lastMessageBody;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOppositionName(String oppositionName) {
        this.oppositionName = oppositionName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSenderUid(Long senderUid) {
        this.senderUid = senderUid;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
