/*
 * Guides an administrator through activating an access-control device, online devices by server
 * first and offline devices by Bluetooth first. The launch extras give the device and a mode of 1
 * (Bluetooth) or 2 (QR), and the static TypeConst.curType picks the form. When it is 0, a project,
 * building and floor must be chosen; any other value asks for an office address under
 * TypeConst.sceneModel. For an online device, "next" sends the V2 request (id 3) and the start
 * button pushes the returned payload over Bluetooth; the device reply leads to the record upload
 * (id 4). For an offline device, the Bluetooth reply leads to the V1 request (id 1), a second
 * Bluetooth key step and the record upload (id 2).
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.ActivingV2RestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActiveV2Request;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivedCommand;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivedRequest;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingCommand;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingRequest;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Request;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.common.TypeConst;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.SceneModel;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CmdUtil;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import ble.BleDevice;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles three sets of callbacks. View clicks start each step, BridetiaControlCallback brings
 * back Bluetooth results, and RestCallback brings back server results, which are told apart by the
 * id set on each request.
 */
public class BridetiaActiveActivity extends BaseFragmentActivity implements View.OnClickListener,
        BridetiaController.BridetiaControlCallback, RestCallback{

    private LinearLayout layoutActiveTips;
    private LinearLayout layoutActive;
    private LinearLayout layoutAddress;
    private TextView tvLocation;
    private LinearLayout layoutOfficeLocation;
    private LinearLayout layoutGroup;
    private TextView btnNext;
    private TextView btnStartActive;

    private LinearLayout layoutProject;      //项目、楼栋、楼层
    private TextView tvProject;
    private LinearLayout layoutBuilding;
    private LinearLayout layoutFloor;

    private CleanableEditText etName;
    private CleanableEditText etDescription;
    private TextView tvCompanySite;
    private TextView tvGroup;
    private TextView tvBuilding;
    private ImageView imgQr;        //激活引导二维码图
    private TextView tvTips;        //激活引导操作提示
    private View viewLine;
    private TextView tvOwnerCompany;
    private View divider1;
    private View divider2;
    private View divider3;          //分割线3
    private TextView tvFloor;       //包含楼层号的提示
    private TextView tvRelative;

    /**
     * Read from the launch intent and may be null. The "next" button checks it and shows a toast
     * instead of continuing.
     */
    private BleDevice device;
    /**
     * TYPE_ACTIVE_BT or TYPE_ACTIVE_QR. A missing extra gives 0, which matches neither, so no
     * title is set and no tips branch runs.
     */
    private int activeType;
    /**
     * Set from the door id in response 1 or 3, then sent with the activation record.
     * requestRecordActived sends nothing while it is still 0.
     */
    private long doorId;
    /**
     * Filled only by response 3. The start button sends it to the online device, and QR mode
     * passes it to QRCodeUtil.
     */
    private String encrypted;

    /**
     * Free-text address from the most recent Address event. It goes into the command's address
     * field and may still be null.
     */
    private String address;
    /**
     * -2147483648L (Integer.MIN_VALUE widened to long) means no office address has been chosen
     * yet. It is set by result code 1 and checked only when curType is not 0.
     */
    private long addressId = -2147483648L;
    /**
     * Stays 0 until a group is chosen. The V2 request leaves the group out when it is 0, while the
     * V1 request always sets it.
     */
    private long groupId;
    private String projectName;     //项目名称
    private long projectId = -2147483648L;   //项目或公司园区id号

    private long buildingId = -2147483648L;  //楼栋id号
    /**
     * Comes from the building chooser's "floorNum" extra (0 if absent) and is passed to the floor
     * chooser as its limit.
     */
    private int buildingFloorNum;                           //楼栋对应的楼层上限号
    /**
     * Integer.MIN_VALUE means no floor has been chosen. It is cleared whenever the building or the
     * project changes.
     */
    private int floorNo = Integer.MIN_VALUE;         //楼栋下对应的层id/层号


    private static final String TAG = BridetiaActiveActivity.class.getSimpleName();

    //激活方式：蓝牙,二维码
    public static final int TYPE_ACTIVE_BT = 1;
    public static final int TYPE_ACTIVE_QR = 2;

    /**
     * The "device" and "active_type" extra keys must match the ones parseArguments reads back.
     */
    public static void actionActivity(Context context, BleDevice device, int type) {
        Intent intent = new Intent(context, BridetiaActiveActivity.class);
        intent.putExtra("device", device);
        intent.putExtra("active_type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bridetia_activity_active_bluetooth);

        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true)
                .init();

        // Must run before initViews, because initViews reads activeType to pick the title.
        parseArguments();

        initViews();
    }

    /**
     * Builds the V1 registration for an offline device after its first Bluetooth reply. The key is
     * the base64 the device returned. On a missing selection it shows a toast and returns without
     * sending, so the progress dialog stays hidden.
     */
    private void requestActiving(String hardwareId, String name, String displayName,
                                 String address, String description, String key) {
        DoorAccessActivingCommand cmd = new DoorAccessActivingCommand();
        // ble
        cmd.setHardwareId(hardwareId);
        cmd.setFirwareVer("1");
        cmd.setRsaBridetiaPub(key);

        // With curType 0, project, building and floor must all be chosen. Only the project id is
        // sent as owner, with owner type 0.
        if (TypeConst.curType == 0){
            if (projectId == -2147483648L){
                ToastManager.showToastShort(this, R.string.bridetia_click_choose_project_hint);
                return;
            } else if (buildingId == -2147483648L){
                ToastManager.showToastShort(this, R.string.bridetia_click_choose_building_hint);
                return;
            } else if (floorNo == Integer.MIN_VALUE){
                ToastManager.showToastShort(this, R.string.bridetia_click_choose_floor_hint);
                return;
            }

            cmd.setOwnerType((byte) 0);
            cmd.setOwnerId(projectId);
        } else {
            // For other scene types, an office address must be chosen. Owner type and id come from
            // TypeConst.sceneModel, and addressId itself is not put in this command.
            if (addressId == -2147483648L) {
                ToastManager.show(this, R.string.bridetia_active_label_office_tips);
                return;
            }
            cmd.setOwnerType(TypeConst.sceneModel.getOwnerType());
            cmd.setOwnerId(TypeConst.sceneModel.getOwnerId());
        }
        cmd.setGroupId(groupId);
        // Null arguments leave the matching command field unset instead of writing null.
        if (name != null)
            cmd.setName(name);
        if (displayName != null)
            cmd.setDisplayName(displayName);
        if (address != null)
            cmd.setAddress(address);
        if (description != null)
            cmd.setDescription(description);

        showProgress(R.string.bridetia_bluetooth_active_init_msg);
        DoorAccessActivingRequest activingRequest = new DoorAccessActivingRequest(this, cmd);
        // Id 1 routes the reply to case 1 of onRestComplete and to the duplicate-activation check
        // in onRestError.
        activingRequest.setId(1);
        activingRequest.setRestCallback(this);
        executeRequest(activingRequest.call());
    }

    /**
     * Last server step for an online device, after a Bluetooth status of 1. It sends the door id
     * from response 3 and the hardware id with id 4; unlike requestRecordActived, it adds no
     * content.
     */
    private void requestActiveRecord() {
        showProgress(R.string.bridetia_bluetooth_uploading_active_records);
        DoorAccessActivedCommand cmd = new DoorAccessActivedCommand();
        cmd.setDoorId(doorId);
        cmd.setHardwareId(device.getHardwareId());

        // Epoch milliseconds, taken when the record is built.
        cmd.setTime(System.currentTimeMillis());

        DoorAccessActiveV2Request activedRequest = new DoorAccessActiveV2Request(this, cmd);
        activedRequest.setId(4);
        activedRequest.setRestCallback(this);
        executeRequest(activedRequest.call());
    }

    /**
     * Server-first activation for an online device. It reads the form, validates it and sends the
     * V2 command as request id 3. Any toast-and-return happens before the progress dialog is
     * shown.
     */
    private void requestActivingV2() {
        String description = etDescription.getText().toString().trim();
        String name = etName.getText().toString().trim();

        // The trimmed name is checked first. An empty or blank name stops the request before any
        // location checks run.
        if (Utils.isNullString(name)) {
            ToastManager.showToastShort(this, R.string.bridetia_info_editor_door_name);
            return;
        }

        DoorAccessActivingV2Command cmd = new DoorAccessActivingV2Command();
        cmd.setHardwareId(device.getHardwareId());

        // Uses the firmware version the device reports, or the fixed fallback when the device
        // gives none.
        if (device != null && !TextUtils.isEmpty(device.getFirmwareVersion())) {
            cmd.setFirwareVer(device.getFirmwareVersion());
        } else {
            cmd.setFirwareVer("3.0.1.8");
        }
        cmd.setName(name);
        cmd.setDisplayName(name);

        cmd.setDescription(description);
        cmd.setAddress(address);

        // 0 means no group was chosen, so the field is left unset.
        if (groupId != 0L) {
            cmd.setGroupId(groupId);
        }

        // With curType 0, V2 also carries the building id and the floor as a decimal string; for
        // example, floorNo 12 is sent as "12".
        if (TypeConst.curType == 0){
            if (projectId == -2147483648L){
                ToastManager.showToastShort(this, R.string.bridetia_click_choose_project_hint);
                return;
            } else if (buildingId == -2147483648L){
                ToastManager.showToastShort(this, R.string.bridetia_click_choose_building_hint);
                return;
            } else if (floorNo == Integer.MIN_VALUE){
                ToastManager.showToastShort(this, R.string.bridetia_click_choose_floor_hint);
                return;
            }

            cmd.setOwnerType((byte) 0);  /* community */
            cmd.setOwnerId(projectId);
            cmd.setBuilidngId(buildingId);
            cmd.setFloorNum(String.valueOf(floorNo));
        } else {
            // For other scene types, V2 also carries the chosen addressId, unlike the V1 command.
            if (addressId == -2147483648L) {
                ToastManager.show(this, R.string.bridetia_active_label_office_tips);
                return;
            }
            cmd.setOwnerType(TypeConst.sceneModel.getOwnerType());
            cmd.setOwnerId(TypeConst.sceneModel.getOwnerId());
            cmd.setAddressId(addressId);  /* address */
        }

        showProgress(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_loading);
        DoorAccessActivingV2Request activingRequest = new DoorAccessActivingV2Request(this, cmd);
        activingRequest.setId(3);
        activingRequest.setRestCallback(this);
        executeRequest(activingRequest.call());
    }

    /**
     * Binds views, wires clicks and shows the field set for TypeConst.curType. It reads
     * activeType, so parseArguments must run first.
     */
    private void initViews() {

        if (activeType == TYPE_ACTIVE_BT) {
            setTitle(R.string.bridetia_bluetooth_active_title);
        } else if (activeType == TYPE_ACTIVE_QR) {
            setTitle(R.string.bridetia_qrcode_active_title);
        }

        layoutActiveTips = (LinearLayout) findViewById(R.id.layout_active_tips);
        layoutActive = (LinearLayout) findViewById(R.id.layout_active);
        layoutAddress = (LinearLayout) findViewById(R.id.layout_address);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        layoutOfficeLocation = (LinearLayout) findViewById(R.id.layout_office_location);
        layoutGroup = (LinearLayout) findViewById(R.id.layout_group);
        btnNext = (TextView) findViewById(R.id.btn_next);
        btnStartActive = (TextView) findViewById(R.id.btn_start_active);
        etName = (CleanableEditText) findViewById(R.id.et_name);
        layoutProject = (LinearLayout) findViewById(R.id.layout_project);
        tvProject = (TextView) findViewById(R.id.tv_project);
        layoutBuilding = (LinearLayout) findViewById(R.id.layout_building);
        layoutFloor = (LinearLayout) findViewById(R.id.layout_floor);

        etDescription = (CleanableEditText) findViewById(R.id.et_description);
        tvCompanySite = (TextView) findViewById(R.id.tv_company_site);
        tvGroup = (TextView) findViewById(R.id.tv_group);
        tvBuilding = (TextView) findViewById(R.id.tv_building);
        imgQr = (ImageView) findViewById(R.id.img_qr);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        viewLine = findViewById(R.id.view_line);
        tvOwnerCompany = (TextView) findViewById(R.id.tv_owner_company);
        divider1 = findViewById(R.id.line1);
        divider2 = findViewById(R.id.divider);
        divider3 = findViewById(R.id.line3);
        tvFloor = (TextView) findViewById(R.id.tv_floor);
        tvRelative = (TextView) findViewById(R.id.tv_relative);

        // The door name is limited to 26 characters, with the given hint shown when the limit is
        // hit.
        ValidatorUtil.lengthFilter(this, etName, 26, getString(R.string.bridetia_editor_length_26_hint));

        // The location text opens the address picker with an empty Bundle. The picked Address
        // comes back through onAddressEvent.
        tvLocation.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                LocateAddressActivity.actionActivity(BridetiaActiveActivity.this, new Bundle(),false);
            }
        });
        layoutAddress.setOnClickListener(this);
        layoutOfficeLocation.setOnClickListener(this);
        layoutGroup.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnStartActive.setOnClickListener(this);
        tvBuilding.setOnClickListener(this);
        layoutFloor.setOnClickListener(this);
        layoutProject.setOnClickListener(this);
        tvRelative.setOnClickListener(this);

        // These visibility rules must stay in step with the curType checks in both request
        // methods. With curType 0 the project, building and floor rows and their dividers show and
        // the office row hides; every other value does the reverse.
        if (TypeConst.curType == 0){
            layoutOfficeLocation.setVisibility(View.GONE);  //隐藏原来的办公地点
            layoutProject.setVisibility(View.VISIBLE);
            layoutBuilding.setVisibility(View.VISIBLE);
            layoutFloor.setVisibility(View.VISIBLE);

            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            divider3.setVisibility(View.VISIBLE);
        } else {
            layoutOfficeLocation.setVisibility(View.VISIBLE);
            layoutProject.setVisibility(View.GONE);
            layoutBuilding.setVisibility(View.GONE);
            layoutFloor.setVisibility(View.GONE);

            divider1.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            divider3.setVisibility(View.GONE);
        }

        //显示是否拥有者是某个公司的
        if (TypeConst.sceneModel != null && TypeConst.sceneModel.getSceneName() != null)
            tvOwnerCompany.setText(TypeConst.sceneModel.getSceneName());
    }

    /**
     * getIntExtra falls back to 0 when "active_type" is absent.
     */
    private void parseArguments() {
        Intent arguments = getIntent();
        device = (BleDevice) arguments.getParcelableExtra("device");
        activeType = arguments.getIntExtra("active_type", 0);
    }

    /**
     * Callback from BridetiaController after a BLE command. The device's online flag picks the flow.
     * Online devices only handle controlType 1 and go on to upload the active record (request id
     * 4). Offline devices use controlType 1 to register with the server (request id 1) and
     * controlType 2 to confirm the key (request id 2).
     */
    @Override
    public void bridetiaControl(BleDevice device, byte controlType, int status, String base64) {
        if (device == null) {
            return;
        }
        // The same controlType means different steps depending on whether the device is online.
        if (device.isOnline()) {
            if (controlType == 1) {
                // For online devices, status 1 means success. The offline key step below treats
                // status 0 as success instead.
                if (status == 1) {
                    requestActiveRecord();
                } else {
                    hideProgress();
                    ToastManager.showToastShort(this, getString(R.string.bridetia_bluetooth_active_fail_msg, status));
                }
            }
        } else {
            if (controlType == 2) {
                // ble
                if (status == 0) {
                    // config ok, status = 0   ok
                    if (base64!=null) {
                        // The record upload is sent only when the device returned a payload; a
                        // null base64 sends nothing.
                        showProgress(R.string.bridetia_bluetooth_active_success_msg);
                        requestRecordActived(doorId, device.getHardwareId(), Utils.isNullString(base64) ? "" : base64);
                    }
                } else {
                    hideProgress();
                    ToastManager.showToastShort(this,
                            getString(R.string.bridetia_bluetooth_active_init_error_msg, status));
                }
            } else if (controlType == 1) {
                // The form is read again at this point, so edits made during the Bluetooth step
                // are what get registered.
                String description = etDescription.getText().toString().trim();
                String name = etName.getText().toString().trim();

                if (Utils.isNullString(name)) {
                    ToastManager.showToastShort(this, R.string.bridetia_info_editor_door_name);
                    return;
                }

                // The base64 payload returned by the device is sent as the RSA public key field of
                // the activating command. The trimmed door name is used for both name and display
                // name.
                // The earlier dialog is hidden here; requestActiving shows its own progress only
                // when the request is actually sent.
                hideProgress();
                requestActiving(device.getHardwareId(), name, name,
                        address, description, base64);
            }
        }
    }

    /**
     * Last server step for an offline device, sent as request id 2 with the device's key-step
     * payload as content. When doorId is 0 or the hardware id is null it only logs and returns.
     */
    private void requestRecordActived(long doorId, String hardwareId, String content) {
        if (doorId == 0L || hardwareId == null) {
            ELog.i(TAG, "recordActived..参数为空");
            return;
        }

        DoorAccessActivedCommand cmd = new DoorAccessActivedCommand();
        cmd.setDoorId(doorId);
        cmd.setHardwareId(hardwareId);

        cmd.setTime(System.currentTimeMillis());
        cmd.setContent(content);

        DoorAccessActivedRequest activedRequest = new DoorAccessActivedRequest(this, cmd);
        activedRequest.setId(2);
        activedRequest.setRestCallback(this);
        executeRequest(activedRequest.call());
    }

    /**
     * requestCode matches the code passed to BridetiaChooseActivity. 1 is the office address, 2 the
     * group, 3 the building, 4 the floor and 5 the project. A missing "id" extra reads as 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK, such as a cancelled chooser, leaves every selection
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            final long id = data.getLongExtra("id", 0L);
            switch (requestCode) {
                case 1:
                    addressId = id;
                    tvCompanySite.setText(name);
                    break;
                case 2:
                    groupId = id;
                    tvGroup.setText(name);
                    break;
                case 3:
                    // Choosing the same building again keeps the floor. A different building
                    // stores its floor limit and clears the floor, because the old floor may not
                    // exist there.
                    if (buildingId != id){
                        buildingId = id;
                        tvBuilding.setText(name);
                        buildingFloorNum = data.getIntExtra("floorNum",0);
                        floorNo = Integer.MIN_VALUE;
                        tvFloor.setText(R.string.bridetia_bluetooth_active_invalid);
                    }
                    break;
                case 4:
                    // The floor chooser returns the floor number in the long "id" extra, narrowed
                    // here to int.
                    floorNo = (int)id;
                    tvFloor.setText(getString(R.string.bridetia_bluetooth_active_floor_no,floorNo));
                    break;
                case 5: //added project
                    // A different project replaces the static TypeConst.sceneModel with owner type
                    // 0 and the project id and name. Later chooser calls read that model. Building
                    // and floor are reset so a selection from the old project cannot be submitted.
                    if (id != projectId){
                        projectId = id;
                        projectName = name;

                        SceneModel sceneModel = new SceneModel();
                        sceneModel.setOwnerType((byte) 0);
                        sceneModel.setOwnerId(projectId);
                        sceneModel.setSceneName(projectName);
                        TypeConst.sceneModel = sceneModel; //保存公司或项目的数据

                        if (name != null)
                            tvProject.setText(name);
                        //显示重置楼栋选项
                        buildingId = -2147483648L;
                        tvBuilding.setText(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_bluetooth_active_invalid);
                        floorNo = Integer.MIN_VALUE;
                        tvFloor.setText(R.string.bridetia_bluetooth_active_invalid);
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(Address address) {
        if (address != null) {
            this.address = address.getAddress();
            double latitude = address.getLatitude();
            double longitude = address.getLongitude();
            tvLocation.setText(this.address);
        }
    }

    @Override
    public void onBackPressed() {
        if (layoutActiveTips.getVisibility() == View.VISIBLE){
            layoutActiveTips.setVisibility(View.GONE);
            layoutActive.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_address || v.getId() == R.id.tv_location) {
            LocateAddressActivity.actionActivity(this, null,false);
        } else if (v.getId() == R.id.layout_group) {
            // With curType 0, the group chooser needs a project and is scoped to that project's
            // id.
            if (TypeConst.curType == 0){
                if (projectId == -2147483648L){
                    ToastManager.show(this, R.string.bridetia_click_choose_project_hint);
                } else {
                    BridetiaChooseActivity.actionActivityForRequest(this, 2, device, (byte) 0, projectId, 2);
                }
            } else {
                BridetiaChooseActivity.actionActivityForRequest(this, 2, device, TypeConst.sceneModel.getOwnerType(), TypeConst.sceneModel.getOwnerId(), 2);
            }
        } else if (v.getId() == R.id.layout_office_location) {
            // The office and project choosers are scoped by TypeConst.sceneModel, so these
            // branches expect it to be set.
            BridetiaChooseActivity.actionActivityForRequest(this, 1, device, TypeConst.sceneModel.getOwnerType(), TypeConst.sceneModel.getOwnerId(), 1);
        } else if (v.getId() == R.id.layout_project){
            BridetiaChooseActivity.actionActivityForRequest(this, 5, device, TypeConst.sceneModel.getOwnerType(), TypeConst.sceneModel.getOwnerId(), 5);
        } else if (v.getId() == R.id.btn_next) {
            if (device != null) {
                if (device.isOnline()) {
                    // on-line, v2 => call server /active api
                    requestActivingV2();
                } else {
                    // bluetooth off-line
                    layoutActiveTips.setVisibility(View.VISIBLE);
                    layoutActive.setVisibility(View.GONE);
                    if (activeType == TYPE_ACTIVE_BT) {
                        imgQr.setImageResource(R.drawable.bridetia_entrance_guard_management_activation_diagram_img);
                        tvTips.setText(R.string.bridetia_bluetooth_active_tips);
                        btnStartActive.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                    } else if (activeType == TYPE_ACTIVE_QR) {
                        QRCodeUtil.displayQRImage(imgQr, encrypted);
                        imgQr.setImageResource(R.drawable.bridetia_entrance_guard_management_activation_diagram_img);
                        tvTips.setText(R.string.bridetia_qr_active_tips);
                        btnStartActive.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                    }
                }
            } else {
                ToastManager.showToastShort(this, R.string.bridetia_bluetooth_active_null);
                return;
            }
        } else if (v.getId() == R.id.btn_start_active) {
            // Only Bluetooth mode starts anything; QR mode hides this button. Online devices
            // receive the server payload from response 3.
            if (activeType == TYPE_ACTIVE_BT) {
                if (device.isOnline()) {
                    showProgress(R.string.bridetia_bluetooth_active_start);
                    BridetiaController.instance().active(device, encrypted, this);
                } else {
                    showProgress(R.string.bridetia_loading);
                    // Offline devices receive the local activation command as base64. NO_WRAP
                    // keeps line breaks out of the payload.
                    String base64 = Base64.encodeToString(CmdUtil.activeCmd(), Base64.NO_WRAP);
                    BridetiaController.instance().active(device, base64, this);
                }
            }
        } else if (v.getId() == R.id.tv_building){
            // The building chooser needs a project and is scoped to projectId with the scene's
            // owner type.
            if (projectId == -2147483648L){
                ToastManager.showToastShort(this, R.string.bridetia_click_choose_project_hint);
            } else {
                BridetiaChooseActivity.actionActivityForRequest(this, 3, device, TypeConst.sceneModel.getOwnerType(), projectId, 6);
            }
        } else if (v.getId() == R.id.layout_floor){
            // The floor chooser needs both project and building and is handed the building's floor
            // limit.
            if (projectId == -2147483648L){
                ToastManager.showToastShort(this, R.string.bridetia_click_choose_project_hint);
            } else if (buildingId == -2147483648L){
                ToastManager.showToastShort(this, R.string.bridetia_click_choose_building_hint);
            } else {
                BridetiaChooseActivity.actionActivityForRequest(this, 4, buildingFloorNum,7);
            }
        } else if (v.getId() == R.id.tv_relative){
            SearchRelativeActivity.actionActivity(this);
        }
    }

    @Override
    public void onConnectFail() {
        // Clears the progress of whichever Bluetooth step was running, so the user can try again.
        hideProgress();
        ToastManager.showToastShort(this, R.string.bridetia_bluetooth_active_error_connect_fail);
    }

    @Override
    public void onConnectSuccess(BleDevice device, int status) {

    }

    @Override
    public void onDisConnected(boolean result, BleDevice device, int statusCode) {
        // Any disconnect hides the progress, whether or not the step finished.
        hideProgress();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        switch (id) {
            case 1: {
                if (response == null) {
                    hideProgress();
                    return false;
                }

                // Response 1 leads straight into a second BLE step: the encrypted key from the
                // server is pushed to the device with initServerKey. The device's reply comes back
                // through bridetiaControl with controlType 2.
                showProgress(R.string.bridetia_start_init_tips);

                ActivingRestResponse resp = (ActivingRestResponse) response;
                DoorMessage doorMsg = resp.getResponse();
                if (doorMsg != null) {
                    // doorId must be saved before the key step, because requestRecordActived reads
                    // it when the device answers.
                    doorId = doorMsg.getDoorId();
                    BridetiaMessage bridetiaMessage = doorMsg.getBody();
                    if (bridetiaMessage != null) {
                        String key = bridetiaMessage.getEncrypted();    // encrypted
                        if (key != null) {
                            //激活蓝牙设备 key
                            BridetiaController.instance().initServerKey(device, key, this);
                        }
                    }
                }
            }
                break;
            // Final step of the offline flow. The success screen shows the typed name, or the
            // device name when the field is empty, then this screen closes.
            case 2: {
                hideProgress();
                String name = etName.getText().toString().trim();
                BridetiaActiveSuccessActivity.actionActivity(this, Utils.isNullString(name) ? device.getName() : name);
                finish();
            }
                break;
            case 3: {
                hideProgress();

                if (response == null) {
                    return false;
                }
                ActivingV2RestResponse resp = (ActivingV2RestResponse) response;
                //保存激活的id
                DoorMessage doorMsg = resp.getResponse();
                // A reply without a door message or body ends here with the progress hidden and no
                // further step.
                if (doorMsg == null) {
                    return true;
                }
                doorId = doorMsg.getDoorId();
                BridetiaMessage bridetiaMessage = doorMsg.getBody();
                if (bridetiaMessage == null) {
                    return true;
                }
                // The encrypted payload from V2 is kept, then used later. The start button passes
                // it to BridetiaController.active, and QR mode renders it as a QR image.
                encrypted = bridetiaMessage.getEncrypted();    // encrypted

                // Switches to the tips panel the same way the offline "next" branch does. QR mode
                // shows the payload, and Bluetooth mode waits for the start button.
                layoutActiveTips.setVisibility(View.VISIBLE);
                layoutActive.setVisibility(View.GONE);
                if (activeType == TYPE_ACTIVE_BT) {
                    imgQr.setImageResource(R.drawable.bridetia_entrance_guard_management_activation_diagram_img);
                    tvTips.setText(R.string.bridetia_bluetooth_active_tips);
                    btnStartActive.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                } else if (activeType == TYPE_ACTIVE_QR) {
                    QRCodeUtil.displayQRImage(imgQr, encrypted);
                    imgQr.setImageResource(R.drawable.bridetia_entrance_guard_management_activation_diagram_img);
                    tvTips.setText(R.string.bridetia_qr_active_tips);
                    btnStartActive.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                }
            }
            break;
            // Final step of the online flow, handled the same way as case 2.
            case 4: {
                hideProgress();
                String name = etName.getText().toString().trim();
                BridetiaActiveSuccessActivity.actionActivity(this, Utils.isNullString(name) ? device.getName() : name);
                finish();
            }
            break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restInfo) {
        hideProgress();
        int id = request.getId();
        // Error code 10001 on request 1 gets its own toast and is reported as handled by returning
        // true; all other errors return false.
        if (id == 1 && request.getErrCode() == 10001) {
            ToastManager.showToastShort(this, R.string.bridetia_already_actived_tips);
            return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

}
