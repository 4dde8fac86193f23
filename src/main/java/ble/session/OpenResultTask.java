/*
 * Turns the lock's reply frame into a localized message and ends the session. The result code is
 * the sixth byte, and each known code maps to one string resource. Only the open-success message
 * triggers the controller's onSuccess; every other outcome ends the session without a callback.
 * Teardown clears owner.state, reports state (0,0) and sets idle, but it does not close the GATT
 * link.
 */
package ble.session;

import com.taltevo.android.app.R;

import controller.ConnectController;
import util.ByteUtil;

/**
 * 开门结果处理任务
 */
public class OpenResultTask implements Runnable {

    public final BleConnector owner;
    public final byte[] data;

    public OpenResultTask(BleConnector owner, byte[] data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // Skips replies that arrive after the session has already ended, for example through the
        // timeout.
        if (null == owner.state) {
            return;
        }
        String msg = null;
        // Runs once; a do-while(false) lets the short-frame case break out early.
        do {
            ByteUtil.dump(data);
            // A frame shorter than 6 bytes has no code byte and counts as a failed open.
            if (data.length < 6) {
                msg = owner.gattManager.context.getString(R.string.text_open_fail);
                break;
            }
            int code = -1;
            try {
                // Formatting and reparsing yields the byte as unsigned 0 to 255; for example,
                // data[5] = 0x7D gives "7D", then 125, which selects the permission-denied text.
                String str = String.format("%02X ", data[5]).trim();
                code = Integer.parseInt(str, 16);
            } catch (NumberFormatException e) {
                // If parsing fails, code stays -1 and the default unknown-exception text is used.
                e.getMessage();
            }
            switch (code) {
                case 0:
                    msg = owner.gattManager.context.getString(R.string.text_open_success);
                    break;
                case 1:
                    msg = owner.gattManager.context.getString(R.string.text_device_overdue_str);
                    break;
                case 2:
                    msg = owner.gattManager.context.getString(R.string.text_device_lose_str);
                    break;
                case 3:
                    msg = owner.gattManager.context.getString(R.string.text_data_checkout_failure_str);
                    break;
                case 4:
                    msg = owner.gattManager.context.getString(R.string.text_projectid_difference_str);
                    break;
                case 5:
                    msg = owner.gattManager.context.getString(R.string.text_pubkey_version_low_str);
                    break;
                case 10:
                    msg = owner.gattManager.context.getString(R.string.text_command_repeat);
                    break;
                case 121:
                    msg = owner.gattManager.context.getString(R.string.text_invalid_command);
                    break;
                case 122:
                    msg = owner.gattManager.context.getString(R.string.text_invalid_parameter);
                    break;
                case 123:
                    msg = owner.gattManager.context.getString(R.string.text_no_data_str);
                    break;
                case 124:
                    msg = owner.gattManager.context.getString(R.string.text_open_fail);
                    break;
                case 125:
                    msg = owner.gattManager.context.getString(R.string.text_permission_denied_str);
                    break;
                case 126:
                    msg = owner.gattManager.context.getString(R.string.text_device_damage_str);
                    break;
                case 127:
                    msg = owner.gattManager.context.getString(R.string.text_command_access_fail_str);
                    break;
                default:
                    msg = owner.gattManager.context.getString(R.string.text_unknow_exception_str);
                    break;

            }
        } while (false);
        // Checks again because state may have been cleared while the frame was being decoded.
        if (null == owner.state) {
            return;
        }
        // Success is detected by comparing message text, so only code 0 reaches onSuccess.
        if (msg.equals(owner.gattManager.context.getString(R.string.text_open_success))) {
            ((ConnectController.ControllerOwner) owner.listener).controller.callback.onSuccess("");
        }
        // The GATT link stays open here; a disconnectTask still posted by sendPayloads closes it
        // when it fires.
        owner.state = null;
        ConnectController  controller=((ConnectController.ControllerOwner)owner.listener).controller;
        controller.notifyState(0,0);
        owner.idle = true;

    }
}
