/*
 * Binds the service container comment item: a ConstraintLayout root holding a PictureWidget and a
 * TextView. inflate builds item_launchpad_service_container_comment, and bind resolves imageView
 * and then tv_comment, returning a binding only when both exist.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.PictureWidget;

public final class ItemLaunchpadServiceContainerCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as PictureWidget, so the child with id imageView must be of that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PictureWidget imageView;

    @NonNull
    public final TextView tvComment;

    public ItemLaunchpadServiceContainerCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull PictureWidget imageView, @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaunchpadServiceContainerCommentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaunchpadServiceContainerCommentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the view is added afterwards only on request, so
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_launchpad_service_container_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaunchpadServiceContainerCommentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then holds that child's id.
        int id;
        missingId: {
            // imageView is checked before tv_comment, so when both are missing the message names
            // imageView.
            id = R.id.imageView;
            PictureWidget imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root
            // fails with ClassCastException.
            return new ItemLaunchpadServiceContainerCommentBinding((ConstraintLayout) rootView,
                    imageView, tvComment);
        }
        // Resources are consulted only on failure, turning the int id into a name such as
        // package:id/tv_comment for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
