/*
 * Binds the newsfeed layout: a LinearLayout root with a NoScrollListView with id list_shots and a
 * TextView with id tv_more. inflate builds R.layout.launchpad_layout_newsfeed and passes it to
 * bind. bind looks up list_shots, then tv_more, and throws at the first one absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollListView;

public final class LaunchpadLayoutNewsfeedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * List view found under the root by id list_shots.
     */
    @NonNull
    public final NoScrollListView listShots;

    @NonNull
    public final TextView tvMore;

    public LaunchpadLayoutNewsfeedBinding(@NonNull LinearLayout rootView,
            @NonNull NoScrollListView listShots, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.listShots = listShots;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchpadLayoutNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: no parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchpadLayoutNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment below requires it to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.launchpad_layout_newsfeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchpadLayoutNewsfeedBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error message below reports the view that was missing.
        int id;
        missingId: {
            id = R.id.list_shots;
            NoScrollListView listShots = ViewBindings.findChildViewById(rootView, id);
            if (listShots == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a LinearLayout fails with
            // ClassCastException only after both children were found.
            return new LaunchpadLayoutNewsfeedBinding((LinearLayout) rootView, listShots, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
