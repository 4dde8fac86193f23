/*
 * Shows one custom field as a read-only title and value row. createView must run before the width
 * methods, because they use the title view that it stores. getTitleViewWidth reports the title's
 * natural width, and updateTitleViewWidth applies a fixed width to it.
 */
package com.taltevo.android.vendor.module.rental.form.component

import android.content.Context
import android.view.View
import android.widget.TextView
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.form.FormController
import com.taltevo.customsp.rest.rentalv2.RentalCustomFieldDTO

class TextViewerComponent(context: Context, controller: FormController, dto: RentalCustomFieldDTO) : BaseComponent(context, controller, dto) {

    private lateinit var mTvTitle: TextView
    private lateinit var mTvValue: TextView

    override fun createView(): View {
        val view = mLayoutInflater.inflate(R.layout.reservation_component_viewer_singleline, null, false)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvValue = view.findViewById(R.id.tv_value)

        mTvTitle.text = dto.fieldName
        // A null or blank value shows "-", so the row never appears empty.
        mTvValue.text = if (dto.fieldValue.isNullOrBlank()) "-" else dto.fieldValue
        return view
    }

    override fun getTitleViewWidth(): Int {
        // With UNSPECIFIED in both directions, the title measures to its full text width with no
        // parent limit, so the result is valid even before layout has run.
        mTvTitle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return mTvTitle.measuredWidth
    }

    override fun updateTitleViewWidth(width: Int) {
        super.updateTitleViewWidth(width)
        // The fixed pixel width overrides wrap sizing, so the title stays at this width from now
        // on.
        mTvTitle.width = width
    }

}
