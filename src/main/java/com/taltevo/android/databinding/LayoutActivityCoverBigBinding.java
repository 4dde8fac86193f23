/*
 * Binds the layout_activity_cover_big layout: a RelativeLayout root holding a Banner, a status
 * container, a time-delta container, three TextViews and a CountdownView. inflate builds the tree
 * and calls bind. bind looks up six child ids in a fixed order and throws on the first one
 * missing, so every field of a constructed binding is non-null. The root is exposed twice, as root
 * and as layoutCover.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.youth.banner.Banner;

/**
 * View Binding for the {@code R.layout.layout_activity_cover_big} layout.
 */
@SuppressWarnings("unused")
public final class LayoutActivityCoverBigBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Banner banner;

    /**
     * Refers to the same RelativeLayout as root. bind casts rootView for both rather than looking
     * up a separate child.
     */
    @NonNull
    public final RelativeLayout layoutCover;

    @NonNull
    public final RelativeLayout statusContainer;

    @NonNull
    public final LinearLayout timeDeltaContainer;

    @NonNull
    public final TextView tvActivityStatus;

    @NonNull
    public final CountdownView tvCountdown;

    @NonNull
    public final TextView tvSignUpStatus;

    @NonNull
    public final TextView tvTimeDelta;

    public LayoutActivityCoverBigBinding(@NonNull RelativeLayout root, @NonNull Banner banner,
            @NonNull RelativeLayout layoutCover, @NonNull RelativeLayout statusContainer,
            @NonNull LinearLayout timeDeltaContainer, @NonNull TextView tvActivityStatus,
            @NonNull CountdownView tvCountdown, @NonNull TextView tvSignUpStatus,
            @NonNull TextView tvTimeDelta) {
        this.root = root;
        this.banner = banner;
        this.layoutCover = layoutCover;
        this.statusContainer = statusContainer;
        this.timeDeltaContainer = timeDeltaContainer;
        this.tvActivityStatus = tvActivityStatus;
        this.tvCountdown = tvCountdown;
        this.tvSignUpStatus = tvSignUpStatus;
        this.tvTimeDelta = tvTimeDelta;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutActivityCoverBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityCoverBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root and bind sees it. A true
        // attachToParent then adds the root to parent by hand, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.layout_activity_cover_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityCoverBigBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it names the first child that was
        // not found.
        int id;
        missingId: {
            // The banner is checked first, so a layout missing both the banner and a later child
            // reports the banner.
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The cover container needs no lookup because it is the root itself. This step can
            // fail only with ClassCastException, when the root is not a RelativeLayout, and it
            // does so before any later child is checked.
            RelativeLayout layoutCover = (RelativeLayout) rootView;

            id = R.id.status_container;
            RelativeLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.time_delta_container;
            LinearLayout timeDeltaContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeDeltaContainer == null) {
                break missingId;
            }

            id = R.id.tv_activity_status;
            TextView tvActivityStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityStatus == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            CountdownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tv_sign_up_status;
            TextView tvSignUpStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUpStatus == null) {
                break missingId;
            }

            id = R.id.tv_time_delta;
            TextView tvTimeDelta = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDelta == null) {
                break missingId;
            }

            // rootView is cast a second time for root, so root and layoutCover hold the same
            // object.
            return new LayoutActivityCoverBigBinding((RelativeLayout) rootView, banner, layoutCover,
                    statusContainer, timeDeltaContainer, tvActivityStatus, tvCountdown,
                    tvSignUpStatus, tvTimeDelta);
        }
        // Reached only through a break. getResourceName gives a readable name, such as one ending
        // in id/tv_time_delta when that was the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
