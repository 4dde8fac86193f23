/*
 * Collects what is needed to activate a door-access device: a name, a description, a location, a
 * group and the ownership, plus building and floor for community owners. It then builds a
 * DoorAccessActivingV2Command and passes it as JSON to the Bluetooth or QR-code next step. Callers
 * start it through actionActivity with a device and an activation type. onCreate loads the owner
 * type saved in MMKV and picks the owner id and the matching fragment. Choices made elsewhere
 * arrive through EventBus handlers and onActivityResult, which write into the public fields; the
 * Next button checks those fields and copies them into the command. A successful ActiveResultEvent
 * closes the screen.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.activity.EditTextHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ActiveResultEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseAlidTypeEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseBuildingEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ActiveModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaActiveBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.GroupMemberStatus;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ble.BleDevice;

public class BridetiaActiveActivity1 extends BaseFragmentActivity {

    /**
     * Values for activeType from the "active_type" extra. Any other value leaves the title and tip
     * unset, and Next then takes the QR-code branch.
     */
    public static final int TYPE_ACTIVE_BT = 1;
    public static final int TYPE_ACTIVE_QR = 2;

    /**
     * Read from the "ble_device" extra and may be null. Only Bluetooth activation rejects a null
     * device, when Next is pressed.
     */
    public BleDevice bleDevice;

    // 门禁关联属性
    public long ownerId;
    /**
     * Loaded in onCreate from the MMKV key "ac_owner_type". Every enterprise-versus-community
     * branch below compares against it.
     */
    public byte ownerType;
    public String address;

    // 园区门禁属性
    public long addressId = -1;
    public long groupId;
    public long buildingId;
    /**
     * Integer.MIN_VALUE marks "no floor chosen". Next rejects a community activation while the
     * field still holds it, so a chosen floor of 0 or a negative floor is accepted.
     */
    public long floorNum = Integer.MIN_VALUE;

    // 企业公司的公司名称
    public String managerName;

    /**
     * 0 means no type was chosen. The choose-type handler ignores events with id 0, and Next sets
     * the communal level only when this is nonzero.
     */
    public byte alidType = 0;
    public String buildingName;
    public int activeType;


    public BridetiaActivityBridetiaActiveBinding binding;


    /**
     * The device travels as a Parcelable extra. activeType should be TYPE_ACTIVE_BT or
     * TYPE_ACTIVE_QR.
     */
    public static void actionActivity(Context context, BleDevice bleDevice, int activeType) {
        Intent intent = new Intent(context, BridetiaActiveActivity1.class);
        intent.putExtra("ble_device", bleDevice);
        intent.putExtra("active_type", activeType);
        context.startActivity(intent);
    }

    /**
     * Posted when a later activation step succeeds, so this form leaves the back stack once the
     * door is active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActiveResultEvent(ActiveResultEvent event) {
        /*激活成功通知关闭当前页面*/
        if (event != null && event.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 19 is handled, which is the code the group picker is started with
        // below. The picker's returned "id" and "name" become the group.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 19:
                    groupId = data.getLongExtra("id", 0);
                    binding.tvGroup.setText(data.getStringExtra("name"));
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(Address event) {
        if (event != null) {
            this.address = event.getAddress();
            binding.tvLocation.setText(address);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseAlidTypeEvent(ChooseAlidTypeEvent event) {
        /*点击类型通知*/
        if (event != null && event.getId() != 0) {
            alidType = event.getId();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseBuildingEvent(ChooseBuildingEvent event) {
        /*门禁所属楼栋以及楼层通知*/
        if (event != null) {
            buildingName = event.getBuildingName();
            buildingId = event.getBuildingId();
            // All three values are replaced together. Next checks only that buildingId is nonzero
            // and that floorNum is no longer Integer.MIN_VALUE.
            floorNum = event.getFloorNum();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseEvent(ChooseEvent event) {
        /*园区门禁- 选择所属公司*/
        if (event != null) {
            // A company picked by hand replaces the default addressId that onCreate found in the
            // address cache.
            addressId = event.getChooseModel().getId();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaActiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Intent rootIntent = getIntent();
        bleDevice = rootIntent.getParcelableExtra("ble_device");

        // Defaults to 0 when the extra is missing. That matches neither constant, so the QR-code
        // path is taken.
        activeType = rootIntent.getIntExtra("active_type", 0);
        if (activeType == TYPE_ACTIVE_BT) {
            setTitle(R.string.bridetia_bluetooth_active_title);
            binding.tvActiveTips.setText(R.string.bridetia_bluetooth_active_title_msg);
        } else if (activeType == TYPE_ACTIVE_QR) {
            setTitle(R.string.bridetia_qrcode_active_title);
            binding.tvActiveTips.setText(R.string.bridetia_qrcode_active_title_msg);
        }


        // Caps the name at 26 characters and shows the given hint when input goes past the cap.
        ValidatorUtil.lengthFilter(this, binding.etName, 26, getString(R.string.bridetia_editor_length_26_hint));

        binding.locationContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                LocateAddressActivity.actionActivity(BridetiaActiveActivity1.this, new Bundle(), false);
            }
        });

        /* 配置分组 */
        binding.groupContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Community owners need a nonzero owner id before the group picker opens. Other
                // owner types open it directly. ownerType is assigned later in onCreate, but
                // before any click can run.
                if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
                    if (ownerId == 0) {
                        ToastManager.show(BridetiaActiveActivity1.this, R.string.bridetia_click_choose_ownership_hint);
                    } else {
                        BridetiaChooseActivity.actionActivityForRequest(BridetiaActiveActivity1.this,
                                19,
                                bleDevice, ownerType, ownerId, 2);
                    }
                } else {
                    BridetiaChooseActivity.actionActivityForRequest(BridetiaActiveActivity1.this,
                            19,
                            bleDevice, ownerType, ownerId, 2);
                }
            }
        });


        String bridetiaXml = "bridetia";
        MMKV mmkv = MMKV.mmkvWithID(bridetiaXml);
        // Reads the owner type saved in the "bridetia" MMKV store, defaulting to the enterprise
        // code. The int is narrowed to a byte so it can be compared with the owner-type codes
        // below.
        ownerType = (byte) mmkv.decodeInt("ac_owner_type", BridetiaValueOwnerType.ENTERPRISE.getCode().byteValue());

        if (ownerType == BridetiaValueOwnerType.ENTERPRISE.getCode()) {
            binding.tvRelativeTitle.setText(R.string.bridetia_active_label_company);
            binding.tvRelative.setText(OrganizationHelper.getName());
            ownerId = OrganizationHelper.getOrganizationId();
            // The fragment for the owner type fills select_relative_container and receives the
            // same ownerId and ownerType.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.select_relative_container, RelativeEnterpriseFragment.newInstance(ownerId, ownerType))
                    .commit();

        } else if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
            ownerId = CommunityHelper.getCommunityId();
            binding.tvRelativeTitle.setText(R.string.bridetia_active_label_project);
            binding.tvRelative.setText((CommunityHelper.getCommunityName()));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.select_relative_container, RelativeCommunityFragment.newInstance(ownerId, ownerType))
                    .commit();

            // 获取管理员的公司列表
            List<AddressModel> addresses = AddressCache.getAddressesByCommunity(ownerId);
            // Scans the community's cached addresses. Each active entry with the manager flag set
            // overwrites addressId and managerName, so the last match in the list wins. Entries
            // waiting for acceptance or approval change nothing.
            if (CollectionUtils.isNotEmpty(addresses)) {
                for (AddressModel addressModel : addresses) {
                    if (addressModel != null) {
                        if (addressModel.getStatus() == GroupMemberStatus.ACTIVE.getCode() && addressModel.getManagerFlag() == TrueOrFalseFlag.TRUE.getCode().byteValue()) {
                            addressId = addressModel.getId();
                            managerName = addressModel.getName();
                        } else if (addressModel.getStatus() == GroupMemberStatus.WAITING_FOR_ACCEPTANCE.getCode()) {

                        } else if (addressModel.getStatus() == GroupMemberStatus.WAITING_FOR_APPROVAL.getCode()) {

                        }
                    }
                }
            }
        }


        binding.btnNext.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Only Bluetooth activation needs a device; QR activation can go ahead with
                // bleDevice null.
                if (activeType == TYPE_ACTIVE_BT) {
                    if (bleDevice == null) {
                        ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_bluetooth_active_null);
                        return;
                    }
                }


                String name = EditTextHelper.getTrimmedText(binding.etName);
                String description = EditTextHelper.getTrimmedText(binding.etDesc);


                // The name is trimmed first, so a name made only of spaces is rejected as empty.
                if (Utils.isNullString(name)) {
                    ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_name_empty_tips);
                    return;
                }

                // Community owners must have an owner, a building and a floor. Other owners need
                // an owner and a company, where addressId still at its initial -1 means no
                // company.
                if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
                    if (ownerId == 0) {
                        ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_click_choose_ownership_hint);
                        return;
                    }
                    if (buildingId == 0) {
                        ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_click_choose_building_hint);
                        return;
                    }
                    if (floorNum == Integer.MIN_VALUE) {
                        ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_click_choose_floor_hint);
                        return;
                    }
                } else {
                    if (ownerId == 0) {
                        ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_click_choose_ownership_hint);
                        return;
                    }
                    if (addressId == -1) {
                        ToastManager.show(BridetiaActiveActivity1.this, R.string.bridetia_active_label_office_tips);
                        return;
                    }
                }

                DoorAccessActivingV2Command command = new DoorAccessActivingV2Command();
                // The hardware id and firmware version come from the device when present. Without
                // a device, or with an empty version, a fixed firmware version string is sent.
                if (bleDevice != null && !TextUtils.isEmpty(bleDevice.getHardwareId())) {
                    command.setHardwareId(bleDevice.getHardwareId());
                }
                if (bleDevice != null && !TextUtils.isEmpty(bleDevice.firmwareVer)) {
                    command.setFirwareVer(bleDevice.firmwareVer);
                } else {
                    command.setFirwareVer("3.0.1.8");
                }

                command.setName(name);
                // The one entered name fills both name and display name.
                command.setDisplayName(name);

                if (!Utils.isNullString(description)) {
                    command.setDescription(description);
                }

                command.setAddress(address);

                // A groupId of 0 means no group was picked, so no group is sent.
                if (groupId != 0) {
                    command.setGroupId(groupId);
                }

                command.setOwnerType(ownerType);
                command.setOwnerId(ownerId);
                // Building and floor are sent only for community owners. The floor goes as text:
                // floorNum 3 becomes "3".
                if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
                    command.setBuilidngId(buildingId);
                    command.setFloorNum(String.valueOf(floorNum));
                }
                // Sent for every owner type. For community owners it can still be -1 when no
                // managed company was found or chosen.
                command.setAddressId(addressId);
                if (alidType != 0) {
                    command.setCommunalLevel(alidType);
                }

                // The Bluetooth path passes the device and the command JSON. The QR path needs no
                // device and sends an ActiveModel JSON with display details alongside the command.
                if (activeType == TYPE_ACTIVE_BT) {
                    /*蓝牙激活*/
                    BridetiaActiveBtNextActivity.actionActivity(BridetiaActiveActivity1.this, bleDevice, GsonHelper.toJson(command));
                } else {
                    /*二维码激活*/
                    ActiveModel activeModel = new ActiveModel();
                    activeModel.ownerId = ownerId;
                    activeModel.ownerType = ownerType;

                    if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
                        // The project name shown on screen and the manager's company from the
                        // cache are passed along for display in the QR step.
                        activeModel.enterpriseName = binding.tvRelative.getText().toString();
                        activeModel.companyName = managerName;
                        activeModel.buildingName = buildingName;
                        // The floor is formatted through a string resource rather than sent as the
                        // raw number.
                        activeModel.floorNum = getString(R.string.bridetia_bluetooth_active_floor_no, floorNum);
                    } else {
                        // Non-community owners get an empty company site. Their building, floor
                        // and name fields are left unset.
                        activeModel.companySite = "";
                    }
                    activeModel.alidType = alidType;
                    BridetiaActiveQrNextActivity.actionActivity(BridetiaActiveActivity1.this, GsonHelper.toJson(command), GsonHelper.toJson(activeModel));
                }
            }
        });
    }
}
