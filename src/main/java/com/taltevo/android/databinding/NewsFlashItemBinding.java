/*
 * Holds typed references to the news_flash_item layout: a RelativeLayout root with a
 * NetworkImageView cover, a like ImageView and four TextViews for the date, like count, title and
 * top marker. inflate builds the hierarchy from the resource, optionally attaches it to a parent,
 * and passes the root to bind. bind finds the six children by ID in a fixed order and builds the
 * holder only when all are present; the first missing one aborts with a NullPointerException
 * naming its ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class NewsFlashItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NetworkImageView imgCover;

    @NonNull
    public final ImageView imgLike;

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTop;

    public NewsFlashItemBinding(@NonNull RelativeLayout rootView,
                                @NonNull NetworkImageView imgCover, @NonNull ImageView imgLike,
                                @NonNull TextView tvDatetime, @NonNull TextView tvLike,
                                @NonNull TextView tvTitle, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.imgLike = imgLike;
        this.tvDatetime = tvDatetime;
        this.tvLike = tvLike;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsFlashItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsFlashItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item root rather than parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.news_flash_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsFlashItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw with id still naming it; for example, if tv_like
        // and tv_top are both missing, img_cover, img_like and tv_datetime are found first, and
        // tv_like is reported.
        missingId: {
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

            id = R.id.tv_datetime;
            TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvDatetime == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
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

            // The root is cast only after all six children are found, so a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new NewsFlashItemBinding((RelativeLayout) rootView, imgCover, imgLike,
                    tvDatetime, tvLike, tvTitle, tvTop);
        }
        // getResourceName turns the integer into package:type/entry form, so the message ends in
        // something like :id/tv_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
