/*
 * Category status enum with codes 0, 1 and 2 and a reverse lookup.
 */
package com.taltevo.rest.device_management.op;

public enum DeviceManagementCategoryStatus {
    INACTIVE((byte) 0),
    ACTIVE((byte) 1),
    STOP((byte) 2);

    private Byte code;

    DeviceManagementCategoryStatus(Byte code) {
        this.code = code;
    }

    public static DeviceManagementCategoryStatus fromCode(Byte b) {
        if (b != null) {
            for (DeviceManagementCategoryStatus status : DeviceManagementCategoryStatus.values()) {
                // Calls equals on the constant's own code, which is never null, so this comparison
                // cannot throw. A null input has already been excluded above.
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
