/*
 * Maps integer codes to module kinds, with 0 for MANAGE and 1 for MONITOR; fromCode returns null
 * for any other code.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor

enum class ModuleType(val code: Int) {
    MANAGE(0), MONITOR(1);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): ModuleType? {
            for (type in ModuleType.values()) {
                if (type.code == code) {
                    return type
                }
            }
            return null
        }
    }


}
