/*
 * Binds the activity_filemanager_super_file layout, a FrameLayout root holding a SuperFileView.
 * The inflate overloads build the tree and pass its root to bind. bind looks up the SuperFileView
 * by id, throws a NullPointerException naming that id if it is absent, and otherwise returns a
 * binding. In that binding, rootView and flContainer are both the root.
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
import com.taltevo.android.oa.filemanager.widget.SuperFileView;

public final class ActivityFilemanagerSuperFileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SuperFileView filemanagerSfvSuperfileview;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * When built by bind, rootView and flContainer receive the same object.
     */
    public ActivityFilemanagerSuperFileBinding(@NonNull FrameLayout rootView,
            @NonNull SuperFileView filemanagerSfvSuperfileview, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.filemanagerSfvSuperfileview = filemanagerSfvSuperfileview;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilemanagerSuperFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilemanagerSuperFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a true attachToParent is carried out by addView, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.activity_filemanager_super_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilemanagerSuperFileBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // The SuperFileView is the only view looked up, so it is the only id the exception can
            // name.
            id = R.id.filemanager_sfv_superfileview;
            SuperFileView filemanagerSfvSuperfileview = ViewBindings.findChildViewById(rootView, id);
            if (filemanagerSfvSuperfileview == null) {
                break missingId;
            }

            // flContainer is the root itself, so it needs no lookup and cannot be missing; a root
            // of another type throws ClassCastException here, after the SuperFileView was found.
            FrameLayout flContainer = (FrameLayout) rootView;

            // This repeats the cast just made for flContainer and so cannot fail here.
            return new ActivityFilemanagerSuperFileBinding((FrameLayout) rootView,
                    filemanagerSfvSuperfileview, flContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
