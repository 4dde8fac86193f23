package com.taltevo.officeauto.rest.meeting;

public enum MeetingSourceType {

    RENTAL("rental"),
    MEETING("meeting");

    private String code;

    MeetingSourceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match on the lowercase code, so "Rental" or "RENTAL" returns null.
     */
    public static MeetingSourceType fromCode(String code) {
        if (code != null) {
            for (MeetingSourceType value : MeetingSourceType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
