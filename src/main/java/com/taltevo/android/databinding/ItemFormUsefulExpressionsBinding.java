/*
 * Wraps a layout whose root is itself a TextView and exposes that one view under two fields.
 * inflate builds the view and passes it to bind, which makes no child lookups.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class ItemFormUsefulExpressionsBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    /**
     * Same object as rootView; there is no separate child view.
     */
    @NonNull
    public final TextView tvContent;

    public ItemFormUsefulExpressionsBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemFormUsefulExpressionsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_form_useful_expressions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemFormUsefulExpressionsBinding.bind(root);
    }

    @NonNull
    public static ItemFormUsefulExpressionsBinding bind(@NonNull View rootView) {
        // Needed because nothing else here fails on null: casting null succeeds, so without this
        // check the binding would hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // A root that is not a TextView throws ClassCastException here.
        return new ItemFormUsefulExpressionsBinding((TextView) rootView, (TextView) rootView);
    }
}
