/*
 * Drives the QR-plus-Bluetooth activation of a door device. onCreate parses the data extra into a
 * DoorAccessActivingV2Command and requests the activation QR as request 42; that response stores
 * the door id and extra value and renders the encrypted payload as a QR image. Pressing Next scans
 * for BLE devices whose name equals the command's name, de-duplicated by hardware id. One match is
 * reported straight away as request 43, several open BridetiaActiveCompareActivity, and none shows
 * a dialog. A completed report opens BridetiaActiveSuccessActivity, and a successful
 * ActiveResultEvent finishes this screen.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.bridetia.rest.bridetia.GetActivingQrRequest;
import com.taltevo.bridetia.rest.bridetia.GetActivingQrRestResponse;
import com.taltevo.bridetia.rest.bridetia.PostQrActiveResultCommand;
import com.taltevo.bridetia.rest.bridetia.PostQrActiveResultRequest;
import com.taltevo.bridetia.rest.bridetia.PostQrActiveResultRestResponse;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.capture.Encoder;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ActiveResultEvent;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaActiveNextBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ble.BleDevice;
import timber.log.Timber;

public class BridetiaActiveQrNextActivity1 extends BaseFragmentActivity implements RestCallback {


    /**
     * Parsed from the data extra. It is the body of request 42, and its name is the only value
     * used to filter scan results.
     */
    public DoorAccessActivingV2Command command;
    public AlertDialog exitDialog;
    public String data;
    public String model;
    /**
     * Scan results are appended here once per hardware id; the list is cleared when a new scan
     * starts.
     */
    public ArrayList<BleDevice> scannedDevices = new ArrayList<>();
    /**
     * This is set only when the scan finds exactly one matching device, and the completion of
     * request 43 reads its name.
     */
    public BleDevice selectedDevice;
    /**
     * doorId and extra are filled from the response to request 42. Until that response arrives,
     * doorId stays 0 and extra stays null, and a scan finished earlier passes on those values.
     */
    public long doorId;
    public String extra;
    public BridetiaActivityBridetiaActiveNextBinding binding;
    public static final int DEFAULT_VALUE = 0;

    public static void actionActivity(Context context, String data, String model) {
        Intent intent = new Intent(context, BridetiaActiveQrNextActivity1.class).putExtra("data", data);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActiveResultEvent(ActiveResultEvent esventBusEvent) {
        if (esventBusEvent == null) {
            return;
        }
        if (esventBusEvent.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaActiveNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Intent intent = this.getIntent();
        data = intent.getStringExtra("data");
        model = intent.getStringExtra("model");
        // If parsing yields null, an empty command is used instead, so request 42 and the later
        // command.getName() calls do not throw.
        command = GsonHelper.fromJson(data, DoorAccessActivingV2Command.class);
        if (command == null) {
            command = new DoorAccessActivingV2Command();
        }
        GetActivingQrRequest getActivingQrRequest = new GetActivingQrRequest(this, command);
        // The id 42 is how onRestComplete tells this response apart from the activation report,
        // which uses 43.
        getActivingQrRequest.setId(42);
        getActivingQrRequest.setRestCallback(this);
        // The request starts immediately, so the QR image appears without any user action. Its
        // result arrives in onRestComplete because this activity is the callback.
        executeRequest(getActivingQrRequest.call());

        binding.tvTips.setText(R.string.bridetia_qr_active_next_tips);
        binding.btnActive.setText(R.string.bridetia_next);
        binding.btnActive.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                activeDevice();
            }
        });

    }

    /**
     * Each press starts a fresh scan. Earlier results are cleared first, so devices from a
     * previous attempt are never counted again.
     */
    private void activeDevice() {
        // The scan is started on the next lines regardless of what this check reports to its
        // callback.
        BridetiaController.instance().checkBluetoothStatus(this, new BluetoothStatusCallback(this));
        scannedDevices.clear();
        BridetiaController.instance().scan(new BridetiaController.ScanCallback() {
            @Override
            public void scanResult(BleDevice device) {
                ELog.i("xxxscan00...", "scanResult.........");
                // A device is kept only if it passes BridetiaUtil.isBridetia, has a non-empty
                // name, and that name equals the command's name exactly, case included.
                if (BridetiaUtil.isBridetia(device)) {
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(command.getName())) {
                        ELog.i("xxxscan11...", device.getHardwareId() + "...." + device.getName());
                        // The same device can be reported more than once during a scan, so entries
                        // with a hardware id already in the list are dropped.
                        if (!containsDevice(device)) {
                            scannedDevices.add(device);
                        }
                    }
                }

            }

            @Override
            public void scanStart() {
                // The progress indicator stays up until scanStop hides it.
                showProgress(R.string.bridetia_loading);
                ELog.i("xxxscan00...", "start.........");
            }

            @Override
            public void scanStop() {
                hideProgress();
                Timber.i("stop.........");
                if (CollectionUtils.isNotEmpty(scannedDevices)) {
                    // Example: reports A, A give one entry, so request 43 is sent with A's
                    // hardware id without asking the user. Reports A, A, B give two entries, so
                    // the user picks one on the compare screen, which receives doorId, extra, data
                    // and model.
                    if (scannedDevices.size() == 1) {
                        selectedDevice = scannedDevices.get(0);
                        requestActiveDevice(selectedDevice.getHardwareId());
                    } else {
                        //跳转选择页面
                        BridetiaActiveCompareActivity.actionActivity(BridetiaActiveQrNextActivity1.this, scannedDevices, doorId, extra, data, model);
                    }
                } else {

                    // With no match, an informational dialog is shown, and the user can press Next
                    // again to rescan.
                    AlertDialog.Builder builder = new AlertDialog.Builder(BridetiaActiveQrNextActivity1.this)
                            .setTitle(R.string.bridetia_devices_not_found)
                            .setMessage(R.string.bridetia_devices_not_found_msg);
                    DialogHelper.showWithPositiveButton(builder, R.string.bridetia_known, null);

                }

            }
        });


    }

    /**
     * Linear search by hardware id. TextUtils.equals treats two null ids as equal, so at most one
     * device without an id is kept.
     */
    private boolean containsDevice(BleDevice device) {
        for (BleDevice d : scannedDevices) {
            if (TextUtils.equals(d.getHardwareId(), device.getHardwareId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public boolean onHomeBackClick() {
        exit();
        return true;
    }

    /**
     * The dialog is built once and reused on later back presses. Confirm is handled by
     * QrNextDialogClickListener, and cancel only dismisses the dialog.
     */
    public final void exit() {
        if (exitDialog == null) {
            exitDialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.bridetia_qr_active_exit_msg)
                    .setPositiveButton(R.string.bridetia_confirm, new QrNextDialogClickListener(this, 0))
                    .setNegativeButton(R.string.bridetia_cancel, null)
                    .create();
        }
        exitDialog.show();
    }


    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restErrorDescription) {
        // Returning false reports the error as not handled here.
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Dispatches on the id set when each request was built. It returns true when the response
        // is handled and false for any other id.
        switch (request.getId()) {
            case 42:{
                hideProgress();
                // The cast relies on id 42 being used only for GetActivingQrRequest.
                DoorMessage res = ((GetActivingQrRestResponse)response).getResponse();
                if (res != null) {
                    doorId = res.getDoorId();
                    extra = res.getExtra();
                    Timber.d(extra);
                    BridetiaMessage msg = res.getBody();
                    if (msg != null) {
                        // The encrypted string becomes the QR content. An empty value clears the
                        // image, and encoding failures are only logged, so the screen stays
                        // usable.
                        String encrypted = msg.getEncrypted();
                        ImageView ivTips = binding.ivTips;
                        if (ivTips != null) {
                            Bitmap bitmap = null;
                            try {
                                if (!TextUtils.isEmpty(encrypted)) {
                                    // 生成二维码图片
                                    bitmap = Encoder.createQRCodeBitmap(encrypted, 800, 10, false, null, 0, false);
                                    if (null != bitmap) {
                                        ivTips.setImageBitmap(bitmap);

                                    }
                                } else {
                                    ivTips.setImageBitmap(null);
                                }
                            } catch (Exception e) {
                                Timber.e("displayQrImage..%s", e.toString());
                            }

                        }

                    }

                }

                break;
            }

            case 43: {
                PostQrActiveResultRestResponse restResponse = (PostQrActiveResultRestResponse)response;
                // The response body is read but not inspected; the completion of request 43 alone
                // leads to the success screen, using the name of selectedDevice.
                restResponse.getResponse();
                {
                    //成功啦
                    BridetiaActiveSuccessActivity.actionActivity(BridetiaActiveQrNextActivity1.this, selectedDevice.getName());
                }
                break;
            }

            default:
                return false;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    /**
     * Reports which hardware id was bound to doorId, stamped with the current time in
     * milliseconds. The response is handled in case 43.
     */
    private void requestActiveDevice(String hardwareId) {
        PostQrActiveResultCommand result = new PostQrActiveResultCommand();
        result.setDoorId(doorId);
        result.setHardwareId(hardwareId);
        result.setTime(System.currentTimeMillis());
        PostQrActiveResultRequest pushActiveSuccessRequest = new PostQrActiveResultRequest(this, result);
        pushActiveSuccessRequest.setId(43);
        pushActiveSuccessRequest.setRestCallback(this);
        executeRequest(pushActiveSuccessRequest.call());
    }
}
