/*
 * Wraps the inflated bridetia_activity_web_view layout, exposing its root LinearLayout twice, as
 * rootView and as container, along with its ProgressBar. With only one required child, bind checks
 * progressBar directly and throws a NullPointerException naming its ID when it is absent, with no
 * labeled block.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the bridetia_activity_web_view layout; container is the root LinearLayout itself.
 */
public final class BridetiaActivityWebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * bind passes the same root view for both rootView and container.
     */
    public BridetiaActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the tree, so bind receives the layout's own root; addView
     * attaches it afterwards when asked.
     */
    @NonNull
    public static BridetiaActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityWebViewBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if progressBar exists.
        LinearLayout container = (LinearLayout) rootView;

        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        return new BridetiaActivityWebViewBinding((LinearLayout) rootView, container, progressBar);
    }
}
