package com.taltevo.officeauto.rest.meeting;

public enum AskForLeaveStatus {

    APPROVING((byte) 1),
    PASS((byte) 2),
    REJECT((byte) 3),
    ABSORT((byte) 4);

    private Byte code;

    AskForLeaveStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Linear scan of the four constants; a null or unlisted code, such as 0 or 5, yields null.
     */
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
