/*
 * Wraps the fragment_filemanager_viewer layout, whose only bound view is its FrameLayout root. The
 * two inflate methods inflate the layout and call bind. bind checks for null and stores the root
 * twice, once as rootView and once as the container field.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class FragmentFilemanagerViewerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameFilemanagerContainer;

    public FragmentFilemanagerViewerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameFilemanagerContainer) {
        this.rootView = rootView;
        this.frameFilemanagerContainer = frameFilemanagerContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilemanagerViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilemanagerViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filemanager_viewer, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilemanagerViewerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields receive the same object, which means the container id belongs to the root
        // itself. Adding children to frameFilemanagerContainer therefore adds them directly to the
        // root.
        return new FragmentFilemanagerViewerBinding((FrameLayout) rootView,
                (FrameLayout) rootView);
    }
}
