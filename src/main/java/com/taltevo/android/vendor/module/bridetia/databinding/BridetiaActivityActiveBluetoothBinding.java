/*
 * Gives callers direct, typed references to the child views of one inflated screen, so no code has
 * to search the tree by ID again. inflate() builds the view tree without attaching it, attaches it
 * only on request, and hands the root to bind(). bind() looks up each required child in a fixed
 * order and wraps the four included layouts (divider, line1, line3, viewLine) in their own binding
 * classes. It then either returns an instance with every reference filled or stops at the first
 * absent ID. The instance keeps no state beyond the references it was built with.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.databinding.DividerWithMarginXlBinding;
import com.taltevo.android.sdk.pay.databinding.DividerBinding;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for the bridetia_activity_active_bluetooth layout; every field is resolved once in bind()
 * and is non-null afterwards, since bind() throws instead of leaving a field empty.
 */
public final class BridetiaActivityActiveBluetoothBinding implements ViewBinding {
    /**
     * The same view bind() received, narrowed to FrameLayout; getRoot() hands it back for the
     * caller to display or attach.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final TextView btnStartActive;

    /**
     * Holds the nested binding of the included layout rather than the include's View itself, and
     * line1 and line3 follow the same pattern.
     */
    @NonNull
    public final DividerWithMarginXlBinding divider;

    @NonNull
    public final CleanableEditText etDescription;

    @NonNull
    public final CleanableEditText etName;

    @NonNull
    public final ImageView imgQr;

    @NonNull
    public final LinearLayout layoutActive;

    @NonNull
    public final LinearLayout layoutActiveTips;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutBuilding;

    @NonNull
    public final LinearLayout layoutFloor;

    @NonNull
    public final LinearLayout layoutGroup;

    @NonNull
    public final LinearLayout layoutOfficeLocation;

    @NonNull
    public final LinearLayout layoutProject;

    /**
     * Like divider, this was found as a plain View in bind() and then wrapped, so its inner views
     * are reached through this nested object.
     */
    @NonNull
    public final DividerWithMarginXlBinding line1;

    @NonNull
    public final DividerWithMarginXlBinding line3;

    @NonNull
    public final TextView tvBuilding;

    @NonNull
    public final TextView tvCompanySite;

    @NonNull
    public final TextView tvFloor;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvOwnerCompany;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvRelative;

    @NonNull
    public final TextView tvTips;

    /**
     * Unlike the other three includes, this one is wrapped by DividerBinding from the pay SDK's
     * databinding package, not by DividerWithMarginXlBinding.
     */
    @NonNull
    public final DividerBinding viewLine;

    /**
     * Only assigns references and checks nothing, so the non-null promise of the fields rests on
     * bind(), which calls this only after every lookup succeeded.
     */
    public BridetiaActivityActiveBluetoothBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnNext, @NonNull TextView btnStartActive,
            @NonNull DividerWithMarginXlBinding divider, @NonNull CleanableEditText etDescription,
            @NonNull CleanableEditText etName, @NonNull ImageView imgQr,
            @NonNull LinearLayout layoutActive, @NonNull LinearLayout layoutActiveTips,
            @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutBuilding,
            @NonNull LinearLayout layoutFloor, @NonNull LinearLayout layoutGroup,
            @NonNull LinearLayout layoutOfficeLocation, @NonNull LinearLayout layoutProject,
            @NonNull DividerWithMarginXlBinding line1, @NonNull DividerWithMarginXlBinding line3,
            @NonNull TextView tvBuilding, @NonNull TextView tvCompanySite, @NonNull TextView tvFloor,
            @NonNull TextView tvGroup, @NonNull TextView tvLocation, @NonNull TextView tvOwnerCompany,
            @NonNull TextView tvProject, @NonNull TextView tvRelative, @NonNull TextView tvTips,
            @NonNull DividerBinding viewLine) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnStartActive = btnStartActive;
        this.divider = divider;
        this.etDescription = etDescription;
        this.etName = etName;
        this.imgQr = imgQr;
        this.layoutActive = layoutActive;
        this.layoutActiveTips = layoutActiveTips;
        this.layoutAddress = layoutAddress;
        this.layoutBuilding = layoutBuilding;
        this.layoutFloor = layoutFloor;
        this.layoutGroup = layoutGroup;
        this.layoutOfficeLocation = layoutOfficeLocation;
        this.layoutProject = layoutProject;
        this.line1 = line1;
        this.line3 = line3;
        this.tvBuilding = tvBuilding;
        this.tvCompanySite = tvCompanySite;
        this.tvFloor = tvFloor;
        this.tvGroup = tvGroup;
        this.tvLocation = tvLocation;
        this.tvOwnerCompany = tvOwnerCompany;
        this.tvProject = tvProject;
        this.tvRelative = tvRelative;
        this.tvTips = tvTips;
        this.viewLine = viewLine;
    }

    /**
     * Returning the narrowed FrameLayout type lets callers use FrameLayout methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, and nothing gets
     * attached.
     */
    @NonNull
    public static BridetiaActivityActiveBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityActiveBluetoothBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, because attaching here would make
        // inflate return the parent instead of the layout root. The parent only supplies layout
        // params, and the attach step follows separately.
        View root = inflater.inflate(R.layout.bridetia_activity_active_bluetooth, parent, false);
        // addView is called on parent with no check, so a true attachToParent needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere. ViewBindings.findChildViewById searches the root's
     * children, so no required ID can sit on rootView itself. rootView must also be a FrameLayout,
     * or the final cast throws ClassCastException.
     */
    @NonNull
    public static BridetiaActivityActiveBluetoothBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        // The labelled block works as a goto: a failed lookup breaks out with id still holding the
        // failing ID. The only normal exit is the return at its end, so the code after the block
        // runs only on failure.
        missingId: {
            id = R.id.btn_next;
            // A null here means no descendant has this ID. Control jumps to the throw, and the
            // views after this one are never looked up.
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_start_active;
            TextView btnStartActive = ViewBindings.findChildViewById(rootView, id);
            if (btnStartActive == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The include is first found as a plain View and then wrapped, so its own inner views
            // are bound by DividerWithMarginXlBinding.bind, not by this method.
            DividerWithMarginXlBinding binding_divider = DividerWithMarginXlBinding.bind(divider);

            id = R.id.et_description;
            CleanableEditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.et_name;
            CleanableEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.img_qr;
            ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
            if (imgQr == null) {
                break missingId;
            }

            id = R.id.layout_active;
            LinearLayout layoutActive = ViewBindings.findChildViewById(rootView, id);
            if (layoutActive == null) {
                break missingId;
            }

            id = R.id.layout_active_tips;
            LinearLayout layoutActiveTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutActiveTips == null) {
                break missingId;
            }

            id = R.id.layout_address;
            LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layout_building;
            LinearLayout layoutBuilding = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuilding == null) {
                break missingId;
            }

            id = R.id.layout_floor;
            LinearLayout layoutFloor = ViewBindings.findChildViewById(rootView, id);
            if (layoutFloor == null) {
                break missingId;
            }

            id = R.id.layout_group;
            LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroup == null) {
                break missingId;
            }

            id = R.id.layout_office_location;
            LinearLayout layoutOfficeLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutOfficeLocation == null) {
                break missingId;
            }

            id = R.id.layout_project;
            LinearLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
            if (layoutProject == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }
            // Same find-then-wrap step as divider, done before the next lookup, so a later failure
            // discards this nested binding.
            DividerWithMarginXlBinding binding_line1 = DividerWithMarginXlBinding.bind(line1);

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }
            DividerWithMarginXlBinding binding_line3 = DividerWithMarginXlBinding.bind(line3);

            id = R.id.tv_building;
            TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
            if (tvBuilding == null) {
                break missingId;
            }

            id = R.id.tv_company_site;
            TextView tvCompanySite = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanySite == null) {
                break missingId;
            }

            id = R.id.tv_floor;
            TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
            if (tvFloor == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_owner_company;
            TextView tvOwnerCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerCompany == null) {
                break missingId;
            }

            id = R.id.tv_project;
            TextView tvProject = ViewBindings.findChildViewById(rootView, id);
            if (tvProject == null) {
                break missingId;
            }

            id = R.id.tv_relative;
            TextView tvRelative = ViewBindings.findChildViewById(rootView, id);
            if (tvRelative == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // Same find-then-wrap step, but using DividerBinding.
            DividerBinding binding_viewLine = DividerBinding.bind(viewLine);

            // Reached only after all lookups succeed. Argument order must match the constructor
            // exactly, since many neighbours share a type, such as the run of TextViews, and a
            // swap would still compile.
            return new BridetiaActivityActiveBluetoothBinding((FrameLayout) rootView, btnNext,
                    btnStartActive, binding_divider, etDescription, etName, imgQr, layoutActive,
                    layoutActiveTips, layoutAddress, layoutBuilding, layoutFloor, layoutGroup,
                    layoutOfficeLocation, layoutProject, binding_line1, binding_line3, tvBuilding,
                    tvCompanySite, tvFloor, tvGroup, tvLocation, tvOwnerCompany, tvProject,
                    tvRelative, tvTips, binding_viewLine);
        }
        // Runs only after a break. For example, if btn_next is found but btn_start_active is not,
        // id still equals R.id.btn_start_active, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A tree lacking any required view fails here at bind time rather than producing a null
        // field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
