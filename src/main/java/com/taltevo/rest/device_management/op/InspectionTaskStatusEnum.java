/*
 * Deprecated enum of six task states with byte codes 0 to 5, each paired with a description
 * string, plus fromCode for the reverse lookup.
 */
package com.taltevo.rest.device_management.op;

/**
 * Makes the compiler warn at uses outside this enum; the constants and the lookup still work
 * normally.
 */
@Deprecated
public enum InspectionTaskStatusEnum {
    INVALID((byte) 0, "无效"),
    UNASSIGNED((byte) 1, "未派单"),
    PENDING((byte) 2, "待执行"),
    RUNNING((byte) 3, "巡检中"),
    UNFINISHED((byte) 4, "未完成"),
    FINISHED((byte) 5, "已完成");

    private Byte code;

    private String desc;

    InspectionTaskStatusEnum(Byte code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * For example, fromCode((byte) 3) returns RUNNING, while null or 6 returns null.
     */
    public static InspectionTaskStatusEnum fromCode(Byte b) {
        if (b != null) {
            for (InspectionTaskStatusEnum itse : InspectionTaskStatusEnum.values()) {
                if (b.equals(itse.code)) {
                    return itse;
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
