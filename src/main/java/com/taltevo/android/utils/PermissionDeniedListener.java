/*
 * Handles a click on a permission dialog's deny button: it calls onRequestDenied on the callback
 * when one was given, then dismisses the dialog. The mode value is kept in a field, but every
 * branch of both the constructor and onClick does the same work, so any mode gives this same
 * result.
 */
package com.taltevo.android.utils;

import android.content.DialogInterface;

public final class PermissionDeniedListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PermissionUtils.RequestCallBack callBack;

    @Override
    public final void onClick(DialogInterface dialogInterface, int pos) {
        PermissionUtils.RequestCallBack requestCallBack;
        switch (mode) {
            case 0: {
                requestCallBack = callBack;
                // A null callback is allowed; the dialog is still dismissed, so the click always
                // closes it.
                if (requestCallBack != null) {
                    requestCallBack.onRequestDenied();
                }
                dialogInterface.dismiss();
                break;
            }
            case 1: {
                requestCallBack = callBack;
                if (requestCallBack != null) {
                    requestCallBack.onRequestDenied();
                }
                dialogInterface.dismiss();
                break;
            }
            default: {
                requestCallBack = callBack;
                if (requestCallBack != null) {
                    requestCallBack.onRequestDenied();
                }
                dialogInterface.dismiss();
                break;
            }
        }

    }

    public PermissionDeniedListener(PermissionUtils.RequestCallBack callBack, int mode) {
        this.mode = mode;
        switch(mode) {
            case 0:
                this.callBack = callBack;
                break;
            case 1:
                this.callBack = callBack;
                break;
            default:
                this.callBack = callBack;
        }

    }
}
