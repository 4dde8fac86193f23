/*
 * Drives the key list screen. Load-more pages the list by anchor, a row tap opens the key's detail
 * screen, and the row buttons start a door opening. The password toggle shows or hides a key
 * password, putting an SMS code check in front of it, and onConfirm sends the entered code to be
 * checked. Everything acts on MyKeysActivity state. The recycler view's tag holds the row position
 * of the latest open or password toggle. hasPendingOpen flips on each toggle tap, so taps
 * alternate between showing and hiding. Another instance built with code 3 serves as the verify
 * dialog's confirm listener.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.key.KeyModeDTO;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnConfirmListener;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.Objects;

public final class MyKeysClickListener implements OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener, OnConfirmListener {
    public final MyKeysActivity activity;

    public MyKeysClickListener(MyKeysActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        // With no next anchor there are no more pages, and the list command is left unchanged.
        if (activity.getEcardViewModel().getNextPageAnchorValue() != null) {
            activity.listCommand.setPageAnchor(activity.getEcardViewModel().getNextPageAnchorValue());
            activity.getEcardViewModel().setCommand(activity.listCommand);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object obj = adapter.getItemOrNull(position);

        UserKeyDTO userKeyDTO = obj instanceof UserKeyDTO ? (UserKeyDTO) obj : null;
        // Rows without a key id are ignored. The row position is passed on to the detail screen
        // together with the key.
        if (userKeyDTO != null && userKeyDTO.getId() != null) {
            MyKeyDetailActivity.Companion.actionActivity(activity, userKeyDTO, position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object obj = adapter.getItemOrNull(position);

        // Child clicks use the same guard, so the buttons on a row with no key id do nothing.
        UserKeyDTO userKeyDTO = obj instanceof UserKeyDTO ? (UserKeyDTO) obj : null;
        if (userKeyDTO != null && userKeyDTO.getId() != null) {
            if (view.getId() == R.id.btn_open) {
                KeyModeDTO dto = userKeyDTO.getMode();

                if (view instanceof SubmitButton) {
                    SubmitButton submitButton = (SubmitButton) view;
                    // The button moves to state 2 before any request starts. The row position is
                    // stored on the recycler view's tag so that row can be found again later.
                    submitButton.updateState(2);

                    activity.binding.recyclerView.setTag(position);

                    // 开门优先级 : 远程开门 > 蓝牙开门
                    if (Objects.equals(dto.getRemote(), TrueOrFalseFlag.TRUE.getCode())) {
                        // For the generic open button, remote opening is chosen whenever the
                        // mode's remote flag is TRUE. Bluetooth is used only otherwise. If neither
                        // flag is TRUE, no open request is made.
                        activity.getRemoteOpenViewModel().remoteOpen(userKeyDTO.getId());
                        activity.setupRemoteOpenViewModel();
                    } else if (Objects.equals(dto.getBt(), TrueOrFalseFlag.TRUE.getCode())) {
                        // Bluetooth opening starts with a status check passed true. After that the
                        // activity sets up its Bluetooth view model, just as the remote path sets
                        // up its remote view model after the request.
                        activity.getBluetoothOpenViewModel().checkBluetoothStatus(true);
                        activity.setupBtOpenViewModel();
                    }
                }
            } else if (view.getId() == R.id.btn_remote_open) {
                if (view instanceof SubmitButton) {
                    SubmitButton submitButton = (SubmitButton) view;
                    submitButton.updateState(2);

                    activity.binding.recyclerView.setTag(position);
                    // The dedicated remote and Bluetooth buttons skip the mode check and go
                    // straight to their own path.
                    activity.getRemoteOpenViewModel().remoteOpen(userKeyDTO.getId());
                    activity.setupRemoteOpenViewModel();
                }
            } else if (view.getId() == R.id.btn_bt_open) {
                if (view instanceof SubmitButton) {
                    SubmitButton submitButton = (SubmitButton) view;
                    submitButton.updateState(2);

                    activity.binding.recyclerView.setTag(position);
                    activity.getBluetoothOpenViewModel().checkBluetoothStatus(true);
                    activity.setupBtOpenViewModel();
                }
            } else if (view.getId() == R.id.iv_toggle_pwd) {
                // 显示/隐藏密码
                if (!activity.hasPendingOpen) {
                    // When hasPendingOpen is false the password is hidden, so this tap shows it.
                    // The flag is set before the verification check, so the next tap takes the
                    // hide branch.
                    activity.hasPendingOpen = true;
                    activity.binding.recyclerView.setTag(position);

                    // 未开启临时授权且未验证，需要输入验证码
                    if ((userKeyDTO.getSupportTempAuth() == null || Objects.equals(userKeyDTO.getSupportTempAuth(), TrueOrFalseFlag.FALSE.getCode()))
                            && (activity.keyStore == null || !activity.keyStore.decodeBool("verified", false))) {
                        // Takes the first phone number; an empty phone list gives an empty tip.
                        String temp = UserInfoCache.getUserInfo().getPhones().isEmpty() ? null : UserInfoCache.getUserInfo().getPhones().get(0);
                        if (temp == null) {
                            temp = "";
                        }

                        String tip = "";
                        // Masking keeps the first three characters and everything from index 7
                        // onward, so 12345678901 becomes 123****8901. A blank number, or one
                        // shorter than 11 characters, leaves the tip empty and secretPhone
                        // unchanged.
                        if (!kotlin.text.StringsKt.isBlank(temp) && temp.length() >= 11) {
                            activity.secretPhone = String.format("%1$s****%2$s", temp.substring(0, 3), temp.substring(7));

                            tip = activity.getString(R.string.bridetia_password_sms_sent_to, activity.secretPhone);
                        }

                        // A new dialog is built on every such tap. Its confirm listener is a fresh
                        // instance of this class, whose onConfirm submits the code. Its retry and
                        // back handlers come from the activity.
                        activity.verifyCodeDialog = new VerifyCodeInputNumberDialog(activity);
                        activity.verifyCodeDialog.setTitle(R.string.bridetia_password_verification_code_hint);
                        activity.verifyCodeDialog.showTip(true);
                        activity.verifyCodeDialog.setTip(tip);
                        activity.verifyCodeDialog.setRetryBtnText(R.string.bridetia_password_get_verification_code);
                        activity.verifyCodeDialog.setPlaintext(true);
                        activity.verifyCodeDialog.updateState(0);
                        activity.verifyCodeDialog.setShowUnreceivedCode(true);
                        activity.verifyCodeDialog.setOnClickRetryListener(new MyKeysActivity$showVerifyCodeDialog$1(activity));
                        activity.verifyCodeDialog.setOnConfirmListener(new MyKeysClickListener(activity, 3));
                        activity.verifyCodeDialog.setOnBackListener(new MyKeysActivity$showVerifyCodeDialog$3(activity));
                        activity.verifyCodeDialog.show();
                        return;
                    }

                    // 显示密码
                    activity.showPassword(userKeyDTO.getMode().getPwdInfo().getNewPwd());
                } else {
                    // On the hide path the flag is reset first, so the next tap shows the password
                    // again.
                    activity.hasPendingOpen = false;

                    // Hiding uses the position saved in the tag, which was set when the password
                    // was shown.
                    Object tag = activity.binding.recyclerView.getTag();
                    Integer idx = tag instanceof Integer ? (Integer) tag : null;
                    // If the tag is not an Integer, or either view at that position is missing or
                    // of another type, nothing is hidden, although the flag has already been
                    // reset.
                    if (idx != null) {
                        View passwordView = activity.adapter.getViewByPosition(idx, R.id.tv_password);
                        TextView tv = passwordView instanceof TextView ? (TextView) passwordView : null;
                        if (tv != null) {
                            View toggleView = activity.adapter.getViewByPosition(idx, R.id.iv_toggle_pwd);
                            ImageView iv = toggleView instanceof ImageView ? (ImageView) toggleView : null;
                            if (iv != null) {
                                tv.setText("******");
                                iv.setImageResource(R.drawable.entrance_guard_hide_password_icon);

                                if (activity.keyStore != null) {
                                    // The show_password entry is set to false so the store matches
                                    // the hidden state. With no key store, this step is skipped.
                                    activity.keyStore.encode("show_password", false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onConfirm(String it) {
        // Receives the code typed in the verify dialog. The dialog is moved to state 2, and the
        // code is then passed to the verify-code view model to be checked.
        activity.verifyCodeDialog.updateState(2);
        activity.getVerifyCodeViewModel().checkVerifyCode(it);
    }
}
