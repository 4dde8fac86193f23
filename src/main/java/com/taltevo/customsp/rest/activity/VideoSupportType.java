package com.taltevo.customsp.rest.activity;

/**
 * Codes VIDEO_BOTH 1, NO_SUPPORT 2, VIDEO_ONLY 3. Code 3 has no match in ActivityVideoSupportType,
 * whose fromCode returns null for it.
 */
public enum VideoSupportType {

    VIDEO_BOTH((byte) 1),
    NO_SUPPORT((byte) 2),
    VIDEO_ONLY((byte) 3);

    private Byte code;

    VideoSupportType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * A null or unknown code gives null.
     */
    public static VideoSupportType fromCode(Byte code) {
        if (code != null) {
            for (VideoSupportType value : VideoSupportType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
