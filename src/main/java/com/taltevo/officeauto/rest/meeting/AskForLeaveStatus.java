package com.taltevo.officeauto.rest.meeting;

public enum AskForLeaveStatus {

;

    private Byte code;

    AskForLeaveStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static AskForLeaveStatus fromCode(Byte code) {
        if (code != null) {
            for (AskForLeaveStatus value : AskForLeaveStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
