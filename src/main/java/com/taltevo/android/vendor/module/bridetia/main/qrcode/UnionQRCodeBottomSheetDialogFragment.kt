package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltevo.android.utils.DensityUtils

/**
 * Bottom sheet opened from the door name of a union QR key; it tells that one code opens several
 * doors.
 */
class UnionQRCodeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 24 dp is converted to pixels, so the padding has the same physical size on every screen
        // density.
        val padding = DensityUtils.dp2px(requireContext(), 24f)
        // The sheet's whole content is this one TextView.
        return TextView(requireContext()).apply {
            setPadding(padding, padding, padding, padding)
            text = "此二维码为通用二维码，可在多个门禁上使用"
        }
    }
}
