/*
 * Two-state status enum, with INACTIVE at 0 and ACTIVE at 1, plus fromCode for the reverse
 * mapping.
 */
package com.taltevo.rest.device_management.op;

public enum DeviceManagementCommonStatus {
    INACTIVE((byte) 0),
    ACTIVE((byte) 1);

    private Byte code;

    DeviceManagementCommonStatus(Byte code) {
        this.code = code;
    }

    /**
     * Returns null for a null argument and for any byte other than 0 and 1, such as 2.
     */
    public static DeviceManagementCommonStatus fromCode(Byte b) {
        if (b != null) {
            for (DeviceManagementCommonStatus status : DeviceManagementCommonStatus.values()) {
                if (status.getCode().equals(b)) {
                    return status;
                }
            }
        }

        return null;
    }

    public Byte getCode() {
        return code;
    }
}
