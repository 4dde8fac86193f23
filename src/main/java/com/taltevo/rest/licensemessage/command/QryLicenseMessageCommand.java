/*
 * Query parameters for listing license messages page by page: page size and anchor, an id range, a
 * topic, and namespace and zone ids.
 */
package com.taltevo.rest.licensemessage.command;

import com.taltevo.util.StringHelper;

public class QryLicenseMessageCommand {
    private Integer pageSize;
    /**
     * beginId and endId are primitive longs, so an unset range reads as 0 rather than null, while
     * the Integer fields read as null.
     */
    private long beginId;
    private long endId;
    private Integer pageAnchor;
    private String topic;
    private Integer namespaceId;
    private Integer zoneId;

    public long getBeginId() {
        return beginId;
    }

    public long getEndId() {
        return endId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Integer getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getTopic() {
        return topic;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public void setBeginId(long beginId) {
        this.beginId = beginId;
    }

    public void setEndId(long endId) {
        this.endId = endId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPageAnchor(Integer pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }
    
    /**
     * Delegates to StringHelper.toJsonString, so logs show the field values rather than the
     * default identity string.
     */
    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
    
}
