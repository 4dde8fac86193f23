package com.taltevo.android.vendor.module.bridetia.main.bluetooth.model

/**
 * Outcome of a BLE open, passed around as its code; result is the text shown for it.
 */
enum class OpenDoorResult(val code: Byte, val result: String) {
    /**
     * SUCCESS and SUCCESS2 share one text. Codes must stay unique, as fromCode takes the first
     * match.
     */
    SUCCESS(1, "开门成功"),
    SUCCESS2(2, "开门成功"),
    NOT_SUPPORT(3, "门禁不支持该开门方式"),
    BLUETOOTH_CONNECT_FAIL(4, "蓝牙连接失败"),
    BLUETOOTH_DISCONNECTED(5, "蓝牙连接已断开"),
    INACTIVATED(6, "门禁未激活"),
    ERROR_CMD_INVALID_EXPIRED_TIME(7, "钥匙已过期"),
    ERROR_USER_KEY_INVALID(8, "钥匙无效"),
    ERROR_USER_KEY_INVALID_CHECKSUM(9, "钥匙校验失败"),
    ERROR_USER_KEY_INVALID_KID(10, "钥匙编号无效"),
    ERROR_USER_KEY_INVALID_TYPE(11, "钥匙类型无效");

    companion object {
        /**
         * Returns null for a null or unknown code.
         */
        fun fromCode(code: Byte?): OpenDoorResult? = values().firstOrNull { it.code == code }
    }
}
