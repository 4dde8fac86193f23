package com.taltevo.rest.visibility;

public enum VisibilityScope {
    ALL((byte) 1),
    COMMUNITY((byte) 2);

    private Byte code;

    VisibilityScope(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or for a code no constant carries, such as 3.
     */
    public static VisibilityScope fromCode(Byte code) {
        if (code != null) {
            for (VisibilityScope value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
