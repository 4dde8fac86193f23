package com.taltevo.android.pay;

/**
 * Called by the pay password field when all digits are typed.
 */
public interface OnPasswordCompleteListener
        extends com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnPasswordCompleteListener {
}
