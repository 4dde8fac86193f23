/*
 * Holds typed references to the views of the list_item_task_details_header layout so callers can
 * reach each one without repeated lookups. A binding is made either through one of the two inflate
 * methods, which both end in bind, or by calling bind on a root that was already inflated. bind
 * looks up twenty-one child views by ID in a fixed order. It stops at the first one that is absent
 * and reports that view's resource name; otherwise it passes all of them, with the root, to the
 * constructor. Every field is final, so a binding refers to the same views for its whole life.
 */
package com.taltevo.android.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public final class ListItemTaskDetailsHeaderBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind casts the given view to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final LottieAnimationView ivProgressLoad;

    @NonNull
    public final LinearLayout layoutChildTasks;

    @NonNull
    public final ShadowLayout layoutShadowLayout;

    @NonNull
    public final LinearLayout layoutStatusSign;

    @NonNull
    public final LinearLayout layoutTaskAttachment;

    @NonNull
    public final LinearLayout layoutTaskPics;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final QMUIFloatLayout qmuiFlLabel;

    @NonNull
    public final NestedRecyclerView recyclerViewChildTasks;

    @NonNull
    public final NestedRecyclerView recyclerViewTaskAttachment;

    @NonNull
    public final NestedRecyclerView recyclerViewTaskPics;

    @NonNull
    public final TextView tvParentTask;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTaskContent;

    @NonNull
    public final TextView tvTaskCopy;

    @NonNull
    public final TextView tvTaskDeadline;

    @NonNull
    public final TextView tvTaskPerson;

    @NonNull
    public final TextView tvTaskSupervisor;

    @NonNull
    public final TextView tvTaskTitle;

    @NonNull
    public final View viewStatusBg;

    /**
     * Stores each view as given, with no checks of its own; only bind guarantees that every view
     * was found, so direct callers must supply non-null views themselves.
     */
    public ListItemTaskDetailsHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgStatus, @NonNull LottieAnimationView ivProgressLoad,
            @NonNull LinearLayout layoutChildTasks, @NonNull ShadowLayout layoutShadowLayout,
            @NonNull LinearLayout layoutStatusSign, @NonNull LinearLayout layoutTaskAttachment,
            @NonNull LinearLayout layoutTaskPics, @NonNull FrameLayout layoutTop,
            @NonNull QMUIFloatLayout qmuiFlLabel, @NonNull NestedRecyclerView recyclerViewChildTasks,
            @NonNull NestedRecyclerView recyclerViewTaskAttachment,
            @NonNull NestedRecyclerView recyclerViewTaskPics, @NonNull TextView tvParentTask,
            @NonNull TextView tvStatus, @NonNull TextView tvTaskContent,
            @NonNull TextView tvTaskCopy, @NonNull TextView tvTaskDeadline,
            @NonNull TextView tvTaskPerson, @NonNull TextView tvTaskSupervisor,
            @NonNull TextView tvTaskTitle, @NonNull View viewStatusBg) {
        this.rootView = rootView;
        this.imgStatus = imgStatus;
        this.ivProgressLoad = ivProgressLoad;
        this.layoutChildTasks = layoutChildTasks;
        this.layoutShadowLayout = layoutShadowLayout;
        this.layoutStatusSign = layoutStatusSign;
        this.layoutTaskAttachment = layoutTaskAttachment;
        this.layoutTaskPics = layoutTaskPics;
        this.layoutTop = layoutTop;
        this.qmuiFlLabel = qmuiFlLabel;
        this.recyclerViewChildTasks = recyclerViewChildTasks;
        this.recyclerViewTaskAttachment = recyclerViewTaskAttachment;
        this.recyclerViewTaskPics = recyclerViewTaskPics;
        this.tvParentTask = tvParentTask;
        this.tvStatus = tvStatus;
        this.tvTaskContent = tvTaskContent;
        this.tvTaskCopy = tvTaskCopy;
        this.tvTaskDeadline = tvTaskDeadline;
        this.tvTaskPerson = tvTaskPerson;
        this.tvTaskSupervisor = tvTaskSupervisor;
        this.tvTaskTitle = tvTaskTitle;
        this.viewStatusBg = viewStatusBg;
    }

    /**
     * Returns the same LinearLayout the binding was built on, which is the view callers attach or
     * display.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): with no parent the root gets no layout params
     * from one, and nothing is attached.
     */
    @NonNull
    public static ListItemTaskDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ListItemTaskDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout params
        // for the root, while the attach decision is left to the next step.
        View root = inflater.inflate(R.layout.list_item_task_details_header, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if an ID is missing the exception is thrown with
            // the root already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere as well as one from inflate; the only requirement is that
     * it holds every ID looked up below.
     */
    @NonNull
    public static ListItemTaskDetailsHeaderBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Each lookup breaks out of this labeled block on null, and the block ends in a return, so
        // the code after it runs only when a view is missing.
        missingId: {
            id = R.id.img_status;
            // Lookups run in a fixed order: if both img_status and tv_status were absent, the
            // error would name img_status because it is checked first.
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.iv_progress_load;
            LottieAnimationView ivProgressLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressLoad == null) {
                break missingId;
            }

            id = R.id.layout_child_tasks;
            LinearLayout layoutChildTasks = ViewBindings.findChildViewById(rootView, id);
            if (layoutChildTasks == null) {
                break missingId;
            }

            id = R.id.layout_shadowLayout;
            ShadowLayout layoutShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (layoutShadowLayout == null) {
                break missingId;
            }

            id = R.id.layout_status_sign;
            LinearLayout layoutStatusSign = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusSign == null) {
                break missingId;
            }

            id = R.id.layout_task_attachment;
            LinearLayout layoutTaskAttachment = ViewBindings.findChildViewById(rootView, id);
            if (layoutTaskAttachment == null) {
                break missingId;
            }

            id = R.id.layout_task_pics;
            LinearLayout layoutTaskPics = ViewBindings.findChildViewById(rootView, id);
            if (layoutTaskPics == null) {
                break missingId;
            }

            id = R.id.layout_top;
            FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.qmui_fl_label;
            QMUIFloatLayout qmuiFlLabel = ViewBindings.findChildViewById(rootView, id);
            if (qmuiFlLabel == null) {
                break missingId;
            }

            id = R.id.recycler_view_child_tasks;
            NestedRecyclerView recyclerViewChildTasks = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewChildTasks == null) {
                break missingId;
            }

            id = R.id.recycler_view_task_attachment;
            NestedRecyclerView recyclerViewTaskAttachment = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTaskAttachment == null) {
                break missingId;
            }

            id = R.id.recycler_view_task_pics;
            NestedRecyclerView recyclerViewTaskPics = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTaskPics == null) {
                break missingId;
            }

            id = R.id.tv_parent_task;
            TextView tvParentTask = ViewBindings.findChildViewById(rootView, id);
            if (tvParentTask == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_task_content;
            TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskContent == null) {
                break missingId;
            }

            id = R.id.tv_task_copy;
            TextView tvTaskCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskCopy == null) {
                break missingId;
            }

            id = R.id.tv_task_deadline;
            TextView tvTaskDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDeadline == null) {
                break missingId;
            }

            id = R.id.tv_task_person;
            TextView tvTaskPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskPerson == null) {
                break missingId;
            }

            id = R.id.tv_task_supervisor;
            TextView tvTaskSupervisor = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskSupervisor == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            id = R.id.view_status_bg;
            View viewStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBg == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the cast comes last, so a root
            // of the wrong type throws ClassCastException only after every child was found.
            return new ListItemTaskDetailsHeaderBinding((LinearLayout) rootView, imgStatus,
                    ivProgressLoad, layoutChildTasks, layoutShadowLayout, layoutStatusSign,
                    layoutTaskAttachment, layoutTaskPics, layoutTop, qmuiFlLabel,
                    recyclerViewChildTasks, recyclerViewTaskAttachment, recyclerViewTaskPics,
                    tvParentTask, tvStatus, tvTaskContent, tvTaskCopy, tvTaskDeadline, tvTaskPerson,
                    tvTaskSupervisor, tvTaskTitle, viewStatusBg);
        }
        // getResourceName turns the numeric ID into its full resource name for the message, so a
        // layout without tv_task_title yields a name ending in id/tv_task_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers of bind and inflate never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
