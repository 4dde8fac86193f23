/*
 * Binds the recycler_footer_appmanagement layout, a FrameLayout root with one TextView under the
 * id tv_reset. The inflate overloads build the view and pass it to bind. bind finds tv_reset among
 * the root's descendants and returns it together with the root, or throws a NullPointerException
 * naming tv_reset when it is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class RecyclerFooterAppmanagementBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvReset;

    public RecyclerFooterAppmanagementBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvReset) {
        this.rootView = rootView;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerFooterAppmanagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerFooterAppmanagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the parent only supplies layout params. It is
        // added to the parent only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler_footer_appmanagement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerFooterAppmanagementBinding bind(@NonNull View rootView) {
        // On a missing child, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed, matching the type that
            // getRoot returns.
            return new RecyclerFooterAppmanagementBinding((FrameLayout) rootView, tvReset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
