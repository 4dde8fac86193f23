/*
 * Holds typed references to the news_item layout's root and its twelve child views, so callers can
 * reach them without repeated lookups. Either inflate overload loads the layout and passes the new
 * root to bind. bind can also be called on a view inflated elsewhere; it looks up each required
 * child by ID and builds the binding through the constructor. All fields are final and set once,
 * so each instance describes one view tree for its whole life.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class NewsItemBinding implements ViewBinding {
    /**
     * The same object that getRoot returns; bind casts the view it is given to RelativeLayout, so
     * a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View dividerVertical;

    @NonNull
    public final NetworkImageView imgCover;

    @NonNull
    public final ImageView imgLike;

    @NonNull
    public final ImageView imgTag;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout layoutDatetime;

    @NonNull
    public final RelativeLayout layoutTag;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTop;

    /**
     * Stores the references as given, without checks; bind is the path that guarantees each one
     * was found.
     */
    public NewsItemBinding(@NonNull RelativeLayout rootView, @NonNull View dividerVertical,
            @NonNull NetworkImageView imgCover, @NonNull ImageView imgLike,
            @NonNull ImageView imgTag, @NonNull RelativeLayout layoutContent,
            @NonNull LinearLayout layoutDatetime, @NonNull RelativeLayout layoutTag,
            @NonNull TextView tvDate, @NonNull TextView tvLike, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.dividerVertical = dividerVertical;
        this.imgCover = imgCover;
        this.imgLike = imgLike;
        this.imgTag = imgTag;
        this.layoutContent = layoutContent;
        this.layoutDatetime = layoutDatetime;
        this.layoutTag = layoutTag;
        this.tvDate = tvDate;
        this.tvLike = tvLike;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout parameters from a
     * container; the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout parameters
        // from parent while still returning the layout root rather than the parent; attaching is
        // done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a failed lookup breaks out of the labeled block
        // it still holds the missing ID; if both img_cover and tv_date are absent, the break
        // happens at img_cover and only that name is reported.
        int id;
        missingId: {
            id = R.id.divider_vertical;
            // findChildViewById searches the children of rootView, so the root itself never
            // satisfies one of these lookups.
            View dividerVertical = ViewBindings.findChildViewById(rootView, id);
            if (dividerVertical == null) {
                break missingId;
            }

            id = R.id.img_cover;
            NetworkImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.img_like;
            ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
            if (imgLike == null) {
                break missingId;
            }

            id = R.id.img_tag;
            ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
            if (imgTag == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_datetime;
            LinearLayout layoutDatetime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDatetime == null) {
                break missingId;
            }

            id = R.id.layout_tag;
            RelativeLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
            if (layoutTag == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new NewsItemBinding((RelativeLayout) rootView, dividerVertical, imgCover,
                    imgLike, imgTag, layoutContent, layoutDatetime, layoutTag, tvDate, tvLike,
                    tvTime, tvTitle, tvTop);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message, and the failure surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
