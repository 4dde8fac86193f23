/*
 * Shows one rental order's summary and lets the user submit a star rating with a comment of at
 * most 140 characters. actionActivity passes the order id and the order serialized as JSON.
 * onCreate decodes the order, fills the header views and wires the confirm button. A combined flow
 * of rating and text changes switches the button between states 0 and 1. Pressing confirm sets
 * state 2 and calls comment, which sends a SubmitEvaluationCommand; the complete and error
 * callbacks, and a QUIT state change, set state 1 again, and an error code of 200 opens the
 * success screen and closes this one.
 */
package com.taltevo.android.vendor.module.rental.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.StatusBarHelper
import com.taltevo.android.developer.ELog
import com.taltevo.android.modual.form.component.editor.custom.oa.FocusChangeDispatcher
import com.taltevo.android.sdk.glide.GlideApp
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.oa.base.utils.SoftInputUtils
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.RentalUtils
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityCommentBinding
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.customsp.rentalv2.SubmitEvaluationRequest
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO
import com.taltevo.customsp.rest.rentalv2.SubmitEvaluationCommand
import com.taltevo.rest.RestResponseBase
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import reactivecircus.flowbinding.android.widget.ratingChanges
import reactivecircus.flowbinding.android.widget.textChanges

/**
 * 评论
 */
class CommentActivity : BaseFragmentActivity() {

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, orderId: Long, rentalOrderDTO: RentalOrderDTO) {
            // The order goes as a JSON string under "order" and is decoded in onCreate; the id
            // goes separately under "orderId" and is read back in comment.
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("order", GsonHelper.toJson(rentalOrderDTO))
            context.startActivity(intent)
        }
    }

    /**
     * On each down touch the soft keyboard for the focused view is hidden when
     * SoftInputUtils.isShouldHideInput says so; the event is always passed on to the normal
     * dispatch afterwards, so taps still reach their targets.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (SoftInputUtils.isShouldHideInput(currentFocus, ev)) {
                SoftInputUtils.hideSoftInputFromWindow(currentFocus)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Assigned in onCreate and also used inside the REST callbacks, so onCreate must run before
     * any of them.
     */
    lateinit var binding: RentalActivityCommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RentalActivityCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true)


        binding.etContent.onFocusChangeListener = FocusChangeDispatcher(this)
        // The length filter caps typed or pasted text at 140 characters; the "140" shown by the
        // counter below must match it.
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(140))
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Counter update after every edit: with 25 characters typed, the limit string is
                // formatted with "25" and "140".
                binding.tvCommentLimit.text = getString(R.string.formater_text_limit, p0.toString().length.toString(), "140")
            }
        })

        // 验证内容的合法性
        binding.evaluateStar.ratingChanges().combine(binding.etContent.textChanges()) { t1, t2 ->
            ELog.d("CommentActivity", "${t1}, $t2")

            // combine yields a value only after both flows have emitted, then re-checks on every
            // rating or text change. A rating of 0.5 with "ok" gives state 1, while a rating of 3
            // with only spaces stays at state 0 because isBlank is true. launchIn(lifecycleScope)
            // ends the collection with the activity's lifecycle.
            if (t1 > 0 && !t2.isBlank()) {
                binding.btnConfirm.updateState(1)
            } else {
                binding.btnConfirm.updateState(0)
            }
        }.launchIn(lifecycleScope)

        // The decoded order is captured by the confirm listener and passed to comment, so the
        // submission uses this copy.
        val order = GsonHelper.fromJson(intent.getStringExtra("order"), RentalOrderDTO::class.java)

        binding.apply {
            tvSiteName.text = order.siteName ?: ""
            val peopleSpec = order.peopleSpec
            val rightText: String = order.spec ?: ""

            var drawableLeft: Drawable? = null
            // A positive peopleSpec shows the people icon and, for example, peopleSpec 4 is
            // formatted with num_people_format; null, zero or negative falls back to the area icon
            // and the spec text, or an empty string.
            if (peopleSpec != null && peopleSpec > 0) {
                drawableLeft = ContextCompat.getDrawable(this@CommentActivity,
                    R.drawable.reservation_standard_people)
                tvSpec.text = getString(R.string.num_people_format, peopleSpec)
            } else {
                drawableLeft = ContextCompat.getDrawable(this@CommentActivity,
                    R.drawable.reservation_standard_area)
                tvSpec.text = rightText
            }
            // setCompoundDrawables draws only drawables that have bounds, so the icon is sized to
            // its minimum width and height first.
            drawableLeft!!.setBounds(0, 0, drawableLeft.minimumWidth,
                drawableLeft.minimumHeight)
            tvSpec.setCompoundDrawables(drawableLeft, null, null, null)
            // The spec line is hidden when its text is empty, for example when there is no
            // positive peopleSpec and spec is null.
            tvSpec.visibility = if (TextUtils.isEmpty(tvSpec.text)) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The cover is center-cropped first and then given corners of 4dp converted to pixels
            // for the current screen density.
            GlideApp.with(this@CommentActivity).load(order.resourceCoverUrl).transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(
                this@CommentActivity, 4.0f))).into(resourceCover)

            binding.btnConfirm.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // The float rating is truncated, so 3.5 stars is sent as 3. State 2 is set
                    // before the request, and the callbacks in comment set state 1 again.
                    val starCount = binding.evaluateStar.rating.toInt()
                    val comment = binding.etContent.text.toString()

                    binding.btnConfirm.updateState(2)
                    comment(order, starCount, comment)
                }
            })
        }


    }

    /**
     * Builds the evaluation from the order's rentalSiteId, the "orderId" extra (0 when absent),
     * the score and the text, then sends it through the base activity.
     */
    fun comment(rentalOrderDTO: RentalOrderDTO, score: Int, content: String) {
        val command = SubmitEvaluationCommand().apply {
            this.resourceId = rentalOrderDTO.rentalSiteId
            this.orderId = getIntent().getLongExtra("orderId", 0L)
            this.score = score
            this.content = content
        }

        val request = SubmitEvaluationRequest(this@CommentActivity, command)
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(
                restRequest: RestRequestBase?,
                response: RestResponseBase?,
            ): Boolean {
                this@CommentActivity.binding.btnConfirm.updateState(1)
                // Only an error code of exactly 200 counts as success: it opens
                // CommentSuccessActivity with the order's resourceTypeId and closes this screen. A
                // null response or any other code returns false once the button state has been set
                // back.
                if (response != null && response.errorCode != null) {
                    if (response.errorCode == 200) {
                        CommentSuccessActivity.actionActivity(this@CommentActivity, rentalOrderDTO.resourceTypeId)
                        this@CommentActivity.finish()
                        return true
                    }
                }

                return false
            }

            override fun onRestError(
                restRequest: RestRequestBase?,
                errorCode: Int,
                errorDesc: String?,
            ): Boolean {
                this@CommentActivity.binding.btnConfirm.updateState(1)
                // A dialog appears only when the description has visible text; the error is
                // reported as handled either way.
                if (!errorDesc.isNullOrBlank()) {
                    RentalUtils.showTipDialogWithoutTitle(
                        this@CommentActivity,
                        errorDesc
                    )
                }
                return true
            }

            override fun onRestStateChanged(restRequest: RestRequestBase?, state: RestState?) {
                // Only the QUIT state is handled; the message depends on whether the network
                // helper reports a connection.
                if (state == RestState.QUIT) {
                    this@CommentActivity.binding.btnConfirm.updateState(1)
                    if (!TaltevoApp.getNetHelper().isConnected()) {
                        showWarningTopTip(R.string.load_no_network)
                    } else {
                        showWarningTopTip(R.string.load_overtime_network)
                    }
                }
            }
        })
        // The result of request.call() is handed to the base activity's executeRequest, which runs
        // the request.
        this@CommentActivity.executeRequest(request.call())

    }
}
