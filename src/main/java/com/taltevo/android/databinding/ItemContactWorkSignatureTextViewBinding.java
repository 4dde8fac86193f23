/*
 * Binds item_contact_work_signature_text_view, whose whole layout is a single TextView, so the
 * binding holds only that root. bind does no child search; it checks for null and casts the given
 * view.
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

public final class ItemContactWorkSignatureTextViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemContactWorkSignatureTextViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactWorkSignatureTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactWorkSignatureTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; attachment happens below if requested.
        View root = inflater.inflate(R.layout.item_contact_work_signature_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactWorkSignatureTextViewBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this check throws a
        // NullPointerException with message "rootView" when a null is passed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        return new ItemContactWorkSignatureTextViewBinding((TextView) rootView);
    }
}
