/*
 * Maps the two cover states to byte codes and display names; fromCode turns a stored byte back
 * into a constant, and toString renders the constant through StringHelper's JSON conversion.
 */
package com.taltevo.rest.patrol;

import com.taltevo.util.StringHelper;

public enum CoverStatusFlag {
    NORMAL((byte) 0, "未覆盖"),
    COVER((byte) 1, "已被覆盖");

    private byte code;
    private String name;

    CoverStatusFlag(byte code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The Byte is unboxed for the == comparison. For example, 1 returns COVER, while 2 or a null
     * code returns null rather than throwing.
     */
    public static CoverStatusFlag fromCode(Byte code) {
        if(code != null) {
            for (CoverStatusFlag flag : CoverStatusFlag.values()) {
                if (flag.code == code) {
                    return flag;
                }
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
