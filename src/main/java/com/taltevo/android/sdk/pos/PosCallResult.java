/*
 * Carries the outcome of a printer call as a success flag plus a description. sucResult uses an
 * empty description and failResult carries the error text; setters let both change afterwards.
 */
package com.taltevo.android.sdk.pos;

/**
 * pos调用结果
 */

public class PosCallResult {

    /** 是否成功 */
    private boolean suc;
    private String desc;

    public PosCallResult(boolean suc, String desc) {
        this.suc = suc;
        this.desc = desc;
    }

    public static PosCallResult failResult(String desc) {
        return new PosCallResult(false, desc);
    }

    public static PosCallResult sucResult() {
        return new PosCallResult(true, "");
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSuc() {
        return suc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }
}
