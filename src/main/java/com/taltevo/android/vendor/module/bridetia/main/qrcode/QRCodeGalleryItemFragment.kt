/*
 * Shows one page of a QR-code gallery, built by newInstance with a page index and a JSON door
 * access key in its arguments. onCreate reads the index, and onCreateView inflates the binding.
 * onViewCreated sizes the QR image, wires the refresh button and picks a background by index.
 * onActivityCreated, which runs after these, parses the key, gives it to the detail view model and
 * subscribes to its live values and the timer. The binding exists only between onCreateView and
 * onDestroyView, so the non-null assertions rely on that window.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaGalleryQrBinding
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.LiveDataTimerViewModel
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeDetailViewModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import timber.log.Timber

class QRCodeGalleryItemFragment : BaseFragment() {
    @JvmField
    var binding: BridetiaGalleryQrBinding? = null

    // 显示在第几页
    private var position: Int = 0

    /**
     * Assigned in onActivityCreated and read by the click listener classes, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var doorAccessQRKeyDTO: DoorAccessQRKeyDTO
    val detailViewModel: QRCodeDetailViewModel by viewModels()
    private val timerViewModel: LiveDataTimerViewModel by viewModels()

    /**
     * Lazy, so each fragment keeps one dialog instance; listeners check isAdded before showing it.
     */
    internal val dialogFragment: UnionQRCodeBottomSheetDialogFragment by lazy {
        UnionQRCodeBottomSheetDialogFragment()
    }

    /**
     * Indexed directly by position with no wraparound, so position must be 0 to 3; position 4
     * would throw IndexOutOfBoundsException.
     */
    private val backgroundResIds = listOf(
        R.drawable.bridetia_bg_bluetooth_item_green_flat_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_blue_flat_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_purple_flat_with_shadow,
        R.drawable.bridetia_bg_bluetooth_item_orange_flat_with_shadow)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Falls back to an empty string when there are no arguments or no "data" key.
        val data = arguments?.getString("data", "") ?: ""
        Timber.i(data)
        doorAccessQRKeyDTO = GsonHelper.fromJson(data, DoorAccessQRKeyDTO::class.java)
        detailViewModel.setDoorAccessQRKeyDTO(doorAccessQRKeyDTO)

        // Spins the refresh icon 719 degrees, just under two turns, at constant speed over one
        // second as the page first appears.
        binding!!.ivRefresh.animate().rotationBy(719F).setDuration(1000L).setInterpolator(LinearInterpolator()).start()
        // The second argument selects which value the observer handles
        detailViewModel.qrCode.observe(viewLifecycleOwner, QRCodeGalleryItemObserver(this, 0))
        detailViewModel.isWeiGenUnion.observe(viewLifecycleOwner, QRCodeGalleryItemObserver(this, 1))
        detailViewModel.isZuoLinUnion.observe(viewLifecycleOwner, QRCodeGalleryItemObserver(this, 2))
        detailViewModel.isNotUnion.observe(viewLifecycleOwner, QRCodeGalleryItemObserver(this, 3))
        detailViewModel.isTempAuth.observe(viewLifecycleOwner, QRCodeGalleryItemObserver(this, 4))

        // elapsedTime is nullable, so the timer observer is attached only when it exists.
        timerViewModel.elapsedTime?.observe(viewLifecycleOwner, QRCodeGalleryItemObserver(this, 5))
        // Subscribes to the LiveData returned by refresh(); the refresh button calls refresh(true)
        // separately.
        detailViewModel.refresh().observe(viewLifecycleOwner, QRCodeGalleryItemObserver(this, 6))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0, the first background colour, when the argument is missing.
        position = arguments?.getInt("position", 0) ?: 0
        Timber.i("$position")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BridetiaGalleryQrBinding.inflate(inflater, container, false)
        // The binding was just assigned, so root is non-null here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not held; observers tied to
        // viewLifecycleOwner stop with it.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The QR image is a square one third of display height, for example 640 by 640 px on a
        // 1920 px tall display.
        val qrSideLength = DensityUtils.displayHeight(context) / 3
        val layoutParams = binding!!.ivQR.layoutParams
        layoutParams.height = qrSideLength
        layoutParams.width = qrSideLength

        binding!!.refreshContainer.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View) {
                // No duration is set here, so this spin uses the animator's default duration
                // rather than one second.
                binding!!.ivRefresh.animate().rotationBy(719F).setInterpolator(LinearInterpolator()).start()
                detailViewModel.refresh(true)
            }
        })

        binding!!.container.setBackgroundResource(backgroundResIds[position])
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int, data: String): QRCodeGalleryItemFragment {
            val f = QRCodeGalleryItemFragment()
            // The keys must match the ones read in onCreate and onActivityCreated.
            f.arguments = bundleOf("position" to position, "data" to data)
            return f
        }
    }
}
