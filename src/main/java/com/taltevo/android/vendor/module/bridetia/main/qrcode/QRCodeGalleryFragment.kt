package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentQrGalleryBinding
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeViewModel

/**
 * QR keys one per page (QRCodeGalleryObserver fills the pager), with a warning when the phone's
 * clock is more than three minutes off.
 */
class QRCodeGalleryFragment : Fragment() {

    @JvmField
    var binding: BridetiaFragmentQrGalleryBinding? = null

    /**
     * Activity-scoped, so this is the same instance that QRCodeFragment loads.
     */
    val viewModel: QRCodeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BridetiaFragmentQrGalleryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 0 renders the result and 1 the clock warning; keep them matched in
        // QRCodeGalleryObserver.
        viewModel.result.observe(viewLifecycleOwner, QRCodeGalleryObserver(this, 0))
        viewModel.isOver3Minutes().observe(viewLifecycleOwner, QRCodeGalleryObserver(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
