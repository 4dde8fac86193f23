/*
 * Binds the loading layout, a FrameLayout root with an indicator ImageView and a message TextView,
 * to typed fields. inflate creates R.layout.launchpad_layout_loading and delegates to bind. bind
 * resolves both children and throws, naming the first one not found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LaunchpadLayoutLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Indicator image found by id loading_indicator_view under the root.
     */
    @NonNull
    public final ImageView loadingIndicatorView;

    @NonNull
    public final TextView tvIndicatorMsg;

    public LaunchpadLayoutLoadingBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView loadingIndicatorView, @NonNull TextView tvIndicatorMsg) {
        this.rootView = rootView;
        this.loadingIndicatorView = loadingIndicatorView;
        this.tvIndicatorMsg = tvIndicatorMsg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchpadLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchpadLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; the explicit addView below does it, so an
        // attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.launchpad_layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchpadLayoutLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks out to the throw below, while full success
        // returns from inside it.
        missingId: {
            id = R.id.loading_indicator_view;
            ImageView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicatorView == null) {
                break missingId;
            }

            id = R.id.tv_indicator_msg;
            TextView tvIndicatorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorMsg == null) {
                break missingId;
            }

            // The root is cast only here, so a non-FrameLayout root passes both lookups and then
            // fails with ClassCastException.
            return new LaunchpadLayoutLoadingBinding((FrameLayout) rootView, loadingIndicatorView,
                    tvIndicatorMsg);
        }
        // id still holds whichever of the two ids was tried last, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
