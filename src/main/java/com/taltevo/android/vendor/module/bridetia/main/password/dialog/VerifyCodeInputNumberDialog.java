package com.taltevo.android.vendor.module.bridetia.main.password.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaDialogVerifyCodeInputLayoutBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.widget.KeyboardUtil;

import app.bridetia.monitor.ListenerDispatcher;

/**
 * Asks for the SMS verification code on a number keyboard. States: 0 no code sent yet (submit
 * off), STATE_SUCCESS code sent (submit on), 2 checking, STATE_ERROR code refused (input cleared).
 */
public class VerifyCodeInputNumberDialog extends Dialog {

    /**
     * Only states 1 and 3 are named; 0 and 2 are passed as plain numbers.
     */
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_ERROR = 3;

    /**
     * onClickRetry must be implemented; onUnreceivedCode is optional and does nothing by default.
     */
    public interface OnClickRetryListener {
        void onClickRetry();

        /** The user says no code arrived. */
        default void onUnreceivedCode() {
        }
    }

    public final BridetiaDialogVerifyCodeInputLayoutBinding binding;
    public OnPasswordCompleteListener onPasswordCompleteListener;
    private OnClickRetryListener onClickRetryListener;
    private OnConfirmListener onConfirmListener;
    private OnBackListener onBackListener;

    public VerifyCodeInputNumberDialog(Activity activity) {
        super(activity, R.style.Theme_AppCompat_Light_Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = BridetiaDialogVerifyCodeInputLayoutBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // Not cancelable, so back does not close it by itself; only tvClose or an OnBackListener
        // can.
        setCancelable(false);
        KeyboardUtil keyboardUtil = new KeyboardUtil(activity, binding.layoutKeyboard);
        keyboardUtil.attachTo(binding.editPassword);
        binding.editPassword.setOnPasswordCompleteListener(new ListenerDispatcher(this));
        binding.btnSubmit.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                // The listener gets the text as entered, even when not every digit is filled.
                onConfirmListener.onConfirm(String.valueOf(binding.editPassword.getText()));
            }
        });
        binding.btnRetryCode.setOnClickListener(v -> {
            if (onClickRetryListener != null) {
                onClickRetryListener.onClickRetry();
            }
        });
        binding.tvUnreceiveCode.setOnClickListener(v -> {
            if (onClickRetryListener != null) {
                onClickRetryListener.onUnreceivedCode();
            }
        });
        // With an OnBackListener set, closing is left to it; without one, close just dismisses.
        binding.tvClose.setOnClickListener(v -> {
            if (onBackListener != null) {
                onBackListener.onClose();
            } else {
                dismiss();
            }
        });
        setOnKeyListener((dialog, keyCode, event) -> {
            // Back is acted on at key up only and only with an OnBackListener set; otherwise the
            // event passes on.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP
                    && onBackListener != null) {
                onBackListener.onBack();
                return true;
            }
            return false;
        });
        // Tip and the "no code received" link stay hidden until showTip or setShowUnreceivedCode
        // turns them on.
        binding.tvTip.setVisibility(View.GONE);
        binding.tvUnreceiveCode.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        super.show();
        // getWindow can be null; the layout is then left as it is.
        if (getWindow() != null) {
            // Full width, with the height of the content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setTitle(int titleId) {
        binding.tvTitle.setText(titleId);
    }

    public void showTip(boolean show) {
        binding.tvTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTip(String tip) {
        binding.tvTip.setText(tip);
    }

    public void setError(String error) {
        // An empty or null error shows nothing; any other error appears as a toast, not in the
        // dialog.
        if (!TextUtils.isEmpty(error)) {
            ToastManager.show(getContext(), error);
        }
    }

    public CharSequence getRetryBtnText() {
        return binding.btnRetryCode.getText();
    }

    public void setRetryBtnText(int resId) {
        binding.btnRetryCode.setText(resId);
    }

    public void setRetryBtnText(CharSequence text) {
        binding.btnRetryCode.setText(text);
    }

    public boolean getRetryEnabled() {
        return binding.btnRetryCode.isEnabled();
    }

    public void setRetryEnabled(boolean enabled) {
        binding.btnRetryCode.setEnabled(enabled);
    }

    public void setPlaintext(boolean plaintext) {
        binding.editPassword.setPlaintext(plaintext);
    }

    public void setShowUnreceivedCode(boolean show) {
        binding.tvUnreceiveCode.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOnClickRetryListener(OnClickRetryListener listener) {
        this.onClickRetryListener = listener;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public void setOnBackListener(OnBackListener listener) {
        this.onBackListener = listener;
    }

    public void setOnPasswordCompleteListener(OnPasswordCompleteListener listener) {
        this.onPasswordCompleteListener = listener;
    }

    /**
     * Any value other than 0, 2 and STATE_ERROR, STATE_SUCCESS included, turns submit on as state
     * 1.
     */
    public void updateState(int state) {
        switch (state) {
            case 0:
                binding.btnSubmit.updateState(0);
                break;
            case 2:
                binding.btnSubmit.updateState(2);
                break;
            case STATE_ERROR:
                // A refused code clears the input so the user types it anew, and submit stays on.
                binding.editPassword.setText("");
                binding.btnSubmit.updateState(1);
                break;
            default:
                binding.btnSubmit.updateState(1);
                break;
        }
    }
}
