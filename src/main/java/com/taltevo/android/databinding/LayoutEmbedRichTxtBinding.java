/*
 * Binds the views of the layout_embed_rich_txt layout to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id and either returns a binding
 * holding them or throws. The root view also fills the layoutRichTxt field, so rootView and
 * layoutRichTxt are the same object.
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

public final class LayoutEmbedRichTxtBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NetworkImageView imgCover;

  @NonNull
  public final RelativeLayout layoutRichTxt;

  @NonNull
  public final TextView tvRichContent;

  public LayoutEmbedRichTxtBinding(@NonNull RelativeLayout rootView,
      @NonNull NetworkImageView imgCover, @NonNull RelativeLayout layoutRichTxt,
      @NonNull TextView tvRichContent) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layoutRichTxt = layoutRichTxt;
    this.tvRichContent = tvRichContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmbedRichTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmbedRichTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens through addView only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_embed_rich_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmbedRichTxtBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first required child found
    // missing. imgCover is checked before tvRichContent.
    missingId: {
      id = R.id.img_cover;
      NetworkImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      RelativeLayout layoutRichTxt = (RelativeLayout) rootView;

      id = R.id.tv_rich_content;
      TextView tvRichContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRichContent == null) {
        break missingId;
      }

      return new LayoutEmbedRichTxtBinding((RelativeLayout) rootView, imgCover, layoutRichTxt,
          tvRichContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
