package com.taltevo.android.vendor.module.bridetia.main.key;

import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnBackListener;

/**
 * 验证码弹窗返回或关闭时，恢复按钮状态并关闭弹窗
 */
class AuthorizeTempActivityClosure7 implements OnBackListener {
    public final AuthorizeTempActivity activity;

    public AuthorizeTempActivityClosure7(AuthorizeTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        // Both back and close put the submit button back to state 1 so another submit is possible.
        activity.submitButton.updateState(1);
        activity.verifyCodeDialog.dismiss();
    }

    @Override
    public void onClose() {
        activity.submitButton.updateState(1);
        activity.verifyCodeDialog.dismiss();
    }
}
