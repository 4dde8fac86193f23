/*
 * Callback contract for two navigation events, closing and going back.
 */
package com.taltevo.android.pay;

public interface OnBackListener {

    void onClose();

    void onBack();

}
