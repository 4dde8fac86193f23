/*
 * Read-only form field that shows a saved location and can open it on a map screen. createView
 * inflates the layout, fills exactly one of two stubs depending on the inherited verticalMode, and
 * parses the field's JSON value into value. When the text or either coordinate is missing it shows
 * an empty placeholder; otherwise a tap checks location permission and either opens
 * LocateAddressActivity or requests permission with code 1. The permission result comes back
 * through onRequestPermissionsResult to onPermissionGranted or onPermissionDenied. The title-width
 * methods can run before createView, so they check whether the lateinit views exist.
 */
package com.taltevo.android.modual.form.component.viewer

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.taltevo.android.R
import com.taltevo.android.modual.address.LocateAddressActivity
import com.taltevo.android.modual.form.FormLayoutController
import com.taltevo.android.modual.form.component.BaseComponent
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.PostGeneralFormLocationValue

class LocationViewerComponent(context: Context, controller: FormLayoutController, fieldDto: GeneralFormFieldDTO) : BaseComponent(context, controller, fieldDto), PermissionUtils.PermissionListener {

    lateinit var tvTitleView: TextView
    lateinit var tvValue: TextView
    /**
     * Starts as an empty value and is replaced only when fieldValue parses to non-null, so
     * isHideWhenEmpty and openLocateAddress see parsed data only after createView has run.
     */
    var value = PostGeneralFormLocationValue()

    override fun isHideWhenEmpty(): Boolean {
        // Any one missing part counts as empty: for example, text present but longitude null
        // returns true, so no click handler is attached.
        return Utils.isNullString(value.text) || value.latitude == null || value.longitude == null
    }

    override fun createView(): View {
        val rootView = layoutInflater.inflate(R.layout.layout_form_viewer_location, null, false)
        // Only the inflated stub's view is searched for the title and value views, but rootView is
        // what gets returned.
        val contentView = if (verticalMode) {
            val stub = rootView.findViewById<ViewStub>(R.id.viewstub_vertical)
            stub.inflate()
        } else {
            val stub = rootView.findViewById<ViewStub>(R.id.viewstub_horizontal)
            stub.inflate()
        }
        if (verticalMode) {
            dividerView.visibility = View.GONE
        }

        tvTitleView = contentView.findViewById(R.id.tv_title)
        tvValue = contentView.findViewById(R.id.tv_value)

        tvTitleView.text = fieldDto.fieldName
        // A parse failure is printed and swallowed, which leaves the default value, so the field
        // renders as empty.
        try {
            GsonHelper.fromJson(fieldDto.fieldValue, PostGeneralFormLocationValue::class.java)?.let {
                value = it;
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Uses the same rule as the hide decision, so a field that shows the placeholder never
        // gets a click listener.
        if (isHideWhenEmpty()) {
            tvValue.setText(R.string.form_empty)
            tvValue.setCompoundDrawables(null, null, null, null)
            contentView.isEnabled = false
        } else {
            tvValue.text = value.text
            tvValue.tag = value.text

            contentView.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // Request code 1 must match the checks in onPermissionGranted and
                    // onPermissionDenied.
                    if (PermissionUtils.hasPermissionForLocation(context)) {
                        openLocateAddress()
                    } else {
                        requestPermissions(1, PermissionUtils.PERMISSION_LOCATION)
                    }
                }
            })
        }

        return rootView
    }

    override fun getTitleViewWidth(): Int {
        // Before createView the lateinit view is unset, so the base width is returned instead.
        if (!this::tvTitleView.isInitialized) {
            return super.getTitleViewWidth()
        }
        // A measure spec of 0 is UNSPECIFIED with size 0, so measuredWidth becomes the title's
        // natural unconstrained width.
        tvTitleView.measure(0, 0)
        return tvTitleView.measuredWidth
    }

    override fun updateTitleViewWidth(width: Int) {
        super.updateTitleViewWidth(width)
        // The base class is always updated, and the own title view only once it exists.
        if (!this::tvTitleView.isInitialized) {
            return
        }
        tvTitleView.width = width
    }

    fun openLocateAddress() {
        val text = value.text
        val longitude = value.longitude
        val latitude = value.latitude
        LocateAddressActivity.actionActivity(context, LocateAddressActivity.buildBundle(null, text, latitude, longitude), true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        // If PermissionUtils reports the result as handled, the base class is skipped.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return true
        }
        return super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == 1) {
            openLocateAddress()
        }
    }

    override fun onPermissionDenied(requestCode: Int) {
        if (requestCode == 1) {
            val context = context
            // The explanation dialog needs an Activity, so with any other context a denial shows
            // nothing.
            if (context is Activity) {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, context, requestCode)
            }
        }
    }
}
