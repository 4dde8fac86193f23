package com.taltevo.android.vendor.module.bridetia.main.common.model;

import java.util.List;

/** The floor and authorisation details in a QR key's extra JSON. */
public class QrKeyExtra {

    /**
     * Any of these fields can be null until set; authLevel is boxed, so a missing level can stay
     * null rather than reading as 0.
     */
    private String authStorey;
    private Integer authLevel;
    private String linglingId;
    /**
     * None of these lists is replaced with an empty one here, so each may be null until set.
     */
    private List<String> keys;
    private List<String> storeyAuthList;
    private List<String> storeyInfos;

    public String getAuthStorey() {
        return authStorey;
    }

    public void setAuthStorey(String authStorey) {
        this.authStorey = authStorey;
    }

    public Integer getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(Integer authLevel) {
        this.authLevel = authLevel;
    }

    public String getLinglingId() {
        return linglingId;
    }

    public void setLinglingId(String linglingId) {
        this.linglingId = linglingId;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public List<String> getStoreyAuthList() {
        return storeyAuthList;
    }

    public void setStoreyAuthList(List<String> storeyAuthList) {
        this.storeyAuthList = storeyAuthList;
    }

    public List<String> getStoreyInfos() {
        return storeyInfos;
    }

    public void setStoreyInfos(List<String> storeyInfos) {
        this.storeyInfos = storeyInfos;
    }
}
