/*
 * Holds typed references to the views of the include_reserve_order_detail_visit layout, whose root
 * is a LinearLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end by calling bind, or pass an already inflated view straight to bind. bind looks up
 * each of the twelve required children by id and builds the binding only after all of them are
 * found, so an instance returned by bind has every field set. The fields are final and public, so
 * an instance keeps pointing at the same views for its whole life.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class IncludeReserveOrderDetailVisitBinding implements ViewBinding {
    /**
     * The inflated layout root, also returned by getRoot; this view, not the binding, is what gets
     * added to a view hierarchy.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as a plain View rather than an ImageView, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View ivVisitOrderDivider;

    @NonNull
    public final ImageView ivVisitOrderShow;

    @NonNull
    public final LinearLayout lltVisitOrderContainer;

    @NonNull
    public final LinearLayout receptionNameContainer;

    @NonNull
    public final LinearLayout receptionPhoneContainer;

    @NonNull
    public final RelativeLayout rltVisitOrderContainer;

    @NonNull
    public final TextView tvReceptionName;

    @NonNull
    public final TextView tvReceptionPhone;

    @NonNull
    public final TextView tvVisitingArrangements;

    @NonNull
    public final TextView tvVisitingRemarks;

    @NonNull
    public final LinearLayout visitingArrangementsContainer;

    @NonNull
    public final LinearLayout visitingRemarksContainer;

    /**
     * Stores the given views as they are, with no lookups or checks, so a caller other than bind
     * must pass views that really belong to this layout.
     */
    public IncludeReserveOrderDetailVisitBinding(@NonNull LinearLayout rootView,
            @NonNull View ivVisitOrderDivider, @NonNull ImageView ivVisitOrderShow,
            @NonNull LinearLayout lltVisitOrderContainer,
            @NonNull LinearLayout receptionNameContainer,
            @NonNull LinearLayout receptionPhoneContainer,
            @NonNull RelativeLayout rltVisitOrderContainer, @NonNull TextView tvReceptionName,
            @NonNull TextView tvReceptionPhone, @NonNull TextView tvVisitingArrangements,
            @NonNull TextView tvVisitingRemarks,
            @NonNull LinearLayout visitingArrangementsContainer,
            @NonNull LinearLayout visitingRemarksContainer) {
        this.rootView = rootView;
        this.ivVisitOrderDivider = ivVisitOrderDivider;
        this.ivVisitOrderShow = ivVisitOrderShow;
        this.lltVisitOrderContainer = lltVisitOrderContainer;
        this.receptionNameContainer = receptionNameContainer;
        this.receptionPhoneContainer = receptionPhoneContainer;
        this.rltVisitOrderContainer = rltVisitOrderContainer;
        this.tvReceptionName = tvReceptionName;
        this.tvReceptionPhone = tvReceptionPhone;
        this.tvVisitingArrangements = tvVisitingArrangements;
        this.tvVisitingRemarks = tvVisitingRemarks;
        this.visitingArrangementsContainer = visitingArrangementsContainer;
        this.visitingRemarksContainer = visitingRemarksContainer;
    }

    /**
     * Satisfies ViewBinding while returning the concrete LinearLayout type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes get no container to build layout
     * params for; the caller must place the view with its own params.
     */
    @NonNull
    public static IncludeReserveOrderDetailVisitBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes attachToRoot false so the inflater returns the inflated root rather than the
     * parent, which bind needs. The parent is still passed so the root's layout params are built
     * for it. When attachToParent is true the root is then added by hand, which needs a non-null
     * parent, since addView on null throws a NullPointerException.
     */
    @NonNull
    public static IncludeReserveOrderDetailVisitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_reserve_order_detail_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds every required child under rootView in a fixed order and throws if any is absent, so a
     * returned binding never has a null field. rootView must be a LinearLayout, since the final
     * constructor call casts it.
     */
    @NonNull
    public static IncludeReserveOrderDetailVisitBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        // Each lookup sets id before searching, so after a break id holds the first missing child
        // in this order; with both tv_reception_name and tv_visiting_remarks absent, only
        // tv_reception_name is reported.
        missingId: {
            id = R.id.iv_visit_order_divider;
            View ivVisitOrderDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivVisitOrderDivider == null) {
                break missingId;
            }

            id = R.id.iv_visit_order_show;
            ImageView ivVisitOrderShow = ViewBindings.findChildViewById(rootView, id);
            if (ivVisitOrderShow == null) {
                break missingId;
            }

            id = R.id.llt_visit_order_container;
            LinearLayout lltVisitOrderContainer = ViewBindings.findChildViewById(rootView, id);
            if (lltVisitOrderContainer == null) {
                break missingId;
            }

            id = R.id.reception_name_container;
            LinearLayout receptionNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (receptionNameContainer == null) {
                break missingId;
            }

            id = R.id.reception_phone_container;
            LinearLayout receptionPhoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (receptionPhoneContainer == null) {
                break missingId;
            }

            id = R.id.rlt_visit_order_container;
            RelativeLayout rltVisitOrderContainer = ViewBindings.findChildViewById(rootView, id);
            if (rltVisitOrderContainer == null) {
                break missingId;
            }

            id = R.id.tv_reception_name;
            TextView tvReceptionName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceptionName == null) {
                break missingId;
            }

            id = R.id.tv_reception_phone;
            TextView tvReceptionPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvReceptionPhone == null) {
                break missingId;
            }

            id = R.id.tv_visiting_arrangements;
            TextView tvVisitingArrangements = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitingArrangements == null) {
                break missingId;
            }

            id = R.id.tv_visiting_remarks;
            TextView tvVisitingRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitingRemarks == null) {
                break missingId;
            }

            id = R.id.visiting_arrangements_container;
            LinearLayout visitingArrangementsContainer = ViewBindings.findChildViewById(rootView, id);
            if (visitingArrangementsContainer == null) {
                break missingId;
            }

            id = R.id.visiting_remarks_container;
            LinearLayout visitingRemarksContainer = ViewBindings.findChildViewById(rootView, id);
            if (visitingRemarksContainer == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; returning here skips the throw
            // below.
            return new IncludeReserveOrderDetailVisitBinding((LinearLayout) rootView,
                    ivVisitOrderDivider, ivVisitOrderShow, lltVisitOrderContainer,
                    receptionNameContainer, receptionPhoneContainer, rltVisitOrderContainer,
                    tvReceptionName, tvReceptionPhone, tvVisitingArrangements, tvVisitingRemarks,
                    visitingArrangementsContainer, visitingRemarksContainer);
        }
        // getResourceName turns the int id into its full resource name, so an absent
        // iv_visit_order_show is reported by a name ending in id/iv_visit_order_show rather than
        // as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
