/*
 * Binds item_deduction_content: a LinearLayout root with four TextViews for billing cycle,
 * customer name, title and value. Both inflate overloads create the tree and pass it to bind. bind
 * finds the four children in that order and builds the binding, or throws with the resource name
 * of the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemDeductionContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBillingCycle;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * Stores the views as passed, unchecked; bind is the in-class caller and supplies views it has
     * already found.
     */
    public ItemDeductionContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvBillingCycle, @NonNull TextView tvCustomerName,
            @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvBillingCycle = tvBillingCycle;
        this.tvCustomerName = tvCustomerName;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeductionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeductionContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when given; the addView below attaches only if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_deduction_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeductionContentBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report that child's id.
        int id;
        // Suppose tv_billing_cycle and tv_customer_name are found but tv_title is not: the break
        // leaves id equal to R.id.tv_title, tv_value is never searched, and the message reports
        // tv_title.
        missingId: {
            id = R.id.tv_billing_cycle;
            TextView tvBillingCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvBillingCycle == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new ItemDeductionContentBinding((LinearLayout) rootView, tvBillingCycle,
                    tvCustomerName, tvTitle, tvValue);
        }
        // getResourceName turns the failing id into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
