/*
 * Provides the single default schedule tag: code 0, text "无" and the hex color string #4285F4 that
 * goes with the tag.
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 日程默认标签
 */
public enum RemindTagType {
    //无标签
    DEFAULT((byte)0,"无","#4285F4");

    RemindTagType(byte code,String text,String color){
        this.code = code;
        this.text = text;
        this.color = color;
    }
    //标签code
    private byte code;
    //文字描述
    private String text;
    //标签对应颜色
    private String color;

    public byte getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public String getText() {
        return text;
    }
}
