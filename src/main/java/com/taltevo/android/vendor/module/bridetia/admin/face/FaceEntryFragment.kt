/*
 * Lets a user type a phone number, looks the user up once 11 characters are entered, and switches
 * the form between normal, active and error looks based on the result. On activity creation it
 * calls viewModel.refresh(true), shows uploadIntro as a tappable link, and fills the phone field
 * from the "phone" LiveEventBus event. Each user the view model publishes becomes the target of
 * the upload button's click. The binding exists only between onCreateView and onDestroyView, so
 * every binding!! access must run inside that window.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.taltevo.android.ads.TaggedClickListener
import com.taltevo.android.base.i18n.StatusBarHelper
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.base.ImmersionFragment
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFaceEntryFragmentBinding
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.widget.textChanges

class FaceEntryFragment : ImmersionFragment() {
    val viewModel: FaceEntryViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! reached outside that window
     * throws.
     */
    private var binding: BridetiaFaceEntryFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            BridetiaFaceEntryFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance itself survives, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).apply {
            // The toolbar must become the activity's support action bar before the action bar
            // options below are applied.
            setSupportActionBar(binding!!.toolbar)
        }
        supportActionBar.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(false)
            setDisplayShowTitleEnabled(true)
        }
        binding!!.toolbar.setNavigationOnClickListener(TaggedClickListener(this))
        setTitle("用户人脸录入")
        setActionBarBackgroundColor(Color.WHITE)

        binding!!.tvCurrentProject.text = "仅用于" + CommunityHelper.getCommunityName()
        // The tinted icon is set as the left compound drawable, with its intrinsic bounds, next to
        // the community label.
        TintUtils.tintDrawableRes(
            requireContext(),
            R.drawable.ic_network_disable,
            R.color.sdk_color_134
        ).apply {
            binding!!.tvCurrentProject.setCompoundDrawablesWithIntrinsicBounds(
                this, null, null, null
            )
        }
    }

    override fun initImmersionBar() {
        StatusBarHelper.setStatusBarStyle(
            ImmersionBar.with(this),
            R.color.sdk_color_status_bar,
            true
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        LiveEventBus.get("phone", String::class.java)
            .observe(this, Observer<String> {
                binding!!.etPhone.setText(it)
            })

        viewModel.refresh(true)

        // A null intro is skipped, so the previous link text stays as it was.
        viewModel.uploadIntro.observe(viewLifecycleOwner) { intro ->
            intro?.let { url ->
                val text = SpannableString(url)
                // The span covers the whole string: a 30-character URL gets a span from 0 to 30,
                // and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside it.
                text.setSpan(
                    FaceEntryFragmentOnActivityCreatedClosure2x1x1(url, this),
                    0,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding!!.tvUploadIntro.text = text
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                binding!!.tvUploadIntro.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        binding!!.etPhone.isActivated = true
        // An incomplete number resets the form; a full 11-digit number starts the user lookup.
        val phoneFlow = binding!!.etPhone.textChanges().filter { it.length < 11 }
        // Debounce forwards a value only after 300 ms without a newer one, so fast typing causes
        // one reset rather than one per keystroke; each flow debounces on its own.
        phoneFlow.debounce(300).onEach {
            binding!!.btnUpload.updateState(0)
            binding!!.tvError.text = ""
            normal()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        val fullPhoneFlow = binding!!.etPhone.textChanges().filter { it.length == 11 }
        fullPhoneFlow.debounce(300).onEach {
            // The lookup uses the field's current text, trimmed, rather than the value the flow
            // emitted.
            viewModel.watch(binding!!.etPhone.text?.trim().toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Any result that is not a success, whatever the cause, shows the error state.
        viewModel.findUserResult.observe(viewLifecycleOwner) {
            when {
                it.isSuccess -> active()
                else -> error()
            }
        }

        // Each new user replaces the listener, so the button opens the most recent lookup result.
        viewModel.user.observe(viewLifecycleOwner) {
            binding!!.btnUpload.setOnClickListener(
                FaceEntryFragmentOnActivityCreatedClosure8x1(it, this)
            )
        }
    }

    /**
     * The three state methods set the same views: only active passes 1 to updateState, and only
     * error deactivates the phone field and shows tvError.
     */
    fun active() {
        binding!!.apply {
            etPhone.isActivated = true
            tvError.visibility = View.GONE
            btnUpload.updateState(1)
        }
    }

    fun normal() {
        binding!!.apply {
            etPhone.isActivated = true
            tvError.visibility = View.GONE
            btnUpload.updateState(0)
        }
    }

    fun error() {
        binding!!.apply {
            etPhone.isActivated = false
            tvError.visibility = View.VISIBLE
            btnUpload.updateState(0)
        }
    }
}
