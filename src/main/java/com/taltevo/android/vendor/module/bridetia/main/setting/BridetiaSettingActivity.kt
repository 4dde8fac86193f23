/*
 * Runs the door access settings screen. It restores the saved shake-to-open switch and device,
 * lets the user pick a shake device and opens related record and key screens. In onCreate the
 * saved shake config seeds doorMac and the switch. Later, the chooser's result arrives under
 * request code 1, replaces doorName and doorMac, and relabels the device row. All clickable rows
 * share one listener that dispatches on the view id. The binding is inflated first in onCreate, so
 * all later view access depends on that order.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels

import com.taltevo.rest.bridetia.DoorAuthLiteDTO
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.bridetia.rest.bridetia.UpdateShakeOpenDoorRequest
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.StatusBarHelper
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.user.account.ActivityLauncher
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityAccessControlMainSettingBinding
import com.taltevo.android.vendor.module.bridetia.main.common.viewmodel.BridetiaModelViewModel
import com.taltevo.android.vendor.module.bridetia.main.face.FaceActivity
import com.taltevo.android.vendor.module.bridetia.main.key.TopKeyActivity
import com.taltevo.android.vendor.module.bridetia.main.shake.ShakeDeviceChooseActivity
import com.taltevo.android.vendor.module.bridetia.main.shake.util.SharedPreferenceManager
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar

import org.apache.commons.collections4.CollectionUtils

class BridetiaSettingActivity : BaseFragmentActivity() {

    /**
     * Reset to false by BridetiaSettingActivityUploadShakeStatusClosure when a request completes
     * or fails; JvmField exposes it to Java callers as a plain field.
     */
    @JvmField
    var uploading = false
    @JvmField
    var shakeRequest: UpdateShakeOpenDoorRequest? = null
    @JvmField
    var doorName: String? = null
    @JvmField
    var doorMac: String? = null
    val viewModel by viewModels<BridetiaModelViewModel>()
    /**
     * Door authorizations that are sent as JSON to the shake device chooser and searched in
     * onCreate for the saved MAC; entries may be null.
     */
    internal val doorAuths = ArrayList<DoorAuthLiteDTO?>()
    lateinit var binding: BridetiaActivityAccessControlMainSettingBinding

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one passed to ShakeDeviceChooseActivity from the shake-setting
        // row, so only the chooser's result is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            doorName = data?.getStringExtra("door_name")
            // doorMac is replaced even when the extra is absent, while the label below only
            // changes when a name came back.
            doorMac = data?.getStringExtra("door_mac")
            if (!Utils.isNullString(doorName)) {
                binding.tvDevice.text = doorName
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BridetiaActivityAccessControlMainSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true)
        viewModel.getObservableModels(this, null).observe(this, ResultObserver(this))

        binding.layoutSettingShake.setOnClickListener(clickListener)

        binding.layoutShakeSwitch.setOnClickListener(clickListener)

        binding.tvOpenDoorRecords.setOnClickListener(clickListener)
        binding.tvTempAuthRecords.setOnClickListener(clickListener)

        binding.layoutTopKey.setOnClickListener(clickListener)

        binding.switchAccesscontrolShake.setOnCheckedChangeListener(SwitchCheckedChangeListener(this))
        val shakeConfig = SharedPreferenceManager.getShakeConfig()
        if (shakeConfig != null) {
            val shake = shakeConfig.isShake
            doorMac = shakeConfig.macAddress
            // The check listener is registered above, so restoring a saved value that differs from
            // the current one goes through SwitchCheckedChangeListener.
            binding.switchAccesscontrolShake.isChecked = shake
            // Show the door matching the saved shake device
            if (!TextUtils.isEmpty(doorMac) && CollectionUtils.isNotEmpty(doorAuths)) {
                for (dto in doorAuths) {
                    val hardwareId = dto?.hardwareId
                    // The match ignores case, so aa:bb and AA:BB count as the same device. The
                    // first match wins, and the label falls back to the MAC when that door has no
                    // name.
                    if (!TextUtils.isEmpty(hardwareId) && hardwareId.equals(doorMac, true)) {
                        binding.tvDevice.text = if (TextUtils.isEmpty(dto?.doorName)) doorMac else dto?.doorName
                        break
                    }
                }
            }
        }
    }

    companion object {
        //启动AclinkSettingActivity
        @JvmStatic
        fun actionActivity(context: Context) {
            ActivityLauncher.launchActivity(context, "context", context, BridetiaSettingActivity::class.java)
        }
    }

    /**
     * Created during construction, before onCreate runs, so it is ready when the rows are wired;
     * onMildClick picks the action by the clicked view's id.
     */
    private val clickListener = object : MildClickListener() {
        override fun onMildClick(view: View) {
            when (view.id) {
                R.id.layout_setting_shake -> {
                    ShakeDeviceChooseActivity.actionActivityForResult(this@BridetiaSettingActivity, GsonHelper.toJson(doorAuths), 1)
                }
                R.id.layout_shake_switch -> {
                    // Tapping the row flips the switch, and the flip goes to the same check
                    // listener as a direct toggle.
                    binding.switchAccesscontrolShake.isChecked = !binding.switchAccesscontrolShake.isChecked
                }
                R.id.layout_setting_face -> {
                    FaceActivity.actionActivity(this@BridetiaSettingActivity, getString(R.string.bridetia_settings_face_label))
                }
                R.id.layout_top_key -> {
                    TopKeyActivity.actionActivity(this@BridetiaSettingActivity)
                }
                R.id.tv_open_door_records -> {
                    OpenDoorRecordActivity.actionActivity(this@BridetiaSettingActivity)
                }
                R.id.tv_temp_auth_records -> {
                    // Passes the DoorAuthType.TEMPERATE code, so the record screen receives that
                    // authorization type.
                    TempAuthRecordActivity.actionActivity(this@BridetiaSettingActivity, DoorAuthType.TEMPERATE.code)
                }
            }
        }

    }
}
