package com.taltevo.customsp.rest.forum.enums;

public enum VoteStatusEnum {

    END(1),
    SUSPEND(2),
    NORMAL(3);

    private Integer status;

    VoteStatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * END is 1 and NORMAL is 3. Null, or any value outside 1 to 3, returns null.
     */
    public static VoteStatusEnum fromCode(Integer status) {
        if (status != null) {
            for (VoteStatusEnum value : VoteStatusEnum.values()) {
                if (status.equals(value.status)) {
                    return value;
                }
            }
        }
        return null;
    }
}
