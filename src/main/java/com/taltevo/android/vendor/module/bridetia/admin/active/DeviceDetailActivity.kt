/*
 * Shows the details of one door access device that arrives as a JSON string in the "data" extra.
 * onCreate inflates the layout, tints the status bar, parses the JSON into a DoorAccessDTO and
 * fills the basic rows, using a placeholder string for each missing value. It then reads the
 * stored owner type and relabels the organization and building rows for a community or an
 * enterprise owner. The floor rows are shown only for a community owner.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.bridetia.rest.bridetia.DoorAccessType
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminActivityDeviceDetailBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Locale

class DeviceDetailActivity : BaseFragmentActivity() {

    private lateinit var binding: BridetiaAdminActivityDeviceDetailBinding
    /**
     * Formats only to the minute, so the seconds and milliseconds of createTime are left out of
     * the shown text.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, data: String) {
            val intent = Intent(context, DeviceDetailActivity::class.java)
            intent.putExtra("data", data);
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdminActivityDeviceDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        };
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init()

        // A missing extra becomes an empty string rather than null. Every read of dto below uses
        // safe calls, so a null parse result fills each row with the placeholder instead of
        // crashing.
        val dto = GsonHelper.fromJson(intent.getStringExtra("data") ?: "", DoorAccessDTO::class.java)

        //基础信息
        binding.tvId.text = dto?.id?.toString() ?: getString(R.string.bridetia_null);
        // doorType is stored as a code and is turned into its enum to show the display name. A
        // null result from fromCode falls back to the placeholder.
        binding.tvDoorType.text = DoorAccessType.fromCode(dto?.doorType)?.displayName ?: getString(R.string.bridetia_null);
        binding.tvHardwareId.text = dto?.hardwareId ?: getString(R.string.bridetia_null);
        binding.tvFirmwareVersion.text = dto?.version ?: getString(R.string.bridetia_null);
        // Unlike the other rows, a missing createTime shows the current time rather than the
        // placeholder.
        binding.tvCreateTime.text = dateFormat.format((dto?.createTime ?: System.currentTimeMillis()));
        binding.tvCreator.text = dto?.creatorName ?: getString(R.string.bridetia_null);
        // The owner type stored under "ac_owner_type" in the "bridetia" MMKV store decides the
        // labels below; when no value is stored, the enterprise layout is used.
        val ac_owner_type = MMKV.mmkvWithID("bridetia")?.decodeInt("ac_owner_type", BridetiaValueOwnerType.ENTERPRISE.code.toInt());

        //项目和部门的展示区别
        when (BridetiaValueOwnerType.fromCode(ac_owner_type?.toByte())) {
            // For community owners the organization row is titled as a project and the building
            // row as an enterprise holding organizationName. buildingName and floorName move into
            // the floor rows, which are made visible.
            BridetiaValueOwnerType.COMMUNITY -> {
                binding.tvOrganizationTitle.text = getString(R.string.bridetia_active_label_project)
                binding.tvBuildingTitle.text = getString(R.string.bridetia_active_label_enterprise)
                binding.tvOrganization.text = dto?.ownerName ?: getString(R.string.bridetia_null);
                binding.tvBuilding.text = dto?.organizationName ?: getString(R.string.bridetia_null);
                //门禁信息
                binding.tvFloor.text = dto?.buildingName ?: getString(R.string.bridetia_null);
                binding.tvFloorNum.text = dto?.floorName ?: getString(R.string.bridetia_null);

                binding.tvFloor.visibility = View.VISIBLE;
                binding.tvFloorNum.visibility = View.VISIBLE
            }
            // For enterprise owners the building row holds buildingName under the office title.
            // Both floor rows and their dividers are taken out of the layout with GONE.
            BridetiaValueOwnerType.ENTERPRISE -> {
                binding.tvOrganizationTitle.text = getString(R.string.bridetia_active_label_enterprise)
                binding.tvBuildingTitle.text = getString(R.string.bridetia_active_label_office)
                binding.tvOrganization.text = dto?.ownerName ?: getString(R.string.bridetia_null);
                binding.tvBuilding.text = dto?.buildingName ?: getString(R.string.bridetia_null);

                binding.divider.visibility = View.GONE
                binding.floorContainer.visibility = View.GONE;
                binding.floorDivider.visibility = View.GONE
                binding.floorNumContainer.visibility = View.GONE;

            }
            else -> {}
        }

    }


}
