/*
 * Shows a bottom sheet describing a door access record that is passed in as a JSON string.
 * newInstance stores the string in the arguments, onCreate parses it once into doorAccessDTO and
 * applies the sheet style, and onViewCreated fills the views from it and wires the cancel icon to
 * dismiss the sheet. The view binding exists only between onCreateView and onDestroyView, so it
 * must not be touched outside that window.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaDialogActivatedTipsBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ActivatedTipsBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(data: String): ActivatedTipsBottomDialogFragment {
            return ActivatedTipsBottomDialogFragment().apply {
                arguments = bundleOf("data" to data)
            }
        }
    }

    private lateinit var doorAccessDTO: DoorAccessDTO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to an empty string before parsing.
        val jsonStr = arguments?.getString("data", "") ?: ""
        doorAccessDTO = GsonHelper.fromJson(jsonStr, DoorAccessDTO::class.java)
        setStyle(STYLE_NORMAL, R.style.Bridetia_BottomSheetDialog)
    }

    /**
     * Nullable so the views can be released in onDestroyView while the fragment and its parsed
     * data stay alive.
     */
    private var binding: BridetiaDialogActivatedTipsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BridetiaDialogActivatedTipsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.ivCancel.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                dismiss()
            }
        })
        binding!!.tvName.text = doorAccessDTO.name ?: ""
        binding!!.tvOwnerName.text = doorAccessDTO.ownerName ?: ""
        // A null ownerType returns early, after the name fields are already filled, so tvOwnerType
        // keeps its layout text.
        doorAccessDTO.ownerType?.toByte() ?: return
        // Only the enterprise and community codes set a label; any other code leaves tvOwnerType
        // unchanged.
        when (BridetiaValueOwnerType.fromCode(doorAccessDTO.ownerType)) {
            BridetiaValueOwnerType.ENTERPRISE -> binding!!.tvOwnerType.text =
                getString(R.string.bridetia_enterprise)
            BridetiaValueOwnerType.COMMUNITY -> binding!!.tvOwnerType.text =
                getString(R.string.bridetia_community)
            else -> Unit
        }
    }
}
