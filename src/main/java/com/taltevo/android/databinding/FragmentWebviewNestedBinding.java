/*
 * Gives typed access to the views of the fragment_webview_nested layout, whose root must be a
 * ScrollView. The inflate overloads and bind follow one path: inflate without attaching,
 * optionally add to a parent, then look up three required children by ID. If any of them is
 * absent, an exception names the first missing ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentWebviewNestedBinding implements ViewBinding {
    /**
     * Typed as ScrollView because bind casts the root to that class. A layout with a different
     * root element fails there with ClassCastException.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final ProgressBar progressBar;

    public FragmentWebviewNestedBinding(@NonNull ScrollView rootView,
            @NonNull FrameLayout frameRoot, @NonNull LinearLayout layoutContainer,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.frameRoot = frameRoot;
        this.layoutContainer = layoutContainer;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewNestedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewNestedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the returned view is the ScrollView root that bind expects,
        // not the parent.
        View root = inflater.inflate(R.layout.fragment_webview_nested, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewNestedBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup leaves this block with id still set to the failing resource. frame_root
        // is checked first and progress_bar last.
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

            // Reached only when all three lookups succeeded.
            return new FragmentWebviewNestedBinding((ScrollView) rootView, frameRoot,
                    layoutContainer, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
