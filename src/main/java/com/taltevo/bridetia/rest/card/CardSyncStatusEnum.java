package com.taltevo.bridetia.rest.card;

public enum CardSyncStatusEnum {

    SYNC_FAILED((byte) 1),
    SYNCED((byte) 2);

    private Byte code;

    CardSyncStatusEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Codes are 1 and 2. Null or any other code returns null, so callers must check.
     */
    public static CardSyncStatusEnum fromCode(Byte code) {
        if (code != null) {
            for (CardSyncStatusEnum value : CardSyncStatusEnum.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
