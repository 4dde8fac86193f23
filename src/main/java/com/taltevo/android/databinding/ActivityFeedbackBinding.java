/*
 * Binds the activity_feedback layout: a FrameLayout root holding a floating action button, a
 * SwipeRefreshLayout and two plain helper views. inflate creates the tree and optionally attaches
 * it. bind then looks up the four children in order and builds the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FloatingActionButton floatingActionsButton;

    /**
     * Typed as plain View, so bind only checks that a view with this id exists, whatever its
     * class.
     */
    @NonNull
    public final View helperLeft;

    @NonNull
    public final View helperRight;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores the four children and root as given. Only bind guarantees they are non-null.
     */
    public ActivityFeedbackBinding(@NonNull FrameLayout rootView,
            @NonNull FloatingActionButton floatingActionsButton, @NonNull View helperLeft,
            @NonNull View helperRight, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.floatingActionsButton = floatingActionsButton;
        this.helperLeft = helperLeft;
        this.helperRight = helperRight;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters during inflation. Attachment happens
        // separately and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: with helper_left absent, the first lookup succeeds and id is then set to
        // R.id.helper_left. That lookup returns null, and the break leaves this id for the message
        // below.
        missingId: {
            id = R.id.floating_actions_button;
            FloatingActionButton floatingActionsButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingActionsButton == null) {
                break missingId;
            }

            id = R.id.helper_left;
            View helperLeft = ViewBindings.findChildViewById(rootView, id);
            if (helperLeft == null) {
                break missingId;
            }

            id = R.id.helper_right;
            View helperRight = ViewBindings.findChildViewById(rootView, id);
            if (helperRight == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Casts the root to FrameLayout; reached only after all four lookups returned views.
            return new ActivityFeedbackBinding((FrameLayout) rootView, floatingActionsButton,
                    helperLeft, helperRight, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
