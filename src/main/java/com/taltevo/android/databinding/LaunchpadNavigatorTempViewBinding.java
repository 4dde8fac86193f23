/*
 * Binds a LinearLayout root containing one NetworkImageView with id imageview. inflate creates
 * R.layout.launchpad_navigator_temp_view and calls bind. bind finds that child or throws with its
 * resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class LaunchpadNavigatorTempViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up by id under the root during bind.
     */
    @NonNull
    public final NetworkImageView imageview;

    public LaunchpadNavigatorTempViewBinding(@NonNull LinearLayout rootView,
            @NonNull NetworkImageView imageview) {
        this.rootView = rootView;
        this.imageview = imageview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchpadNavigatorTempViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchpadNavigatorTempViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.launchpad_navigator_temp_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchpadNavigatorTempViewBinding bind(@NonNull View rootView) {
        // There is only one lookup, so when the throw runs this always holds R.id.imageview.
        int id;
        missingId: {
            id = R.id.imageview;
            NetworkImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            // The cast happens after the lookup, so a non-LinearLayout root yields
            // ClassCastException rather than the missing-view error.
            return new LaunchpadNavigatorTempViewBinding((LinearLayout) rootView, imageview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
