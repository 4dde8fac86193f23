package com.taltevo.android.vendor.module.bridetia.main.password.dialog;

/**
 * Callback used when the user confirms the typed input.
 */
public interface OnConfirmListener {
    /**
     * 用户输入后点击确定时触发
     * @param password  用户键入的内容
     */
    void onConfirm(String password);
}
