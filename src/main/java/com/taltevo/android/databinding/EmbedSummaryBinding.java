/*
 * Binds embed_summary, a RelativeLayout root holding a NetworkImageView poster and a content
 * TextView. inflate builds the tree, optionally attaches it to a parent, then bind finds the image
 * first and the text second. The binding is built only when both exist.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class EmbedSummaryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the network image class from the app's volley toolbox package. The lookup in bind is
   * cast to it, so a view of another class under img_poster fails with ClassCastException.
   */
  @NonNull
  public final NetworkImageView imgPoster;

  @NonNull
  public final TextView tvContent;

  public EmbedSummaryBinding(@NonNull RelativeLayout rootView, @NonNull NetworkImageView imgPoster,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbedSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.embed_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbedSummaryBinding bind(@NonNull View rootView) {
    // id holds the last attempted lookup. If img_poster is missing, the message names it even when
    // tv_content is missing too.
    int id;
    missingId: {
      id = R.id.img_poster;
      NetworkImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new EmbedSummaryBinding((RelativeLayout) rootView, imgPoster, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
