/*
 * Collects a device serial number, passage, name, location, building or company details and entry
 * direction, then activates the device through Bridetia500ViewModel. Pressing Next puts the button
 * into state 2 and runs checkIsExist, which calls checkWeigen. The checkResult observer either
 * shows the returned DoorAccessDTO in a bottom sheet or calls submitActivation, which sends
 * activeWeigen and finishes the screen on success. An owner type stored in MMKV decides whether
 * the company or the project section is shown. Building, floor, model id and address arrive
 * through the EventBus subscriber methods and are kept in fields until submission.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.taltevo.bridetia.rest.bridetia.BridetiaEnterStatus
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.modual.address.LocateAddressActivity
import com.taltevo.android.modual.address.model.Address
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.TopTip
import com.taltevo.android.sdk.widget.expression.SmileyUtils
import com.taltevo.android.sdk.widget.picker.PickerView
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.ValidatorUtil
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseBuildingEvent
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseEvent
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.SNTextCheckUtils
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.Bridetia500ViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityActiveBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Bridetia500ActiveActivity : BaseFragmentActivity() {

    /**
     * The chosen text is later parsed as a Byte by checkIsExist and submitActivation, so each
     * entry must stay a numeric string.
     */
    private val passageOptions = arrayListOf("1", "2")
    /**
     * Built from the application context when the activity is constructed. submitActivation maps
     * the shown text back by comparing it against the same three strings, so the order here only
     * matters for picker positions.
     */
    private val enterStatusOptions = arrayListOf(ModuleApplication.getContext().getString(R.string.bridetia_null),
        ModuleApplication.getContext().getString(R.string.bridetia_in),
        ModuleApplication.getContext().getString(R.string.bridetia_out))

    /**
     * Created on the first opening of its picker and reused afterwards, so its view is added to
     * the content layout only once.
     */
    @JvmField
    var passagePicker: PickerView? = null
    @JvmField
    var enterStatusPicker: PickerView? = null
    lateinit var dialog: AlertDialog

    private val viewModel by viewModels<Bridetia500ViewModel>()

    /**
     * Set only by onChooseEvent and stays null until that event arrives; it is passed to
     * activeWeigen as it stands.
     */
    private var chooseModelId: Long? = null
    /**
     * buildingId and floorNum are written together by onChooseBuildingEvent and stay null until
     * that event arrives.
     */
    private var buildingId: Long? = null

    private var floorNum: Long? = null

    companion object {
        @JvmStatic
        fun actionActivity(context: Context) {
            context.startActivity(Intent(context, Bridetia500ActiveActivity::class.java))
        }
    }

    lateinit var binding: BridetiaAdmin500ActivityActiveBinding

    /**
     * Validates input before the existence check. A trimmed SN such as "212345678" parses to an
     * Int, while empty or non-digit text gives null. Either failure resets the button to state 1
     * itself, because no request is sent and no observer will reset it.
     */
    private fun checkIsExist() {
        val sn = binding.etSn.text.toString().trim().toIntOrNull()
        if (sn == null) {
            showWarningTopTip(R.string.bridetia_500_active_sn_hint)
            binding.btnNext.updateState(1)
        } else {
            // The passage text is either "1", set by the SN watcher, or a value picked from
            // passageOptions. Empty or non-numeric text fails toByteOrNull.
            val passage = binding.tvPassage.text.toString().toByteOrNull()
            if (passage == null) {
                showWarningTopTip(R.string.bridetia_500_active_channel_hint)
                binding.btnNext.updateState(1)
            } else {
                viewModel.checkWeigen(sn, passage)
            }
        }
    }

    /**
     * Each call rebinds the data list and the listener to the same picker and then shows it. The
     * picker view is attached to android.R.id.content only when the picker is first created.
     */
    private fun setupEnterStatusPickerView() {
        if (enterStatusPicker == null) {
            enterStatusPicker = PickerView(this).apply {
                window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.addView(this.view)
                setCancelButtonVisibility(true)
                setPositiveTextColor(ContextCompat.getColor(this@Bridetia500ActiveActivity, R.color.sdk_color_099))
            }
        }
        enterStatusPicker?.setDataList(enterStatusOptions)
        enterStatusPicker?.setOnPositiveClickListener(object : PickerView.OnPositiveClickListener {
            override fun onClick(position: Int) {
                // position indexes enterStatusOptions directly, so the list and the picker data
                // must stay the same list.
                binding.tvEnterStatus.text = enterStatusOptions[position]
            }
        })
        enterStatusPicker?.show()
    }

    /**
     * Mirrors setupEnterStatusPickerView for passages: create and attach once, then reset the data
     * and the listener and show on every call.
     */
    private fun setupPickerView() {
        if (passagePicker == null) {
            passagePicker = PickerView(this).apply {
                window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.addView(this.view)
                setCancelButtonVisibility(true)
                setPositiveTextColor(ContextCompat.getColor(this@Bridetia500ActiveActivity, R.color.sdk_color_099))
            }
        }
        passagePicker?.setDataList(passageOptions)
        passagePicker?.setOnPositiveClickListener(object : PickerView.OnPositiveClickListener {
            override fun onClick(position: Int) {
                binding.tvPassage.text = passageOptions[position]
            }
        })
        passagePicker?.show()
    }

    /**
     * The DTO is handed to the sheet as a JSON string. The safe call means that nothing is shown
     * if newInstance returns null.
     */
    fun showActivatedTipsDialog(doorAccessDTO: DoorAccessDTO) {
        ActivatedTipsBottomDialogFragment.newInstance(GsonHelper.toJson(doorAccessDTO))
            ?.show(supportFragmentManager, "activated_tips")
    }

    /**
     * Reached from the checkResult observer after checkIsExist has already parsed the passage, so
     * the toByte call here sees text that parsed before. The observers are registered on each
     * call, after the request has been started.
     */
    fun submitActivation() {
        val sn = binding.etSn.text.toString().trim()
        val passage = binding.tvPassage.text.toString().toByte()
        val name = binding.etName.text.toString().trim()
        val address =
            if (!Utils.isNullString(binding.tvLocation.text.toString())) binding.tvLocation.text.toString() else ""
        val desc =
            if (!Utils.isNullString(binding.etDesc.text.toString().trim())) binding.etDesc.text.toString().trim() else ""
        val enterStatusString =
            binding.tvEnterStatus.text.toString().trim()
        // Maps the displayed label to a code. The "null" label and any unrecognised text both send
        // null, while in and out send the codes of BridetiaEnterStatus.
        val enterStatus: Byte? = when (enterStatusString) {
            getString(R.string.bridetia_null) -> null
            getString(R.string.bridetia_in) -> BridetiaEnterStatus.IN.code
            getString(R.string.bridetia_out) -> BridetiaEnterStatus.OUT.code
            else -> null
        }
        // The floor is sent as text, and an empty string is passed when Utils.isNullString accepts
        // floorNum's string form.
        viewModel.activeWeigen(
            sn, name, desc, address, buildingId, if (!Utils.isNullString(
                    floorNum.toString()
                )
            ) floorNum.toString() else "", chooseModelId, passage, enterStatus
        )
        // 激活结果观察者
        viewModel.result.observe(this) { success ->
            binding.btnNext.updateState(1)
            // Only true closes the screen. False or null leaves the form open with the button
            // already back in state 1.
            if (success == true) {
                finish()
            }
        }

        viewModel.resp.observe(this) {
            binding.btnNext.updateState(1)
        }
    }

    /**
     * Requires exactly nine characters starting with 1 or 2. "212345678" passes, while "21234567"
     * (eight characters) and "312345678" (wrong prefix) fail. Digits are not checked here.
     */
    fun isSnValid(): Boolean {
        val sn = binding.etSn.text.toString().trim()
        return sn.length == 9 && (sn.startsWith("1") || sn.startsWith("2"))
    }

    /**
     * Handles only RESULT_OK results that carry data. Other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                21 -> {
                    val companyName = data.getStringExtra("name")
                    // Request code 21 fills the company address with the returned name, or with
                    // empty text when the name extra is missing.
                    binding.companyLayout.tvCompanyAddress.text = companyName ?: ""
                }

                22 -> {
                    val projectName = data.getStringExtra("buildingName") ?: ""
                    val floorName = data.getStringExtra("floorName") ?: ""
                    // Request code 22 joins the building and floor names with a space, so "A" and
                    // "3F" display as "A 3F". A missing extra becomes an empty part.
                    binding.projectLayout.tvProjectSpace.text =
                        projectName + " " + floorName
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(address: Address?) {
        address?.let {
            binding.tvLocation.text = address.address
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseBuildingEvent(chooseBuildingEvent: ChooseBuildingEvent?) {
        chooseBuildingEvent?.let {
            val buildingName = it.buildingName
            buildingId = it.buildingId
            floorNum = it.floorNum
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseEvent(chooseEvent: ChooseEvent?) {
        chooseEvent?.let {
            chooseModelId = chooseEvent.chooseModel.id
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BridetiaAdmin500ActivityActiveBinding.inflate(layoutInflater)

        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .keyboardEnable(true, 0x12)
            .init()
        //获取物业所有者
        val mmkv = MMKV.mmkvWithID("bridetia")
        // Falls back to the ENTERPRISE code when the key is absent. The int is narrowed to a Byte
        // before the lookup.
        val ownerTypeValueInt = mmkv?.decodeInt("ac_owner_type", BridetiaValueOwnerType.ENTERPRISE.code.toInt())
        val ownerTypeValue = BridetiaValueOwnerType.fromCode(ownerTypeValueInt?.toByte())
        // The enterprise layout watches SN, name and company address. Next is set to state 1 only
        // when SNTextCheckUtils reports the fields complete and isSnValid also passes, otherwise
        // to state 0.
        if (ownerTypeValue == BridetiaValueOwnerType.ENTERPRISE) {
            binding.companyLayout.companyContainer.visibility = View.VISIBLE
            binding.projectLayout.projectContainer.visibility = View.GONE
            binding.companyLayout.tvRelativeCompany.text = WorkbenchHelper.getCompanyName()
            binding.companyLayout.companyAddressContainer.setOnClickListener(
                EnterpriseAddressClickListener(
                    this
                )
            )

            val fieldInfos = SNTextCheckUtils(
                binding.etSn, binding.etName, binding.companyLayout.tvCompanyAddress
            )
            fieldInfos.setOnCompleteListener { isComplete ->
                binding.btnNext.updateState(if (isComplete && isSnValid()) 1 else 0)
            }

        } else if (ownerTypeValue == BridetiaValueOwnerType.COMMUNITY) {
            // The community layout watches the project space field instead of the company address.
            // For an owner type that is neither value, no section is shown and no completion
            // listener is set.
            binding.companyLayout.companyContainer.visibility = View.GONE
            binding.projectLayout.projectContainer.visibility = View.VISIBLE
            binding.projectLayout.projectContainer.visibility = View.VISIBLE
            binding.projectLayout.tvRelativeProject.text = CommunityHelper.getCommunityName()
            binding.projectLayout.projectSpaceContainer.setOnClickListener(
                CommunitySpaceClickListener(
                    this,
                )
            )

            val fieldInfos = SNTextCheckUtils(
                binding.etSn, binding.etName, binding.projectLayout.tvProjectSpace
            )
            fieldInfos.setOnCompleteListener { isComplete ->
                binding.btnNext.updateState(if (isComplete && isSnValid()) 1 else 0)
            }
        }

        // Hides the keyboard before the picker opens so that the picker is not covered.
        binding.passageContainer.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                if (SmileyUtils.isKeyBoardShow(this@Bridetia500ActiveActivity)) {
                    hideSoftInputFromWindow()
                }
                setupPickerView()
            }
        })

        binding.enterStatusContainer.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                if (SmileyUtils.isKeyBoardShow(this@Bridetia500ActiveActivity)) {
                    hideSoftInputFromWindow()
                }
                setupEnterStatusPickerView()
            }
        })

        binding.etSn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Runs on every SN edit. It fixes or frees the passage choice from the first character
            // and shows the invalid-SN tip while the text is too short or has a bad prefix.
            override fun afterTextChanged(s: Editable?) {
                // SN 以 1 开头时通道固定为 1，以 2 开头时可选择通道
                val snString = s.toString().trim()
                if (!Utils.isNullString(snString)) {
                    // A "1" prefix forces passage "1", removes the arrow and disables the passage
                    // row, so the picker cannot change it.
                    if (snString.startsWith("1")) {
                        binding.tvPassage.text = "1"
                        binding.tvPassage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        binding.passageContainer.isEnabled = false
                        binding.passageContainer.isClickable = false
                        // The tip stays visible until nine characters are typed. For example,
                        // "1234" shows it and "123456789" hides it. Lengths above nine are not
                        // handled by this check.
                        if (snString.length < 9) {
                            binding.activatedTipsContainer.visibility = View.VISIBLE
                            binding.tvTips.text = getString(R.string.bridetia_500_active_sn_invalid_tips)
                            binding.tvTips.visibility = View.VISIBLE
                            binding.tvActivatedTips.visibility = View.GONE
                        } else {
                            binding.activatedTipsContainer.visibility = View.GONE
                        }

                    } else if (snString.startsWith("2")) {
                        // A "2" prefix restores the arrow and enables the row but keeps whatever
                        // passage text is already shown, possibly the "1" forced earlier.
                        binding.tvPassage.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(this@Bridetia500ActiveActivity, R.drawable.bridetia_navigation_next), null
                        )
                        binding.passageContainer.isEnabled = true
                        binding.passageContainer.isClickable = true

                        if (snString.length < 9) {
                            binding.activatedTipsContainer.visibility = View.VISIBLE
                            binding.tvTips.text = getString(R.string.bridetia_500_active_sn_invalid_tips)
                            binding.tvTips.visibility = View.VISIBLE
                            binding.tvActivatedTips.visibility = View.GONE
                        } else {
                            binding.activatedTipsContainer.visibility = View.GONE
                        }
                    } else {
                        // Any other first character shows the invalid-SN tip whatever the length.
                        binding.activatedTipsContainer.visibility = View.VISIBLE
                        binding.tvTips.text = getString(R.string.bridetia_500_active_sn_invalid_tips)
                        binding.tvTips.visibility = View.VISIBLE
                        binding.tvActivatedTips.visibility = View.GONE
                    }
                } else {
                    // Empty SN text hides the whole tips area.
                    binding.activatedTipsContainer.visibility = View.GONE
                }
            }

        })

        // Limits the name to 16 characters and shows the given tip when the limit is reached.
        ValidatorUtil.lengthFilter(
            this, binding.etName, 16, getString(R.string.bridetia_500_active_name_invalid_tips)
        )

        // Opens address selection with a display title. tvLocation is filled afterwards by
        // onAddressEvent, not by this listener.
        binding.locationContainer.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                LocateAddressActivity.actionActivity(
                    this@Bridetia500ActiveActivity, bundleOf(
                        Pair(
                            "displayName", getString(R.string.bridetia_device_address)
                        )
                    ), false
                )
            }
        })

        binding.btnNext.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // State 2 is set on click and reset to 1 by every result or response observer.
                // Each path through the check and activation therefore has to end in one of those
                // observers, or reset the state itself when no request is sent.
                binding.btnNext.updateState(2)
                checkIsExist()
            }
        })

        // A non-null DTO shows the activated-tips sheet, resets the button and sends no
        // activation. Null continues to submitActivation, which leaves the button in state 2 until
        // its own observers fire.
        viewModel.checkResult.observe(this) { doorAccessDTO ->
            if (doorAccessDTO != null) {
                binding.btnNext.updateState(1)
                showActivatedTipsDialog(doorAccessDTO)
            } else {
                submitActivation()
            }
        }

        // Resets the button when a check response arrives, so that the button is not left in state
        // 2 on that path.
        viewModel.checkResponse.observe(this) {
            binding.btnNext.updateState(1)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any TopTip still showing when the activity is destroyed.
        TopTip.dismiss()
    }

}
