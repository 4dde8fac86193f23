/*
 * Stands in for a field type that has no editor. It inflates a fixed placeholder layout, returns
 * the field's DTO unchanged as its input, and never reports itself as empty.
 */
package com.taltevo.android.vendor.module.rental.form.component

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.form.FormController
import com.taltevo.customsp.rest.rentalv2.RentalCustomFieldDTO

class UnSupportInputView(context: Context, controller: FormController, formFieldDTO: RentalCustomFieldDTO)
    : BaseComponent(context, controller, formFieldDTO) {
    @SuppressLint("InflateParams")
    override fun createView(): View {
        return mLayoutInflater.inflate(R.layout.reservation_form_component_input_unsupport, null, false)
    }

    override fun getInput(): RentalCustomFieldDTO {
        return dto
    }

    /**
     * Always false, so this field is never treated as empty.
     */
    override fun isInputEmpty(): Boolean {
        return false
    }
}
