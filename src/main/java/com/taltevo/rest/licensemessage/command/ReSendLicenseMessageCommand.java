/*
 * Parameters for resending license messages in an id range, with a namespace, a zone and a login
 * flag.
 */
package com.taltevo.rest.licensemessage.command;

import com.taltevo.util.StringHelper;

public class ReSendLicenseMessageCommand {
    /**
     * Unlike the query command, the range bounds here are Long, so they stay null when unset.
     */
    private Long beginId;
    private Long endId;
    private Integer namespaceId;
    /**
     * Defaults to 1; the setter takes a primitive long, so the field never becomes null and
     * getNeedLogin can safely unbox it.
     */
    private Long needLogin =1L;
    private Integer zoneId;
    
    public Long getBeginId() {
        return beginId;
    }
    public Long getEndId() {
        return endId;
    }
    public Integer getNamespaceId() {
        return namespaceId;
    }
    public long getNeedLogin() {
        return needLogin;
    }
    public Integer getZoneId() {
        return zoneId;
    }
    public void setBeginId(Long beginId) {
        this.beginId = beginId;
    }
    public void setEndId(Long endId) {
        this.endId = endId;
    }
    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
    public void setNeedLogin(long needLogin) {
        this.needLogin = needLogin;
    }
    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    
    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
