package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Filter and paging command for door authorizations. QueryLogsByUserIdRequest also sends it, so
 * any field change affects both endpoints. authType and status are raw Byte codes.
 */
public class ListDoorAuthCommand {

    private Byte authType;
    private String keyWord;
    private Long pageAnchor;
    private Integer pageSize;
    private Byte status;
    /**
     * switchMap has a getter but no setter, so code here cannot assign it. It stays null unless
     * filled reflectively.
     */
    private String switchMap;
    private Long userId;
    private String value;

    public Byte getAuthType() {
        return authType;
    }

    public void setAuthType(Byte authType) {
        this.authType = authType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public String getSwitchMap() {
        return switchMap;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
