/*
 * Binds the layout_activity_cover layout, a RelativeLayout root holding one
 * AspectRatioImageViewV2. bind requires the iv_cover child and otherwise throws with its resource
 * name. The root itself fills both root and layoutCover, so the two fields always hold the same
 * view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioImageViewV2;

/**
 * View Binding for the {@code R.layout.layout_activity_cover} layout.
 */
@SuppressWarnings("unused")
public final class LayoutActivityCoverBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AspectRatioImageViewV2 ivCover;

    @NonNull
    public final RelativeLayout layoutCover;

    public LayoutActivityCoverBinding(@NonNull RelativeLayout root,
            @NonNull AspectRatioImageViewV2 ivCover, @NonNull RelativeLayout layoutCover) {
        this.root = root;
        this.ivCover = ivCover;
        this.layoutCover = layoutCover;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent. Attaching
        // is done separately, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_activity_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityCoverBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits early only when iv_cover is missing. id is then left as
        // R.id.iv_cover for the message below.
        missingId: {
            id = R.id.iv_cover;
            AspectRatioImageViewV2 ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // layoutCover is the root, not a looked-up child. A root of another type fails here
            // with ClassCastException instead of the missing-view exception.
            RelativeLayout layoutCover = (RelativeLayout) rootView;

            return new LayoutActivityCoverBinding((RelativeLayout) rootView, ivCover, layoutCover);
        }
        // The numeric id becomes a resource name ending in id/iv_cover, so the exception text
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
