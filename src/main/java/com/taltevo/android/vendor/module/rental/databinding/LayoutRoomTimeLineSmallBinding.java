/*
 * Binds the layout_room_time_line_small layout, whose root is a MyHorizontalScrollview holding a
 * RoomTimeLayout. inflate builds the tree and hands the root to bind. bind requires that one
 * descendant and stores both references.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.oa.base.view.MyHorizontalScrollview;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.view.RoomTimeLayout;

public final class LayoutRoomTimeLineSmallBinding implements ViewBinding {
    @NonNull
    public final MyHorizontalScrollview rootView;

    @NonNull
    public final RoomTimeLayout layoutRoomTime;

    public LayoutRoomTimeLineSmallBinding(@NonNull MyHorizontalScrollview rootView,
            @NonNull RoomTimeLayout layoutRoomTime) {
        this.rootView = rootView;
        this.layoutRoomTime = layoutRoomTime;
    }

    @Override
    @NonNull
    public MyHorizontalScrollview getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomTimeLineSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomTimeLineSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The explicit addView needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_room_time_line_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomTimeLineSmallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_room_time;
            RoomTimeLayout layoutRoomTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoomTime == null) {
                break missingId;
            }

            // Only one lookup is needed, because the scroll view is the root itself. A root of
            // another type throws ClassCastException, even though layout_room_time was found.
            return new LayoutRoomTimeLineSmallBinding((MyHorizontalScrollview) rootView,
                    layoutRoomTime);
        }
        // The only way to reach here is a null layout_room_time lookup, so id names that view in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
