/*
 * Maps approval decisions to byte codes, 0 for REJECT and 1 for PASS. fromCode checks every value
 * in turn and returns null for any other byte, for example 2.
 */
package com.taltevo.officeauto.rest.officeauto.meeting

enum class ApprovalAskForLeaveType(val code: Byte) {
    REJECT(0.toByte()), PASS(1.toByte());

    companion object {

        @JvmStatic
        fun fromCode(code: Byte): ApprovalAskForLeaveType? {
            for (type in ApprovalAskForLeaveType.values()) {
                if (type.code == code) {
                    return type
                }
            }
            return null
        }
    }
}
