/*
 * Binds item_create_session_company_item, a layout made of one TextView that also fills the
 * tv_name role. inflate builds it and calls bind, which checks for null and casts the root without
 * searching children.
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

public final class ItemCreateSessionCompanyItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * Holds the same TextView object as rootView, as bind shows, so setting text through either
     * field changes the one view.
     */
    @NonNull
    public final TextView tvName;

    public ItemCreateSessionCompanyItemBinding(@NonNull TextView rootView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateSessionCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateSessionCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_create_session_company_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateSessionCompanyItemBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with message "rootView" on null, since @NonNull alone does
        // not stop one at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself acts as tvName, so no findChildViewById lookup is made.
        TextView tvName = (TextView) rootView;

        return new ItemCreateSessionCompanyItemBinding((TextView) rootView, tvName);
    }
}
