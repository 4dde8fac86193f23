package com.taltevo.bridetia.rest.bridetia;

public enum BridetiaExtraActionsItemType {

    HOTLINE((byte) 1);

    private Byte code;

    BridetiaExtraActionsItemType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 maps; any other byte or null returns null.
     */
    public static BridetiaExtraActionsItemType fromCode(Byte code) {
        if (code != null) {
            for (BridetiaExtraActionsItemType value : BridetiaExtraActionsItemType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
