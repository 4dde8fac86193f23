package com.taltevo.android.modual.activity.rest;

/**
 * What an activity post attachment is for: the cover or the detail images.
 */
public enum AttachmentDescriptorOwnerType {
    COVER((byte) 1),
    DETAIL((byte) 2);

    private byte code;

    AttachmentDescriptorOwnerType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * A null or unknown code gives null, so callers must handle null.
     */
    public static AttachmentDescriptorOwnerType fromCode(Byte code) {
        if (code != null) {
            for (AttachmentDescriptorOwnerType type : AttachmentDescriptorOwnerType.values()) {
                // The Byte is unboxed, so the codes are compared by value.
                if (type.code == code) {
                    return type;
                }
            }
        }
        return null;
    }
}
