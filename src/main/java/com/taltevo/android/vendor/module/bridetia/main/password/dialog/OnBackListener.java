/*
 * Two no-argument callbacks, one reporting a back step and one reporting a close.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.dialog;

public interface OnBackListener {

    void onBack();

    void onClose();
}
