/*
 * Holds typed references to the views of the reserve_layout_top_order_refund_v2 layout, whose root
 * is a RelativeLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind resolves each
 * required child by id and passes them all to the constructor; if any one is absent it stops at
 * that id and throws. The fields are final and set only in the constructor, so a binding always
 * reflects the single view tree it was built from.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class ReserveLayoutTopOrderRefundV2Binding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View divider1;
    /**
     * Not found by id: bind casts the root itself to RelativeLayout and stores it here, so
     * payContainer and rootView refer to the same object.
     */
    @NonNull
    public final RelativeLayout payContainer;
    @NonNull
    public final LinearLayout refundContainer;
    @NonNull
    public final LinearLayout resourceNameContainer;
    @NonNull
    public final TextView tvAddSchedule;
    @NonNull
    public final TextView tvOpenTime;
    @NonNull
    public final TextView tvOpenTimeTag;
    @NonNull
    public final TextView tvRefundAmount;
    @NonNull
    public final TextView tvResourceAddressTag;
    @NonNull
    public final TextView tvResourceName;
    @NonNull
    public final TextView tvResourceNum;
    @NonNull
    public final TextView tvSiteName;
    @NonNull
    public final TextView tvSpecification;
    @NonNull
    public final TextView tvSpecificationTag;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvUseDetail;

    /**
     * Stores each view as given, with no checks of its own; bind is the path that ensures none is
     * null, so a direct caller must supply real views itself.
     */
    public ReserveLayoutTopOrderRefundV2Binding(@NonNull RelativeLayout rootView, @NonNull View divider1,
            @NonNull RelativeLayout payContainer, @NonNull LinearLayout refundContainer,
            @NonNull LinearLayout resourceNameContainer, @NonNull TextView tvAddSchedule,
            @NonNull TextView tvOpenTime, @NonNull TextView tvOpenTimeTag, @NonNull TextView tvRefundAmount,
            @NonNull TextView tvResourceAddressTag, @NonNull TextView tvResourceName,
            @NonNull TextView tvResourceNum, @NonNull TextView tvSiteName, @NonNull TextView tvSpecification,
            @NonNull TextView tvSpecificationTag, @NonNull TextView tvStatus, @NonNull TextView tvUseDetail) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.payContainer = payContainer;
        this.refundContainer = refundContainer;
        this.resourceNameContainer = resourceNameContainer;
        this.tvAddSchedule = tvAddSchedule;
        this.tvOpenTime = tvOpenTime;
        this.tvOpenTimeTag = tvOpenTimeTag;
        this.tvRefundAmount = tvRefundAmount;
        this.tvResourceAddressTag = tvResourceAddressTag;
        this.tvResourceName = tvResourceName;
        this.tvResourceNum = tvResourceNum;
        this.tvSiteName = tvSiteName;
        this.tvSpecification = tvSpecification;
        this.tvSpecificationTag = tvSpecificationTag;
        this.tvStatus = tvStatus;
        this.tvUseDetail = tvUseDetail;
    }

    /**
     * Returns the same RelativeLayout that payContainer holds.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is not
     * attached; the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static ReserveLayoutTopOrderRefundV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReserveLayoutTopOrderRefundV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
        // parent while still returning the layout's own root rather than parent, which is what
        // bind needs to receive.
        View root = inflater.inflate(R.layout.reserve_layout_top_order_refund_v2, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly;
        // with a null parent this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReserveLayoutTopOrderRefundV2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id whose
        // lookup failed, which the code after the block turns into a name.
        int id;
        // Each lookup assigns id first, then breaks out on null, and the lookups run in the listed
        // order, so only the first missing view is reported: if both divider1 and tv_status are
        // absent, the message names divider1.
        missingId: {
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            // Reuses the root as payContainer; this cast throws ClassCastException if the inflated
            // root is not a RelativeLayout.
            RelativeLayout payContainer = (RelativeLayout) rootView;

            id = R.id.refund_container;
            LinearLayout refundContainer = ViewBindings.findChildViewById(rootView, id);
            if (refundContainer == null) {
                break missingId;
            }

            id = R.id.resource_name_container;
            LinearLayout resourceNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (resourceNameContainer == null) {
                break missingId;
            }

            id = R.id.tv_add_schedule;
            TextView tvAddSchedule = ViewBindings.findChildViewById(rootView, id);
            if (tvAddSchedule == null) {
                break missingId;
            }

            id = R.id.tv_open_time;
            TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTime == null) {
                break missingId;
            }

            id = R.id.tv_open_time_tag;
            TextView tvOpenTimeTag = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTimeTag == null) {
                break missingId;
            }

            id = R.id.tv_refund_amount;
            TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmount == null) {
                break missingId;
            }

            id = R.id.tv_resource_address_tag;
            TextView tvResourceAddressTag = ViewBindings.findChildViewById(rootView, id);
            if (tvResourceAddressTag == null) {
                break missingId;
            }

            id = R.id.tv_resource_name;
            TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
            if (tvResourceName == null) {
                break missingId;
            }

            id = R.id.tv_resource_num;
            TextView tvResourceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvResourceNum == null) {
                break missingId;
            }

            id = R.id.tv_site_name;
            TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteName == null) {
                break missingId;
            }

            id = R.id.tv_specification;
            TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecification == null) {
                break missingId;
            }

            id = R.id.tv_specification_tag;
            TextView tvSpecificationTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecificationTag == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_use_detail;
            TextView tvUseDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvUseDetail == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view, so every argument is
            // non-null, matching the @NonNull fields.
            return new ReserveLayoutTopOrderRefundV2Binding((RelativeLayout) rootView, divider1,
                    payContainer, refundContainer, resourceNameContainer, tvAddSchedule, tvOpenTime,
                    tvOpenTimeTag, tvRefundAmount, tvResourceAddressTag, tvResourceName, tvResourceNum,
                    tvSiteName, tvSpecification, tvSpecificationTag, tvStatus, tvUseDetail);
        }
        // getResourceName turns the numeric id into its full name of the form package:type/entry,
        // so the message ends in something like id/tv_refund_amount; it throws
        // Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
