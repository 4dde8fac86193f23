package com.taltevo.android.oa.contacts.bean;

/**
 * 通讯录水印文字，获取后通过 EventBus 发出
 */
public class OAWaterMarkText {

    /**
     * The text is kept as received. The contacts page draws it over its container when the event
     * arrives.
     */
    private String waterMark;

    public OAWaterMarkText(String waterMark) {
        this.waterMark = waterMark;
    }

    public String getWaterMark() {
        return waterMark;
    }
}
