/*
 * Maps maintenance task type byte codes 1 to 5 to constants, each carrying a description string.
 */
package com.taltevo.rest.device_management.op;

public enum MaintenanceTaskTypeEnum {
    MONTHLY((byte) 1, "月度保养"),
    QUARTER((byte) 2, "季度保养"),
    SEMIANNUAL((byte) 3, "半年度保养"),
    YEAR((byte) 4, "年度保养"),
    CUSTOM((byte) 5, "自定义保养");
    /**
     * The code is a boxed Byte, so fromCode compares it with equals rather than ==.
     */
    private Byte code;
    private String desc;

    private MaintenanceTaskTypeEnum(Byte code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order. For example, code 4 matches YEAR on the fourth pass,
     * while null or an unknown code such as 6 returns null instead of throwing.
     */
    public static MaintenanceTaskTypeEnum fromCode(Byte code) {
        if (code != null) {
            for (MaintenanceTaskTypeEnum mtte : MaintenanceTaskTypeEnum.values()) {
                if (code.equals(mtte.code)) {
                    return mtte;
                }
            }
        }
        return null;
    }

    public Byte getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
