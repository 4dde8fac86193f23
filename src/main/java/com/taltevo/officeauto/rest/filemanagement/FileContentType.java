package com.taltevo.officeauto.rest.filemanagement;

public enum FileContentType {

    FILE((byte) 1),
    FOLDER((byte) 2);

    private Byte code;

    FileContentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static FileContentType fromCode(Byte code) {
        if (code != null) {
            for (FileContentType value : FileContentType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
