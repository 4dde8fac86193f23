/*
 * Wraps the order confirmation layout in one object that holds a typed, non-null reference to each
 * of its required views. Callers either call inflate, which builds the view tree and hands it to
 * bind, or pass a tree they already have straight to bind. bind looks up each child by resource id
 * in a fixed order and stops at the first one it cannot find, then throws with that id's resource
 * name. It builds the binding only when every lookup succeeds. The divider child gets its own
 * nested binding instead of a plain view, and the root is cast to LinearLayout, so the layout's
 * top element must be one.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.pay.databinding.DividerBinding;
import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.vendor.module.rental.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Every field is final and set once in the constructor, so a binding refers to exactly one view
 * tree for its whole life; inflate or bind again to get references into another tree.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
    /**
     * The tree's top view, which getRoot returns; bind fills it by casting the view it was given,
     * not by an id lookup.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCheckBox cbReservationAgreement;

    @NonNull
    public final LinearLayout companyContainer;

    @NonNull
    public final LinearLayout departmentContainer;

    /**
     * Held as a DividerBinding rather than a View: bind finds the child under
     * divider_reservation_agreement and passes it to DividerBinding.bind, so anything that binding
     * needs must sit inside that child.
     */
    @NonNull
    public final DividerBinding dividerReservationAgreement;

    @NonNull
    public final EditText editCompanyName;

    @NonNull
    public final EditText editMobile;

    @NonNull
    public final EditText editUserName;

    @NonNull
    public final ImageView ivFormItems;

    @NonNull
    public final ImageView ivPoliciesRequirements;

    @NonNull
    public final ImageView ivRentalItems;

    @NonNull
    public final LinearLayout layoutRentalCount;

    @NonNull
    public final LinearLayout layoutUserInfo;

    @NonNull
    public final LinearLayout llDepartmentAndMeeting;

    @NonNull
    public final LinearLayout llFormContainer;

    @NonNull
    public final LinearLayout lltReservationAgreement;

    @NonNull
    public final LinearLayout lltReservationConfirm;

    @NonNull
    public final LinearLayout meetingContainer;

    @NonNull
    public final NoScrollListView rentalItems;

    @NonNull
    public final RelativeLayout rlReservationAgreement;

    @NonNull
    public final RoundedNetworkImageView rnivPic;

    @NonNull
    public final SubmitMaterialButton smbConfirm;

    @NonNull
    public final LinearLayout subLayout;

    @NonNull
    public final ScrollView svReservationConfirm;

    @NonNull
    public final TextView tvCompanyTitle;

    @NonNull
    public final TextView tvDepartmentName;

    @NonNull
    public final TextView tvDepartmentTitle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvMeetingHint;

    @NonNull
    public final TextView tvMeetingTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRentalCount;

    @NonNull
    public final TextView tvReservationAgreement;

    @NonNull
    public final TextView tvSiteName;

    @NonNull
    public final TextView tvSpecification;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUseInfo;

    /**
     * A ViewStub removes itself from its parent when inflated, so after that this reference points
     * to a detached stub, and a second inflate call on it throws IllegalStateException.
     */
    @NonNull
    public final ViewStub viewstubVisitingServiceContainer;

    /**
     * Stores the given references without checking them; the NonNull annotations only document the
     * contract. Through bind, every argument has already been found non-null, but a direct caller
     * can pass anything. Many parameters share a type, so swapping two of them still compiles and
     * silently binds the wrong views.
     */
    public ActivityOrderConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCheckBox cbReservationAgreement,
            @NonNull LinearLayout companyContainer, @NonNull LinearLayout departmentContainer,
            @NonNull DividerBinding dividerReservationAgreement, @NonNull EditText editCompanyName,
            @NonNull EditText editMobile, @NonNull EditText editUserName,
            @NonNull ImageView ivFormItems, @NonNull ImageView ivPoliciesRequirements,
            @NonNull ImageView ivRentalItems, @NonNull LinearLayout layoutRentalCount,
            @NonNull LinearLayout layoutUserInfo, @NonNull LinearLayout llDepartmentAndMeeting,
            @NonNull LinearLayout llFormContainer, @NonNull LinearLayout lltReservationAgreement,
            @NonNull LinearLayout lltReservationConfirm, @NonNull LinearLayout meetingContainer,
            @NonNull NoScrollListView rentalItems, @NonNull RelativeLayout rlReservationAgreement,
            @NonNull RoundedNetworkImageView rnivPic, @NonNull SubmitMaterialButton smbConfirm,
            @NonNull LinearLayout subLayout, @NonNull ScrollView svReservationConfirm,
            @NonNull TextView tvCompanyTitle, @NonNull TextView tvDepartmentName,
            @NonNull TextView tvDepartmentTitle, @NonNull TextView tvInfo,
            @NonNull TextView tvMeetingHint, @NonNull TextView tvMeetingTitle,
            @NonNull TextView tvPrice, @NonNull TextView tvRentalCount,
            @NonNull TextView tvReservationAgreement, @NonNull TextView tvSiteName,
            @NonNull TextView tvSpecification, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvUseInfo, @NonNull ViewStub viewstubVisitingServiceContainer) {
        this.rootView = rootView;
        this.cbReservationAgreement = cbReservationAgreement;
        this.companyContainer = companyContainer;
        this.departmentContainer = departmentContainer;
        this.dividerReservationAgreement = dividerReservationAgreement;
        this.editCompanyName = editCompanyName;
        this.editMobile = editMobile;
        this.editUserName = editUserName;
        this.ivFormItems = ivFormItems;
        this.ivPoliciesRequirements = ivPoliciesRequirements;
        this.ivRentalItems = ivRentalItems;
        this.layoutRentalCount = layoutRentalCount;
        this.layoutUserInfo = layoutUserInfo;
        this.llDepartmentAndMeeting = llDepartmentAndMeeting;
        this.llFormContainer = llFormContainer;
        this.lltReservationAgreement = lltReservationAgreement;
        this.lltReservationConfirm = lltReservationConfirm;
        this.meetingContainer = meetingContainer;
        this.rentalItems = rentalItems;
        this.rlReservationAgreement = rlReservationAgreement;
        this.rnivPic = rnivPic;
        this.smbConfirm = smbConfirm;
        this.subLayout = subLayout;
        this.svReservationConfirm = svReservationConfirm;
        this.tvCompanyTitle = tvCompanyTitle;
        this.tvDepartmentName = tvDepartmentName;
        this.tvDepartmentTitle = tvDepartmentTitle;
        this.tvInfo = tvInfo;
        this.tvMeetingHint = tvMeetingHint;
        this.tvMeetingTitle = tvMeetingTitle;
        this.tvPrice = tvPrice;
        this.tvRentalCount = tvRentalCount;
        this.tvReservationAgreement = tvReservationAgreement;
        this.tvSiteName = tvSiteName;
        this.tvSpecification = tvSpecification;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUseInfo = tvUseInfo;
        this.viewstubVisitingServiceContainer = viewstubVisitingServiceContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that inflate built or that the caller passed to bind, not a copy.
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then ignores the layout_ attributes on the layout's
     * top element, because no parent exists to build layout params from.
     */
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it is used only to build correct layout params for the root.
     * attachToParent decides whether the root is actually added to it.
     */
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because LayoutInflater returns the parent instead of
        // the inflated root when it is true. Adding the view by hand below lets bind always
        // receive the layout's own root.
        View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException. The view is added before bind runs, so a missing
        // child still leaves it attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree built elsewhere, such as an activity's content view, as long as it came from
     * this layout. Every listed id is required, so a layout variant that leaves any one out makes
     * this throw rather than return a partly filled binding.
     */
    @NonNull
    public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The labeled block turns each failed lookup into a jump past the return to the throw at
        // the end. Later lookups are skipped, so the error names the first missing id in this
        // order. For example, if company_container and tv_price are both absent, the message names
        // company_container.
        missingId: {
            id = R.id.cb_reservation_agreement;
            // findChildViewById searches the children of rootView, so an id set on rootView itself
            // does not match. The generic return is cast to the declared type: if the view with
            // this id is not a MaterialCheckBox, a ClassCastException is thrown instead of
            // breaking to the missing-id path.
            MaterialCheckBox cbReservationAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbReservationAgreement == null) {
                break missingId;
            }

            id = R.id.company_container;
            LinearLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyContainer == null) {
                break missingId;
            }

            id = R.id.department_container;
            LinearLayout departmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (departmentContainer == null) {
                break missingId;
            }

            id = R.id.divider_reservation_agreement;
            // Looked up as a plain View because only its presence is checked here; what lies
            // inside it is left to DividerBinding.bind.
            View dividerReservationAgreement = ViewBindings.findChildViewById(rootView, id);
            if (dividerReservationAgreement == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so a failure inside the nested bind surfaces
            // first, even when a later id in this method is also missing.
            DividerBinding binding_dividerReservationAgreement = DividerBinding.bind(dividerReservationAgreement);

            id = R.id.edit_company_name;
            EditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (editCompanyName == null) {
                break missingId;
            }

            id = R.id.edit_mobile;
            EditText editMobile = ViewBindings.findChildViewById(rootView, id);
            if (editMobile == null) {
                break missingId;
            }

            id = R.id.edit_user_name;
            EditText editUserName = ViewBindings.findChildViewById(rootView, id);
            if (editUserName == null) {
                break missingId;
            }

            id = R.id.iv_form_items;
            ImageView ivFormItems = ViewBindings.findChildViewById(rootView, id);
            if (ivFormItems == null) {
                break missingId;
            }

            id = R.id.iv_policies_requirements;
            ImageView ivPoliciesRequirements = ViewBindings.findChildViewById(rootView, id);
            if (ivPoliciesRequirements == null) {
                break missingId;
            }

            id = R.id.iv_rental_items;
            ImageView ivRentalItems = ViewBindings.findChildViewById(rootView, id);
            if (ivRentalItems == null) {
                break missingId;
            }

            id = R.id.layout_rental_count;
            LinearLayout layoutRentalCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutRentalCount == null) {
                break missingId;
            }

            id = R.id.layout_user_info;
            LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.ll_department_and_meeting;
            LinearLayout llDepartmentAndMeeting = ViewBindings.findChildViewById(rootView, id);
            if (llDepartmentAndMeeting == null) {
                break missingId;
            }

            id = R.id.ll_form_container;
            LinearLayout llFormContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFormContainer == null) {
                break missingId;
            }

            id = R.id.llt_reservation_agreement;
            LinearLayout lltReservationAgreement = ViewBindings.findChildViewById(rootView, id);
            if (lltReservationAgreement == null) {
                break missingId;
            }

            id = R.id.llt_reservation_confirm;
            LinearLayout lltReservationConfirm = ViewBindings.findChildViewById(rootView, id);
            if (lltReservationConfirm == null) {
                break missingId;
            }

            id = R.id.meeting_container;
            LinearLayout meetingContainer = ViewBindings.findChildViewById(rootView, id);
            if (meetingContainer == null) {
                break missingId;
            }

            // The declared field type, NoScrollListView, is the cast target. A plain ListView
            // carrying this id would fail with a ClassCastException, not a missing-view error.
            id = R.id.rental_items;
            NoScrollListView rentalItems = ViewBindings.findChildViewById(rootView, id);
            if (rentalItems == null) {
                break missingId;
            }

            id = R.id.rl_reservation_agreement;
            RelativeLayout rlReservationAgreement = ViewBindings.findChildViewById(rootView, id);
            if (rlReservationAgreement == null) {
                break missingId;
            }

            id = R.id.rniv_pic;
            RoundedNetworkImageView rnivPic = ViewBindings.findChildViewById(rootView, id);
            if (rnivPic == null) {
                break missingId;
            }

            id = R.id.smb_confirm;
            SubmitMaterialButton smbConfirm = ViewBindings.findChildViewById(rootView, id);
            if (smbConfirm == null) {
                break missingId;
            }

            // The only id here written in camel case; the lookup matches the id's name exactly as
            // declared in the layout, so renaming it there means renaming it here.
            id = R.id.subLayout;
            LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
            if (subLayout == null) {
                break missingId;
            }

            id = R.id.sv_reservation_confirm;
            ScrollView svReservationConfirm = ViewBindings.findChildViewById(rootView, id);
            if (svReservationConfirm == null) {
                break missingId;
            }

            id = R.id.tv_company_title;
            TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyTitle == null) {
                break missingId;
            }

            id = R.id.tv_department_name;
            TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartmentName == null) {
                break missingId;
            }

            id = R.id.tv_department_title;
            TextView tvDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartmentTitle == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_meeting_hint;
            TextView tvMeetingHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingHint == null) {
                break missingId;
            }

            id = R.id.tv_meeting_title;
            TextView tvMeetingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingTitle == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rental_count;
            TextView tvRentalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRentalCount == null) {
                break missingId;
            }

            id = R.id.tv_reservation_agreement;
            TextView tvReservationAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvReservationAgreement == null) {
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

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_use_info;
            TextView tvUseInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUseInfo == null) {
                break missingId;
            }

            // The stub can be found only while it is still uninflated, because inflating removes
            // it from the tree. Calling bind on a tree whose stub has already been inflated
            // therefore ends at this check and throws.
            id = R.id.viewstub_visiting_service_container;
            ViewStub viewstubVisitingServiceContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewstubVisitingServiceContainer == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast of rootView is the last check: a
            // root that is not a LinearLayout throws ClassCastException here, after every child
            // was found. Arguments must follow the constructor's parameter order exactly.
            return new ActivityOrderConfirmBinding((LinearLayout) rootView, cbReservationAgreement,
                    companyContainer, departmentContainer,binding_dividerReservationAgreement, editCompanyName,
                    editMobile, editUserName,
                    ivFormItems, ivPoliciesRequirements, ivRentalItems,
                    layoutRentalCount, layoutUserInfo, llDepartmentAndMeeting,
                    llFormContainer, lltReservationAgreement, lltReservationConfirm,
                    meetingContainer, rentalItems, rlReservationAgreement,
                    rnivPic, smbConfirm, subLayout,
                    svReservationConfirm, tvCompanyTitle, tvDepartmentName,
                    tvDepartmentTitle, tvInfo, tvMeetingHint,
                    tvMeetingTitle, tvPrice, tvRentalCount,
                    tvReservationAgreement, tvSiteName, tvSpecification,
                    tvTotalPrice, tvUseInfo, viewstubVisitingServiceContainer);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into the full name in package:type/entry form, so the message shows which view is
        // missing instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with a null field. Code that treats
        // a missing view as optional has to catch this or check the tree itself before calling
        // bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
