package com.taltevo.customsp.rest.rentalv2.admin;

public enum AttachmentType {

    ATTACHMENT((byte) 1),
    TEXT_REMARK((byte) 2),
    LICENSE_NUMBER((byte) 3),
    SHOW_CONTENT((byte) 4),
    GOOD_ITEM((byte) 5),
    RECOMMEND_USER((byte) 6);

    private Byte code;

    AttachmentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static AttachmentType fromCode(Byte code) {
        if (code != null) {
            for (AttachmentType value : AttachmentType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
