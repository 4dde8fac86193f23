package com.taltevo.customsp.rest.yellowPage;

public enum JumpType {

    NONE(1L),
    TEMPLATE(2L);

    private Long code;

    JumpType(Long code) {
        this.code = code;
    }

    public Long getCode() {
        return code;
    }

    /**
     * fromCode(2L) returns TEMPLATE. Null or an unmatched code returns null.
     */
    public static JumpType fromCode(Long code) {
        if (code != null) {
            for (JumpType value : JumpType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
