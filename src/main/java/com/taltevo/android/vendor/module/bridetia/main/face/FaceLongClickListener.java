/*
 * A long press opens a list dialog of the given labels. Whichever label is chosen is handled by a
 * FaceDialogClickListener bound to the same fragment.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class FaceLongClickListener implements View.OnLongClickListener {

    public final FaceFragment fragment;
    public final String[] items;

    public FaceLongClickListener(FaceFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final boolean onLongClick(View it) {
        FaceFragment fragment = this.fragment;
        String[] items = this.items;

        // requireContext throws if the fragment is not attached, so the listener relies on being
        // triggered only while the fragment is on screen.
        new AlertDialog.Builder(fragment.requireContext()).setItems(items, new FaceDialogClickListener(fragment)).create().show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
