/*
 * Shows the details of one door access device. The launcher passes a BleDevice and the door access
 * as a JSON string. onCreate parses that string into a DoorAccessDTO, looks up the views and fills
 * them, choosing by owner type between a community layout (project, building, floor) and a company
 * layout (office address). The BleDevice is only forwarded to MoreFirmwareInfoActivity when the
 * firmware link is tapped.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TimeUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.gyf.immersionbar.ImmersionBar;

import ble.BleDevice;

public class BridetiaDetailsMsgActivity extends BaseFragmentActivity {

    public BleDevice bleDevice;
    public DoorAccessDTO doorAccess;

    public TextView deviceName;
    public TextView deviceType;
    public TextView deviceVersion;
    public TextView macAddress;
    public TextView addTime;
    public TextView addCreator;
    public TextView companyName;
    public TextView officeAddress;
    public LinearLayout publicBridetiaLayout;
    public LinearLayout projectLayout;
    public TextView belongProject;
    public TextView belongBuilding;
    public TextView belongFloor;
    public LinearLayout belongBuildingLayout;
    public LinearLayout belongFloorLayout;
    public LinearLayout officeAddressLayout;
    public View line;
    public View divider;

    /**
     * data is the JSON form of a DoorAccessDTO. Null data leaves every detail view at its layout
     * default.
     */
    public static void actionActivity(Context context, BleDevice bleDevice, String data) {
        Intent intent = new Intent(context, BridetiaDetailsMsgActivity.class);
        intent.putExtra("ble_device", bleDevice);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_bridetia_details_msg);

        ImmersionBar.with(this).supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Intent intent = getIntent();
        bleDevice = intent.getParcelableExtra("ble_device");
        String data = intent.getStringExtra("data");

        // When data is null, doorAccess stays null and the whole fill block below is skipped, so
        // only the firmware link does anything.
        if (data != null) {
            doorAccess = GsonHelper.fromJson(data, DoorAccessDTO.class);
        }

        deviceName = (TextView) this.findViewById(R.id.tv_device_name);
        deviceType = (TextView) this.findViewById(R.id.tv_device_type);
        deviceVersion = (TextView) this.findViewById(R.id.tv_device_version);
        macAddress = (TextView) this.findViewById(R.id.tv_mac_address);
        addTime = (TextView) this.findViewById(R.id.tv_add_time);
        addCreator = (TextView) this.findViewById(R.id.tv_add_man);
        companyName = (TextView) this.findViewById(R.id.tv_company_name);
        officeAddress = (TextView) this.findViewById(R.id.tv_office_address);
        publicBridetiaLayout = (LinearLayout) this.findViewById(R.id.layout_public_bridetia);
        projectLayout = (LinearLayout) this.findViewById(R.id.layout_project);
        belongBuildingLayout =  (LinearLayout) this.findViewById(R.id.layout_belong_building);
        officeAddressLayout =  (LinearLayout) this.findViewById(R.id.layout_office_address);
        belongFloorLayout =  (LinearLayout) this.findViewById(R.id.layout_belong_floor);
        belongProject = (TextView) this.findViewById(R.id.tv_belong_project);
        belongBuilding = (TextView) this.findViewById(R.id.tv_belong_building);
        belongFloor = (TextView) this.findViewById(R.id.tv_belong_floor);
        line = this.findViewById(R.id.line);
        divider = this.findViewById(R.id.divider);

        ((TextView) this.findViewById(R.id.tv_more_firmware_info)).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // Passes the device from the launch intent, which may be null.
                MoreFirmwareInfoActivity.actionActivity(BridetiaDetailsMsgActivity.this, bleDevice);
            }
        });

        if (doorAccess != null) {

            Long ownerId = doorAccess.getOwnerId();
            byte ownerType = doorAccess.getOwnerType();
            String displayName = doorAccess.getDisplayName();
            byte doorType = doorAccess.getDoorType();
            String version = doorAccess.getVersion();
            String hardwareId = doorAccess.getHardwareId();
            // The creation time is turned into epoch milliseconds for TimeUtils.getDefaultDisplay.
            long createTime = doorAccess.getCreateTime().getTime();
            String creatorName = doorAccess.getCreatorName();

            String communityName = doorAccess.getCommunityName();
            String buildingName = doorAccess.getBuildingName();
            String floorName = doorAccess.getFloorName();
            String organizationName = doorAccess.getOrganizationName();
            String addressDetail = doorAccess.getAddressDetail();

            deviceName.setText(displayName);

            // Both ZLACLINK door types get the version-1 label; every other door type gets the
            // version-2 label.
            if (doorType == DoorAccessType.ZLACLINK_WIFI.getCode() || doorType == DoorAccessType.ZLACLINK_NOWIFI.getCode()) {
                deviceType.setText(R.string.bridetia_bluetooth_detail_version_1);
            } else {
                deviceType.setText(R.string.bridetia_bluetooth_detail_version_2);
            }

            // Null or empty strings are shown as the null placeholder instead of a blank.
            deviceVersion.setText(TextUtils.isEmpty(version) ? getString(R.string.bridetia_null) : version);
            macAddress.setText(TextUtils.isEmpty(hardwareId) ? getString(R.string.bridetia_null) : hardwareId);
            addTime.setText(TimeUtils.getDefaultDisplay(createTime));
            addCreator.setText(TextUtils.isEmpty(creatorName) ? getString(R.string.bridetia_null) : creatorName);

            // For a community owner, the company field shows the community's name from the local
            // cache, looked up by ownerId, or the placeholder when the community is not cached.
            if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
                // 存储的是小区
                CommunityModel communityModel = CommunityCache.getCommunityModelById(this, ownerId);
                companyName.setText(communityModel == null ? getString(R.string.bridetia_null) : communityModel.getName());

                projectLayout.setVisibility(View.VISIBLE);
                officeAddress.setVisibility(View.GONE);

                belongProject.setText(TextUtils.isEmpty(communityName) ? getString(R.string.bridetia_null) : communityName);
                belongBuilding.setText(TextUtils.isEmpty(buildingName) ? getString(R.string.bridetia_null) : buildingName);
                belongFloor.setText(TextUtils.isEmpty(floorName) ? getString(R.string.bridetia_null) : floorName);
                belongBuildingLayout.setVisibility(View.VISIBLE);
                belongFloorLayout.setVisibility(View.VISIBLE);
                officeAddressLayout.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            } else {
                // 存储的是公司
                companyName.setText(organizationName == null ? "" : organizationName);
                projectLayout.setVisibility(View.GONE);
                officeAddress.setVisibility(View.VISIBLE);
                officeAddress.setText(TextUtils.isEmpty(addressDetail) ? getString(R.string.bridetia_null) : addressDetail);
                publicBridetiaLayout.setVisibility(View.VISIBLE);
                belongBuildingLayout.setVisibility(View.GONE);
                belongFloorLayout.setVisibility(View.GONE);
                officeAddressLayout.setVisibility(View.VISIBLE);
                line.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

        }
    }



}
