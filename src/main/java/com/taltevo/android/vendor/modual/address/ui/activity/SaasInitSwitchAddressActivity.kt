package com.taltevo.android.vendor.modual.address.ui.activity

import android.app.Activity
import android.os.Bundle
import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivitySwitchAddressBinding
import com.taltevo.android.modual.address.standard.AddressHelper
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.model.Community
import com.taltevo.android.vendor.modual.address.model.Enterprise
import com.taltevo.android.vendor.modual.address.repository.AddressRepository
import com.taltevo.android.vendor.modual.address.rest.base.UserRelatedBaseRequest
import com.taltevo.rest.common.TrueOrFalseFlag

/**
 * Address choice of the SaaS start: loads the user's addresses, then shows the common-address
 * list (or the auth methods when there is none). The picked address becomes current and the
 * screen answers RESULT_OK.
 */
class SaasInitSwitchAddressActivity : BaseFragmentActivity(), UiProgress.Callback {

    lateinit var binding: ActivitySwitchAddressBinding
    lateinit var uiProgress: UiProgress

    val activityCallback = object : ActivityCallback {
        override fun onItemClick(model: BaseModel) {
            // Only an enterprise or a community becomes current. A Section returns before
            // setResult, so the screen stays open.
            when (model) {
                is Enterprise -> AddressHelper.setCurrent(model.addressModel)
                is Community -> CommunityHelper.setCurrentAndUpdateAddress(this@SaasInitSwitchAddressActivity, model.communityModel)
                else -> return
            }
            // Set only after the current address has changed, so the caller sees the new one when
            // it gets RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwitchAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        uiProgress = UiProgress(this, this)
        uiProgress.attach(binding.flContainer, binding.flContent)
        loadAddresses()
    }

    private fun loadAddresses() {
        uiProgress.loading()
        val command = GetUserRelatedAddressesCommand()
        // In SaaS the flag is TRUE and no namespace is sent. Otherwise the flag is FALSE and the
        // app's namespace goes with it.
        command.aggregationFlag = if (TaltevoApp.getBaseConfig().isSaas) {
            TrueOrFalseFlag.TRUE.code
        } else {
            // This assignment runs inside the if expression, before FALSE becomes its value.
            command.namespaceId = TaltevoApp.getBaseConfig().namespace
            TrueOrFalseFlag.FALSE.code
        }
        command.userId = UserRelatedBaseRequest.getUserId()
        // Observed with this activity as owner, so results stop arriving once it is destroyed.
        AddressRepository.getUserRelatedAddressRequest(this, command).observe(this, ResultObserver(this))
    }

    /**
     * An empty answer is not reloaded.
     */
    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
        // Both an error and a blocked network load again, showing loading first.
        loadAddresses()
    }

    override fun todoAfterNetworkBlocked() {
        loadAddresses()
    }
}
