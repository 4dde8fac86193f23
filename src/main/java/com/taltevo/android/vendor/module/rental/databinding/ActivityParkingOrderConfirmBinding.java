/*
 * Holds typed references to the views of the activity_parking_order_confirm layout so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new root to bind, or passes an already-inflated root straight
 * to bind. bind looks up each required child by ID in a fixed order. It then either builds the
 * binding from all of them or throws, naming the first ID it could not find. Once built, every
 * field is final, and getRoot returns the FrameLayout at the top of the layout.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.rental.R;

/**
 * Instances come from bind after all its lookups succeed, or from a caller using the public
 * constructor, which checks nothing itself.
 */
public final class ActivityParkingOrderConfirmBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts it to FrameLayout, so a layout whose top is another view
     * type fails there with ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout companyContainer;

    /**
     * Same object as rootView: bind fills it from the cast root instead of from an ID lookup.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * The three car-owner inputs share the CleanableEditText type, and their order matches the
     * constructor's parameter order.
     */
    @NonNull
    public final CleanableEditText etCarOwnerCompany;

    @NonNull
    public final CleanableEditText etCarOwnerMobile;

    @NonNull
    public final CleanableEditText etCarOwnerName;

    @NonNull
    public final LinearLayout layoutOpenTime;

    @NonNull
    public final LinearLayout layoutSpecialClose;

    @NonNull
    public final LinearLayout layoutSpecialOpen;

    /**
     * The spelling must match the layout's ID, since bind looks this view up as
     * R.id.layout_vacatioin.
     */
    @NonNull
    public final LinearLayout layoutVacatioin;

    @NonNull
    public final TextView tvCancelOrderRule;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvOpenTimeTag;

    @NonNull
    public final TextView tvParkingLot;

    @NonNull
    public final TextView tvPrice;

    /**
     * Despite the tv prefix this is typed as SubmitMaterialButton, so the layout's tv_reserve view
     * must be that class or a subclass for bind to succeed.
     */
    @NonNull
    public final SubmitMaterialButton tvReserve;

    @NonNull
    public final TextView tvSpecialClose;

    @NonNull
    public final TextView tvSpecialCloseTag;

    @NonNull
    public final TextView tvSpecialOpen;

    @NonNull
    public final TextView tvSpecialOpenTag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVacation;

    @NonNull
    public final TextView tvVacationTag;

    public ActivityParkingOrderConfirmBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout companyContainer, @NonNull FrameLayout container,
            @NonNull CleanableEditText etCarOwnerCompany, @NonNull CleanableEditText etCarOwnerMobile,
            @NonNull CleanableEditText etCarOwnerName, @NonNull LinearLayout layoutOpenTime,
            @NonNull LinearLayout layoutSpecialClose, @NonNull LinearLayout layoutSpecialOpen,
            @NonNull LinearLayout layoutVacatioin, @NonNull TextView tvCancelOrderRule,
            @NonNull TextView tvCompanyName, @NonNull TextView tvMobile,
            @NonNull TextView tvOpenTime, @NonNull TextView tvOpenTimeTag,
            @NonNull TextView tvParkingLot, @NonNull TextView tvPrice,
            @NonNull SubmitMaterialButton tvReserve, @NonNull TextView tvSpecialClose,
            @NonNull TextView tvSpecialCloseTag, @NonNull TextView tvSpecialOpen,
            @NonNull TextView tvSpecialOpenTag, @NonNull TextView tvTime,
            @NonNull TextView tvUserName, @NonNull TextView tvVacation,
            @NonNull TextView tvVacationTag) {
        this.rootView = rootView;
        this.companyContainer = companyContainer;
        this.container = container;
        this.etCarOwnerCompany = etCarOwnerCompany;
        this.etCarOwnerMobile = etCarOwnerMobile;
        this.etCarOwnerName = etCarOwnerName;
        this.layoutOpenTime = layoutOpenTime;
        this.layoutSpecialClose = layoutSpecialClose;
        this.layoutSpecialOpen = layoutSpecialOpen;
        this.layoutVacatioin = layoutVacatioin;
        this.tvCancelOrderRule = tvCancelOrderRule;
        this.tvCompanyName = tvCompanyName;
        this.tvMobile = tvMobile;
        this.tvOpenTime = tvOpenTime;
        this.tvOpenTimeTag = tvOpenTimeTag;
        this.tvParkingLot = tvParkingLot;
        this.tvPrice = tvPrice;
        this.tvReserve = tvReserve;
        this.tvSpecialClose = tvSpecialClose;
        this.tvSpecialCloseTag = tvSpecialCloseTag;
        this.tvSpecialOpen = tvSpecialOpen;
        this.tvSpecialOpenTag = tvSpecialOpenTag;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.tvVacation = tvVacation;
        this.tvVacationTag = tvVacationTag;
    }

    /**
     * Declares FrameLayout rather than View as the return type, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent,
     * as when the result is handed to setContentView.
     */
    @NonNull
    public static ActivityParkingOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParkingOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the view by hand keeps root as the
        // layout's own top view; passing true to the inflater would return the parent instead,
        // which bind could not cast or search correctly.
        View root = inflater.inflate(R.layout.activity_parking_order_confirm, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws after the view has already been added to parent, so
        // the parent keeps the unbound view.
        return bind(root);
    }

    @NonNull
    public static ActivityParkingOrderConfirmBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its ID kept for the error below.
        int id;
        // Lookups run in a fixed order and stop at the first failure, so if both tv_price and
        // tv_time are missing, only tv_price is reported because it is checked first.
        missingId: {
            id = R.id.company_container;
            LinearLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyContainer == null) {
                break missingId;
            }

            // The root itself fills container, so no lookup or null check is needed here; because
            // this cast follows the company_container check, a missing company_container is
            // reported before a wrongly typed root.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.et_car_owner_company;
            CleanableEditText etCarOwnerCompany = ViewBindings.findChildViewById(rootView, id);
            if (etCarOwnerCompany == null) {
                break missingId;
            }

            id = R.id.et_car_owner_mobile;
            CleanableEditText etCarOwnerMobile = ViewBindings.findChildViewById(rootView, id);
            if (etCarOwnerMobile == null) {
                break missingId;
            }

            id = R.id.et_car_owner_name;
            CleanableEditText etCarOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (etCarOwnerName == null) {
                break missingId;
            }

            id = R.id.layout_open_time;
            LinearLayout layoutOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenTime == null) {
                break missingId;
            }

            id = R.id.layout_special_close;
            LinearLayout layoutSpecialClose = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpecialClose == null) {
                break missingId;
            }

            id = R.id.layout_special_open;
            LinearLayout layoutSpecialOpen = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpecialOpen == null) {
                break missingId;
            }

            id = R.id.layout_vacatioin;
            LinearLayout layoutVacatioin = ViewBindings.findChildViewById(rootView, id);
            if (layoutVacatioin == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order_rule;
            TextView tvCancelOrderRule = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrderRule == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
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

            id = R.id.tv_parking_lot;
            TextView tvParkingLot = ViewBindings.findChildViewById(rootView, id);
            if (tvParkingLot == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // findChildViewById does not check the class, so a tv_reserve view of another type
            // fails at this assignment with ClassCastException rather than with the missing-ID
            // error.
            id = R.id.tv_reserve;
            SubmitMaterialButton tvReserve = ViewBindings.findChildViewById(rootView, id);
            if (tvReserve == null) {
                break missingId;
            }

            id = R.id.tv_special_close;
            TextView tvSpecialClose = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialClose == null) {
                break missingId;
            }

            id = R.id.tv_special_close_tag;
            TextView tvSpecialCloseTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialCloseTag == null) {
                break missingId;
            }

            id = R.id.tv_special_open;
            TextView tvSpecialOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialOpen == null) {
                break missingId;
            }

            id = R.id.tv_special_open_tag;
            TextView tvSpecialOpenTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialOpenTag == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_vacation;
            TextView tvVacation = ViewBindings.findChildViewById(rootView, id);
            if (tvVacation == null) {
                break missingId;
            }

            id = R.id.tv_vacation_tag;
            TextView tvVacationTag = ViewBindings.findChildViewById(rootView, id);
            if (tvVacationTag == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is passed twice, once as
            // rootView and once as container, which are the same object.
            return new ActivityParkingOrderConfirmBinding((FrameLayout) rootView, companyContainer,
                    container, etCarOwnerCompany, etCarOwnerMobile, etCarOwnerName,
                    layoutOpenTime, layoutSpecialClose, layoutSpecialOpen, layoutVacatioin,
                    tvCancelOrderRule, tvCompanyName, tvMobile, tvOpenTime, tvOpenTimeTag,
                    tvParkingLot, tvPrice, tvReserve, tvSpecialClose, tvSpecialCloseTag,
                    tvSpecialOpen, tvSpecialOpenTag, tvTime, tvUserName, tvVacation,
                    tvVacationTag);
        }
        // getResourceName gives the qualified form package:type/entry, for example ending in
        // :id/tv_price, so the message names the ID as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // bind has no nullable result, so a layout that lacks any of these IDs always ends in this
        // NullPointerException, which callers must catch if they want to recover.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
