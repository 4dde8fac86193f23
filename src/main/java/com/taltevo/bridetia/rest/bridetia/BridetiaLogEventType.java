package com.taltevo.bridetia.rest.bridetia;

public enum BridetiaLogEventType {

    PHONE_BLE_OPEN((byte) 1),
    PHONE_QR_OPEN((byte) 2),
    PHONE_REMOTE_OPEN((byte) 3),
    BUTTON_OPEN((byte) 4),
    FACE_OPEN((byte) 5),
    CODE_OPEN((byte) 6),
    CARD_OPEN((byte) 7),
    NFC_OPEN((byte) 8);

    private Byte code;

    BridetiaLogEventType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Linear scan over the eight constants. Null or an unknown byte such as 9 returns null rather
     * than throwing.
     */
    public static BridetiaLogEventType fromCode(Byte code) {
        if (code != null) {
            for (BridetiaLogEventType value : BridetiaLogEventType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
