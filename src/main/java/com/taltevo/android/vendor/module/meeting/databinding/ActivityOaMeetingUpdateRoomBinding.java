/*
 * Keeps typed references to the room-update layout's root, its FrameLayout container and a
 * ZlNavigationBar. The inflate overloads inflate the layout without attaching it, attach it on
 * request and delegate to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.meeting.R;

public final class ActivityOaMeetingUpdateRoomBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ZlNavigationBar zlNavigationBar;

    public ActivityOaMeetingUpdateRoomBinding(@NonNull LinearLayout root,
            @NonNull FrameLayout flContainer, @NonNull ZlNavigationBar zlNavigationBar) {
        this.root = root;
        this.flContainer = flContainer;
        this.zlNavigationBar = zlNavigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOaMeetingUpdateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaMeetingUpdateRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here. Adding the view to it is left to the next
        // step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_oa_meeting_update_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOaMeetingUpdateRoomBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        missingId: {
            // Children are looked up in declaration order, so if both are missing the error names
            // fl_container.
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.zl_navigation_bar;
            ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
            if (zlNavigationBar == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the lookup helper searches only
            // descendants. A root of any other type throws ClassCastException.
            return new ActivityOaMeetingUpdateRoomBinding((LinearLayout) rootView, flContainer,
                    zlNavigationBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
