/*
 * Holds typed references to the ten child views of the list_item_task_manager layout, whose root
 * is a ConstraintLayout. The two inflate methods create the layout and pass it to bind. bind looks
 * up each child by ID in a fixed order and throws naming the first one that is missing; otherwise
 * it builds the binding. bind can also be called on a root inflated elsewhere.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemTaskManagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up and required like the other views, even though a ConstraintLayout Barrier is a
     * layout helper rather than a drawn view.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View divider1;

    @NonNull
    public final ImageView divider2;

    @NonNull
    public final ImageView icTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFlowLane;

    @NonNull
    public final TextView tvGeneralTaskChildCount;

    @NonNull
    public final TextView tvGeneralTaskDeadline;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the views with no checks; only bind ensures that all of them are present.
     */
    public ListItemTaskManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull View divider1, @NonNull ImageView divider2,
            @NonNull ImageView icTitle, @NonNull TextView tvContent, @NonNull TextView tvFlowLane,
            @NonNull TextView tvGeneralTaskChildCount, @NonNull TextView tvGeneralTaskDeadline,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.icTitle = icTitle;
        this.tvContent = tvContent;
        this.tvFlowLane = tvFlowLane;
        this.tvGeneralTaskChildCount = tvGeneralTaskChildCount;
        this.tvGeneralTaskDeadline = tvGeneralTaskDeadline;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTaskManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTaskManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that parent only supplies layout params; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.list_item_task_manager, parent, false);
        // parent must not be null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTaskManagerBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so that the failure path after the block can name it.
        int id;
        missingId: {
            id = R.id.barrier;
            // The generic lookup result is cast to the declared type, so an element of another
            // type under this ID throws ClassCastException instead of breaking out.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            ImageView divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.ic_title;
            ImageView icTitle = ViewBindings.findChildViewById(rootView, id);
            if (icTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_flow_lane;
            TextView tvFlowLane = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowLane == null) {
                break missingId;
            }

            id = R.id.tv_general_task_child_count;
            TextView tvGeneralTaskChildCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneralTaskChildCount == null) {
                break missingId;
            }

            id = R.id.tv_general_task_deadline;
            TextView tvGeneralTaskDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneralTaskDeadline == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the root must be a ConstraintLayout
            // for this cast to succeed.
            return new ListItemTaskManagerBinding((ConstraintLayout) rootView, barrier, divider1,
                    divider2, icTitle, tvContent, tvFlowLane, tvGeneralTaskChildCount,
                    tvGeneralTaskDeadline, tvTime, tvTitle);
        }
        // Runs only after a break, and id names the first missing view in lookup order: for
        // example tv_time is reported even if tv_title is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
