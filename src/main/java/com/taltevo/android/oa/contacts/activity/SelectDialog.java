package com.taltevo.android.oa.contacts.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/** A titled list of texts to pick one from; the pick goes to the OnClickSelectItemListener. */
public class SelectDialog extends DialogFragment {
    private String title;
    private final List<String> items = new ArrayList<>();
    private OnClickSelectItemListener onClickSelectItemListener;

    public interface OnClickSelectItemListener {
        void onClickSelectItem(String text, int position);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The list is copied, so later changes by the caller do not reach the dialog; null just clears
     * it.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setOnClickSelectItemListener(OnClickSelectItemListener listener) {
        this.onClickSelectItemListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, SelectDialog.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Title and items live only in fields. If the system recreates the dialog, it comes back
        // with no title and no items.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    if (onClickSelectItemListener != null) {
                        // which indexes items in the order they are shown.
                        onClickSelectItemListener.onClickSelectItem(items.get(which), which);
                    }
                })
                .create();
    }
}
