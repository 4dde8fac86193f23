package com.taltevo.customsp.rest.yellowPage;

public enum ServiceAllianceCategoryDisplayMode {

    LIST((byte) 1),
    IMAGE((byte) 2),
    IMAGE_APPLY((byte) 3);

    private Byte code;

    ServiceAllianceCategoryDisplayMode(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Compares with equals, so boxed values match by value. fromCode((byte) 3) returns
     * IMAGE_APPLY, and 4 returns null.
     */
    public static ServiceAllianceCategoryDisplayMode fromCode(Byte code) {
        if (code != null) {
            for (ServiceAllianceCategoryDisplayMode value : ServiceAllianceCategoryDisplayMode.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
