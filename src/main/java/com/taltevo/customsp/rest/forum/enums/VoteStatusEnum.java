package com.taltevo.customsp.rest.forum.enums;

public enum VoteStatusEnum {

    END((byte) 1),
    SUSPEND((byte) 2),
    NORMAL((byte) 3);

    private Byte status;

    VoteStatusEnum(Byte status) {
        this.status = status;
    }

    public Byte getStatus() {
        return status;
    }

    public static VoteStatusEnum fromCode(Byte status) {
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
