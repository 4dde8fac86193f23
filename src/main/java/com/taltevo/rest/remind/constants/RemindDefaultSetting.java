/*
 * Supplies the single default schedule category, with byte code 18, display text "无" and sort
 * order 0. There is no lookup method, so callers reference DEFAULT directly.
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 日程默认分类
 */
public enum RemindDefaultSetting {
    DEFAULT((byte)18,"无",0);

    RemindDefaultSetting(byte code,String text,Integer order){
        this.code = code;
        this.text = text;
        this.order = order;
    }
    private byte code;
    private String text;
    private Integer order;

    public byte getCode() {
        return code;
    }

    public Integer getOrder() {
        return order;
    }

    public String getText() {
        return text;
    }
}
