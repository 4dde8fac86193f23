/*
 * Holds one row of a warning list: a GROUP or CHILD type, an optional exception DTO and optional
 * text.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor

import com.taltevo.bridetia.rest.bridetia.BridetiaExceptionDTO

class WarningItem {
    companion object {
        const val GROUP = 0
        const val CHILD = 1
    }

    @JvmField
    var dto: BridetiaExceptionDTO? = null
    @JvmField
    var type: Int = GROUP
    @JvmField
    var text: String? = null

}
