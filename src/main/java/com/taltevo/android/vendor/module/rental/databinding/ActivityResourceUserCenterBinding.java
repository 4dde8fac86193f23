/*
 * Binds the activity_resource_user_center layout to a holder whose fields give typed access to its
 * root ConstraintLayout, six child views and one included layout wrapped in its own nested
 * binding. Both inflate methods end in bind, which looks each ID up in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.databinding.DividerWithMarginXlBinding;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.vendor.module.rental.R;

public final class ActivityResourceUserCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView circleImageView;

    /**
     * Not a view but the binding of an included layout. Its views are reached through this object,
     * and its root is the view bind found under the divider ID.
     */
    @NonNull
    public final DividerWithMarginXlBinding divider;

    @NonNull
    public final LinearLayoutCompat orderItems;

    @NonNull
    public final TextView tvMyMeeting;

    @NonNull
    public final TextView tvMyOrder;

    @NonNull
    public final TextView tvName;

    /**
     * Declared as a plain View, so only members of View are available without a cast, and any view
     * class under this ID satisfies the lookup.
     */
    @NonNull
    public final View view5;

    public ActivityResourceUserCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView circleImageView, @NonNull DividerWithMarginXlBinding divider,
            @NonNull LinearLayoutCompat orderItems, @NonNull TextView tvMyMeeting,
            @NonNull TextView tvMyOrder, @NonNull TextView tvName, @NonNull View view5) {
        this.rootView = rootView;
        this.circleImageView = circleImageView;
        this.divider = divider;
        this.orderItems = orderItems;
        this.tvMyMeeting = tvMyMeeting;
        this.tvMyOrder = tvMyOrder;
        this.tvName = tvName;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResourceUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResourceUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_resource_user_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResourceUserCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.circleImageView;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.divider;
            // The included layout's root is fetched as a plain View first, so this null check
            // covers the include itself before its own views are bound.
            View divider_ = ViewBindings.findChildViewById(rootView, id);
            if (divider_ == null) {
                break missingId;
            }
            // This runs only after the null check, so the nested bind never receives null. Any
            // exception it throws leaves this method before order_items is looked up.
            DividerWithMarginXlBinding divider = DividerWithMarginXlBinding.bind(divider_);

            id = R.id.order_items;
            LinearLayoutCompat orderItems = ViewBindings.findChildViewById(rootView, id);
            if (orderItems == null) {
                break missingId;
            }

            id = R.id.tv_my_meeting;
            TextView tvMyMeeting = ViewBindings.findChildViewById(rootView, id);
            if (tvMyMeeting == null) {
                break missingId;
            }

            id = R.id.tv_my_order;
            TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvMyOrder == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // All six child lookups, the include lookup and the nested bind have succeeded by
            // here. The root cast comes last and fails with ClassCastException if the layout's
            // root is not a ConstraintLayout.
            return new ActivityResourceUserCenterBinding((ConstraintLayout) rootView,
                    circleImageView, divider, orderItems, tvMyMeeting, tvMyOrder, tvName, view5);
        }
        // id holds the first missing ID, which can be divider when the include itself is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
