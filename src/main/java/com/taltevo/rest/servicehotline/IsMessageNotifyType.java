/*
 * Maps message-notify settings to byte codes and back, IS_NOTIFY to 0 and IS_NOT_NOTIFY to 1.
 */
package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

public enum IsMessageNotifyType {
    IS_NOTIFY((byte) 0), IS_NOT_NOTIFY((byte) 1);

    private Byte code;

    /**Constructor*/
    IsMessageNotifyType(Byte code) {
        this.code = code;
    }

    /**Find IsMessageNotifyType by its code. If not found, return null*/
    public static IsMessageNotifyType fromCode(Byte code) {
        // Scans values() in declaration order and compares primitive bytes, so boxed Byte identity
        // does not matter. For example, fromCode((byte) 1) returns IS_NOT_NOTIFY, while null or
        // any code other than 0 and 1 returns null.
        if (code != null) {
            for (IsMessageNotifyType isMessageNotifyType : IsMessageNotifyType.values()) {
                if (code.byteValue() == isMessageNotifyType.code.byteValue())
                    return isMessageNotifyType;
            }
        }
        return null;
    }

    /**Get IsMessageNotifyType's code*/
    public Byte getCode() {
        return code;
    }

    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
