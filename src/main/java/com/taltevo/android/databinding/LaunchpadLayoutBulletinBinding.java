/*
 * Wraps the inflated bulletin layout so callers reach its children through typed final fields
 * instead of lookups. The root is a LinearLayout holding a divider view, a NetworkImageView and a
 * MarqueeView. Both inflate overloads build the view tree from R.layout.launchpad_layout_bulletin
 * and hand it to bind. bind resolves each child by id and throws if one is absent, and it can also
 * be called directly on an existing view.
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
import com.taltevo.android.sdk.widget.marqueeview.MarqueeView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class LaunchpadLayoutBulletinBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final NetworkImageView imgBulletin;

    /**
     * Same object as rootView, because bind fills both from the root view itself and not from a
     * child lookup.
     */
    @NonNull
    public final LinearLayout layoutBulletin;

    @NonNull
    public final MarqueeView viewMarquee;

    public LaunchpadLayoutBulletinBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull NetworkImageView imgBulletin, @NonNull LinearLayout layoutBulletin,
            @NonNull MarqueeView viewMarquee) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgBulletin = imgBulletin;
        this.layoutBulletin = layoutBulletin;
        this.viewMarquee = viewMarquee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchpadLayoutBulletinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchpadLayoutBulletinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use it for layout params, while attachment
        // stays under the attachToParent check below. An attachToParent of true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.launchpad_layout_bulletin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchpadLayoutBulletinBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the message names the exact
        // view that was missing. For example, when only the image is absent, it still holds
        // R.id.img_bulletin.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.img_bulletin;
            NetworkImageView imgBulletin = ViewBindings.findChildViewById(rootView, id);
            if (imgBulletin == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout layoutBulletin = (LinearLayout) rootView;

            id = R.id.view_marquee;
            MarqueeView viewMarquee = ViewBindings.findChildViewById(rootView, id);
            if (viewMarquee == null) {
                break missingId;
            }

            return new LaunchpadLayoutBulletinBinding((LinearLayout) rootView, divider, imgBulletin,
                    layoutBulletin, viewMarquee);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
