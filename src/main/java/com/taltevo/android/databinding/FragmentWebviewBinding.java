/*
 * Gives typed access to the views of the fragment_webview layout, with a LinearLayout as its root.
 * Inflation always ends in bind, which looks up four required children by ID in a fixed order. It
 * either returns an instance holding all of them or throws, naming the first ID it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

public final class FragmentWebviewBinding implements ViewBinding {
    /**
     * Same object that getRoot returns. bind casts the received root to LinearLayout, so the
     * layout's root element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ZlNavigationBar zlNavigationBar;

    public FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameRoot,
                                   @NonNull LinearLayout layoutContainer,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull ZlNavigationBar zlNavigationBar) {
        this.rootView = rootView;
        this.frameRoot = frameRoot;
        this.layoutContainer = layoutContainer;
        this.progressBar = progressBar;
        this.zlNavigationBar = zlNavigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not the parent, reaches bind. A non-null
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it holds exactly the ID that came
        // back null.
        missingId: {
            id = R.id.frame_root;
            FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
            if (frameRoot == null) {
                break missingId;
            }

            id = R.id.layout_container;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.zl_navigation_bar;
            // Typed lookup relies on the view with this ID being a ZlNavigationBar. A view of
            // another type would fail with ClassCastException at this assignment rather than with
            // the missing-view error.
            ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
            if (zlNavigationBar == null) {
                break missingId;
            }

            // The root cast happens last, after every child was found.
            return new FragmentWebviewBinding((LinearLayout) rootView, frameRoot, layoutContainer,
                    progressBar, zlNavigationBar);
        }
        // Turns the failing ID into its resource name for the NullPointerException message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
