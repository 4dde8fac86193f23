/*
 * Gathers the filters and paging for a conversation list query: owner, namespace and app scope, a
 * customer service id, a keyword, evaluation and status codes, and a start and end time. It is a
 * plain bean with no checks, so every field may be null, and no rule ties startTime to endTime or
 * pageNo to pageSize.
 */
package com.taltevo.rest.servicehotline;

public class ListConversationsCommand {
    private Long appId;
    private Long currentPMId;
    private Long customerServiceId;
    /**
     * endTime and startTime are plain Long values with no unit or order enforced here, so a range
     * with startTime after endTime is stored unchanged.
     */
    private Long endTime;
    /**
     * evaluation and status are raw byte codes with no enum mapping in this class.
     */
    private Byte evaluation;
    private Long id;
    /**
     * isClient is an Integer, not a Boolean, so any int value can be set.
     */
    private Integer isClient;
    private String keyWord;
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    /**
     * Paging here uses pageNo, not the pageAnchor field found in GetHotlineListCommand.
     */
    private Integer pageNo;
    private Integer pageSize;
    private Long startTime;
    private Byte status;

    public Long getAppId() {
        return appId;
    }

    public Long getCurrentPMId() {
        return currentPMId;
    }

    public Long getCustomerServiceId() {
        return customerServiceId;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Byte getEvaluation() {
        return evaluation;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsClient() {
        return isClient;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Byte getStatus() {
        return status;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCurrentPMId(Long currentPMId) {
        this.currentPMId = currentPMId;
    }

    public void setCustomerServiceId(Long customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setEvaluation(Byte evaluation) {
        this.evaluation = evaluation;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsClient(Integer isClient) {
        this.isClient = isClient;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }
}
