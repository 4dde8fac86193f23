package com.taltevo.android.vendor.module.bridetia.main.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentPasswordBinding
import com.taltevo.android.vendor.module.bridetia.main.password.adapter.PasswordOpenDoorAdapter
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.PasswordViewModel
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.tencent.mmkv.MMKV

/**
 * The password tab: the user's door passwords. A single password is shown on the page (masked
 * until the user passes an SMS check once); several are listed, each opening its detail screen.
 * PasswordFragmentObserver renders the results.
 */
class PasswordFragment : BaseFragment(), UiProgress.Callback {

    /**
     * Set from onCreateView to onDestroyView; the show and hide helpers return early while it is
     * null.
     */
    @JvmField
    var binding: BridetiaFragmentPasswordBinding? = null

    lateinit var uiProgress: UiProgress

    /**
     * Must be assigned before selectFamily reads it; a lateinit read before that throws.
     */
    lateinit var doorAuthDTO: DoorAuthDTO

    /**
     * Holds the "verified" flag; once it is true, the password is shown without another SMS check.
     */
    @JvmField
    var kv: MMKV? = MMKV.mmkvWithID("bridetia")

    @JvmField
    var adapter: BaseQuickAdapter<DoorAuthDTO, BaseViewHolder>? = null

    @JvmField
    var dialog: VerifyCodeInputNumberDialog? = null

    val viewModel: PasswordViewModel by viewModels()

    /**
     * The same instance as viewModel, under a second name.
     */
    val listViewModel: PasswordViewModel
        get() = viewModel

    val verifyCodeViewModel: VerifyCodeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BridetiaFragmentPasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        uiProgress = UiProgress(requireContext(), this).attach(binding.topLayout, binding.container)
        val passwordAdapter = PasswordOpenDoorAdapter(ArrayList())
        // Index 0 handles item taps, 1 load more and 2 the code confirm; keep them matched in
        // PasswordFragmentListener.
        passwordAdapter.setOnItemClickListener(PasswordFragmentListener(this, 0))
        adapter = passwordAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = passwordAdapter
        // Pull to refresh uses a null page anchor, the same as the first load and the retry
        // callbacks.
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.setPageAnchor(null) }
        binding.smartRefreshLayout.setOnLoadMoreListener(PasswordFragmentListener(this, 1))
        // The number picks the branch in PasswordFragmentObserver; keep each one matched to its
        // LiveData.
        viewModel.keys.observe(viewLifecycleOwner, PasswordFragmentObserver(this, 0))
        verifyCodeViewModel.result.observe(viewLifecycleOwner, PasswordFragmentObserver(this, 1))
        verifyCodeViewModel.checkResult.observe(viewLifecycleOwner, PasswordFragmentObserver(this, 2))
        // The loading state is shown before the first request goes out.
        uiProgress.loading()
        viewModel.setPageAnchor(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the password in clear. */
    fun selectFamily() {
        val binding = binding ?: return
        // A null code shows as empty text.
        binding.tvPassword.text = doorAuthDTO.newCode ?: ""
        binding.ivTogglePwd.setImageResource(R.drawable.entrance_guard_show_password_icon)
        // The tag tells the eye button which state is on screen.
        binding.ivTogglePwd.tag = true
    }

    /** Shows the password masked. */
    fun updateSubmitState() {
        val binding = binding ?: return
        // The mask is always six characters, whatever the code's length.
        binding.tvPassword.text = "******"
        binding.ivTogglePwd.setImageResource(R.drawable.entrance_guard_hide_password_icon)
        binding.ivTogglePwd.tag = false
    }

    /** Asks for the SMS code before the password is shown; the code is sent right away. */
    fun showVerifyCodeDialog() {
        // A new dialog is made on each call; the dialog field keeps only the latest one.
        val dialog = VerifyCodeInputNumberDialog(requireActivity())
        dialog.setTitle(R.string.bridetia_password_verification_code_hint)
        dialog.setRetryBtnText(R.string.bridetia_password_get_verification_code)
        dialog.setPlaintext(true)
        // State 0 keeps submit off until a code has been sent.
        dialog.updateState(0)
        dialog.setOnClickRetryListener(object : VerifyCodeInputNumberDialog.OnClickRetryListener {
            override fun onClickRetry() {
                verifyCodeViewModel.refresh(true)
            }
        })
        dialog.setOnConfirmListener(PasswordFragmentListener(this, 2))
        this.dialog = dialog
        dialog.show()
        // The first code is requested as soon as the dialog shows; the retry button requests
        // another.
        verifyCodeViewModel.refresh(true)
    }

    /**
     * Empty, error and blocked network all reload with a null page anchor, the same as pull to
     * refresh.
     */
    override fun todoAfterEmpty() {
        viewModel.setPageAnchor(null)
    }

    override fun todoAfterError() {
        viewModel.setPageAnchor(null)
    }

    override fun todoAfterNetworkBlocked() {
        viewModel.setPageAnchor(null)
    }

    companion object {
        @JvmStatic
        fun newInstance() = PasswordFragment()
    }
}
