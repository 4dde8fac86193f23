/*
 * Maps the two layout kinds to byte codes, SERVICE_HOTLINE to 1 and ZHUANSHU_SERVICE to 2.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

public enum LayoutType {
    SERVICE_HOTLINE((byte) 1), ZHUANSHU_SERVICE((byte) 2);

    private Byte code;

    /**Constructor*/
    LayoutType(Byte code) {
        this.code = code;
    }

    /**Find LayoutType by its code. If not found, return null*/
    public static LayoutType fromCode(Byte code) {
        // A null code skips the loop. Otherwise the first constant with an equal byte value wins,
        // so fromCode((byte) 2) gives ZHUANSHU_SERVICE and fromCode((byte) 0) gives null.
        if (code != null) {
            for (LayoutType layoutType : LayoutType.values()) {
                if (code.byteValue() == layoutType.code.byteValue())
                    return layoutType;
            }
        }
        return null;
    }

    /**Get LayoutType's code*/
    public Byte getCode() {
        return code;
    }

    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
