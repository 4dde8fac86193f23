package com.taltevo.rest.rentalv2.admin;

public enum AttachmentType {
    TEXT_REMARK((byte) 1),
    LICENSE_NUMBER((byte) 2),
    GOOD_ITEM((byte) 3),
    SHOW_CONTENT((byte) 4),
    RECOMMEND_USER((byte) 5),
    ATTACHMENT((byte) 6);

    private Byte code;

    AttachmentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Linear scan over values(); a null input or a code outside 1 to 6 returns null.
     */
    public static AttachmentType fromCode(Byte code) {
        if (code != null) {
            for (AttachmentType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
