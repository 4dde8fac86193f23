/*
 * Two inspection outcomes, ABNORMAL at 0 and NORMAL at 1, each with a fixed description string,
 * plus fromCode to map a byte back.
 */
package com.taltevo.rest.device_management.op;

public enum InspectionTaskResultEnum {
    ABNORMAL((byte) 0, "异常"),
    NORMAL((byte) 1, "正常");

    private Byte code;

    private String desc;

    InspectionTaskResultEnum(Byte code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Null, or any byte other than 0 and 1, returns null. Here 0 means ABNORMAL, whereas
     * DeviceAbnormalTypeEnum uses 1 for its ABNORMAL.
     */
    public static InspectionTaskResultEnum fromCode(Byte b) {
        if (b != null) {
            for (InspectionTaskResultEnum itre : InspectionTaskResultEnum.values()) {
                if (b.equals(itre.code)) {
                    return itre;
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
