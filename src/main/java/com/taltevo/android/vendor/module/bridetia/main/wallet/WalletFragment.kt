/*
 * Shows a wallet screen that loads data through WalletViewModel, drives a loading, success or
 * error overlay from the result, and lets the user add a pass to a wallet app. A tap sets
 * addingPass and asks the view model for a pass. When a non-null jwe then arrives while that flag
 * is set, the flag is cleared and the view model is given this fragment to start the add. The
 * result comes back through onActivityResult under request code 888, where it becomes a toast and,
 * on success, a confirmation call. The binding lives from onCreateView to onDestroyView, and
 * onViewCreated attaches the overlay before onActivityCreated registers the observers that report
 * into it.
 */
package com.taltevo.android.vendor.module.bridetia.main.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.taltevo.bridetia.rest.card.CardSyncStatusEnum
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentWalletBinding
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthActivity
import timber.log.Timber

class WalletFragment : BaseFragment(), UiProgress.Callback {

    private val viewModel by viewModels<WalletViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): WalletFragment {
            return WalletFragment()
        }
    }

    private var uiProgress: UiProgress? = null
    private var binding: BridetiaFragmentWalletBinding? = null
    /**
     * Set by a tap and cleared by the next non-null jwe, so only a tap can start a wallet add.
     */
    private var addingPass = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Starts the load whose outcome reaches the data observer below.
        viewModel.refresh(true)

        viewModel.data.observe(viewLifecycleOwner, {data ->
            Timber.i("data: $data")
            // uiProgress is created in onViewCreated, which runs before this method, so it is
            // normally already attached here.
            if (data.isSuccess) uiProgress?.loadingSuccess() else uiProgress?.error()
        })

        viewModel.cardNo.observe(viewLifecycleOwner, {cardNo ->
            Timber.i("cardNo: $cardNo")
        })

        viewModel.addCardSuccessNo.observe(viewLifecycleOwner, {cardNo ->
            Timber.i("addCardSuccessNo: $cardNo")
        })

        viewModel.canAddPass.observe(viewLifecycleOwner, {canAddPass ->
            Timber.i("canAddPass: $canAddPass")
            // A null value leaves the button disabled.
            binding!!.btnAddPass.isEnabled = canAddPass ?: false
        })

        binding!!.btnAddPass.setOnClickListener(object: MildClickListener() {
            override fun onMildClick(v: View?) {
                addingPass = true
                // The flag is set before the request so that the jwe observer below accepts the
                // next pass.
                viewModel.addPass(true)
            }
        })

        viewModel.jwe.observe(viewLifecycleOwner, {jwe ->
            Timber.i("jwe: $jwe")
            // Only the pass fetched for a tap goes to the wallet, not one fetched again when the
            // page comes back to the front or is recreated.
            if (addingPass && jwe != null) {
                addingPass = false
                // Clearing the flag first means a later jwe emission cannot start a second add.
                viewModel.addPass(this, jwe)
            }
        })

        viewModel.instanceAddSuccess.observe(viewLifecycleOwner, {success ->
            Timber.i("instanceAddSuccess: $success")
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.i("requestCode：$requestCode, resultCode: $resultCode")
        when(requestCode) {
            // Only request code 888 is handled; any other request code is just logged above.
            888 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Toast.makeText(requireContext(), "save success", Toast.LENGTH_LONG).show()
                        // Tells the view model that the add went through, after the toast.
                        viewModel.confirmInstanceAddSuccess(true)
                    }
                    Activity.RESULT_CANCELED -> {
                        Toast.makeText(requireContext(), "(Reason, 1：cancel by user 2：HMS not install or register or updated)", Toast.LENGTH_LONG).show()
                    }
                    907135001 -> {
                        Toast.makeText(requireContext(), "Hms is error or updated", Toast.LENGTH_LONG).show()
                    }
                    20 -> {
                        Toast.makeText(requireContext(), "Non-owner user add card error", Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        data?.run {
                            // A missing extra gives -1, which matches no case in getErrorMessage
                            // and so shows "unknown Error"; a code of 101 would show the JWE
                            // message instead.
                            val errorCode = this.getIntExtra("com.huawei.wallet.EXTRA_ERROR_CODE", -1)
                            Toast.makeText(requireContext(),
                                    "fail, [$errorCode]：${getErrorMessage(errorCode)}", Toast.LENGTH_LONG).show()
                            Timber.i("fail, [$errorCode]：${getErrorMessage(errorCode)}")
                        }?: Toast.makeText(requireContext(),
                            "fail ：data is null ", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BridetiaFragmentWalletBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views that no longer exist;
        // the observers end with viewLifecycleOwner at the same point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle("刷卡开门")

        // The overlay covers contentContainer below topLayout and starts in the loading state
        // until the data observer reports.
        uiProgress = UiProgress(context, this).attach(
            binding!!.topLayout,
            binding!!.contentContainer
        ).also {
            it.loading()
        }

        binding!!.btnShowDoorAuths.setOnClickListener(object: MildClickListener() {
            override fun onMildClick(v: View?) {
                // Passes the view model's instanceId and the SYNCED status code to the auth
                // screen.
                ICCardAuthActivity.actionActivity(
                    requireContext(),
                    viewModel.instanceId,
                    CardSyncStatusEnum.SYNCED.code
                );
            }
        })
    }

    /**
     * Empty and error states take no action; only a blocked network triggers a retry.
     */
    override fun todoAfterEmpty() {

    }

    override fun todoAfterError() {

    }

    /**
     * Runs the same refresh as the first load, so its result returns through the data observer.
     */
    override fun todoAfterNetworkBlocked() {

        // 重新请求
        viewModel.refresh(true)

    }

    /**
     * Starts from "unknown Error" and replaces it only when one of the listed codes matches; for
     * example, 2 gives the account message and 42 stays "unknown Error".
     */
    fun getErrorMessage(code: Int): String {
        var string = "unknown Error"
        when (code) {
            3 -> {
                string = "internal error"
            }
            101 -> {
                string = "JWE字符串验证错误"
            }
            -11 -> {
                string = "不支持当前API"
            }

            1 -> {
                string = "当前实例已ID添加"
            }

            2 -> {
                string = "HMS Core账号异常"
            }

            -10 -> {
                string = "服务器不可用（网络错误）"
            }

        }
        return string
    }

}
