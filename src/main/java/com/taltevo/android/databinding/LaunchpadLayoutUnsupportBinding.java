/*
 * Binds a layout whose root is itself a TextView, so the binding holds only that root. inflate
 * creates R.layout.launchpad_layout_unsupport, and bind casts the result.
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

public final class LaunchpadLayoutUnsupportBinding implements ViewBinding {
    /**
     * The whole layout, so no child lookups are needed.
     */
    @NonNull
    public final TextView rootView;

    public LaunchpadLayoutUnsupportBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchpadLayoutUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchpadLayoutUnsupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.launchpad_layout_unsupport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchpadLayoutUnsupportBinding bind(@NonNull View rootView) {
        // An explicit null check, since there is no child lookup that could fail instead; the
        // message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        return new LaunchpadLayoutUnsupportBinding((TextView) rootView);
    }
}
