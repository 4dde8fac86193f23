package com.taltevo.customsp.rest.operational;

/**
 * Pairs each owner type code with a module id. For example, fromCode(2) gives FORUM, whose
 * getModuleId() is 288600.
 */
public enum OperationalOwnerTypeEnum {

    ANNOUNCEMENT(1, 10300L),
    FORUM(2, 288600L);

    private Integer code;
    private Long moduleId;

    OperationalOwnerTypeEnum(Integer code, Long moduleId) {
        this.code = code;
        this.moduleId = moduleId;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Returns null for a null or unmatched code, so callers must check the result before calling
     * getModuleId().
     */
    public static OperationalOwnerTypeEnum fromCode(Integer code) {
        if (code != null) {
            for (OperationalOwnerTypeEnum value : OperationalOwnerTypeEnum.values()) {
                // Uses equals rather than ==, because == on two Integer objects compares
                // references, not values.
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
