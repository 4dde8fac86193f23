/*
 * Binds the video-ad layout: inflate inflates it and passes the root to bind. bind finds the cover
 * view and the FullFillVideoView by id among the root's descendants and keeps them, with the root
 * FrameLayout, in final fields. It throws, naming the first id it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.ads.widget.FullFillVideoView;

public final class ActivityVideoAdsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View layoutCover;

  @NonNull
  public final FullFillVideoView videoview;

  public ActivityVideoAdsBinding(@NonNull FrameLayout rootView, @NonNull View layoutCover,
      @NonNull FullFillVideoView videoview) {
    this.rootView = rootView;
    this.layoutCover = layoutCover;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAdsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_cover;
      // layout_cover is typed as plain View, so a view of any class with this id satisfies the
      // lookup.
      View layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.videoview;
      FullFillVideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class causes ClassCastException here rather than
      // the missing-view error.
      return new ActivityVideoAdsBinding((FrameLayout) rootView, layoutCover, videoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
