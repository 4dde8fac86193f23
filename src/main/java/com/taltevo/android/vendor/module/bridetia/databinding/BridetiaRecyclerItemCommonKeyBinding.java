/*
 * Holds typed references for a common-key row: an add icon and two text views under a
 * RelativeLayout root. inflate inflates the row's layout and passes its root to bind. bind looks
 * up iv_add, tv_ac_name and tv_company_name in that order. It builds the binding only when all
 * three are present, and otherwise throws naming the first one absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds bridetia_recycler_item_common_key; iv_add must be an AppCompatImageView for the typed lookup
 * to fit.
 */
public final class BridetiaRecyclerItemCommonKeyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final TextView tvAcName;

    @NonNull
    public final TextView tvCompanyName;

    /**
     * Stores the given views without validation. Instances built through bind are the ones known
     * to be complete.
     */
    public BridetiaRecyclerItemCommonKeyBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivAdd, @NonNull TextView tvAcName,
            @NonNull TextView tvCompanyName) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.tvAcName = tvAcName;
        this.tvCompanyName = tvCompanyName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaRecyclerItemCommonKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are ignored and the row is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaRecyclerItemCommonKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false prevents the inflater from attaching. The addView below does so only when
        // attachToParent is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_recycler_item_common_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaRecyclerItemCommonKeyBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // The labeled block sends any missing view to the error path after it, and id keeps the id
        // that failed.
        missingId: {
            id = R.id.iv_add;
            // A view with this id that is not an AppCompatImageView fails here with
            // ClassCastException, before any text view is checked.
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.tv_ac_name;
            TextView tvAcName = ViewBindings.findChildViewById(rootView, id);
            if (tvAcName == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // Requires a RelativeLayout root. Any other root type throws ClassCastException at
            // this cast.
            return new BridetiaRecyclerItemCommonKeyBinding((RelativeLayout) rootView, ivAdd,
                    tvAcName, tvCompanyName);
        }
        // For example, if iv_add and tv_ac_name are found but tv_company_name is not, id holds
        // R.id.tv_company_name and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
