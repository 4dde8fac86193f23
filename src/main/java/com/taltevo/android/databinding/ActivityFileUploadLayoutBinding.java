/*
 * Wraps the activity_file_upload_layout view tree in an object whose final fields hold its
 * FrameLayout root and five child views: a CheckBox, a LinearLayout, a ListView, an
 * UploadedFileCountView and a TextView. Both inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind looks up each child by id and either returns a filled
 * binding or throws, naming the first id it could not find. Callers display getRoot and reach
 * children through the fields, with no further lookups.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.scan.upload.UploadedFileCountView;

public final class ActivityFileUploadLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox checkAll;

    @NonNull
    public final LinearLayout deleteContainer;

    @NonNull
    public final ListView listView;

    @NonNull
    public final UploadedFileCountView suspendFileCountView;

    @NonNull
    public final TextView tvDelete;

    /**
     * Stores the given views without checking them, so bind is the path that confirms each
     * argument was found under the same root.
     */
    public ActivityFileUploadLayoutBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkAll,
            @NonNull LinearLayout deleteContainer, @NonNull ListView listView,
            @NonNull UploadedFileCountView suspendFileCountView, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.checkAll = checkAll;
        this.deleteContainer = deleteContainer;
        this.listView = listView;
        this.suspendFileCountView = suspendFileCountView;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is always passed on as false and handled by the addView below, so parent here
        // only supplies layout parameters; a true attachToParent needs a non-null parent, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_file_upload_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileUploadLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss, so the exception names only
            // that first missing id, even when later ones are absent too.
            id = R.id.check_all;
            CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
            if (checkAll == null) {
                break missingId;
            }

            id = R.id.delete_container;
            LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
            if (deleteContainer == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.suspend_file_count_view;
            UploadedFileCountView suspendFileCountView = ViewBindings.findChildViewById(rootView, id);
            if (suspendFileCountView == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // The cast runs only after every child was found, so a root of another type fails with
            // ClassCastException rather than with the missing-view error.
            return new ActivityFileUploadLayoutBinding((FrameLayout) rootView, checkAll,
                    deleteContainer, listView, suspendFileCountView, tvDelete);
        }
        // getResourceName turns the numeric id into its resource name for the message, for example
        // "com.taltevo.android:id/tv_delete".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
