package com.taltevo.android.pay.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.pay.OnBackListener;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;

/**
 * The number-keyboard verification code dialog in the pay module's form: a title, an optional
 * subtitle and tip, a retry button and a "code not received" link.
 */
public class PayInputNumberCodeDialog extends VerifyCodeInputNumberDialog {

    /**
     * The pay module's form of the base dialog's retry listener; onUnreceiveCode is called for the
     * base's onUnreceivedCode.
     */
    public interface OnClickRetryListener {
        void onClickRetry();

        void onUnreceiveCode();
    }

    public TextView subTitleView;

    public PayInputNumberCodeDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    /**
     * The subtitle view is created lazily, only for non-empty text, and inserted first in the
     * content layout; later empty text hides it.
     */
    public void setSubTitle(CharSequence subTitle) {
        if (subTitleView == null) {
            if (TextUtils.isEmpty(subTitle)) {
                return;
            }
            subTitleView = new TextView(getContext());
            binding.layoutContent.addView(subTitleView, 0);
        }
        subTitleView.setText(subTitle);
        subTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
    }

    public void showRetryBtn(boolean show) {
        binding.btnRetryCode.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the pay module's method name and forwards to the base dialog.
     */
    public void setShowUnreceiveCode(boolean show) {
        setShowUnreceivedCode(show);
    }

    public void clearPassword() {
        binding.editPassword.setText("");
    }

    /**
     * A null listener clears the base dialog's listener rather than wrapping null.
     */
    public void setOnClickRetryListener(final OnClickRetryListener listener) {
        setOnClickRetryListener(listener == null ? null : new VerifyCodeInputNumberDialog.OnClickRetryListener() {
            @Override
            public void onClickRetry() {
                listener.onClickRetry();
            }

            @Override
            public void onUnreceivedCode() {
                listener.onUnreceiveCode();
            }
        });
    }

    /**
     * Adapts the pay module's OnBackListener to the base dialog's listener type; null clears it.
     */
    public void setOnBackListener(final OnBackListener listener) {
        setOnBackListener(listener == null ? null : new com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnBackListener() {
            @Override
            public void onBack() {
                listener.onBack();
            }

            @Override
            public void onClose() {
                listener.onClose();
            }
        });
    }
}
