package com.taltevo.android.oa.contacts.bean;

import android.graphics.Bitmap;

/**
 * 索引栏的一项：type 0 字母，type 1 图标；position 为对应列表位置
 */
public class OAIndexBarBean {

    private int type;
    private String content;
    private Bitmap bitmap;
    private int position;

    /**
     * This constructor leaves type at 0, a letter entry. position is the list index the index bar
     * jumps to.
     */
    public OAIndexBarBean(String content, int position) {
        this.content = content;
        this.position = position;
    }

    public OAIndexBarBean(Bitmap bitmap, int position) {
        this.type = 1;
        this.bitmap = bitmap;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getPosition() {
        return position;
    }
}
