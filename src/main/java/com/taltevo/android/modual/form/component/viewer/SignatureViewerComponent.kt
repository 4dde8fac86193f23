/*
 * Read-only form field that shows a stored signature image. createView picks a vertical or
 * horizontal stub, parses the field's JSON into value, and then shows either a placeholder text or
 * the image container, never both. When a URL is present, the image is loaded from it, and a tap
 * opens a half-height panel that shows the signature in FlowSignatureViewerFragment with the field
 * name. Because the title-width methods may run before createView, they check the lateinit title
 * view first.
 */
package com.taltevo.android.modual.form.component.viewer

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import com.taltevo.android.R
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.modual.form.FormLayoutController
import com.taltevo.android.modual.form.component.BaseComponent
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.workflow.fragment.FlowSignatureViewerFragment
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.PostGeneralFormSignatureValue

class SignatureViewerComponent(context: Context, controller: FormLayoutController, fieldDto: GeneralFormFieldDTO) : BaseComponent(context, controller, fieldDto) {

    lateinit var tvTitleView: TextView
    lateinit var tvValue: TextView
    lateinit var layoutContent: FrameLayout
    lateinit var imgSignature: RoundedNetworkImageView
    /**
     * Default empty value until createView parses fieldValue; the click handler reads value.url
     * when the tap happens.
     */
    var value = PostGeneralFormSignatureValue()

    override fun isHideWhenEmpty(): Boolean {
        // Only the URL decides emptiness; a value with no URL renders the placeholder.
        return Utils.isNullString(value.url)
    }

    override fun createView(): View {
        val rootView = layoutInflater.inflate(R.layout.layout_form_viewer_signature, null, false)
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
        layoutContent = contentView.findViewById(R.id.layout_content)
        imgSignature = contentView.findViewById(R.id.img_signature)

        // Errors while parsing are printed and ignored, which keeps the default value, so the
        // empty branch below is taken.
        try {
            GsonHelper.fromJson(fieldDto.fieldValue, PostGeneralFormSignatureValue::class.java)?.let {
                value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Checks the same condition as isHideWhenEmpty directly.
        if (Utils.isNullString(value.url)) {
            tvValue.setText(R.string.form_empty)
            // The placeholder and the image container are toggled as a pair, so exactly one of
            // them is visible.
            layoutContent.visibility = View.GONE
            tvValue.visibility = View.VISIBLE
        } else {
            layoutContent.visibility = View.VISIBLE
            tvValue.visibility = View.GONE
            imgSignature.setConfig(NetworkImageView.Config(3))
            RequestManager.applyPortrait(imgSignature, R.color.bg_transparent, value.url)
            layoutContent.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // The panel is built fresh on each tap, cannot be dragged, and uses the field
                    // name as the fragment's title argument.
                    PanelHalfDialog.Builder(context as Activity)
                        .setDraggable(false)
                        .setOutsideTouchable(true)
                        .setPanelFragmentBuilder(FlowSignatureViewerFragment.newBuilder(value.url, fieldDto.fieldName, false))
                        .show()
                }
            })
        }

        return rootView
    }

    override fun getTitleViewWidth(): Int {
        // The base width is used while the title view is not yet inflated.
        if (!this::tvTitleView.isInitialized) {
            return super.getTitleViewWidth()
        }
        // Measuring with 0 specs (UNSPECIFIED) yields the text's natural width, which the
        // controller can compare across fields.
        tvTitleView.measure(0, 0)
        return tvTitleView.measuredWidth
    }

    override fun updateTitleViewWidth(width: Int) {
        // The base class is always informed, even if the view does not exist yet.
        super.updateTitleViewWidth(width)
        if (!this::tvTitleView.isInitialized) {
            return
        }
        tvTitleView.width = width
    }
}
