package com.taltevo.android.vendor.module.bridetia.main.common.model;

import java.util.ArrayList;

/** The user's QR keys as cached for offline display. */
public class QrkeyCache {

    /**
     * Records which user the cached list belongs to; dataList may be null until set.
     */
    private long userId;
    private ArrayList<QrKey> dataList;
    private String introUrl;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public ArrayList<QrKey> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<QrKey> dataList) {
        this.dataList = dataList;
    }

    public String getIntroUrl() {
        return introUrl;
    }

    public void setIntroUrl(String introUrl) {
        this.introUrl = introUrl;
    }
}
