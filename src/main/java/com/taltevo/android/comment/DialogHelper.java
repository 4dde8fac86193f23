package com.taltevo.android.comment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a prepared dialog with its one button; every method does the same.
 */
public class DialogHelper {

    /**
     * Adds the single positive button and shows the dialog. All other builder settings are kept.
     */
    private static AlertDialog showWithOneButton(AlertDialog.Builder builder, int buttonTextRes,
                                                 DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(buttonTextRes, listener).show();
    }

    /**
     * show, showAlertDialog, showDialog, showWithButton and showWithPositiveButton all do exactly
     * this.
     */
    public static AlertDialog show(AlertDialog.Builder builder, int buttonTextRes, DialogInterface.OnClickListener listener) {
        return showWithOneButton(builder, buttonTextRes, listener);
    }

    public static AlertDialog showAlertDialog(AlertDialog.Builder builder, int buttonTextRes, DialogInterface.OnClickListener listener) {
        return showWithOneButton(builder, buttonTextRes, listener);
    }

    public static AlertDialog showDialog(AlertDialog.Builder builder, int buttonTextRes, DialogInterface.OnClickListener listener) {
        return showWithOneButton(builder, buttonTextRes, listener);
    }

    public static AlertDialog showWithButton(AlertDialog.Builder builder, int buttonTextRes, DialogInterface.OnClickListener listener) {
        return showWithOneButton(builder, buttonTextRes, listener);
    }

    public static AlertDialog showWithPositiveButton(AlertDialog.Builder builder, int buttonTextRes, DialogInterface.OnClickListener listener) {
        return showWithOneButton(builder, buttonTextRes, listener);
    }
}
