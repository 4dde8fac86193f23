package com.taltevo.android.vendor.module.bridetia.main.tikong.model;

import java.util.List;

/** The user's default floors as cached. */
public class DefaultModel {

    private long userId;
    /**
     * May be null; TikongActivity checks it before use.
     */
    private List<DefaultFloor> list;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public List<DefaultFloor> getList() {
        return list;
    }

    public void setList(List<DefaultFloor> list) {
        this.list = list;
    }
}
