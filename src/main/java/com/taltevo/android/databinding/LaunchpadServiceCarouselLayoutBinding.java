/*
 * Binds the service carousel layout: a QMUILinearLayout root holding a Banner, an
 * AspectRatioRelativeLayout and a RectangleIndicator. inflate creates
 * R.layout.launchpad_service_carousel_layout and passes it to bind. bind resolves banner,
 * banner_content and indicator_rectangle in that order and throws at the first one missing. The
 * root is exposed twice, as rootView and qmuiLl.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioRelativeLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class LaunchpadServiceCarouselLayoutBinding implements ViewBinding {
    @NonNull
    public final QMUILinearLayout rootView;

    /**
     * Found by id banner; the view type comes from the com.youth.banner library.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final AspectRatioRelativeLayout bannerContent;

    @NonNull
    public final RectangleIndicator indicatorRectangle;

    /**
     * Same object as rootView, because bind takes it from the root cast and not from a lookup.
     */
    @NonNull
    public final QMUILinearLayout qmuiLl;

    public LaunchpadServiceCarouselLayoutBinding(@NonNull QMUILinearLayout rootView,
            @NonNull Banner banner, @NonNull AspectRatioRelativeLayout bannerContent,
            @NonNull RectangleIndicator indicatorRectangle, @NonNull QMUILinearLayout qmuiLl) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerContent = bannerContent;
        this.indicatorRectangle = indicatorRectangle;
        this.qmuiLl = qmuiLl;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchpadServiceCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchpadServiceCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent if one is given. Attachment happens only through the
        // addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.launchpad_service_carousel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchpadServiceCarouselLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. If banner_content is missing, the message names
        // banner_content and indicator_rectangle is never checked.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_content;
            AspectRatioRelativeLayout bannerContent = ViewBindings.findChildViewById(rootView, id);
            if (bannerContent == null) {
                break missingId;
            }

            id = R.id.indicator_rectangle;
            RectangleIndicator indicatorRectangle = ViewBindings.findChildViewById(rootView, id);
            if (indicatorRectangle == null) {
                break missingId;
            }

            // The cast happens after all three lookups, so a root of another type throws
            // ClassCastException only then.
            QMUILinearLayout qmuiLl = (QMUILinearLayout) rootView;

            return new LaunchpadServiceCarouselLayoutBinding((QMUILinearLayout) rootView, banner,
                    bannerContent, indicatorRectangle, qmuiLl);
        }
        // Reached only via break, with id naming the child that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
