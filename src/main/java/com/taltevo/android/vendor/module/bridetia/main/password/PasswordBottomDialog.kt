package com.taltevo.android.vendor.module.bridetia.main.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentDialogPasswordDetailBinding
import com.taltevo.android.vendor.module.bridetia.main.key.KeyViewModel
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.PasswordDetailViewModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.bridetia.DoorAuthLiteDTO

/**
 * Bottom sheet with the door password of a key; the key comes in as JSON under "data". What it
 * shows is driven by PasswordBottomDialogObserver.
 */
class PasswordBottomDialog : BottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(data: String) = PasswordBottomDialog().apply {
            arguments = bundleOf("data" to data)
        }
    }

    @JvmField
    var binding: BridetiaFragmentDialogPasswordDetailBinding? = null
    val viewModel: PasswordDetailViewModel by viewModels {
        SavedStateViewModelFactory(requireActivity().application, this, arguments)
    }
    val authViewModel: KeyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Bridetia_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BridetiaFragmentDialogPasswordDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.ivCancel.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View) {
                dismiss()
            }
        })

        viewModel.newCode.observe(viewLifecycleOwner, PasswordBottomDialogObserver(this, 0))
        viewModel.isAuditSuccess.observe(viewLifecycleOwner, PasswordBottomDialogObserver(this, 1))
        viewModel.result.observe(viewLifecycleOwner, PasswordBottomDialogObserver(this, 2))
        viewModel.updateResult.observe(viewLifecycleOwner, PasswordBottomDialogObserver(this, 3))
        viewModel.userKeyInfo.observe(viewLifecycleOwner, PasswordBottomDialogObserver(this, 4))

        val dto = GsonHelper.fromJson(arguments?.getString("data") ?: "", DoorAuthLiteDTO::class.java) ?: return
        authViewModel.setDoorAuthLiteDTO(dto)
        viewModel.setAuthId(dto.id ?: 0L)
    }
}
