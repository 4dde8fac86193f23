package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentQrBinding
import com.taltevo.android.vendor.module.bridetia.main.common.BridetiaQrDisplayType
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeViewModel

/**
 * The QR-code tab. ResultObserver shows the keys as a gallery (up to four, at full brightness) or
 * as a list; with highlight the screen is also brightened whenever the tab is shown.
 */
class QRCodeFragment : Fragment(), UiProgress.Callback {

    @JvmField
    var binding: BridetiaFragmentQrBinding? = null

    /** The system screen brightness (0..255) read before brightening; -1 while unknown. */
    @JvmField
    var count: Int = -1

    lateinit var uiProgress: UiProgress

    val viewModel: QRCodeViewModel by activityViewModels()
    /**
     * Kept as Lazy values: each child fragment is built on the first read of value and reused
     * after that.
     */
    val qrGalleryFragment = lazy { QRCodeGalleryFragment() }
    val qrListFragment = lazy { QRCodeListFragment() }
    /**
     * Set to true on every onResume, so with highlight the brightness observer fires each time the
     * tab comes back.
     */
    private val shown = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BridetiaFragmentQrBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.toolbar.setTitle(R.string.bridetia_title_qr)
        uiProgress = UiProgress(requireContext(), this).attach(binding.rootContainer, binding.contentContainer)
        uiProgress.loading()
        // The brightness observer is attached only with highlight on; without it, setting shown
        // changes nothing.
        if (arguments?.getBoolean(ARG_HIGHLIGHT, false) == true) {
            shown.observe(viewLifecycleOwner, QRCodeFragmentBrightnessObserver(false, this))
        }
        viewModel.result.observe(viewLifecycleOwner, ResultObserver(this))
        // Both calls run on start; the retry callbacks only call pullUp(null).
        viewModel.pullUp(null)
        viewModel.refresh(true)
    }

    override fun onResume() {
        super.onResume()
        shown.value = true
    }

    override fun onPause() {
        super.onPause()
        // Brightness goes back to the system value on every pause, with or without highlight.
        setBrightness(-1f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** value: 0..255; below 0 goes back to the system setting. */
    fun setBrightness(value: Float) {
        val window = activity?.window ?: return
        val params = window.attributes
        // Window brightness runs 0..1, so 255 maps to 1.0 and 128 to about 0.5.
        params.screenBrightness = if (value < 0) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE else value / 255f
        // The attributes must be assigned back for the window to apply the change.
        window.attributes = params
    }

    override fun todoAfterEmpty() {
        viewModel.pullUp(null)
    }

    override fun todoAfterError() {
        viewModel.pullUp(null)
    }

    override fun todoAfterNetworkBlocked() {
        viewModel.pullUp(null)
    }

    companion object {
        private const val ARG_DISPLAY_TYPE = "displayType"
        private const val ARG_HIGHLIGHT = "highlight"

        @JvmStatic
        fun newInstance(displayType: BridetiaQrDisplayType, highlight: Boolean): QRCodeFragment {
            return QRCodeFragment().apply {
                // The display type is stored as its code, not as the enum.
                arguments = bundleOf(ARG_DISPLAY_TYPE to displayType.code, ARG_HIGHLIGHT to highlight)
            }
        }
    }
}
