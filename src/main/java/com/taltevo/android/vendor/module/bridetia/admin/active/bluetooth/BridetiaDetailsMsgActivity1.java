/*
 * Shows the details of one door-access device, which arrives as a JSON string plus a BleDevice
 * through the intent built by actionActivity. onCreate parses the JSON into a DoorAccessDTO and
 * fills in the name, type label, version, hardware id, creation time and creator. It then loads a
 * community or enterprise fragment into the relationship container, chosen by owner type, and
 * hands that fragment the same raw JSON. The firmware-info link opens MoreFirmwareInfoActivity for
 * the same device.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityDetailMsgBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.gyf.immersionbar.ImmersionBar;

import ble.BleDevice;

public class BridetiaDetailsMsgActivity1 extends BaseFragmentActivity {

    public BridetiaActivityDetailMsgBinding binding;
    public BleDevice bleDevice;
    public DoorAccessDTO doorAccess;
    public String data;

    /**
     * The extra keys "ble_device" and "data" must match the keys onCreate reads back; the device
     * travels as a Parcelable and the door record as unparsed JSON.
     */
    public static void actionActivity(Context context, BleDevice bleDevice, String data) {
        Intent intent = new Intent(context, BridetiaDetailsMsgActivity1.class);
        intent.putExtra("ble_device", bleDevice);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityDetailMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Intent intent = getIntent();
        bleDevice = intent.getParcelableExtra("ble_device");
        data = intent.getStringExtra("data");
        // When data is null or empty, doorAccess stays null and the whole detail block below is
        // skipped, so the views keep their layout defaults.
        if (!Utils.isNullString(data)) {
            doorAccess = GsonHelper.fromJson(data, DoorAccessDTO.class);
        }
        binding.tvMoreFirmwareInfo.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                MoreFirmwareInfoActivity.actionActivity(BridetiaDetailsMsgActivity1.this, bleDevice);
            }
        });
        // Visibility is only ever switched to VISIBLE here, for a non-null device that reports
        // firmware-info support; otherwise the link keeps its layout state.
        if (bleDevice != null && bleDevice.supportsFirmwareInfo) {
            binding.tvMoreFirmwareInfo.setVisibility(View.VISIBLE);
        }

        if (doorAccess != null) {
            String displayName = doorAccess.getDisplayName();
            binding.tvDeviceName.setText(displayName);

            byte doorType = doorAccess.getDoorType();
            // Both link codes map to the version 1 label and V3 maps to version 3; any other code,
            // including an unknown one, falls through to the version 2 label.
            if (doorType == DoorAccessType.ZLACLINK_WIFI.getCode()||doorType == DoorAccessType.ZLACLINK_NOWIFI.getCode()){
                binding.tvDeviceType.setText(R.string.bridetia_bluetooth_detail_version_1);
            }else if (doorType == DoorAccessType.ZUOLIN_V3.getCode()){
                binding.tvDeviceType.setText(R.string.bridetia_bluetooth_detail_version_3);
            }else {
                binding.tvDeviceType.setText(R.string.bridetia_bluetooth_detail_version_2);
            }

            String version = doorAccess.getVersion();
            binding.tvDeviceVersion.setText(Utils.isNullString(version) ? "" : version);

            String hardwareId = doorAccess.getHardwareId();
            binding.tvMacAddress.setText(Utils.isNullString(hardwareId) ? "" : hardwareId);

            // The creation Date is turned into epoch milliseconds and back into a Date before
            // DateUtils formats it for display.
            long time = doorAccess.getCreateTime().getTime();
            binding.tvCreateTime.setText(DateUtils.changeDate2String3(DateUtils.changLong2Date(time)));

            String creatorName = doorAccess.getCreatorName();
            binding.tvCreator.setText(Utils.isNullString(creatorName) ? "" : creatorName);

            byte ownerType = doorAccess.getOwnerType();
            // The fragment gets the raw JSON, not the parsed DTO. Owner types other than community
            // or enterprise leave the container empty.
            if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.relationship_container, CommunityMsgFragment.newInstance(data))
                        .commit();
            } else if (ownerType == BridetiaValueOwnerType.ENTERPRISE.getCode()) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.relationship_container, EnterpriseMsgFragment.newInstance(data))
                        .commit();
            }
        }
    }
}
