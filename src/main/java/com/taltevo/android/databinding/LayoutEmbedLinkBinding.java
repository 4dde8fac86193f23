/*
 * Binds the embedded-link layout, a RelativeLayout containing a poster image and a text view, to
 * typed references. inflate builds it from R.layout.layout_embed_link, and bind looks up
 * img_poster and then tv_content by id. The first missing one stops the lookups with a
 * NullPointerException that names it.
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

public final class LayoutEmbedLinkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPoster;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up an id.
   */
  @NonNull
  public final RelativeLayout layoutLink;

  @NonNull
  public final TextView tvContent;

  public LayoutEmbedLinkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPoster,
      @NonNull RelativeLayout layoutLink, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.layoutLink = layoutLink;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmbedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmbedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; addView below attaches it
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_embed_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmbedLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_poster;
      ImageView imgPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before tv_content is
      // checked.
      RelativeLayout layoutLink = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutEmbedLinkBinding((RelativeLayout) rootView, imgPoster, layoutLink,
          tvContent);
    }
    // Only img_poster or tv_content can be named here, since layoutLink involves no id lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
