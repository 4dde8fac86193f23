/*
 * Gives typed access to the views of one row in a list: a company and a name text view, a failure
 * text view and a status view, all under a RelativeLayout root. inflate creates the row from its
 * layout and passes the root to bind. bind finds each child in the order tv_company, tv_failure,
 * tv_name, view_status. It returns a binding only when all four are found, and otherwise throws,
 * naming the first missing one.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds bridetia_recycler_item_async; all four children are required, and a missing one fails bind.
 */
public final class BridetiaRecyclerItemAsyncBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvFailure;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as a plain View, so view_status can be any widget in the layout without causing a cast
     * failure.
     */
    @NonNull
    public final View viewStatus;

    /**
     * The constructor does no checks. Passing views from a different row would bind them silently,
     * which is why callers normally go through bind.
     */
    public BridetiaRecyclerItemAsyncBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCompany, @NonNull TextView tvFailure, @NonNull TextView tvName,
            @NonNull View viewStatus) {
        this.rootView = rootView;
        this.tvCompany = tvCompany;
        this.tvFailure = tvFailure;
        this.tvName = tvName;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaRecyclerItemAsyncBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are ignored and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaRecyclerItemAsyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Attaching is left to the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bridetia_recycler_item_async, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaRecyclerItemAsyncBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // The lookup order decides which id is reported. If both tv_company and tv_name are
        // missing, only tv_company is named.
        missingId: {
            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_failure;
            TextView tvFailure = ViewBindings.findChildViewById(rootView, id);
            if (tvFailure == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_status;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new BridetiaRecyclerItemAsyncBinding((RelativeLayout) rootView, tvCompany,
                    tvFailure, tvName, viewStatus);
        }
        // getResourceName turns the int id held in id into a package:id/entry string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
