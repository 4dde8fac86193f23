/*
 * Binds the free-room layout: the FrameLayout root, also exposed as flContainer, plus a
 * LinearLayout container, a RecyclerView list, a SmartRefreshLayout and two text views. inflate
 * creates the tree from R.layout.activity_oa_meeting_free_room and passes it to bind. bind checks
 * five child ids in a fixed order and returns the binding only if every one resolves. Nothing here
 * fills the list or changes visibility; callers drive the views through the final fields.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOaMeetingFreeRoomBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The same object as rootView rather than a looked-up child, so either field reaches the one
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvLookAll;

    /**
     * bind passes the root twice, once as rootView and once as flContainer, so the two arguments
     * are one object in that path.
     */
    public ActivityOaMeetingFreeRoomBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvEmpty, @NonNull TextView tvLookAll) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.llContainer = llContainer;
        this.rvList = rvList;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvEmpty = tvEmpty;
        this.tvLookAll = tvLookAll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOaMeetingFreeRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaMeetingFreeRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters for the root; false defers any attaching to
        // the branch below.
        View root = inflater.inflate(R.layout.activity_oa_meeting_free_room, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOaMeetingFreeRoomBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a FrameLayout throws a
            // ClassCastException even if every child id is present.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_look_all;
            TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
            if (tvLookAll == null) {
                break missingId;
            }

            // This cast repeats the earlier one on the same object, so it cannot fail once that
            // first cast succeeded.
            return new ActivityOaMeetingFreeRoomBinding((FrameLayout) rootView, flContainer,
                    llContainer, rvList, smartRefreshLayout, tvEmpty, tvLookAll);
        }
        // Reports the first absent view in lookup order. For example, with tv_empty missing, the
        // first three lookups succeed, tv_empty breaks out, tv_look_all is never checked, and the
        // message names tv_empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
