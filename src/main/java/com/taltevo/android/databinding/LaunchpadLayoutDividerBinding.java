/*
 * Binds the divider layout, a FrameLayout root with one child view, to typed fields. inflate
 * builds the tree from R.layout.launchpad_layout_divider and defers to bind. bind checks the
 * single required child and throws, naming its id, if it is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LaunchpadLayoutDividerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Refers to the root FrameLayout itself, so it is always the same object as rootView.
     */
    @NonNull
    public final FrameLayout layoutLaunchpadDivider;

    @NonNull
    public final View viewDivider;

    public LaunchpadLayoutDividerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout layoutLaunchpadDivider, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.layoutLaunchpadDivider = layoutLaunchpadDivider;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchpadLayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchpadLayoutDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attachment happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.launchpad_layout_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchpadLayoutDividerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root before any lookup, so a root that is not a FrameLayout fails
            // with ClassCastException rather than the missing-view error.
            FrameLayout layoutLaunchpadDivider = (FrameLayout) rootView;
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new LaunchpadLayoutDividerBinding((FrameLayout) rootView, layoutLaunchpadDivider, viewDivider);
        }
        // Only view_divider can reach here, since it is the one id set before a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
