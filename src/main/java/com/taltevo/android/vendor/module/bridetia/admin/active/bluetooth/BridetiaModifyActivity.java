/*
 * Edits a door's name or description and saves it through the device and the server. The caller
 * starts it with actionActivityForResult. onCreate reads the extras, sizes the edit box and sets a
 * 26 or 100 character limit with a live counter. The save menu opens a confirm dialog. When a
 * REQUEST_ID_ACTIVING response arrives, its encrypted payload goes to the device through
 * BridetiaController.setName. A device reply for command 8 with state 1 starts request0, and when
 * that server update completes, the trimmed text is returned as the "content" extra with RESULT_OK
 * and the screen closes.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessCommand;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessRequest;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaModifyBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import ble.BleDevice;
import app.dialog.ActionClickListener;
import app.dialog.EditTextUtils;

public class BridetiaModifyActivity extends BaseFragmentActivity implements RestCallback, BridetiaController.BridetiaControlCallback {
    /**
     * Parceled from the "device" extra; it is the target of the setName command.
     */
    public BleDevice device;
    /**
     * Defaults to 0 when the "door_id" extra is missing; request0 sends it as the door id.
     */
    public long doorId;
    /**
     * 0 when the extra is missing. In that case no title or length limit is set, and the edit box
     * takes the 120dp height.
     */
    public int type;
    /**
     * Initial text for the field; null leaves the field empty.
     */
    public String content;
    public static final int TYPE_NAME = 1;
    public static final int TYPE_EXPLAIN = 2;
    public BridetiaActivityBridetiaModifyBinding binding;

    /**
     * The context must be an Activity because of the cast below. The extra keys must match the
     * ones read in onCreate. BridetiaMsgActivity passes the type as the request code.
     */
    public static void actionActivityForResult(Context context, BleDevice device, long doorId, int type, String content, int requestCode) {
        Intent intent = new Intent(context, BridetiaModifyActivity.class);
        intent.putExtra("device", device);
        intent.putExtra("type", type);
        intent.putExtra("door_id", doorId);
        intent.putExtra("content", content);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        device = intent.getParcelableExtra("device");
        doorId = intent.getLongExtra("door_id", 0L);
        content = intent.getStringExtra("content");

        // Full width with an 8dp top margin. The height is replaced just below: 90dp for a name
        // and 120dp for any other type.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtils.dp2px(this, 8);
        if (type == TYPE_NAME) {
            layoutParams.height = DensityUtils.dp2px(this, 90);
        } else {
            layoutParams.height = DensityUtils.dp2px(this, 120);
        }
        binding.layoutEdit.setLayoutParams(layoutParams);

        if (type == TYPE_NAME) {
            setTitle(R.string.bridetia_device_name);
            // Name input is capped at 26 characters with bridetia_26_limit as the over-limit text,
            // and the tips view is shown only for names.
            ValidatorUtil.lengthFilter(this, binding.etContent, 26, getString(R.string.bridetia_26_limit));
            binding.tvLeftnum.setText("0/26");
            binding.tvTips.setVisibility(View.VISIBLE);
        } else if (type == TYPE_EXPLAIN) {
            setTitle(R.string.bridetia_device_desc);
            ValidatorUtil.lengthFilter(this, binding.etContent, 100, getString(R.string.bridetia_100_limit));
            binding.tvLeftnum.setText("0/100");
            binding.tvTips.setVisibility(View.GONE);
        }
        if (content != null) {
            // The cursor is moved to the end of the prefilled text so typing continues after it.
            binding.etContent.setText(content);
            com.taltevo.android.forum.dialog.EditTextUtils.moveCursorToEnd(binding.etContent);
        }
        binding.etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (type == TYPE_NAME) {
                    // The counter uses ValidatorUtil.getCharacterCount rather than the Editable
                    // length, and fills formater_text_limit with that count and the limit, both as
                    // strings.
                    binding.tvLeftnum.setText(getString(R.string.formater_text_limit, ValidatorUtil.getCharacterCount(s.toString()) + "", "26"));
                } else if (type == TYPE_EXPLAIN) {
                    binding.tvLeftnum.setText(getString(R.string.formater_text_limit, ValidatorUtil.getCharacterCount(s.toString()) + "", "100"));
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition uses these two animations.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        // Menu id 0 is the one onMenuClick treats as Save.
        zlNavigationBar.addTextMenuView(0, R.string.button_save);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == 0) {
            // Cancel has no listener and only dismisses. The confirm button is handled by
            // ActionClickListener, which is given this activity.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.bridetia_dialog_title_hint)
                    .setMessage(R.string.bridetia_modify_msg)
                    .setNegativeButton(R.string.button_cancel, null)
                    .setPositiveButton(R.string.button_confirm, new ActionClickListener(this))
                    .create()
                    .show();
            return true;
        }
        // Any other menu id goes to the base class.
        return super.onMenuClick(menuId);
    }

    @Override
    public void onConnectFail() {
        // Clears the progress shown while a BLE command was pending.
        hideProgress();
        ToastManager.show(this, R.string.bridetia_bluetooth_error_connect_fail);
    }

    @Override
    public void onDisConnected(boolean b, BleDevice bleDevice, int i) {
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, int i) {

    }

    @Override
    public void bridetiaControl(BleDevice device, byte cmd, int state, String msg) {
        // Progress is hidden for every reply, whatever the command.
        hideProgress();
        // 8: set-name command
        if (cmd == 8) {
            // For command 8, only state 1 counts as success; the server is then updated with the
            // trimmed field text.
            if (state == 1) {
                ToastManager.showToastShort(this, R.string.bridetia_setting_success);
                String name = EditTextUtils.getTrimmedText(binding.etContent);
                request0(doorId, name);
            } else {
                // Any other state is shown as a number inside the failure text.
                ToastManager.showToastShort(this, getString(R.string.bridetia_setting_fail, state));
            }
        }
    }

    /**
     * Tags that tell onRestComplete which request finished; request0 uses 3.
     */
    private static final int REQUEST_ID_ACTIVING = 1;
    private static final int REQUEST_ID_DOOR_ACCESS_UPDATE_INFO_HARDWARE = 2;
    private static final int REQUEST_ID_DOOR_ACCESS_UPDATE_INFO = 3;

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case REQUEST_ID_ACTIVING: {
                // With no response, clear the progress and return false.
                if (response == null) {
                    hideProgress();
                    return false;
                }
                // Assumes a request tagged 1 answers with an ActivingRestResponse; the cast throws
                // otherwise.
                DoorMessage doorMessage = ((ActivingRestResponse) response).getResponse();
                if (doorMessage != null) {
                    BridetiaMessage bridetiaMessage = doorMessage.getBody();
                    String msg = bridetiaMessage.getEncrypted();
                    // Progress stays up while setName runs, and the device reply comes back
                    // through bridetiaControl.
                    showProgress(R.string.bridetia_command_setting);
                    BridetiaController.instance().setName(device, msg, this);
                    return true;
                }
                // A response without a door message only clears the progress.
                hideProgress();
                break;
            }

            // Both update tags end the same way.
            case REQUEST_ID_DOOR_ACCESS_UPDATE_INFO_HARDWARE:
            case REQUEST_ID_DOOR_ACCESS_UPDATE_INFO: {
                hideProgress();
                ToastManager.showToastShort(this, R.string.bridetia_upgrade_success);
                // Read again from the field, so the caller gets the text that was sent;
                // BridetiaMsgActivity puts it into its name or description label.
                String name = EditTextUtils.getTrimmedText(binding.etContent);
                Intent intent = new Intent();
                intent.putExtra("content", name);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    public boolean onRestError(RestRequestBase request, int httpCode, String restCode) {
        // Any failed request clears the progress without a message.
        hideProgress();
        return false;
    }

    /**
     * Shows progress and sends an update command with the door id and the given text as the name.
     * The request is tagged REQUEST_ID_DOOR_ACCESS_UPDATE_INFO, so onRestComplete returns the
     * result to the caller.
     */
    private void request0(long doorId, String name) {
        showProgress(R.string.bridetia_updating);
        UpdateDoorAccessCommand cmd = new UpdateDoorAccessCommand();
        cmd.setId(doorId);
        cmd.setName(name);
        UpdateDoorAccessRequest request = new UpdateDoorAccessRequest(this, cmd);
        request.setId(REQUEST_ID_DOOR_ACCESS_UPDATE_INFO);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

}
