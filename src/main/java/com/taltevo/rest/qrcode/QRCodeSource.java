package com.taltevo.rest.qrcode;

public enum QRCodeSource {
    INDEX((byte) 1);

    private Byte code;

    QRCodeSource(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null or unmatched code; if two constants shared a code, the first
     * declared would win.
     */
    public static QRCodeSource fromCode(Byte code) {
        if (code != null) {
            for (QRCodeSource value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
