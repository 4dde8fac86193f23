/*
 * Binds the activity_flowcase_detail layout, a FrameLayout root, to typed fields for its status
 * image, text and background, the continue-to-process hint and its close icon, the user-role
 * filter layouts, a NestedScrollView with its content, form and info containers, and a
 * WorkflowButtonView. The inflate overloads create the tree and pass its root to bind. bind
 * resolves every child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The container field is the root itself, not a child.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.workflow.view.WorkflowButtonView;

public final class ActivityFlowcaseDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout caseInfo;

    /**
     * Holds the same object as rootView, because bind assigns the root rather than looking up a
     * child with this name.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout containerContent;

    @NonNull
    public final FrameLayout flowInfo;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final ImageView ivCloseContinueProcessHint;

    @NonNull
    public final LinearLayout layoutBtnFilterUserRole;

    @NonNull
    public final LinearLayout layoutContinueToProcessHint;

    @NonNull
    public final FrameLayout layoutFilterUserRoleContainer;

    @NonNull
    public final RelativeLayout layoutScrollContent;

    /**
     * Typed as plain View, so bind accepts any view class under layout_status_background, unlike
     * the other fields, which must match their declared types.
     */
    @NonNull
    public final View layoutStatusBackground;

    @NonNull
    public final LinearLayout layoutStatusSign;

    @NonNull
    public final LinearLayout layoutViewForm;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUserRoleOperation;

    @NonNull
    public final WorkflowButtonView workflowButton;

    /**
     * Views are taken positionally and many parameters share a type, five FrameLayouts counting
     * the root, four LinearLayouts, two ImageViews and two TextViews, so arguments in the wrong
     * order compile but bind fields to the wrong views; bind passes them in field order.
     */
    public ActivityFlowcaseDetailBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout caseInfo, @NonNull FrameLayout container,
            @NonNull FrameLayout containerContent, @NonNull FrameLayout flowInfo,
            @NonNull ImageView imgStatus, @NonNull ImageView ivCloseContinueProcessHint,
            @NonNull LinearLayout layoutBtnFilterUserRole,
            @NonNull LinearLayout layoutContinueToProcessHint,
            @NonNull FrameLayout layoutFilterUserRoleContainer,
            @NonNull RelativeLayout layoutScrollContent, @NonNull View layoutStatusBackground,
            @NonNull LinearLayout layoutStatusSign, @NonNull LinearLayout layoutViewForm,
            @NonNull NestedScrollView scrollview, @NonNull TextView tvStatus,
            @NonNull TextView tvUserRoleOperation, @NonNull WorkflowButtonView workflowButton) {
        this.rootView = rootView;
        this.caseInfo = caseInfo;
        this.container = container;
        this.containerContent = containerContent;
        this.flowInfo = flowInfo;
        this.imgStatus = imgStatus;
        this.ivCloseContinueProcessHint = ivCloseContinueProcessHint;
        this.layoutBtnFilterUserRole = layoutBtnFilterUserRole;
        this.layoutContinueToProcessHint = layoutContinueToProcessHint;
        this.layoutFilterUserRoleContainer = layoutFilterUserRoleContainer;
        this.layoutScrollContent = layoutScrollContent;
        this.layoutStatusBackground = layoutStatusBackground;
        this.layoutStatusSign = layoutStatusSign;
        this.layoutViewForm = layoutViewForm;
        this.scrollview = scrollview;
        this.tvStatus = tvStatus;
        this.tvUserRoleOperation = tvUserRoleOperation;
        this.workflowButton = workflowButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlowcaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Calling this leaves the root unattached and without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlowcaseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attachToParent is honoured by the addView
        // below, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_flowcase_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlowcaseDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Each id is assigned before its lookup so that a break leaves id naming the view just
            // searched for; for example, if case_info and container_content exist but flow_info
            // does not, id is R.id.flow_info at the break and that name appears in the message.
            id = R.id.case_info;
            FrameLayout caseInfo = ViewBindings.findChildViewById(rootView, id);
            if (caseInfo == null) {
                break missingId;
            }

            // Uses the root with no lookup or null check; a root that is not a FrameLayout throws
            // ClassCastException here, after case_info was found but before any later id is
            // searched.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.container_content;
            FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
            if (containerContent == null) {
                break missingId;
            }

            id = R.id.flow_info;
            FrameLayout flowInfo = ViewBindings.findChildViewById(rootView, id);
            if (flowInfo == null) {
                break missingId;
            }

            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.iv_close_continue_process_hint;
            ImageView ivCloseContinueProcessHint = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseContinueProcessHint == null) {
                break missingId;
            }

            id = R.id.layout_btn_filter_user_role;
            LinearLayout layoutBtnFilterUserRole = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnFilterUserRole == null) {
                break missingId;
            }

            id = R.id.layout_continue_to_process_hint;
            LinearLayout layoutContinueToProcessHint = ViewBindings.findChildViewById(rootView, id);
            if (layoutContinueToProcessHint == null) {
                break missingId;
            }

            id = R.id.layout_filter_user_role_container;
            FrameLayout layoutFilterUserRoleContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilterUserRoleContainer == null) {
                break missingId;
            }

            id = R.id.layout_scroll_content;
            RelativeLayout layoutScrollContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollContent == null) {
                break missingId;
            }

            // Because the field type is View, this lookup succeeds for whatever view carries this
            // id.
            id = R.id.layout_status_background;
            View layoutStatusBackground = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusBackground == null) {
                break missingId;
            }

            id = R.id.layout_status_sign;
            LinearLayout layoutStatusSign = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusSign == null) {
                break missingId;
            }

            id = R.id.layout_view_form;
            LinearLayout layoutViewForm = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewForm == null) {
                break missingId;
            }

            // Lookups from here on still stop at the first null, so a layout missing several views
            // reports only the earliest one in this sequence.
            id = R.id.scrollview;
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_user_role_operation;
            TextView tvUserRoleOperation = ViewBindings.findChildViewById(rootView, id);
            if (tvUserRoleOperation == null) {
                break missingId;
            }

            // This is the last lookup; passing it means every required child was found and the
            // block returns instead of falling through to the throw.
            id = R.id.workflow_button;
            WorkflowButtonView workflowButton = ViewBindings.findChildViewById(rootView, id);
            if (workflowButton == null) {
                break missingId;
            }

            // The root was already cast to FrameLayout for container, so this cast cannot fail,
            // and rootView and container end up as one object.
            return new ActivityFlowcaseDetailBinding((FrameLayout) rootView, caseInfo, container,
                    containerContent, flowInfo, imgStatus, ivCloseContinueProcessHint,
                    layoutBtnFilterUserRole, layoutContinueToProcessHint,
                    layoutFilterUserRoleContainer, layoutScrollContent, layoutStatusBackground,
                    layoutStatusSign, layoutViewForm, scrollview, tvStatus, tvUserRoleOperation,
                    workflowButton);
        }
        // Reached only through a break, when id holds the resource id of the view whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
