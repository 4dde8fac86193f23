/*
 * Maps a one-byte task-type code to an enum constant, where codes 0, 1 and 2 map to NONE,
 * VERIFY_TASK and RECTIFY_TASK.
 */
package com.taltevo.rest.quality;

import com.taltevo.util.StringHelper;

public enum QualityTaskType {
    NONE((byte)0), VERIFY_TASK((byte)1), RECTIFY_TASK((byte)2);

    private byte code;

    QualityTaskType(byte code){
        this.code = code;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument.
     */
    public static QualityTaskType fromStatus(byte code){
        for(QualityTaskType type : QualityTaskType.values()){
            if(type.getCode() == code){
                return type;
            }
        }
        // Any other code, such as 3 or -1, falls through to null, so callers must check before
        // dereferencing.
        return null;
    }

    public byte getCode() {
        return code;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
