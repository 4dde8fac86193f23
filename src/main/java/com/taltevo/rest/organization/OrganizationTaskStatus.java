package com.taltevo.rest.organization;

public enum OrganizationTaskStatus {
    UNPROCESSED((byte) 1),
    PROCESSING((byte) 2),
    PROCESSED((byte) 3),
    OTHER((byte) 4);

    private Byte code;

    OrganizationTaskStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Codes 1 to 4 map to constants; null or any other byte, including 0, returns null.
     */
    public static OrganizationTaskStatus fromCode(Byte code) {
        if (code != null) {
            for (OrganizationTaskStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
