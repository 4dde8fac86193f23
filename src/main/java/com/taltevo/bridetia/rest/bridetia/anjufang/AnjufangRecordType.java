package com.taltevo.bridetia.rest.bridetia.anjufang;

public enum AnjufangRecordType {

    FACE((byte) 1),
    QR((byte) 2);

    private Byte code;

    AnjufangRecordType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns FACE for 1 and QR for 2. A null or unknown code returns null.
     */
    public static AnjufangRecordType fromCode(Byte code) {
        if (code != null) {
            for (AnjufangRecordType value : AnjufangRecordType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
