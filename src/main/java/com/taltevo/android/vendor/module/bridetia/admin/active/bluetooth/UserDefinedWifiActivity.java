/*
 * Lets the user enter Wi-Fi credentials and write them to a door device over Bluetooth. Submitting
 * validates and caches the name and password, then asks the server for an encrypted command:
 * request id 1 for devices using the new protocol, id 2 otherwise. onRestComplete hands the
 * encrypted payload to BridetiaController.setWifi. The device's reply arrives in bridetiaControl,
 * which posts a WifiConfig over EventBus on success. Progress is hidden on the device reply, a
 * failed connection, a disconnect, a REST error or an empty payload.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.BridetiaMgmtCommand;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.bridetia.rest.bridetia.GetWifiMgmtRequest;
import com.taltevo.bridetia.rest.bridetia.WifiMgmtRequest;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.activity.EditTextHelper;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.common.BridetiaConfigCache;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.WifiConfig;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityUserDefinedWifiBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import ble.BleDevice;
import timber.log.Timber;

public class UserDefinedWifiActivity extends BaseFragmentActivity implements
        BridetiaController.BridetiaControlCallback, RestCallback {

    /**
     * Read from the door_id extra in onCreate, and 0 when that extra is absent. It is sent as the
     * door of the Wi-Fi command.
     */
    public long doorId;

    public BridetiaActivityUserDefinedWifiBinding binding;

    /**
     * Parcelable from the device extra. Its newProtocol flag picks the request type and which
     * reply code counts as success, and the device is the target of setWifi.
     */
    public BleDevice device;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityUserDefinedWifiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();

        // 取得上个页面的参数
        Intent intent = getIntent();
        doorId = intent.getLongExtra
                ("door_id", 0);
        device = intent.getParcelableExtra("device");


        // 加载上次保存的WIFI名称，密码
        WifiConfig config = BridetiaConfigCache.loadWifiConfig(this);
        if (config != null) {
            String ssid = config.getWifiSsid();
            String pwd = config.getWifiPwd();
            if (!Utils.isNullString(ssid)) {
                binding.etName.setText(ssid);
            }
            if (!Utils.isNullString(pwd)) {
                binding.etPwd.setText(pwd);
            }
        }


        // 注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onConnectSuccess(BleDevice device, int status) {

    }

    @Override
    public void onConnectFail() {
        ToastManager.show(this, R.string.bridetia_error_connect_fail);
        hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, int status) {
        hideProgress();
    }

    @Override
    public void onRestStateChanged(RestRequestBase request,RestRequestBase.RestState state) {
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Menu id 0 is the submit button that onMenuClick handles.
        navigationBar.addTextMenuView(0, R.string.button_submit);
    }

    //重写菜单按钮点击响应函数
    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            // Both fields are trimmed, so input of only spaces counts as empty and is rejected
            // with a toast. Returning true marks the click as handled.
            String name = EditTextHelper.getTrimmedText(binding.etName);
            String pwd = EditTextHelper.getTrimmedText(binding.etPwd);
            if(Utils.isNullString(name)){
                ToastManager.showToastShort(this,R.string.bridetia_wifi_name_input_hint);
                return true;
            }


            if(Utils.isNullString(pwd)){
                ToastManager.showToastShort(this,R.string.bridetia_wifi_password_input_hint);
                return true;
            }
            // The credentials are cached before any request is sent, so they prefill the form next
            // time even if setting fails.
            BridetiaConfigCache.cacheWifiConfig(this, new WifiConfig(name, pwd));
            // New-protocol devices get a GetWifiMgmtRequest with id 1 and a progress message.
            // Others get a WifiMgmtRequest with id 2 and server id 0, with no progress shown at
            // this point.
            if(device.newProtocol){
                long doorId = this.doorId;
                showProgress(R.string.bridetia_setting);
                BridetiaMgmtCommand cmd = new BridetiaMgmtCommand();
                cmd.setDoorId(doorId);
                cmd.setWifiPwd(pwd);
                cmd.setWifiSsid(name);
                RestRequestBase request =  new GetWifiMgmtRequest(this,cmd);
                request.setId(1);
                request.setRestCallback(this);
                executeRequest(request.call());
            }else{
                long doorId = this.doorId;
                if((name!=null)&&(pwd!=null)){
                    BridetiaMgmtCommand cmd = new BridetiaMgmtCommand();
                    cmd.setDoorId(doorId);
                    cmd.setWifiPwd(pwd);
                    cmd.setWifiSsid(name);
                    cmd.setServerId(0L);
                    RestRequestBase request = new WifiMgmtRequest(this, cmd);
                    request.setId(2);
                    request.setRestCallback(this);
                    executeRequest(request.call());
                }else{
                    Timber.i("loadOldBridetiaWifiData参数不能为null");
                }
            }

            return true;
        }
        return super.onMenuClick(id);
    }

    public static void actionActivity(Context context, BleDevice device, long doorId) {
        Intent intent = new Intent(context, UserDefinedWifiActivity.class);
        intent.putExtra("door_id", doorId);
        intent.putExtra("device", device);
        context.startActivity(intent);
    }

    @Override
    public void bridetiaControl(BleDevice device, byte cmd, int errorCode, String errorText) {
        Timber.i(cmd + ">...." + errorCode + "...." + errorText);
        hideProgress();
        // Success codes differ by protocol. New devices answer command 12 with 1 for success, and
        // older ones answer command 11 with 0. Replies for other commands only hide the progress,
        // and the failure toast shows the raw error code.
        if(device.newProtocol){
            if (cmd == 12) {
                if (errorCode == 1) {
                    // The fields are read again at reply time, so the posted WifiConfig reflects
                    // the text on screen now, which need not be what was sent.
                    String name = EditTextHelper.getTrimmedText(binding.etName);
                    String pwd = EditTextHelper.getTrimmedText(binding.etPwd);
                    EventBus.getDefault().post(new WifiConfig(name, pwd));
                    ToastManager.show(this, R.string.bridetia_setting_success);
                } else {
                    ToastManager.show(this, getString(R.string.bridetia_setting_fail, errorCode));
                }
            }
        }else{
            if (cmd == 11) {
                if (errorCode == 0) {
                    String name = EditTextHelper.getTrimmedText(binding.etName);
                    String pwd = EditTextHelper.getTrimmedText(binding.etPwd);
                    EventBus.getDefault().post(new WifiConfig(name, pwd));
                    ToastManager.show(this, R.string.bridetia_setting_success);
                } else {
                    ToastManager.show(this, getString(R.string.bridetia_setting_fail, errorCode));
                }
            }
        }

    }

    @Override
    public boolean onRestError(RestRequestBase request,int errCode,String errDesc) {
        hideProgress();
        return false;
    }
    @Override
    public boolean onRestComplete(RestRequestBase request,RestResponseBase response){
        // Only the two Wi-Fi requests are handled here; other ids return false without any action.
        if(request.getId()==1 || request.getId()==2){
            if(response != null){
                // The progress message switches from fetching to writing; hideProgress happens
                // later in bridetiaControl or on a disconnect.
                showProgress(R.string.bridetia_start_settting_tips);
                ActivingRestResponse resp = (ActivingRestResponse)response;
                DoorMessage box = resp.getResponse();
                if(box!=null){
                    BridetiaMessage msg = box.getBody();
                    if(msg!=null){
                        String data = msg.getEncrypted();
                        if(data!=null){
                            // The controller reports back through this activity's
                            // BridetiaControlCallback methods. This is the only path that returns
                            // true.
                            BridetiaController.instance().setWifi(device, data, this);
                            return true;
                        }
                    }
                }
                // A missing response wrapper, body or encrypted string all end here with a toast
                // and the progress hidden.
                ToastManager.showToastShort(this,R.string.bridetia_cmd_empty_error);
                hideProgress();
            } else {
                hideProgress();
            }
        }
        return false;
    }
}
