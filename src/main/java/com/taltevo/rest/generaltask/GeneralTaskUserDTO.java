package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

public class GeneralTaskUserDTO {

    private Long detailId;
    /**
     * A Byte rather than a boolean, so it can be null. Unboxing an unset quitFlag throws
     * NullPointerException.
     */
    private Byte quitFlag;
    private Long userId;
    private String userName;

    public Long getDetailId() {
        return detailId;
    }

    public Byte getQuitFlag() {
        return quitFlag;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setQuitFlag(Byte quitFlag) {
        this.quitFlag = quitFlag;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
