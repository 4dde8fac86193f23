/*
 * Gathers the settings for activating a door device by QR scan into one ThirdPartActivingCommand,
 * then passes it as JSON to MoredianCaptureActivity. onCreate reads the saved owner type from the
 * "bridetia" MMKV store and shows either the company section or the project section, filling
 * ownerId and ownerType. Picker screens report back in two ways: onActivityResult (request codes
 * 19, 21, 22) updates labels and groupId, while the EventBus subscribers write building, floor and
 * address ids straight into the command. A completion listener enables the next button only while
 * the name and the section's address or space label are both non-empty, and the click copies the
 * remaining fields into the command.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat

import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorAccessType
import com.taltevo.bridetia.rest.bridetia.ThirdPartActivingCommand
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.modual.address.LocateAddressActivity
import com.taltevo.android.modual.address.model.Address
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.user.account.ActivityLauncher
import com.taltevo.android.user.account.EditTextHelper
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.ValidatorUtil
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaChooseActivity
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchSpaceActivity
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseBuildingEvent
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseEvent
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.TextCheckUtils
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaLayoutAcActivityQrActiveBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 魔点设备二维码激活
 */
class QRActiveActivity : BaseFragmentActivity() {
    lateinit var binding: BridetiaLayoutAcActivityQrActiveBinding

    /**
     * Group id from the request-19 result. 0 means no group was picked, and the next click then
     * leaves command.groupId untouched.
     */
    private var groupId: Long = 0L;

    /**
     * One command instance collects values from onCreate, the EventBus callbacks and the next
     * click. The same object is serialized on every next click, so values set earlier carry over
     * into later submissions.
     */
    private val command = ThirdPartActivingCommand()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored. 19 is the code handed to
        // BridetiaChooseActivity by the group row, 21 is the company address picker and 22 is
        // SearchSpaceActivity.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                19 -> {
                    // A missing "id" extra yields 0, which the next click treats as no group.
                    groupId = data.getLongExtra("id", 0)
                    binding.tvGroup.text = data.getStringExtra("name") ?: ""
                }
                22 -> {
                    binding.projectLayout.tvRelativeProject?.text = CommunityHelper.getCommunityName()
                    val buildingName = data.getStringExtra("buildingName") ?: ""
                    val floorName = data.getStringExtra("floorName") ?: ""
                    // Building and floor are joined by a space. For example, "B2" and "5" show as
                    // "B2 5". The ids themselves arrive through onChooseBuildingEvent, not here.
                    binding.projectLayout.tvProjectSpace.text = "$buildingName $floorName"
                }
                21 ->{
                    // Only the label is set here. The matching address id reaches the command
                    // through onChooseEvent.
                    binding.companyLayout.tvCompanyAddress.text = data.getStringExtra("name") ?: ""
                }
            }
        }
    }

    /**
     * 地址选择回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(address: Address?) {
        if (address != null) {
            // Only the label is updated. Its text is copied into command.address later, on the
            // next click, and only if it is non-empty.
            binding.tvLocation.text = address.address
        }
    }

    /**
     * 关联项目楼栋回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseBuildingEvent(event : ChooseBuildingEvent?){
        if(event != null){
            val buildingName = event.buildingName
            val buildingId = event.buildingId
            val floorName = event.floorNum
            // The floor is stored in its string form. buildingName is read but not used here,
            // because the visible label comes from the request-22 result.
            command.builidngId = buildingId
            command.floorNum = floorName.toString()
        }
    }

    /**
     * 选择公司回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseEvent(event : ChooseEvent?){
        if(event != null){
            // Stores the chosen id as the command's addressId. The visible label comes from the
            // request-21 result.
            command.addressId = event.chooseModel.id
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaLayoutAcActivityQrActiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .keyboardEnable(true, 36)
            .init()

        //组织架构自动带上的字段
        val kv = MMKV.mmkvWithID("bridetia")
        // Falls back to ENTERPRISE's code when the key is absent. If the store cannot be opened,
        // the value is null, and fromCode receives null.
        val ownerType = kv?.decodeInt("ac_owner_type", BridetiaValueOwnerType.ENTERPRISE.code.toInt())
        val isOwnerType = BridetiaValueOwnerType.fromCode(ownerType?.toByte())
        // Any other result, including null from fromCode, falls to the empty else branch. It
        // leaves both sections in their layout state, sets no owner fields and attaches no
        // completion check.
        when (isOwnerType) {
            BridetiaValueOwnerType.ENTERPRISE -> {
                //关联公司
                binding.companyLayout.companyContainer.visibility = View.VISIBLE
                binding.projectLayout.projectContainer.visibility = View.GONE
                binding.companyLayout.tvRelativeCompany.text = WorkbenchHelper.getCompanyName()
                // ownerId and ownerType set here are read later by both pickers and by the group
                // row, so they must be assigned before those clicks.
                command.ownerId = WorkbenchHelper.getOrgId();
                command.ownerType = BridetiaValueOwnerType.ENTERPRISE.code;
                binding.companyLayout.companyAddressContainer.setOnClickListener(object : MildClickListener(){
                    override fun onMildClick(v: View) {
                        // The last argument is 1 here and 2 for the group picker. The result
                        // returns as request 21.
                        val intent = BridetiaChooseActivity.actionActivityForRequest(this@QRActiveActivity,command.ownerType,command.ownerId,1)
                        startActivityForResult(intent,21)
                    }
                })
                //监听空值
                TextCheckUtils(binding.etName, binding.companyLayout.tvCompanyAddress).setOnCompleteListener {
                    // This is re-run by TextCheckUtils as either view changes. Both texts must be
                    // non-empty to enable the button, and the background drawable is swapped to
                    // match.
                    if (binding.companyLayout.tvCompanyAddress.text.toString() == "" || binding.etName.text.toString() == "") {
                        binding.btnNext.isEnabled = false
                        binding.btnNext.background = ContextCompat.getDrawable(this, R.drawable.rectangle_blue_disable_corner3)
                        return@setOnCompleteListener
                    }
                    binding.btnNext.isEnabled = true
                    binding.btnNext.background = ContextCompat.getDrawable(this, R.drawable.rectangle_blue_corner3)
                }
            }
            BridetiaValueOwnerType.COMMUNITY -> {
                //关联项目
                binding.companyLayout.companyContainer.visibility = View.GONE
                binding.projectLayout.projectContainer.visibility = View.VISIBLE
                binding.projectLayout.tvRelativeProject.text = CommunityHelper.getCommunityName()
                command.ownerId = CommunityHelper.getCommunityId();
                command.ownerType = BridetiaValueOwnerType.COMMUNITY.code;
                binding.projectLayout.projectSpaceContainer.setOnClickListener(object : MildClickListener(){
                    override fun onMildClick(v: View) {
                        val intent = Intent(this@QRActiveActivity, SearchSpaceActivity::class.java)
                        // ownerId is sent as a Long because SearchSpaceActivity reads
                        // "communityId" as a Long extra.
                        intent.putExtra("communityId", command.ownerId.toLong())
                        startActivityForResult(intent,22)
                        overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit)
                    }
                })
                //监听空值
                TextCheckUtils(binding.etName, binding.projectLayout.tvProjectSpace).setOnCompleteListener {
                    // Same rule as the company branch, but the required label is the project space
                    // instead of the company address.
                    if (binding.projectLayout.tvProjectSpace.text.toString() == "" || binding.etName.text.toString() == "") {
                        binding.btnNext.isEnabled = false
                        binding.btnNext.background =  ContextCompat.getDrawable(this, R.drawable.rectangle_blue_disable_corner3)
                        return@setOnCompleteListener
                    }
                    binding.btnNext.isEnabled = true
                    binding.btnNext.background = ContextCompat.getDrawable(this, R.drawable.rectangle_blue_corner3)
                }
            }
            else -> {}
        }

        //输入框字符长度过滤
        ValidatorUtil.lengthFilter(this, binding.etName, 16, getString(R.string.bridetia_editor_length_16_hint))
        //地址选择
        binding.locationContainer.setOnClickListener(object : MildClickListener(){
            override fun onMildClick(v: View) {
                // The chosen address comes back through onAddressEvent, not onActivityResult.
                LocateAddressActivity.actionActivity(this@QRActiveActivity, Bundle(), false)
            }
        })
        //下一步
        binding.btnNext.setOnClickListener(object : MildClickListener(){
            override fun onMildClick(v: View) {
                // doorType and name are always overwritten. The address, description and group are
                // written only when they hold a value.
                command.doorType = DoorAccessType.MOREDIAN.code
                command.name = binding.etName.text.toString()
                //地址
                if (!Utils.isNullString(binding.tvLocation.text.toString()))
                    command.address = binding.tvLocation.text.toString()
                //描述
                if (!EditTextHelper.isTextEmpty(binding.etDesc))
                    command.description = binding.etDesc.text.toString()
                if(groupId != 0L)
                    command.groupId = groupId
                // The whole command, including ids set by the event callbacks, is serialized with
                // GsonHelper and handed over as one string.
                MoredianCaptureActivity.actionActivity(this@QRActiveActivity,GsonHelper.toJson(command))

            }
        })
        //选择分组
        binding.groupContainer.setOnClickListener(object : MildClickListener(){
            override fun onMildClick(v: View) {
                // Passes 19 and the current owner. The result arrives in onActivityResult under
                // request code 19.
                BridetiaChooseActivity.actionActivityForRequest(this@QRActiveActivity,19,null,command.ownerType.toByte(),command.ownerId.toLong(),2)
            }
        })
    }

    companion object{
        @JvmStatic
        fun actionActivity(context: Context){
            // Starts this screen through ActivityLauncher with the given context. No extras are
            // passed, so all state is built inside onCreate.
            ActivityLauncher.launchActivity(context, "context", context, QRActiveActivity::class.java)
        }
    }
}
