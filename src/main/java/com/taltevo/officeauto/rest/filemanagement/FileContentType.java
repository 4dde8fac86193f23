package com.taltevo.officeauto.rest.filemanagement;

public enum FileContentType {

    FILE("file"),
    FOLDER("folder");

    private String code;

    FileContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching is exact and case-sensitive. "FILE" or "Folder" return null, as do null and unknown
     * codes.
     */
    public static FileContentType fromCode(String code) {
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
