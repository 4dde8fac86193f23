/*
 * Binds the layout_activity_progress layout: a LinearLayout root, which also serves as
 * layoutProgress, containing a FrameLayout container and a ZlNavigationBar. inflate hands the new
 * tree to bind. bind checks for the two children in order and throws, naming the first one it did
 * not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

/**
 * View Binding for the {@code R.layout.layout_activity_progress} layout.
 */
@SuppressWarnings("unused")
public final class LayoutActivityProgressBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * The same view as root, because bind casts rootView into both fields.
     */
    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final FrameLayout layoutProgressContainer;

    @NonNull
    public final ZlNavigationBar navigationBarProgress;

    public LayoutActivityProgressBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout layoutProgress, @NonNull FrameLayout layoutProgressContainer,
            @NonNull ZlNavigationBar navigationBarProgress) {
        this.root = root;
        this.layoutProgress = layoutProgress;
        this.layoutProgressContainer = layoutProgressContainer;
        this.navigationBarProgress = navigationBarProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects. Adding
        // it to parent afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_activity_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast comes before id is first assigned. The compiler accepts that, because no
            // break can happen until id is set below. A root that isn't a LinearLayout throws
            // ClassCastException before either child is checked.
            LinearLayout layoutProgress = (LinearLayout) rootView;

            // The container is checked before the navigation bar, so when both are missing the
            // message names layout_progress_container.
            id = R.id.layout_progress_container;
            FrameLayout layoutProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressContainer == null) {
                break missingId;
            }

            id = R.id.navigation_bar_progress;
            ZlNavigationBar navigationBarProgress = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarProgress == null) {
                break missingId;
            }

            return new LayoutActivityProgressBinding((LinearLayout) rootView, layoutProgress,
                    layoutProgressContainer, navigationBarProgress);
        }
        // Runs only after a break, with id holding the missing child's id, and turns it into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
