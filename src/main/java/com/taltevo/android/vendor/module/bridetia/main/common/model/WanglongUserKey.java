package com.taltevo.android.vendor.module.bridetia.main.common.model;

/** The user's Wanglong keys as cached. */
public class WanglongUserKey {

    /**
     * Only the owning user id is kept, and it reads 0 until set.
     */
    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
