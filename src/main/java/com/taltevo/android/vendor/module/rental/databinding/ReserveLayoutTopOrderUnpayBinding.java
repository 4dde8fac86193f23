/*
 * Binds the reserve_layout_top_order_unpay layout, a LinearLayout root holding a divider, cancel
 * and pay text views and a CountdownView. Both inflate methods inflate the layout and hand the
 * root to bind, which finds each child by id, reuses the root as pendingPayContainer and builds
 * the binding, or throws naming the first id it could not find.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.vendor.module.rental.R;

public final class ReserveLayoutTopOrderUnpayBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View divider;
    /**
     * Same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout pendingPayContainer;
    @NonNull
    public final TextView tvCancel;
    /**
     * Declared as CountdownView, so the view under tv_countdown must be of that type or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CountdownView tvCountdown;
    @NonNull
    public final TextView tvPay;

    public ReserveLayoutTopOrderUnpayBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull LinearLayout pendingPayContainer, @NonNull TextView tvCancel,
            @NonNull CountdownView tvCountdown, @NonNull TextView tvPay) {
        this.rootView = rootView;
        this.divider = divider;
        this.pendingPayContainer = pendingPayContainer;
        this.tvCancel = tvCancel;
        this.tvCountdown = tvCountdown;
        this.tvPay = tvPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReserveLayoutTopOrderUnpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReserveLayoutTopOrderUnpayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attachment, when asked for, happens through
        // addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.reserve_layout_top_order_unpay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReserveLayoutTopOrderUnpayBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run divider, tv_cancel, tv_countdown, tv_pay; id always holds the one being
        // searched, so a break leaves the failing id for the message after the block.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Casts the root itself; throws ClassCastException if the layout's root is not a
            // LinearLayout.
            LinearLayout pendingPayContainer = (LinearLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            CountdownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            return new ReserveLayoutTopOrderUnpayBinding((LinearLayout) rootView, divider,
                    pendingPayContainer, tvCancel, tvCountdown, tvPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
