/*
 * Maps task kinds to their byte codes 1, 2 and 3, and back again.
 */
package com.taltevo.rest.device_management;

public enum TaskTypeEnum {

    /** 巡检任务 */
    INSPECTION((byte) 1),
    /** 保养任务 */
    MAINTENANCE((byte) 2),
    /** 维修任务 */
    REPAIR ((byte) 3);

    private Byte code;

    TaskTypeEnum(Byte code){
        this.code = code;
    }

    /**
     * Scans every constant and compares codes with Byte.equals. A null or unknown code such as 4
     * returns null, while (byte) 2 returns MAINTENANCE.
     */
    public static TaskTypeEnum fromCode(Byte code){
        if(null != code){
            for (TaskTypeEnum taskTypeEnum : TaskTypeEnum.values()){
                if(code.equals(taskTypeEnum.code)){
                    return taskTypeEnum;
                }
            }
        }
        return null;
    }

    public Byte getCode() {
        return code;
    }
}
