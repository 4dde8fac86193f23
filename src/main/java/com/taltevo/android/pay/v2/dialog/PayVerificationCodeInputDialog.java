/*
 * A bottom-sheet dialog that collects a payment verification code through a PasswordEditText fed
 * by a KeyboardUtil keyboard, and passes results back through OnConfirmListener. The constructor
 * sets up the window, writes the masked phone hint, wires the views and attaches the keyboard
 * straight away. One shared click listener handles three views by id: cancel dismisses, the
 * get-code button asks the listener for a new code, and tapping the field brings the keyboard
 * back. A completed entry goes to OnConfirmListener.onConfirm. Back hides the keyboard first and
 * dismisses on the next press. The get-code click does not start the 60-second button lock;
 * startCountDownTimer is a separate call.
 */
package com.taltevo.android.pay.v2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.pay.OnPasswordCompleteListener;
import com.taltevo.android.pay.widget.KeyboardUtil;
import com.taltevo.android.pay.widget.PasswordEditText;
import com.taltevo.android.sdk.pay.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.countdownview.CustomCountDownTimer;
import com.taltevo.android.utils.DensityUtils;

public class PayVerificationCodeInputDialog extends Dialog implements OnPasswordCompleteListener {

    public Window window;
    public TextView hintView;
    public Button getCodeButton;
    public PasswordEditText passwordEdit;

    public KeyboardUtil keyboardUtil;
    public Activity activity;

    public String phoneNumber;
    public OnConfirmListener confirmListener;

    /**
     * Serves the cancel text, the get-code button and the code field, and chooses the action by
     * view id.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_cancel) {// 取消
                dismiss();
            } else if (id == R.id.btn_get_verification_code) {
                if (confirmListener != null) {
                    confirmListener.onRequestGetVerificationCode();
                }
            } else if (id == R.id.edit_password) {
                // The keyboard is attached only when it is hidden, so tapping the field while the
                // keyboard shows does nothing.
                if (!keyboardUtil.isShowKeyboard()) {
                    keyboardUtil.attachTo(passwordEdit);
                }
            }
        }
    };

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void startCountDownTimer() {
        // Each call builds and starts a new timer that runs 60000 ms with 1000 ms ticks, and the
        // timer is not kept in a field. At 42000 ms left the button reads the retry text plus
        // "(42s)" and stays disabled; onFinish puts back the plain retry text and enables the
        // button.
        CustomCountDownTimer countDownTimer = new CustomCountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeButton.setText(getContext().getString(R.string.verify_code_retry) + "(" + millisUntilFinished / 1000 + "s)");
                getCodeButton.setEnabled(false);
            }

            @Override
            public void onFinish() {
                getCodeButton.setText(R.string.verify_code_retry);
                getCodeButton.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    public PayVerificationCodeInputDialog(@NonNull Activity context, String phoneNumber) {
        super(context);
        this.activity = context;
        this.phoneNumber = phoneNumber;
        window = getWindow();
        // Android requires requestFeature before any content is set, so this call has to come
        // before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.layout_pay_verificationcode_input_dialog);
        window.setWindowAnimations(R.style.TranslateFromBottom);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtils.displayWidth(getContext());
        // The sheet is full display width, three quarters of the display height and pinned to the
        // bottom; for example a 1920 px tall display gives 1440 px.
        lp.height = DensityUtils.displayHeight(getContext()) * 3 / 4;
        lp.gravity = Gravity.BOTTOM;// 底部
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        ((TextView) window.findViewById(R.id.tv_title)).setText(R.string.please_input_pay_verify_code);
        hintView = window.findViewById(R.id.tv_hint);

        // Numbers longer than four characters are cut to their last four, so "13812345678" shows
        // "5678". Shorter numbers are shown whole. A null number leaves the hint as the layout
        // defines it.
        if(phoneNumber != null) {
            if(phoneNumber.length() > 4){
                hintView.setText(getContext().getString(R.string.verify_code_has_send, phoneNumber.substring(phoneNumber.length() - 4)));
            }else {
                hintView.setText(getContext().getString(R.string.verify_code_has_send, phoneNumber));
            }
        }

        passwordEdit = (PasswordEditText) window.findViewById(R.id.edit_password);
        passwordEdit.setOnPasswordCompleteListener(this);
        getCodeButton = window.findViewById(R.id.btn_get_verification_code);
        FrameLayout keyboardLayout = (FrameLayout) window.findViewById(R.id.layout_keyboard);
        keyboardUtil = new KeyboardUtil(activity, keyboardLayout);
        // Attaching here means the keyboard is already up when the dialog first shows.
        keyboardUtil.attachTo(passwordEdit);

        window.findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        passwordEdit.setOnClickListener(clickListener);
        window.findViewById(R.id.btn_get_verification_code).setOnClickListener(clickListener);
    }

    /**
     * The first back press only hides the keyboard; the second dismisses. After that the dismiss
     * listener stays null for the rest of this dialog's life, while the cancel button's dismiss
     * still runs whatever listener is set at that point.
     */
    public final void hideKeyboardOrDismiss() {
        if (keyboardUtil.isShowKeyboard()) {
            keyboardUtil.hideKeyboard();
        } else {
            // avoid invoke callback
            setOnDismissListener(null);
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboardOrDismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Consumes the back key on key-down and runs the same hide-or-dismiss step as
        // onBackPressed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            hideKeyboardOrDismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPasswordComplete(String password) {
        if (confirmListener != null) {
            confirmListener.onConfirm(password);
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String verificationCode);
        void onRequestGetVerificationCode();
    }
}
