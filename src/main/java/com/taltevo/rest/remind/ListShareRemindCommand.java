package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

/**
 * status alone has a getter; the other fields are read only through toString in this class.
 */
public class ListShareRemindCommand {

    private String keyWord;
    private Long ownerId;
    private Integer pageOffset;
    private Integer pageSize;
    /**
     * Boxed Long; stays null until setShareUserId is called.
     */
    private Long shareUserId;
    private Byte status;

    public Byte getStatus() {
        return status;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setShareUserId(Long shareUserId) {
        this.shareUserId = shareUserId;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
