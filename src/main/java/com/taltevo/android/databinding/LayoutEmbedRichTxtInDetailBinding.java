/*
 * Binds the layout_embed_rich_txt_in_detail layout, whose only bound view is its root FrameLayout.
 * bind needs no child lookups, so it only checks for null and casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class LayoutEmbedRichTxtInDetailBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutWebview;

  public LayoutEmbedRichTxtInDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutWebview) {
    this.rootView = rootView;
    this.layoutWebview = layoutWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmbedRichTxtInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmbedRichTxtInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching happens separately below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_embed_rich_txt_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmbedRichTxtInDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is exposed twice, as rootView and as layoutWebview. A root that is not a
    // FrameLayout fails here with a ClassCastException.
    FrameLayout layoutWebview = (FrameLayout) rootView;

    return new LayoutEmbedRichTxtInDetailBinding((FrameLayout) rootView, layoutWebview);
  }
}
