package com.taltevo.rest.group;

public enum GroupJoinPolicy {
    NEED_APPROVE(1),
    FREE(2);

    private Integer code;

    GroupJoinPolicy(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Integer.equals compares values, whereas == on boxed Integers holds only inside the -128 to
     * 127 cache. Null or an unknown code returns null.
     */
    public static GroupJoinPolicy fromCode(Integer code) {
        if (code != null) {
            for (GroupJoinPolicy value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
