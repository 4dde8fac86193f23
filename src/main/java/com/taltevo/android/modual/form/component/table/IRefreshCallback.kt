/*
 * Lets a provider column ask its table to redraw.
 */
package com.taltevo.android.modual.form.component.table

interface IRefreshCallback {

    fun refreshTable(isRefreshAll: Boolean)
}
