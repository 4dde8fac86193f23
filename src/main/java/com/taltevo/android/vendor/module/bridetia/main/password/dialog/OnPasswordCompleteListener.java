/*
 * Callback that receives the entered password once input reaches full length.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.dialog;

public interface OnPasswordCompleteListener {
    /**
     * 当用户完成键入6位密码时，触发
     *
     * @param password 已经输入的密码
     */
    void onPasswordComplete(String password);
}
