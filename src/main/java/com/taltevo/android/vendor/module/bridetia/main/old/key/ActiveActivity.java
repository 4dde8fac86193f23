/*
 * Pairs a Bluetooth door-access device with a server record, then offers a screen for reading and
 * setting the device clock. Activation goes back and forth between the device controller and REST
 * requests: the device answers the activation command, the server registers the door and returns
 * key material, the device is given that key, and the server is then sent the device's
 * confirmation. Device replies arrive in bridetiaControl, keyed by the type byte, and server
 * replies arrive in onRestComplete, keyed by request ids 3, 4 and 5. The doorId field is shared
 * state that carries the server's door id from the first server reply to the final upload. Owner,
 * group and address values collected on the form are read only when the first device reply
 * arrives.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.EditTextUtils;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.BridetiaSyncTimerCommand;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivedCommand;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivedRequest;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingCommand;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingRequest;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.bridetia.rest.bridetia.SyncTimerRequest;
import com.taltevo.bridetia.rest.bridetia.SyncTimerRestResponse;
import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.LocateByMapActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.utils.TimeUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CmdUtil;
import com.taltevo.android.vendor.module.bridetia.main.common.util.DataUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import ble.BleDevice;

import timber.log.Timber;

public class ActiveActivity extends BaseFragmentActivity implements RestCallback, BridetiaController.BridetiaControlCallback {
    public int pending_state = 0;
    public EditText name_edit;
    public EditText doorname_edit;
    public LinearLayout locate_layout;
    public TextView address_text;
    public EditText description_edit;
    public LinearLayout grouping_layout;
    public TextView group_text;
    public SubmitButton active_button;
    public LinearLayout developLayout;
    public TextView timeTV;
    public Button currTime;
    public Button setTime;

    /**
     * Device passed in the launch intent. Every Bluetooth call and every hardware id sent to the
     * server comes from it, so the click handlers that read its address assume it was supplied.
     */
    public BleDevice device;
    public byte ownerType;
    public long ownerId;
    /**
     * Set from the id 3 server reply. It stays 0 until that reply arrives, and the activation
     * record upload is skipped while it is 0.
     */
    public long doorId;
    /**
     * Chosen on the grouping screen. It is 0 until a group is picked, and it is sent both back to
     * that screen and in the registration command.
     */
    public long groupId;

    /**
     * Launches activation with owner details. Open and exit animations are applied, so the context
     * must be an Activity or the cast throws.
     */
    public static void actionActivity(Context context, BleDevice device, byte ownerType, long ownerId) {
        Intent intent = new Intent(context, ActiveActivity.class);
        intent.putExtra("device", device);
        intent.putExtra("owner_type", ownerType);
        intent.putExtra("owner_id", ownerId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    /**
     * Launches for a result without owner extras. In onCreate the owner type and id then read as
     * the Bundle defaults of 0. A RESULT_OK result is set only after the server accepts the
     * activation record.
     */
    public static void actionActivityForResult(Context context, BleDevice device, int requestCode) {
        Intent intent = new Intent(context, ActiveActivity.class);
        intent.putExtra("device", device);
        ((Activity) context).startActivityForResult(intent, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_accesscontrol_active);

        // The device is read through getIntent() but the owner values through the Bundle. Both
        // reads happen only when extras exist, so without extras device stays null and the
        // activate button returns early.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            device = getIntent().getParcelableExtra("device");
            ownerType = bundle.getByte("owner_type");
            ownerId = bundle.getLong("owner_id");
        }

        name_edit = (EditText)findViewById(R.id.et_identify);
        doorname_edit = (EditText)findViewById(R.id.et_doorname);
        locate_layout =(LinearLayout)findViewById(R.id.linear_locate);
        address_text = (TextView)findViewById(R.id.tv_showaddress);
        description_edit = (EditText)findViewById(R.id.et_description);
        grouping_layout = (LinearLayout)findViewById(R.id.linear_grouping);
        group_text = (TextView)findViewById(R.id.tv_showgroup);
        active_button = (SubmitButton)findViewById(R.id.btn_active);
        developLayout = (LinearLayout)findViewById(R.id.linear_develop);
        timeTV = (TextView)findViewById(R.id.tv_bridetia_time);
        currTime = (Button)findViewById(R.id.btn_cur_time);
        setTime = (Button)findViewById(R.id.btn_set_time);

        // Limits of 12 and 40 are passed for the identifier and door name fields, each with the
        // message to show when input runs past that limit.
        ValidatorUtil.lengthFilter(this,name_edit,12,"超出命名长度12字节");
        ValidatorUtil.lengthFilter(this,doorname_edit,40,"超出命名长度40字节");
        active_button.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The door name must be non-blank after trimming, otherwise a toast is shown and
                // nothing is sent. The identifier, address and description are optional here.
                if(!Utils.isNullString(doorname_edit.getText().toString().trim())) {

                    if(device == null) {
                        Timber.i("active()...........参数为null");
                        return;
                    }

                    active_button.updateState(2);
                    // The activation command bytes are Base64-encoded without line breaks before
                    // being handed to the controller. The device's answer comes back through
                    // bridetiaControl with type 1.
                    String encrypt = Base64.encodeToString(CmdUtil.activeCmd(), Base64.NO_WRAP);
                    BridetiaController.instance().active(device, encrypt, ActiveActivity.this);

                } else {
                    ToastManager.showToastShort(ActiveActivity.this, "门禁名称输入不能为空");
                }

            }
        });

        // Opens the map picker with no starting address. The chosen address returns through
        // onActivityResult under IS_CHOOSE.
        locate_layout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Intent intent = LocateByMapActivity.buildIntent(ActiveActivity.this, null);
                startActivityForResult(intent,IS_CHOOSE);
            }
        });

        // Intent type 1 is passed with the current owner, group and device address. The picked
        // group comes back under IS_GROUP.
        grouping_layout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Intent intent = new Intent(ActiveActivity.this, AccessGroupingActivity.class);
                intent.putExtra("intent_type", 1);
                intent.putExtra("owner_type", ownerType);
                intent.putExtra("owner_id", ownerId);
                intent.putExtra("group_id", groupId);
                intent.putExtra("device_address", device.getAddress());
                startActivityForResult(intent, IS_GROUP);
            }
        });

        developLayout.setOnClickListener(new TaggedClickListener(this));

        // Asks the device for its clock directly. The reply arrives as type 0x0E.
        currTime.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                currTimeCmd(device.getAddress());
            }
        });

        // Asks the server for a time-sync command, passing 0 as the current time. The reply is
        // handled under request id 5.
        setTime.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                verifyTime(device.getAddress(), 0);
            }
        });
    }

    /**
     * Request codes used to tell the map picker result from the grouping result.
     */
    protected static final int IS_CHOOSE = 1;
    protected static final int IS_GROUP = 2;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled results and results without data are ignored, so a previously shown address or
        // group stays as it was.
        if(resultCode == RESULT_OK && data != null) {
            if(IS_CHOOSE == requestCode) {
                Address address = (Address)data.getSerializableExtra("key_poi_info");
                address_text.setText(address.getAddress());
            } else if(IS_GROUP == requestCode) {
                // A missing group_id extra resets groupId to 0. The label changes only when a name
                // is returned.
                groupId = data.getLongExtra("group_id", 0);
                String groupName = data.getStringExtra("group_name");
                if(groupName != null) {
                    group_text.setText(groupName);
                }
            }
        }

    }

    @Override
    public void onConnectSuccess(BleDevice device, int state) {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected,BleDevice device, int state) {

    }

    /**
     * Receives every device reply. The type byte selects the step: 1 is the answer to the
     * activation command, 2 is the result of installing the server key, 5 is the result of setting
     * the clock, and 0x0E is the clock reading. The encrypt argument carries the Base64 payload
     * from the device.
     */
    @Override
    public void bridetiaControl(BleDevice device, byte type, int result, String encrypt) {

        if(device == null) {
            return;
        }
        // The device's payload is forwarded as the public key field of the registration command.
        // The hardware id is taken from the field device, not the parameter.
        if(type == 1) {
            Timber.i(type+"...."+encrypt);
            if(encrypt != null) {
                String name = EditTextUtils.getTrimmedText(name_edit);
                String doorName = EditTextUtils.getTrimmedText(doorname_edit);
                String address = address_text.getText().toString();
                String description = EditTextUtils.getTrimmedText(description_edit);
                String hardwareId = this.device.getAddress();

                DoorAccessActivingCommand cmd = new DoorAccessActivingCommand();
                cmd.setHardwareId(hardwareId);
                // The firmware version is sent as the fixed string "1".
                cmd.setFirwareVer("1");
                cmd.setRsaBridetiaPub(encrypt);
                cmd.setOwnerType(ownerType);
                cmd.setOwnerId(ownerId);
                cmd.setGroupId(groupId);
                // Optional form values are set only when non-null. Blank text fields may still
                // come through as empty strings, depending on getTrimmedText.
                if(name != null) {
                    cmd.setName(name);
                }
                if(doorName != null) {
                    cmd.setDisplayName(doorName);
                }
                if(address != null) {
                    cmd.setAddress(address);
                }
                if(description != null) {
                    cmd.setDescription(description);
                }

                DoorAccessActivingRequest activingRequest = new DoorAccessActivingRequest(this, cmd);

                // Id 3 routes the server's reply to the registration branch of onRestComplete.
                activingRequest.setId(3);
                activingRequest.setRestCallback(this);
                executeRequest(activingRequest.call());
                showProgress("正在向服务器请求初始化");
            } else {
                ToastManager.showToastShort(this, "门禁返回数据为空!");
            }
        } else if(type == 2) {
            if(result == 0) {
                if(encrypt != null) {
                    showProgress("激活成功，向服务器上传激活记录");
                    long doorId = this.doorId;
                    String uuid = device.getAddress();
                    // Both a door id from the id 3 reply and a device address are required. The
                    // record carries the current wall-clock time in milliseconds and the device's
                    // payload.
                    if(0L != doorId && uuid != null) {
                        DoorAccessActivedCommand command = new DoorAccessActivedCommand();
                        command.setDoorId(doorId);
                        command.setHardwareId(uuid);
                        command.setTime(System.currentTimeMillis());
                        command.setContent(encrypt);
                        DoorAccessActivedRequest request = new DoorAccessActivedRequest(this, command);
                        request.setId(4);
                        request.setRestCallback(this);
                        executeRequest(request.call());
                    } else {
                        Timber.i("recordActived..参数为空");
                    }
                }
            } else {
                ToastManager.showToastShort(this, "初始化错误"+result);
            }
        } else if(type == 5) {
            ToastManager.show(ActiveActivity.this, "设置成功");
            hideProgress();
        } else if(type == 0x0E) {
            hideProgress();
            if(result == 0) {
                hideProgress();
                if (encrypt != null) {
                    // the device reports its time in seconds
                    byte[] bytes = Base64.decode(encrypt, Base64.NO_WRAP);
                    int time = DataUtil.byteArrayToInt(bytes);
                    long currTime = time*1000l;
                    timeTV.setText("TIME:" + currTime + "--" + TimeUtils.getDefaultDisplay(currTime));
                }
            }

        }
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {

    }

    /**
     * Dispatches server replies by request id. A null response hides the progress and returns
     * false. Otherwise the method returns true.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        if(id == 3) {
            if(response ==  null) {
                hideProgress();
                return false;
            }
            showProgress("服务器请求成功，开始初始化");
            // The reply is cast to ActivingRestResponse, so id 3 must only be used for the
            // registration request. The door id is stored before the key is sent, because the type
            // 2 device reply reads it.
            ActivingRestResponse restResponse = (ActivingRestResponse) response;
            DoorMessage doorMessage = restResponse.getResponse();
            if(doorMessage != null) {
                doorId = doorMessage.getDoorId();
                BridetiaMessage body = doorMessage.getBody();
                if(body != null) {
                    String encrypt = body.getEncrypted();
                    if(encrypt != null) {
                        // The server's encrypted body is written to the device, and the outcome
                        // comes back as type 2.
                        BridetiaController.instance().initServerKey(device, encrypt, this);
                    }
                }
            }

        } else if(id == 4) {
            if(response ==  null) {
                hideProgress();
                return false;
            }
            hideProgress();
            Toast.makeText(this,R.string.bridetia_active_success,Toast.LENGTH_SHORT).show();
            // The activation record upload succeeded, so RESULT_OK reaches the caller of
            // actionActivityForResult and the screen closes.
            setResult(RESULT_OK, null);
            finish();
        } else if(id == 5) {
            if(response ==  null) {
                hideProgress();
                return false;
            }
            hideProgress();
            SyncTimerRestResponse restResponse = (SyncTimerRestResponse) response;
            if(restResponse.getResponse() != null) {
                List<DoorMessage> doorMessages = restResponse.getResponse().getOutputs();
                if (doorMessages != null && doorMessages.size() > 0) {
                    // The outputs are scanned in order, and only the first one with command 5 and
                    // a payload is sent to the device. The method returns early at that point. If
                    // no output matches, nothing is sent.
                    for (int i = 0; i < doorMessages.size(); i++) {
                        DoorMessage doorMessage = doorMessages.get(i);
                        BridetiaMessage body = doorMessage.getBody();
                        if (body != null) {
                            byte cmd = body.getCmd();
                            String encrypt = body.getEncrypted();
                            if (encrypt != null) {
                                if(cmd == 5) {
                                    BridetiaController.instance().setTime(device, encrypt, this);
                                    showProgress("获取时间成功，开始配置..");
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Every error hides the progress. Only the registration request with error code 10001 gets a
     * specific toast, saying the device is already activated, and returns true. All other errors
     * return false.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
        hideProgress();
        if (request.getId() == 3 && request.getErrCode() == 10001) {
            ToastManager.showToastShort(ActiveActivity.this, "门禁已经被激活过了，您须删除以前的激活记录");
            return true;
        }
        return false;
    }

    /**
     * The identify argument serves only as a null check. The read always targets the field device.
     */
    public void currTimeCmd(String identify){
        if(identify == null) {
            Timber.i("sendCurrTimeCmd()...........参数为null");
            return;
        }

        showProgress("正在获取时间");
        BridetiaController.instance().getTime(device, this);
    }

    /**
     * The server gets the hardware id and currentTime, and the device command it returns is
     * applied under request id 5.
     */
    public void verifyTime(String identify, long currentTime) {
        if(identify == null) {
            return;
        }

        showProgress("正在获取时间");
        BridetiaSyncTimerCommand syncTimerCommand = new BridetiaSyncTimerCommand();
        syncTimerCommand.setHardwareId(identify);
        syncTimerCommand.setCurrentTime(currentTime);
        SyncTimerRequest request = new SyncTimerRequest(this, syncTimerCommand);
        request.setId(5);
        request.setRestCallback(this);
        executeRequest(request.call());
    }
}
