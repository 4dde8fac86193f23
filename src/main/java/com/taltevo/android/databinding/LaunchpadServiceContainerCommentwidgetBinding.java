/*
 * Binds the comment widget container: a LinearLayoutCompat root with a nested LinearLayoutCompat
 * with id layout_comments and a TextView with id tv_more. inflate creates
 * R.layout.launchpad_service_container_commentwidget and delegates to bind. bind looks up
 * layout_comments, then tv_more, and throws at the first one absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LaunchpadServiceContainerCommentwidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * A child container under the root, distinct from rootView, found by id layout_comments.
     */
    @NonNull
    public final LinearLayoutCompat layoutComments;

    @NonNull
    public final TextView tvMore;

    public LaunchpadServiceContainerCommentwidgetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat layoutComments, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.layoutComments = layoutComments;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchpadServiceContainerCommentwidgetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchpadServiceContainerCommentwidgetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true, it must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.launchpad_service_container_commentwidget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchpadServiceContainerCommentwidgetBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the thrown message reports the missing view.
        int id;
        missingId: {
            id = R.id.layout_comments;
            LinearLayoutCompat layoutComments = ViewBindings.findChildViewById(rootView, id);
            if (layoutComments == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a LinearLayoutCompat fails with
            // ClassCastException only after both children are found.
            return new LaunchpadServiceContainerCommentwidgetBinding((LinearLayoutCompat) rootView,
                    layoutComments, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
