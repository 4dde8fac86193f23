/*
 * Gives typed access to the fragment_filemanager_not_download_and_not_open layout, whose
 * FrameLayout root has no child views bound by id. The two inflate methods inflate the layout and
 * finish in bind. Callers can also call bind directly on a view they already have, and getRoot
 * returns that same FrameLayout.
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

public final class FragmentFilemanagerNotDownloadAndNotOpenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FragmentFilemanagerNotDownloadAndNotOpenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilemanagerNotDownloadAndNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilemanagerNotDownloadAndNotOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false means the parent only supplies layout parameters. Attaching is left
        // to the addView below, so passing attachToParent as true with a null parent throws at
        // that call.
        View root = inflater.inflate(R.layout.fragment_filemanager_not_download_and_not_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilemanagerNotDownloadAndNotOpenBinding bind(@NonNull View rootView) {
        // This check still runs despite the @NonNull annotation, so a null from a caller that
        // ignores the annotation fails with a message naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root to be a FrameLayout; any other view type throws
        // ClassCastException.
        return new FragmentFilemanagerNotDownloadAndNotOpenBinding((FrameLayout) rootView);
    }
}
