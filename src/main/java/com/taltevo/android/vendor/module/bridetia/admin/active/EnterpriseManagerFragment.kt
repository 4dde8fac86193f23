package com.taltevo.android.vendor.module.bridetia.admin.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaListActivity
import com.taltevo.android.vendor.module.bridetia.base.ImmersionFragment
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEnterpriseManageBinding
import com.taltevo.bridetia.rest.bridetia.DoorAccessType

/** The admin's activation tab: one entry per kind of door device, each opening its device list. */
class EnterpriseManagerFragment : ImmersionFragment() {

    /**
     * Null outside the view's lifetime. It is cleared in onDestroyView so the fragment holds no
     * destroyed view.
     */
    private var binding: BridetiaActivityEnterpriseManageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BridetiaActivityEnterpriseManageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here, since onCreateView has just set it.
        val b = binding!!
        b.tvTitle.setText(R.string.bridetia_active_config)
        b.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        b.tvBridetia500Title.text = DoorAccessType.WEIGEN.displayName
        b.bridetia500Container.setOnClickListener {
            // The WEIGEN and MOREDIAN entries both open DevicesActivity, told apart only by the
            // door type code; the Bluetooth entry opens its own list.
            DevicesActivity.actionActivity(requireContext(), DoorAccessType.WEIGEN.code)
        }
        b.bleContainer.setOnClickListener {
            BridetiaListActivity.actionActivity(requireContext())
        }
        b.tvFaceTitle.text = DoorAccessType.MOREDIAN.displayName
        b.faceContainer.setOnClickListener {
            DevicesActivity.actionActivity(requireContext(), DoorAccessType.MOREDIAN.code)
        }
    }
}
