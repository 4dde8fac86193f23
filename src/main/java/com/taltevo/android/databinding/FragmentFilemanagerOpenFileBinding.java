/*
 * Binds the fragment_filemanager_open_file layout to final fields. The layout has a FrameLayout
 * root holding a preview frame, a network-loaded icon, a loading image, a loading row, a progress
 * bar and a hint text, so callers reach them without further lookups. Both inflate methods inflate
 * the layout and end in bind. bind resolves the six children by id in a fixed order and either
 * builds an immutable binding holding all of them or throws.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class FragmentFilemanagerOpenFileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameFilemanagerPreview;

    /**
     * The layout must declare this view as the project's NetworkImageView type; a plain ImageView
     * at that id fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final NetworkImageView ivFilemanagerIcon;

    @NonNull
    public final ImageView ivFilemanagerLoading;

    @NonNull
    public final LinearLayout linearFilemangerLoading;

    @NonNull
    public final ProgressBar pbFilemanagerProgress;

    @NonNull
    public final TextView tvFilemangerHint;

    public FragmentFilemanagerOpenFileBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameFilemanagerPreview, @NonNull NetworkImageView ivFilemanagerIcon,
            @NonNull ImageView ivFilemanagerLoading, @NonNull LinearLayout linearFilemangerLoading,
            @NonNull ProgressBar pbFilemanagerProgress, @NonNull TextView tvFilemangerHint) {
        this.rootView = rootView;
        this.frameFilemanagerPreview = frameFilemanagerPreview;
        this.ivFilemanagerIcon = ivFilemanagerIcon;
        this.ivFilemanagerLoading = ivFilemanagerLoading;
        this.linearFilemangerLoading = linearFilemangerLoading;
        this.pbFilemanagerProgress = pbFilemanagerProgress;
        this.tvFilemangerHint = tvFilemangerHint;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilemanagerOpenFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilemanagerOpenFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while a non-null parent still
        // provides the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_filemanager_open_file, parent, false);
        // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilemanagerOpenFileBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a jump out of the block it still holds the id of
        // the view that was not found.
        int id;
        // A null lookup breaks out of this labeled block, skipping the return and reaching the
        // error path. Lookups run in field order, so if both the preview frame and the hint text
        // are missing, only the preview frame's id is reported.
        missingId: {
            id = R.id.frame_filemanager_preview;
            FrameLayout frameFilemanagerPreview = ViewBindings.findChildViewById(rootView, id);
            if (frameFilemanagerPreview == null) {
                break missingId;
            }

            id = R.id.iv_filemanager_icon;
            NetworkImageView ivFilemanagerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFilemanagerIcon == null) {
                break missingId;
            }

            id = R.id.iv_filemanager_loading;
            ImageView ivFilemanagerLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivFilemanagerLoading == null) {
                break missingId;
            }

            id = R.id.linear_filemanger_loading;
            LinearLayout linearFilemangerLoading = ViewBindings.findChildViewById(rootView, id);
            if (linearFilemangerLoading == null) {
                break missingId;
            }

            id = R.id.pb_filemanager_progress;
            ProgressBar pbFilemanagerProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbFilemanagerProgress == null) {
                break missingId;
            }

            id = R.id.tv_filemanger_hint;
            TextView tvFilemangerHint = ViewBindings.findChildViewById(rootView, id);
            if (tvFilemangerHint == null) {
                break missingId;
            }

            // This is reached only when all six lookups succeeded. A layout whose root is not a
            // FrameLayout fails here with ClassCastException.
            return new FragmentFilemanagerOpenFileBinding((FrameLayout) rootView, frameFilemanagerPreview,
                    ivFilemanagerIcon, ivFilemanagerLoading, linearFilemangerLoading, pbFilemanagerProgress,
                    tvFilemangerHint);
        }
        // getResourceName turns the numeric id into its full package:id/name form, so the message
        // names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
