/*
 * Mutable value holder; getData returns whatever value currently holds, including null.
 */
package com.taltevo.android.modual.form.component.table

import com.taltevo.android.modual.form.component.IFormDataProvider

data class FormDataProvider(
    var value: String? = null
) : IFormDataProvider {

    override fun getData(): String? = value
}
